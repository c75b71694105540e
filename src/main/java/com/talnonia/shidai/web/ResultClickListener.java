/*
 * Ends CordovaTestActivity with RESULT_OK and an intent carrying fixed "filePath", "bankNum" and
 * "confidence" string extras.
 */
package com.talnonia.shidai.web;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ResultClickListener implements View.OnClickListener {
    final CordovaTestActivity activity;

    ResultClickListener(CordovaTestActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("filePath", "files:///codovaTestPath/");
        intent.putExtra("bankNum", "6222000000000000000");
        intent.putExtra("confidence", "confidence");
        // The result is set before finish so that it reaches the caller.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
