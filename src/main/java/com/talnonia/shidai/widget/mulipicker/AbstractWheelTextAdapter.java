/*
 * Subclasses give a count and a text for each index. WheelView also asks for indexes outside 0 to
 * count-1 and draws nothing where null is returned.
 */
package com.talnonia.shidai.widget.mulipicker;

import android.content.Context;

/**
 * The items of a wheel, as text.
 */
public abstract class AbstractWheelTextAdapter {

    protected Context context;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract CharSequence getItemText(int index);

    public abstract int getItemsCount();
}
