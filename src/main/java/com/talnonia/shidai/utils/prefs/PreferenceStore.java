/*
 * Key-value settings store for strings, booleans and longs, though only strings can be read back
 * through it.
 */
package com.talnonia.shidai.utils.prefs;

public interface PreferenceStore {
    public String getString(String key, String defaultValue);
    public void putString(String key, String value);
    public void remove(String key);
    public void putBoolean(String key, boolean value);
    public void putLong(String key, long value);
    public boolean contains(String key);
}
