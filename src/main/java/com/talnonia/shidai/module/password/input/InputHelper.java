/*
 * Static helpers for reading an EditText's text and for showing the soft keyboard on it.
 */
package com.talnonia.shidai.module.password.input;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Reads the hidden password fields and raises the keyboard for them.
 */
public class InputHelper {

    public static String getText(EditText editText) {
        return editText.getText().toString();
    }

    public static int getTextLength(EditText editText) {
        return getLength(editText.getText());
    }

    public static int getLength(CharSequence text) {
        // Null text counts as length 0.
        return text == null ? 0 : text.length();
    }

    public static boolean isSixDigits(CharSequence text) {
        // "123456" passes; "12345a" fails the digit check and "1234567" fails the length check.
        return text != null && text.length() == 6 && TextUtils.isDigitsOnly(text);
    }

    public static void raiseKeyboard(Activity activity, EditText editText) {
        // Focus is requested first so that showSoftInput targets this field; SHOW_IMPLICIT only
        // asks, and the system may still keep the keyboard hidden.
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
