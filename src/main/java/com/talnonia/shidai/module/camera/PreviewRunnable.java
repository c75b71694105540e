/*
 * Runnable wrapper that calls CameraActivity.refreshPreview when run, so a preview refresh can be
 * posted or scheduled.
 */
package com.talnonia.shidai.module.camera;

class PreviewRunnable implements Runnable {
    final CameraActivity activity;

    PreviewRunnable(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshPreview();
    }
}
