/*
 * Password reset screen: the user enters a phone number, a captcha and a new password typed twice.
 * onCreate inflates the layout, binds views and reads a title and an optional phone number from
 * the intent; when a number is given, it is filled in and editing is disabled. Focus and text
 * callbacks keep the clear icons, the captcha-fetch button and the confirm button in step with
 * what the fields hold. Fetching a captcha and submitting go through the presenter, which answers
 * through the ForgetPwdView callbacks. A CountdownTimer is created on the first captcha result,
 * drives the fetch button's label through onTick and onFinish, and is stopped in onDestroy.
 */
package com.talnonia.shidai.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseActivity;
import com.talnonia.shidai.net.model.VerifyCodeResult;
import com.talnonia.shidai.utils.CountdownListener;
import com.talnonia.shidai.utils.CountdownTimer;
import com.talnonia.shidai.utils.LogUtils;
import com.talnonia.shidai.utils.PhoneValidator;
import com.talnonia.shidai.utils.ToastHelper;
import com.talnonia.shidai.widget.phoneedittext.PhoneEditText;

/**
 * 找回密码页面
 */

public class ForgetPwdActivity extends WDBaseActivity<ForgetPwdView, ForgetPwdPresenter>
        implements ForgetPwdView, CountdownListener {
    private static final String TAG = ForgetPwdActivity.class.getSimpleName();
    private String title;
    /**
     * A non-empty value means the caller supplied the number, which locks the phone field and
     * keeps its clear icon hidden.
     */
    private String phoneNum;
    /**
     * Stays null until the first successful captcha result, then is reused for every later
     * request.
     */
    private CountdownTimer countDownTimer;

    @BindView(R.id.phone_number) PhoneEditText mPhoneNumber;
    @BindView(R.id.captcha) EditText mCaptcha;
    @BindView(R.id.password_new) EditText mPasswordNew;
    @BindView(R.id.password_confirm) EditText mPasswordConfirm;
    @BindView(R.id.confrim) Button mConfirm;
    @BindView(R.id.captcha_fetch) Button mCaptchaFetch;
    @BindView(R.id.phone_delete) ImageView mPhoneDelete;
    @BindView(R.id.password_new_delete) ImageView mPasswordNewDelete;
    @BindView(R.id.password_confirm_delete) ImageView mPasswordConfirmDelete;
    @BindView(R.id.error_tip) TextView mErrorTip;


    /**
     * Only sets the page name field inherited from the base activity.
     */
    @Override
    protected void initViews() {
        this.pageName = "找回密码";
    }

    /**
     * Missing extras come back as null; a null or empty title falls back to the default label,
     * while a null phoneNum simply leaves the phone field editable.
     */
    private void parseIntent(Intent intent) {
        title = intent.getStringExtra("title");
        phoneNum = intent.getStringExtra("phoneNum");
        if (TextUtils.isEmpty(title)) {
            title = "找回密码";
        }
    }

    @Override
    public ForgetPwdPresenter createPresenter() {
        return new ForgetPwdPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        // The intent must be parsed after binding and before lockPhoneNumber, which needs both the
        // bound views and phoneNum.
        parseIntent(getIntent());
        setTitle(title);
        lockPhoneNumber();
    }

    private void setPhoneDeleteVisible(boolean show){
        if(show){
            // a phone number passed in by the caller cannot be cleared
            if(!TextUtils.isEmpty(phoneNum)){
                mPhoneDelete.setVisibility(View.INVISIBLE);
            }else{
                mPhoneDelete.setVisibility(View.VISIBLE);
            }
        }else{
            mPhoneDelete.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * setText fires the phone text handler, so the confirm and fetch buttons are updated for the
     * supplied number. Focus moves to the captcha field before the phone field is disabled.
     */
    private void lockPhoneNumber() {
        if (!TextUtils.isEmpty(phoneNum)) {
            mPhoneNumber.setText(phoneNum);
            mCaptcha.setFocusable(true);
            mCaptcha.requestFocus();
            mPhoneNumber.setEnabled(false);
        }
    }

    @OnClick(R.id.phone_delete)
    public void onPhoneDeleteClicked() {
        mPhoneNumber.setText("");
    }

    @OnClick(R.id.password_new_delete)
    public void onPasswordNewDeleteClicked() {
        mPasswordNew.setText("");
    }

    @OnClick(R.id.password_confirm_delete)
    public void onPasswordConfirmDeleteClicked() {
        mPasswordConfirm.setText("");
    }

    @OnFocusChange(R.id.phone_number)
    public void phoneNumberOnFocusChange(boolean hasFocus) {
        if (hasFocus && mPhoneNumber.getPhoneText().length() > 0) {
            setPhoneDeleteVisible(true);
        } else {
            setPhoneDeleteVisible(false);
        }
    }

    @OnTextChanged(R.id.phone_number)
    public void phoneNumberAfterTextChangedListener(CharSequence s) {
        updateConfirmButton();
        if (s.length() == 0) {
            setPhoneDeleteVisible(false);
        } else {
            setPhoneDeleteVisible(true);
        }
        if (PhoneValidator.isValidPhone(mPhoneNumber.getPhoneText())) {
            // A running countdown keeps the button disabled: editing a valid number mid-countdown
            // does not re-enable it, and onFinish re-enables it later.
            if (countDownTimer == null || !countDownTimer.isRunning()) {
                mCaptchaFetch.setEnabled(true);
            }
        } else {
            mCaptchaFetch.setEnabled(false);
        }
    }

    @OnFocusChange(R.id.password_new)
    public void passwordNewOnFocusChange(boolean hasFocus) {
        if (hasFocus && mPasswordNew.getText().length() > 0) {
            mPasswordNewDelete.setVisibility(View.VISIBLE);
        } else {
            mPasswordNewDelete.setVisibility(View.INVISIBLE);
        }
    }

    @OnFocusChange(R.id.password_confirm)
    public void passwordConfirmOnFocusChange(boolean hasFocus) {
        if (hasFocus && mPasswordConfirm.getText().length() > 0) {
            mPasswordConfirmDelete.setVisibility(View.VISIBLE);
        } else {
            mPasswordConfirmDelete.setVisibility(View.INVISIBLE);
        }
    }

    @OnTextChanged(R.id.password_new)
    public void passwordNewAfterTextChangedListener(CharSequence s) {
        updateConfirmButton();
        if (s.length() == 0) {
            mPasswordNewDelete.setVisibility(View.INVISIBLE);
        } else {
            mPasswordNewDelete.setVisibility(View.VISIBLE);
        }
    }

    @OnTextChanged(R.id.password_confirm)
    public void passwordConfirmAfterTextChangedListener(CharSequence s) {
        updateConfirmButton();
        if (s.length() == 0) {
            mPasswordConfirmDelete.setVisibility(View.INVISIBLE);
        } else {
            mPasswordConfirmDelete.setVisibility(View.VISIBLE);
        }
    }

    @OnTextChanged(R.id.captcha)
    public void captchaAfterTextChangedListener(CharSequence s) {
        updateConfirmButton();
    }

    /**
     * Checks only that all four fields are non-empty; format rules wait for onConfirmClicked. For
     * example, phone 138, captcha 1 and both passwords a enable the button, and the click then
     * shows the phone format error.
     */
    private void updateConfirmButton() {
        int phoneLength = mPhoneNumber.getPhoneText().length();
        int captchaLength = mCaptcha.getText().length();
        int passwordNewLength = mPasswordNew.getText().length();
        int passwordConfirmLength = mPasswordConfirm.getText().length();
        if (phoneLength > 0 && captchaLength > 0 && passwordNewLength > 0 && passwordConfirmLength
                > 0) {
            mConfirm.setEnabled(true);
        } else {
            mConfirm.setEnabled(false);
        }
    }

    @OnClick(R.id.captcha_fetch)
    public void onCaptchaFetchClicked() {
        // Disabling the button first blocks repeat requests until showCaptchaResult,
        // showCaptchaError or a captcha network error resets it.
        mCaptchaFetch.setEnabled(false);
        mCaptchaFetch.setText("获取中...");
        final String phoneNumber = mPhoneNumber.getPhoneText();
        getPresenter().requestCaptcha(phoneNumber, "2", "1");
    }

    @OnClick(R.id.confrim)
    public void onConfirmClicked() {
        final String phoneNumber = mPhoneNumber.getPhoneText();
        String captchaStr = mCaptcha.getText().toString();
        String password = mPasswordNew.getText().toString();
        String passwordConfirm = mPasswordConfirm.getText().toString();

        // Checks run in order and only the first failure's message is shown. The regex rejects
        // all-digit and all-letter passwords and needs 6 to 10 ASCII letters or digits: abc123
        // passes, 123456 fails, abcdefghij12 (12 characters) fails.
        if (!PhoneValidator.isValidPhone(phoneNumber)) {
            mErrorTip.setText("手机号码格式不正确");
        } else if (password.length() < 6) {
            mErrorTip.setText("密码为6-10位字母和数字组合");
        } else if (!password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,10}$")) {
            mErrorTip.setText("密码为6-10位字母和数字组合");
        } else if (!TextUtils.equals(password, passwordConfirm)) {
            mErrorTip.setText("两次密码不一致");
        } else {
            // Clears any earlier tip. The loading indicator is hidden again by showSuccessMessage,
            // showErrorMessage or showNetworkError.
            mErrorTip.setText("");
            showLoading();
            getPresenter().resetPassword(phoneNumber,password,captchaStr);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only if a captcha result arrived, so the null check covers screens that
        // never fetched one.
        if (countDownTimer != null) {
            countDownTimer.stopTimer();
        }
    }

    @Override
    public void onFinish() {
        LogUtils.logInfo(TAG, "onFinish");
        // The button is re-enabled only for a valid number, matching the rule in the phone text
        // handler.
        if (PhoneValidator.isValidPhone(mPhoneNumber.getPhoneText())) {
            mCaptchaFetch.setEnabled(true);
        }
        mCaptchaFetch.setText("获取验证码");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        LogUtils.logInfo(TAG, "onTick,millisUntilFinished=" + millisUntilFinished);
        mCaptchaFetch.setEnabled(false);
        // Integer division truncates: 59500 ms left shows as 59.
        mCaptchaFetch.setText((millisUntilFinished / 1000) + " 重获验证码");
    }

    @Override
    public void showNetworkError(String pullType) {
        hideLoading();
        ToastHelper.getInstance().show(R.string.network_fail);
        if("pwd".equals(pullType)){

        }else if("captcha".equals(pullType)){
            // The fetch click disabled the button and changed its label, so a failed captcha
            // request restores both.
            mCaptchaFetch.setEnabled(true);
            mCaptchaFetch.setText("获取验证码");
        }
    }

    @Override
    public void showErrorMessage(String message) {
        hideLoading();
    }

    @Override
    public void showCaptchaResult(VerifyCodeResult result) {
        if (countDownTimer == null) {
            // ttl is taken as seconds; 1000L makes the product long, so ttl 60 gives 60000 ms.
            // Because the timer is built once, later results' ttl values do not change its length.
            countDownTimer = new CountdownTimer(result.getTtl() * 1000L);
            countDownTimer.setListener(this);
        }
        countDownTimer.start();
        if(!TextUtils.isEmpty( result.getVerifycode())){
            // Filling the captcha field fires its text handler, which re-checks the confirm
            // button.
            mCaptcha.setText( result.getVerifycode());
        }
    }

    @Override
    public void showCaptchaError(String errorMessage) {
        // Restores the fetch button without starting a countdown.
        mCaptchaFetch.setEnabled(true);
        mCaptchaFetch.setText("获取验证码");
    }

    @Override
    public void showSuccessMessage(String message) {
        hideLoading();
        ToastHelper.getInstance().show("重置密码成功");
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
