/*
 * Camera capture callback that hands the picture bytes to CameraActivity.handlePictureData and
 * only afterwards clears the activity's takingPicture flag.
 */
package com.talnonia.shidai.module.camera;

import android.hardware.Camera;

class PictureTakenCallback implements Camera.PictureCallback {
    final CameraActivity activity;

    PictureTakenCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        activity.handlePictureData(data);
        activity.takingPicture = false;
    }
}
