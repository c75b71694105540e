package com.megvii.common.util;

import com.megvii.livenessdetection.Frame;

/**
 * Stand-in for the face SDK (a closed SDK): receives the face found in a frame.
 */
public interface ResultCallback {
    void onResult(Frame.FaceInfo faceInfo);
}
