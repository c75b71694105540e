package com.megvii.livenessdetection;

import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Stand-in for the face SDK (a closed SDK): a camera frame and the face found in it, if any.
 */
public abstract class Frame {

    /**
     * A face: its quality score and its position as fractions of the frame.
     */
    public static class FaceInfo {
        public float faceQuality;
        public RectF facePosition = new RectF();
    }

    protected FaceInfo faceInfo;

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract int getRotation();

    public abstract byte[] encodeRegion(int targetSize, Rect rect);

    public abstract byte[] encodeFull();

    public boolean hasFace() {
        return faceInfo != null;
    }

    public FaceInfo getFaceInfo() {
        return faceInfo;
    }
}
