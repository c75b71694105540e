/*
 * Handles a tap on one banner page: a logged-in user is routed to that item's action URI, and
 * anyone else is sent to the login screen started from the adapter's stored context.
 */
package com.talnonia.shidai.widget;

import android.view.View;

import com.talnonia.shidai.base.WDApplication;
import com.talnonia.shidai.router.ModuleRouter;
import com.talnonia.shidai.session.UserSession;
import com.talnonia.shidai.utils.GestureIntents;

class BannerClickListener implements View.OnClickListener {
    final BannerAdapter owner;
    /**
     * Padded-array position, the same index used when the page was created.
     */
    final int position;

    BannerClickListener(BannerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (UserSession.isLoggedIn()) {
            ModuleRouter.getInstance().openUri(WDApplication.getContext(), owner.items[position].action);
        } else {
            owner.context2.startActivity(GestureIntents.createLoginIntent(owner.context2, null));
        }
    }
}
