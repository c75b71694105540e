/*
 * Links the update dialog's confirm and cancel to MineFragment's loading indicator: confirm shows
 * it, cancel hides it.
 */
package com.talnonia.shidai.module.main;

import com.talnonia.shidai.module.dialog.DialogCallback;

class MineFragmentCallbackListener implements DialogCallback {

    final MineFragment fragment;

    MineFragmentCallbackListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        this.fragment.showLoading();
    }

    @Override
    public void onCancel() {
        this.fragment.hideLoading();
    }
}
