/*
 * Handles each finished pattern from the gesture view and drives the activity's tip text, path
 * clearing and vibration. In set, mine and modify modes it takes a first drawing and asks for a
 * confirmation. On a match it saves only the pattern's hash to the user session. In check mode it
 * compares the hash of the drawing with the stored one.
 */
package com.talnonia.shidai.module.gesture;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.text.Html;
import android.widget.Toast;

import com.talnonia.shidai.session.UserSession;
import com.talnonia.shidai.utils.PasswordHasher;
import com.talnonia.shidai.widget.gesture.GestureInputCallback;

class GestureInputListener implements GestureInputCallback {
    final GestureActivity activity;

    GestureInputListener(GestureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternComplete(String pattern) {
        // A too-short pattern leaves firstInput unchanged, so during confirmation the user is
        // still asked to repeat the first drawing.
        if (!activity.isValidPattern(pattern)) {
            activity.mTextTip.setText(Html.fromHtml("<font color='#ea2b2b'>最少链接4个点, 请重新输入</font>"));
            activity.gestureView.clearPathDelayed(0);
        } else {
            switch (activity.state) {
                case "gesture_state_set":
                case "gesture_state_mine":
                case "gesture_state_modify":
                    if (activity.firstInput) {
                        activity.firstPattern = pattern;
                        activity.gestureView.clearPathDelayed(0);
                        activity.mTextTip.setText("请再次确认解锁图案");
                        activity.firstInput = false;
                    } else {
                        // Confirmation succeeds only on an exact string match with the first
                        // drawing.
                        if (pattern.equals(activity.firstPattern)) {
                            String hashPattern = PasswordHasher.hash(activity.firstPattern);
                            UserSession.saveGesturePassword(hashPattern);

                            Toast.makeText(activity, activity
                                    .state.equals("gesture_state_modify") ? "手势密码修改成功" : "手势密码设置成功", Toast.LENGTH_SHORT)
                                    .show();

                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        } else {
                            activity.mTextTip.setText(Html.fromHtml("<font color='#ea2b2b'>与上次绘制不一致，请重新绘制</font>"));
                            activity.vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                            // The pattern waits 50 ms, vibrates 200 ms, pauses 50 ms and vibrates
                            // 200 ms again. A repeat index of -1 plays it once.
                            activity.vibrator.vibrate(new long[] {50, 200, 50, 200}, -1);

                            // The wrong path stays visible for 500 ms. Resetting firstInput makes
                            // the next drawing a new first pattern.
                            activity.gestureView.clearPathDelayed(500);
                            activity.firstInput = true;
                        }
                    }
                    break;
                case "gesture_state_check":
                    // A match just finishes the screen without setting a result. A miss keeps the
                    // user here, and the number of attempts is not limited.
                    if (UserSession.getGesturePassword().equals(PasswordHasher.hash(pattern))) {
                        activity.finish();
                    } else {
                        activity.gestureView.clearPathDelayed(500);
                        activity.mTextTip.setText(Html.fromHtml("<font color='#ea2b2b'>密码错误，请再次输入</font>"));
                        activity.vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                        activity.vibrator.vibrate(new long[] {50, 200, 50, 200}, -1);
                    }
                    break;

            }

        }
    }

}
