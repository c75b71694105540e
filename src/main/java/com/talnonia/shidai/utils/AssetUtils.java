/*
 * Reads a whole bundled asset into one string through the application context's AssetManager.
 */
package com.talnonia.shidai.utils;

import com.talnonia.shidai.base.WDApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetUtils {

    /**
     * The whole asset as UTF-8 text; "" when it can't be read.
     */
    public static String readAsset(String name) {
        try {
            InputStream in = WDApplication.getContext().getAssets().open(name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The asset is read in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            // All the bytes are decoded at once, so a multi-byte UTF-8 character split across two
            // chunks still decodes whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            LogUtils.logException(e);
            return "";
        }
    }
}
