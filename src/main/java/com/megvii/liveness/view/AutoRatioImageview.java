/*
 * Measures an image view so one side follows the size offered by the parent and the other is
 * derived, either from a ratio read from XML attributes or from the drawable's own proportions.
 * The constructor fills the two fields once, and onMeasure reads them on every pass.
 */
package com.megvii.liveness.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.example.livenessdemo.R;

public class AutoRatioImageview extends ImageView {
    /**
     * Read as height divided by width: with width 300 and ratio 0.5 the height becomes 150. A
     * negative value means no fixed ratio, so the drawable's intrinsic proportions are used.
     */
    private float ratio = -1f;
    /**
     * Zero keeps the offered width and derives the height; any other value keeps the offered
     * height and derives the width.
     */
    private int preferType = 0;

    public AutoRatioImageview(Context context) {
        super(context);
    }

    public AutoRatioImageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoRatioImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoRatioImageView);
        if (ta != null) {
            ratio = ta.getFloat(R.styleable.AutoRatioImageView_ratio, -1f);
            preferType = ta.getInt(R.styleable.AutoRatioImageView_prefer, 0);
            ta.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Sizes are taken from the specs without checking their mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (ratio < 0) {
            Drawable d = getDrawable();
            if (d == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                int intrinsicWidth = d.getIntrinsicWidth();
                int intrinsicHeight = d.getIntrinsicHeight();
                if (preferType == 0) {
                    // Multiplies before dividing to keep integer precision: width 300 with a
                    // 400x200 drawable gives height 300*200/400 = 150.
                    setMeasuredDimension(width, width * intrinsicHeight / intrinsicWidth);
                } else {
                    setMeasuredDimension(height * intrinsicWidth / intrinsicHeight, height);
                }
            }
        } else {
            if (preferType == 0) {
                setMeasuredDimension(width, (int) (width * ratio));
            } else {
                setMeasuredDimension((int) (height / ratio), height);
            }
        }
    }

}
