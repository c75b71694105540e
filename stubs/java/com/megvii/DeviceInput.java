package com.megvii;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Shared by the device stand-ins (card and face scanners, QR scanner): what a run gives them is a
 * file it puts in the app's files dir; none there means the user cancelled.
 */
public class DeviceInput {

    public static byte[] read(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        if (!file.isFile()) {
            return null;
        }
        try {
            FileInputStream in = new FileInputStream(file);
            try {
                byte[] bytes = new byte[(int) file.length()];
                int done = 0;
                while (done < bytes.length) {
                    int read = in.read(bytes, done, bytes.length - done);
                    if (read < 0) {
                        break;
                    }
                    done += read;
                }
                return bytes;
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static String readBase64(Context context, String name) {
        byte[] bytes = read(context, name);
        return bytes == null ? null : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String readText(Context context, String name) {
        byte[] bytes = read(context, name);
        return bytes == null ? null : new String(bytes, java.nio.charset.Charset.forName("UTF-8")).trim();
    }
}
