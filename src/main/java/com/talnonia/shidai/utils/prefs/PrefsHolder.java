/*
 * Holds the single SharedPrefsStore, built from the application context when this class first
 * loads.
 */
package com.talnonia.shidai.utils.prefs;

import com.talnonia.shidai.base.WDApplication;

class PrefsHolder {
    static SharedPrefsStore instance = new SharedPrefsStore(WDApplication.getContext());

    PrefsHolder() {
        super();
    }
}
