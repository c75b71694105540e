package com.zxing.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.megvii.DeviceInput;

/**
 * Stand-in for the QR scanner screen (a camera device). The code "seen" is the text of the file
 * qrcode.txt in the app's files dir, handed to a(String); with no such file the scan is cancelled.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = DeviceInput.readText(this, "qrcode.txt");
        if (text == null) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            a(text);
        }
    }

    /**
     * The scan's result hook: returns the text as extra "result" and closes the scanner.
     */
    public void a(String text) {
        Intent result = new Intent();
        result.putExtra("result", text);
        setResult(RESULT_OK, result);
        finish();
    }
}
