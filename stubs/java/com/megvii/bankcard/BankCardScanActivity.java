package com.megvii.bankcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.megvii.DeviceInput;

/**
 * Stand-in for the bank card scanner (a closed device SDK). The card "seen" is the number in the
 * file bankcard.txt in the app's files dir: found, the result is its digits and status "success";
 * not found, status "cancel".
 */
public class BankCardScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = DeviceInput.readText(this, "bankcard.txt");
        Intent result = new Intent();
        if (text == null) {
            result.putExtra("status", "cancel");
            setResult(RESULT_CANCELED, result);
        } else {
            result.putExtra("cardNo", text.replaceAll("[^0-9]", ""));
            result.putExtra("status", "success");
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
