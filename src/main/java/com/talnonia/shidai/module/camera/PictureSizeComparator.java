package com.talnonia.shidai.module.camera;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * Compares sizes of pictures by converting them to area values and find
 * the difference.
 */
final class PictureSizeComparator implements Comparator<Camera.Size> {

    /**
     * Positive when b has the larger area, so sorting puts the largest sizes first. For example, a
     * 640x480 (307200) and b 1280x720 (921600) give 614400, so b sorts before a.
     */
    public int compareSizes(Camera.Size a, Camera.Size b) {
        return b.height * b.width - a.height * a.width;
    }

    @Override
    public int compare(Camera.Size lhs, Camera.Size rhs) {
        return compareSizes(lhs, rhs);
    }
}
