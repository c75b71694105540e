/*
 * Holds the target fragment and the eight clickable views recorded by MineFragment$$ViewBinder;
 * unbind() has an empty body, so it clears none of them.
 */
package com.talnonia.shidai.module.main;

import android.view.View;

import butterknife.Unbinder;

public class MineFragmentUnbinder<T extends MineFragment> implements Unbinder {
    private T target;
    View bankCardView;
    View contactView;
    View idCardView;
    View loginOutView;
    View passwordView;
    View qrCodeView;
    View servicePhoneView;
    View versionView;

    protected MineFragmentUnbinder(T target) {
        this.target = target;
    }

    public void unbind() {
    }
}
