package com.megvii.idcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.megvii.DeviceInput;

/**
 * Stand-in for the ID card scanner (a closed device SDK). The "photo" of the card side asked for
 * (extra "side") is the file idcard_SIDE.jpg in the app's files dir: found, the result is status
 * "success" and the image in base64; not found, status "cancel".
 */
public class LoadingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String image = DeviceInput.readBase64(this, "idcard_" + getIntent().getStringExtra("side") + ".jpg");
        Intent result = new Intent();
        result.putExtra("status", image == null ? "cancel" : "success");
        result.putExtra("image", image);
        setResult(image == null ? RESULT_CANCELED : RESULT_OK, result);
        finish();
    }
}
