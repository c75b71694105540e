/*
 * Supplies a wheel with its item count and with the display text for each index, both taken from a
 * list.
 */
package com.talnonia.shidai.widget.mulipicker;

import android.content.Context;

import java.util.List;

/**
 * Simple Wheel adapter
 * 
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private List<T> items;


    public ArrayWheelAdapter(Context context, List<T> items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        // An index outside 0 to size-1 gives null. Address models show their name field. Other
        // items fall back to toString.
        if (index >= 0 && index < items.size()) {
            T item = items.get(index);
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            } else if (item instanceof BaseModel) {
                return ((BaseModel) item).name;
            } else {
                return item.toString();
            }
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }
}
