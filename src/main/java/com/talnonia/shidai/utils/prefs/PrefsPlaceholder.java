/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.talnonia.shidai.utils.prefs;

class PrefsPlaceholder {
}
