/*
 * Holds the title, interest, term, lower and upper limit texts and the badge image of one product
 * row, bound by ButterKnife from the row layout when the holder is built.
 */
package com.talnonia.shidai.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wandaloans.timesloan.R;

class ProductViewHolder
{

  @BindView(R.id.title)
  TextView title;

  @BindView(R.id.interest)
  TextView interest;

  @BindView(R.id.term)
  TextView term;

  @BindView(R.id.low_limit)
  TextView lowLimit;

  @BindView(R.id.high_limit)
  TextView highLimit;

  @BindView(R.id.img)
  ImageView image;

  ProductViewHolder(View layout)
  {
    ButterKnife.bind(this, layout);
  }
}
