/*
 * Shows a single full-screen button. Tapping it returns a fixed OK result with file path, number
 * and confidence extras, then closes the activity.
 */
package com.talnonia.shidai.web;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import butterknife.ButterKnife;

public class CordovaTestActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button button = new Button(this);
        button.setOnClickListener(new ResultClickListener(this));
        setContentView(button);
        ButterKnife.bind(this);
    }
}
