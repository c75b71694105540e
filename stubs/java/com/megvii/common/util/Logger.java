package com.megvii.common.util;

import android.util.Log;

/**
 * Stand-in for the face SDK's logger (a closed SDK): writes to Android's log.
 */
public class Logger {
    public static void log(String message) {
        Log.d("megvii", message);
    }
}
