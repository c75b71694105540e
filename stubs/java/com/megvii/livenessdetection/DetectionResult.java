package com.megvii.livenessdetection;

/**
 * Stand-in for the face SDK (a closed SDK): the tracker state handed along with a frame.
 */
public class DetectionResult {
}
