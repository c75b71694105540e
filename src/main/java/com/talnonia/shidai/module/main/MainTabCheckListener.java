/*
 * Switches the main screen's content when a bottom tab is checked. Home always swaps its fragment
 * into frame_content. The loans and mine tabs first require a logged-in session. Without one, the
 * handler starts the login screen with a router URI for returning to that tab, moves the selection
 * back to home, and leaves the content unchanged. Fragments live on the activity, and
 * otherFragment records the one just placed.
 */
package com.talnonia.shidai.module.main;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.widget.RadioGroup;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.router.ModuleRouter;
import com.talnonia.shidai.session.UserSession;
import com.talnonia.shidai.utils.GestureIntents;

import java.util.HashMap;

class MainTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    final MainActivity activity;

    MainTabCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The transaction is begun for every check change. Only the branches that really switch
        // content commit it; the login redirects return before committing.
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();

        switch (checkedId) {
            case R.id.home:
                // Fragments are created lazily and kept on the activity, so returning to a tab
                // reuses the same instance.
                if (null == activity.homeFragment) {
                    activity.homeFragment = new HomeFragment();
                }
                transaction.replace(R.id.frame_content, activity.homeFragment);
                transaction.commit();
                // otherFragment is updated after commit, so it always names the fragment last put
                // into frame_content.
                activity.otherFragment = activity.homeFragment;
                break;
            case R.id.loans:
                // 未登录时打开跳转页面并切回首页
                if (!UserSession.isLoggedIn()) {
                    // The query map carries the tab to return to after login: loans passes page 2
                    // and mine passes page 3. These give a router URI for the home module with
                    // that page.
                    HashMap<String, String> queryMap = new HashMap<>();
                    queryMap.put("page", String.valueOf(2));
                    String routerUri = ModuleRouter.getInstance().buildUri("home", queryMap);
                    Intent intent = GestureIntents.createLoginIntent(activity, routerUri);
                    activity.startActivity(intent);
                    // Re-checking home moves the selection off the loans tab, whose content was
                    // never shown. The return skips the loans-specific code below.
                    activity.checkTab(R.id.home);
                    return;
                }
                if (null == activity.loansFragment) {
                    activity.loansFragment = new LoansFragment();
                }
                transaction.replace(R.id.frame_content, activity.loansFragment);
                transaction.commit();
                activity.otherFragment = activity.loansFragment;
                break;
            case R.id.mine:
                // Same login redirect as the loans case, but with page 3 so the return URI points
                // back to the mine tab.
                if (!UserSession.isLoggedIn()) {
                    HashMap<String, String> queryMap = new HashMap<>();
                    queryMap.put("page", String.valueOf(3));
                    String routerUri = ModuleRouter.getInstance().buildUri("home", queryMap);
                    Intent intent = GestureIntents.createLoginIntent(activity, routerUri);
                    activity.startActivity(intent);
                    activity.checkTab(R.id.home);
                    return;
                }
                if (null == activity.mineFragment) {
                    activity.mineFragment = new MineFragment();
                }
                transaction.replace(R.id.frame_content, activity.mineFragment);
                transaction.commit();
                activity.otherFragment = activity.mineFragment;
                break;
            default:
                // Any other id leaves the content and otherFragment unchanged, and the begun
                // transaction is never committed.
                break;
        }

    }
}
