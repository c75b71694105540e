/*
 * Sizes an image view from its drawable's aspect ratio, or as a square, and can darken itself with
 * a translucent overlay while pressed or selected. setPressed and setSelected force a redraw so
 * that onDraw adds or drops the overlay.
 */
package com.talnonia.shidai.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * @Description: imageView加了宽高比属性的定制
 */

public class AspectRatioImageView extends ImageView {
    private Paint paint;
    /**
     * When true, onMeasure makes the height equal the width instead of following the drawable's
     * ratio.
     */
    private boolean square;
    /**
     * Defaults to false, so no overlay is drawn until setShouldPaintPressState(true) is called.
     */
    private boolean paintPressedState;  // 要不要绘制 背景状态

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }
    private void initPaint()
    {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        // A translucent dark tint, so the pressed image still shows through
        paint.setColor(0x33000000);
    }
    /**
     * The overlay is drawn after super.onDraw, so it tints the image with the paint's translucent
     * colour.
     */
    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // w holds the measured height and h the width, so the rectangle drawn below covers the
        // whole view.
        float w = getMeasuredHeight();
        float h = getMeasuredWidth();
        if((isPressed()||isSelected()) && paintPressedState) {
            canvas.drawRect(0, 0, h, w, paint);
        }
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        // With no drawable, or one whose intrinsic width is not positive, the normal ImageView
        // measurement is used.
        if (d != null && d.getIntrinsicWidth() > 0) {
            int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
            // The spec size is used whatever its mode, and multiplying before dividing keeps
            // precision: width 1080 with a 400x300 drawable gives 1080*300/400 = 810.
            int parentHeight = parentWidth * d.getIntrinsicHeight() / d.getIntrinsicWidth();
            if(square) {
                setMeasuredDimension(parentWidth, parentWidth);
            } else {
                setMeasuredDimension(parentWidth, parentHeight);
            }

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
    public void setIsSquare(boolean isSquare){
        this.square = isSquare;
    }

    @Override public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        invalidate();
    }
    @Override
    public void setSelected(boolean selected)
    {
        super.setSelected(selected);
        invalidate();
    }
    public void setShouldPaintPressState(boolean paintPressedState)
    {
        this.paintPressedState = paintPressedState;
    }
}
