/*
 * Screen for drawing a gesture pattern in one of four modes, set, check, mine and modify, read
 * from the "gesture" intent extra. applyGestureState sets up the header for the mode and creates
 * the GestureView. The view's GestureInputListener reads and writes state, firstInput,
 * firstPattern and vibrator on this activity to run the set-and-confirm flow or the check flow.
 * onNewIntent repeats the setup on the same instance after discarding the old view.
 */
package com.talnonia.shidai.module.gesture;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseActivity;
import com.talnonia.shidai.base.WDBasePresenter;
import com.talnonia.shidai.utils.GestureIntents;
import com.talnonia.shidai.utils.LogUtils;
import com.talnonia.shidai.widget.gesture.GestureView;

public class GestureActivity extends WDBaseActivity {
    private static final String TAG = GestureActivity.class.getSimpleName();

    @BindView(R.id.text_tip)
    TextView mTextTip;
    @BindView(R.id.login)
    TextView mLogin;
    @BindView(R.id.gesture_container)
    FrameLayout mGestureContainer;

    GestureView gestureView;
    /**
     * firstInput and firstPattern hold the first drawing of a set-and-confirm pair, and
     * GestureInputListener updates them.
     */
    boolean firstInput = true;
    String firstPattern = null;
    Vibrator vibrator = null;
    /**
     * This default matches the value applyGestureState falls back to when the extra is empty.
     */
    String state = "gesture_state_set";
    private String title = "设置手势密码";

    private void readGestureState(Intent intent) {
        // The value is null when the extra is absent; applyGestureState then falls back to the set
        // mode.
        this.state = intent.getStringExtra("gesture");
    }

    boolean isValidPattern(String pattern) {
        // A pattern string needs at least four characters. For example, a length-3 pattern is
        // rejected and the user must redraw.
        return !TextUtils.isEmpty(pattern) && pattern.length() >= 4;
    }

    /**
     * Configures the header for the current mode and builds a new
     * GestureView. It runs again from onNewIntent, which first releases and removes the earlier one.
     */
    private void applyGestureState() {
        // This also covers a missing extra. A state that matches no case below leaves the header
        // untouched, but the gesture view is still built.
        if (TextUtils.isEmpty(this.state)) {
            this.state = "gesture_state_set";
        }
        switch (this.state) {
            case "gesture_state_set":
                title = "设置手势密码(刚注册完成)";
                mLogin.setVisibility(View.GONE);
                // The set mode hides the back button and offers a skip action, which returns
                // RESULT_OK without saving any pattern.
                setLeftVisible(false);
                setTitle("设置手势密码");
                setRightText("跳过", new GestureSkipClickListener(this));
                break;
            case "gesture_state_check":
                title = "验证手势密码";
                // Only the check mode shows the login link, which leads to onLoginClicked.
                mLogin.setVisibility(View.VISIBLE);
                setTitle("手势密码");
                setLeftVisible(false);
                setRightVisible(false);
                break;
            case "gesture_state_mine":
                title = "设置手势密码(个人中心)";
                mLogin.setVisibility(View.GONE);
                setLeftVisible(true);
                setRightVisible(false);
                setTitle("设置手势密码");
                break;
            case "gesture_state_modify":
                title = "修改手势密码";
                mLogin.setVisibility(View.GONE);
                mTextTip.setText("设置您的新手势密码");
                setRightVisible(false);
                setLeftVisible(true);
                setTitle("设置手势密码");
                break;
        }
        // Built with the application context, which it keeps beyond this activity. releaseGestureView
        // releases the view in onDestroy.
        gestureView = new GestureView(getApplicationContext(),
                R.drawable.gesture_node_normal, R.drawable.gesture_node_pressed, R.drawable.gesture_node_wrong,
                new GestureInputListener(this));
        gestureView.setParentView(mGestureContainer);
    }

    private void releaseGestureView() {
        if (gestureView != null) {
            gestureView.reset();
        }
    }

    @Override
    protected void initViews() {
        // pageName takes whatever title holds when this runs; only applyGestureState changes
        // title.
        pageName = title;
    }

    @Override
    public MvpPresenter createPresenter() {
        return createBasePresenter();
    }

    public WDBasePresenter createBasePresenter() {
        return new WDBasePresenter();
    }





    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK closes this screen. The request code is not checked, so a successful login
        // started with code 3 also dismisses it.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @OnClick(R.id.login)
    public void onLoginClicked() {
        Intent intent = GestureIntents.createLoginIntent(this, null);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_set);
        ButterKnife.bind(this);
        LogUtils.logInfo(TAG, "onCreate");
        // Binding must come first, because applyGestureState uses mLogin, mTextTip and
        // mGestureContainer.
        readGestureState(getIntent());
        applyGestureState();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.logInfo(TAG, "onNewIntent");
        // The old view is reset and removed before applyGestureState adds a new one, so the
        // container holds a single gesture view.
        readGestureState(intent);
        releaseGestureView();
        mGestureContainer.removeAllViews();
        this.applyGestureState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logInfo(TAG, "onDestroy");
        releaseGestureView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.logInfo(TAG, "onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.logInfo(TAG, "onStop");
        // Stops a mismatch or wrong-password vibration once the screen is no longer visible.
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.logInfo(TAG, "onPause");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // In check mode, back opens the home screen instead of closing this one. In set mode it is
        // swallowed, and mine and modify use the default handling. Any other key, or back in any
        // other state, returns true with no further handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            switch (this.state) {
                case "gesture_state_check":
                    Intent home = new Intent("android.intent.action.MAIN");
                    home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    home.addCategory("android.intent.category.HOME");
                    startActivity(home);
                    break;
                case "gesture_state_set":
                    break;
                case "gesture_state_mine":
                case "gesture_state_modify":
                    result = super.onKeyDown(keyCode, event);
                    break;
            }
        }
        return result;
    }

}
