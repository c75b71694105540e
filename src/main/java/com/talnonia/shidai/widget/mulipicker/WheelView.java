/*
 * Holds an adapter and one current index, and draws five rows around that index, centred in the
 * view. A vertical drag is turned into whole item steps and passed to setCurrentItem, which clamps
 * the index and calls the listeners only on a real change. setViewAdapter resets the index to 0
 * without calling them.
 */
package com.talnonia.shidai.widget.mulipicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: the current item in the middle, two neighbours above and below.
 * Dragging moves one item per item height; every change of the current item is told to the
 * changing listeners.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    /**
     * The list is copied before each notify, so a listener may add listeners during onChanged
     * without a ConcurrentModificationException.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AbstractWheelTextAdapter adapter;
    private int currentItem;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        // Clamping keeps the index within the items: with 10 items, 12 becomes 9 and -3 becomes 0.
        index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    private int itemHeight() {
        // The item height is twice the text size. At a scale of 2.0, 16 sp text is 32 px, so each
        // item is 64 px and onMeasure asks for 320 px.
        return (int) (paint.getTextSize() * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(itemHeight() * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) {
            return;
        }
        int middle = getHeight() / 2;
        for (int offset = -VISIBLE_ITEMS / 2; offset <= VISIBLE_ITEMS / 2; offset++) {
            // Indexes here run from currentItem-2 to currentItem+2, which goes past the adapter's
            // range near either end, so the adapter must handle those and may return null to leave
            // a row empty.
            CharSequence text = adapter.getItemText(currentItem + offset);
            if (text == null) {
                continue;
            }
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            float y = middle + offset * itemHeight() + paint.getTextSize() / 3;
            canvas.drawText(text, 0, text.length(), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging up makes lastY minus y positive, which moves to later items. The cast
                // drops partial steps: 100 px up at 64 px per item is one step.
                int steps = (int) ((lastY - event.getY()) / itemHeight());
                if (steps != 0) {
                    // Only the distance used is taken off lastY, so the leftover 36 px counts
                    // toward the next step.
                    lastY -= steps * itemHeight();
                    setCurrentItem(currentItem + steps);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
