package com.talnonia.shidai.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.talnonia.shidai.base.WDApplication;

import java.util.regex.Pattern;

/**
 * Mainland mobile numbers: 11 digits starting with 1 and a second digit from 3 to 9.
 */
public class PhoneValidator {

    /**
     * 13800000000 matches. A second digit of 0, 1 or 2, or any other length, does not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isValidPhone(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone).matches();
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callPhone(String phone) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Needed because the activity is started from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        WDApplication.getContext().startActivity(intent);
    }
}
