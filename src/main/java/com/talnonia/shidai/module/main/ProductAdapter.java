/*
 * ArrayAdapter for product rows. getView reuses row views through a ProductViewHolder kept in the
 * view tag. It fills the texts and a corner badge image from each ProductResult.
 */
package com.talnonia.shidai.module.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.net.model.ProductResult;
import com.talnonia.shidai.utils.LogUtils;
import com.talnonia.shidai.utils.ResourceUtils;

public class ProductAdapter extends ArrayAdapter<ProductResult>
{
  public ProductAdapter(Context context)
  {
    // Resource id 0 is passed because getView is overridden and inflates its own layout.
    super(context, 0);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    ProductViewHolder viewHolder;

    // A new row is inflated only when there is no view to recycle; a recycled row is assumed to
    // carry a holder tag.
    if (convertView == null) {
        convertView = LayoutInflater.from(getContext()).inflate(R.layout.product_item_layout, null);
        ProductViewHolder holder = new ProductViewHolder(convertView);
        convertView.setTag(holder);
        viewHolder=holder;
      }else {
        viewHolder=((ProductViewHolder)convertView.getTag());
    }

    // Every field, including the image, is set again on each bind, so no value from a recycled row
    // remains.
    ProductResult product = getItem(position);
    viewHolder.title.setText(product.title);
    viewHolder.interest.setText(product.rateRange);
    viewHolder.term.setText(product.termRange);
    viewHolder.lowLimit.setText(String.valueOf(product.lowerLimit));
    viewHolder.highLimit.setText(String.valueOf(product.upperLimit));

    // 角标图片按 cornerFlag 从 drawable 资源中查找
    String imgName = "product_status_" + product.cornerFlag;
    // When cornerFlag has no matching drawable, the failure is logged and the row shows no badge,
    // so a recycled row does not keep the previous row's badge image.
    try {
      viewHolder.image.setImageDrawable(getContext().getResources().getDrawable(ResourceUtils.getDrawableId(getContext(), imgName)));
    } catch (Exception e) {
      LogUtils.logWarning(HomeFragment.class, e.toString());
      viewHolder.image.setImageDrawable(null);
    }
    return convertView;
  }

}
