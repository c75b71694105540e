/*
 * Implements PreferenceStore over the private SharedPreferences file "wd_preference", where each
 * write opens its own editor and commits it with apply. The one shared instance comes from
 * getInstance, which reads PrefsHolder's static field, so the store is built on first use.
 */
package com.talnonia.shidai.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsStore implements PreferenceStore {
    private SharedPreferences prefs;
    private Context context;

    /**
     * Package-private, so outside code gets the store only through getInstance.
     */
    SharedPrefsStore(Context context) {
        prefs = context.getSharedPreferences("wd_preference",
                Context.MODE_PRIVATE);
        this.context = context;
    }

    public static PreferenceStore getInstance() {
        return PrefsHolder.instance;
    }

    private static void applyEditor(SharedPreferences.Editor editor) {
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting failure.
        editor.apply();
    }

    @Override
    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    @Override
    public void remove(String key) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        applyEditor(editor);
    }

    @Override
    public void putLong(String key, long value) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        applyEditor(editor);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        applyEditor(editor);
    }

    @Override
    public void putString(String key, String value) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        applyEditor(editor);
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }
}
