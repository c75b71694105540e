/*
 * Pads the item array with wrap copies so a pager can loop: [A,B,C] becomes [C,A,B,C,A], giving
 * getCount 5 and getRealCount 3.
 */
package com.talnonia.shidai.widget;

import android.content.Context;

import java.lang.reflect.Array;

/**
 * @Description: 循环适配器
 */

public abstract class LoopArrayAdapter<T> extends RecyclingPagerAdapter {
    protected T[] items;
    protected Context context;
    private int originalCount;

    @SuppressWarnings("unchecked")
    public LoopArrayAdapter(Context context, T[] items, Class<T> cls) {
        // A single item is kept unpadded, so the count and the real count are both 1.
        if (items.length == 1) {
            this.items = items;
        } else {
            // Needs at least one item; an empty array throws ArrayIndexOutOfBoundsException when
            // its last element is read.
            T[] items2 = (T[]) Array.newInstance(cls, items.length + 2);
            System.arraycopy(items, 0, items2, 1, items.length);
            items2[0] = items[items.length - 1];
            items2[items2.length - 1] = items[0];
            this.items = items2;
        }
        this.context = context;
        this.originalCount = items.length;
    }

    @Override
    public int getCount() {
        return this.items.length;
    }

    public int getRealCount() {
        return originalCount;
    }
}
