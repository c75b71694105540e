/*
 * Consumes every group click in the loans expandable list by returning true, so ExpandableListView
 * skips its default expand and collapse on a tap.
 */
package com.talnonia.shidai.module.main;

import android.view.View;
import android.widget.ExpandableListView;

class LoansGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final LoansFragment fragment;

    LoansGroupClickListener(LoansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // for disable finger click.
        return true;
    }
}
