package com.talnonia.shidai.utils;

import android.content.Context;

public class ResourceUtils {

    /**
     * The id of the drawable with this name in the app's package, or 0 when there is none.
     */
    public static int getDrawableId(Context context, String name) {
        // The name is given without an extension: "icon", not "icon.png".
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
