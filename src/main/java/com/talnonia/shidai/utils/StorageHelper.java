package com.talnonia.shidai.utils;

import java.io.File;

import com.talnonia.shidai.base.WDApplication;

public class StorageHelper {

    /**
     * The app's folder of this name on external storage, made if needed; null when there is no
     * external storage.
     */
    public static File getDirectory(String name) {
        File dir = WDApplication.getContext().getExternalFilesDir(name);
        // mkdirs() returning false while the folder is still missing means it could not be made;
        // an existing folder is returned as it is.
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            return null;
        }
        return dir;
    }
}
