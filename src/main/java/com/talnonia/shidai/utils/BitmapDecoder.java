package com.talnonia.shidai.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class BitmapDecoder {

    /**
     * A base64 image (a "data:...;base64," prefix allowed), or null when it is not one.
     */
    public static Bitmap decode(String base64) {
        if (base64 == null) {
            return null;
        }
        // With no comma, indexOf gives -1 and the whole string is decoded.
        // "data:image/png;base64,QUJD" keeps "QUJD".
        String data = base64.substring(base64.indexOf(',') + 1);
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            // Bad base64 throws and is caught below; bytes that decode but are no image give null
            // here.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
