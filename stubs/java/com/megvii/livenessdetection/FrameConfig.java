package com.megvii.livenessdetection;

/**
 * Stand-in for the face SDK (a closed SDK): the settings a frame was taken with.
 */
public class FrameConfig {
}
