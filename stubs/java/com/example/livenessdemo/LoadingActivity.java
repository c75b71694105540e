package com.example.livenessdemo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.megvii.DeviceInput;

import java.security.MessageDigest;

/**
 * Stand-in for the liveness check (a closed device SDK). The face "seen" is the file liveness.jpg
 * in the app's files dir: found, the result is status "success", the image in base64 and as delta
 * the image's SHA-256 (what ties the check to that image); not found, status "cancel".
 */
public class LoadingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byte[] image = DeviceInput.read(this, "liveness.jpg");
        Intent result = new Intent();
        if (image == null) {
            result.putExtra("status", "cancel");
            setResult(RESULT_CANCELED, result);
        } else {
            result.putExtra("status", "success");
            result.putExtra("image", Base64.encodeToString(image, Base64.NO_WRAP));
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(image);
                result.putExtra("delta", Base64.encodeToString(digest, Base64.NO_WRAP));
            } catch (Exception e) {
                result.putExtra("delta", "");
            }
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
