package com.talnonia.shidai.widget.phoneedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Phone number field; getPhoneText() gives the digits alone, whatever separators were typed.
 */
public class PhoneEditText extends EditText {

    public PhoneEditText(Context context) {
        super(context);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getPhoneText() {
        // Drops every non-digit, so "138-0013 8000" gives "13800138000". Letters and spaces go
        // too.
        return getText().toString().replaceAll("[^0-9]", "");
    }
}
