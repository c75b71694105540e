/*
 * Rebuilds a ScrollSlideView's children whenever its adapter reports a change, removing every view
 * and then repopulating from the adapter.
 */
package com.talnonia.shidai.widget;

import android.database.DataSetObserver;

class AdapterDataObserver extends DataSetObserver {
    final ScrollSlideView owner;

    AdapterDataObserver(ScrollSlideView instance) {
        this.owner = instance;
    }

    @Override
    public void onChanged() {
        owner.removeAllViews();
        owner.populateItems();
    }

    @Override
    public void onInvalidated() {

    }
}
