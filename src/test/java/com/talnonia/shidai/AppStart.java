/*
 * Runs one start step by step rather than through AppRun.start, so it can print each screen along
 * the way. It prints the startup screen right after setup, then the screen that startup launches
 * once requests have settled, then any dialog still showing. print and collect walk the view tree
 * depth-first and list the non-empty texts of visible views.
 */
package com.talnonia.shidai;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnonia.shidai.module.startup.StartupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start: the stand-in server, the app launched from StartupActivity, and each screen
 * it opens printed with its activity class and the texts of its visible views.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppRun app = new AppRun();
        System.out.println("stand-in server: " + app.server.baseUrl());
        Activity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        print(startup);
        // nextStarted waits up to ten seconds for StartupActivity to launch its next screen.
        // settle then lets that screen's requests come back before it is printed.
        Activity main = AppRun.open(AppRun.nextStarted(startup));
        AppRun.settle();
        print(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            StringBuilder texts = new StringBuilder();
            collect(dialog.getWindow().getDecorView(), texts);
            System.out.println("== dialog over " + main.getClass().getSimpleName() + texts);
        }
        app.stop();
    }

    static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getName() + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden or gone parent stops the walk, so texts inside it are skipped even when the
        // children themselves are marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
