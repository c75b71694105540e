/*
 * Item-click handler for HomeFragment's product list. It reads the list's adapter at click time,
 * so the position is resolved against whatever the ProductAdapter currently holds.
 */
package com.talnonia.shidai.module.main;

import android.view.View;
import android.widget.AdapterView;

import com.talnonia.shidai.net.model.ProductResult;
import com.talnonia.shidai.router.ModuleRouter;
import com.talnonia.shidai.session.UserSession;
import com.talnonia.shidai.utils.GestureIntents;

/**
 * A logged-in user opens the tapped product's url. Anyone else is sent to the login screen from
 * GestureIntents.createLoginIntent.
 */
class HomeProductClickListener implements AdapterView.OnItemClickListener {

    final HomeFragment fragment;

    HomeProductClickListener(HomeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Login state is checked on every tap, so a login made while the list is shown takes
        // effect without reloading the list.
        if (UserSession.isLoggedIn()) {
            // The cast requires the list's adapter to be a ProductAdapter; any other adapter type
            // throws ClassCastException here.
            ProductAdapter adapter = (ProductAdapter) fragment.productList.getAdapter();
            ProductResult product = adapter.getItem(position);
            ModuleRouter.getInstance().openUri(fragment.getActivity(), product.url);
        } else {
            fragment.startActivity(GestureIntents.createLoginIntent(fragment.getActivity(), null));
        }
    }
}
