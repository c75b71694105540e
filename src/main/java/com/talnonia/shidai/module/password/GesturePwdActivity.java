/*
 * Screen for turning the gesture password on or off and for changing it. onStart syncs the switch
 * and the modify row with whether UserSession holds a gesture password. Both click handlers open
 * ValidatePwdActivity with a "gesture" extra naming the requested action.
 */
package com.talnonia.shidai.module.password;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseActivity;
import com.talnonia.shidai.base.WDBasePresenter;
import com.talnonia.shidai.session.UserSession;

public class GesturePwdActivity extends WDBaseActivity {

    @BindView(R.id.gesture_switch)
    ToggleButton mGestureSwitch;

    @BindView(R.id.password_gesture_modify)
    LinearLayout mPasswrodGestureModify;

    @Override
    protected void initViews() {
        pageName = "密码设置";
    }

    @Override
    public MvpPresenter createPresenter() {
        return createBasePresenter();
    }

    public WDBasePresenter createBasePresenter() {
        return new WDBasePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_gesture);
        // ButterKnife.bind has to follow setContentView so the bound views exist when they are
        // looked up.
        ButterKnife.bind(this);
        setTitle("密码设置");
    }

    @OnClick(R.id.gesture_switch)
    public void onGestureSwitchClicked() {
        Intent intent = new Intent(this, ValidatePwdActivity.class);
        // ToggleButton flips its checked state before the click handler runs. So isChecked gives
        // the state the user asked for: checked sends "gesture_open", unchecked sends
        // "gesture_close".
        intent.putExtra("gesture", mGestureSwitch.isChecked() ? "gesture_open" : "gesture_close");
        startActivity(intent);
    }

    @OnClick(R.id.password_gesture_modify)
    public void onPasswrodGestureModifyClicked() {
        Intent intent = new Intent(this, ValidatePwdActivity.class);
        // The modify row is only visible while a gesture password exists, so this action is
        // offered only in that state.
        intent.putExtra("gesture", "gesture_modify");
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Doing this in onStart re-syncs the screen on every return from ValidatePwdActivity, so a
        // toggle the user abandons goes back to the stored state. An empty or null password counts
        // as none set: the switch is off and the modify row is hidden.
        if (TextUtils.isEmpty(UserSession.getGesturePassword())) {
            mGestureSwitch.setChecked(false);
            mPasswrodGestureModify.setVisibility(View.GONE);
        } else {
            mGestureSwitch.setChecked(true);
            mPasswrodGestureModify.setVisibility(View.VISIBLE);
        }
    }
}
