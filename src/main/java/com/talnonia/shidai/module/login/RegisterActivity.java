/*
 * Runs the phone registration screen. It keeps the register button, the clear icons and the
 * captcha fetch button in step with the four input fields, validates the phone number and password
 * on submit, and hands requests to RegisterPresenter. Presenter results come back through the
 * RegisterView methods. The captcha countdown reports through onTick and onFinish, which, together
 * with the phone watcher, decide when the fetch button is usable. After a successful registration
 * it opens the gesture setup screen and, once that returns, finishes with RESULT_OK.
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

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDApplication;
import com.talnonia.shidai.base.WDBaseActivity;
import com.talnonia.shidai.net.model.VerifyCodeResult;
import com.talnonia.shidai.router.ModuleRouter;
import com.talnonia.shidai.utils.CountdownListener;
import com.talnonia.shidai.utils.CountdownTimer;
import com.talnonia.shidai.utils.GestureIntents;
import com.talnonia.shidai.utils.LogUtils;
import com.talnonia.shidai.utils.PhoneValidator;
import com.talnonia.shidai.utils.ToastHelper;
import com.talnonia.shidai.widget.phoneedittext.PhoneEditText;

public class RegisterActivity extends WDBaseActivity implements RegisterView, CountdownListener {
    private static final String TAG = RegisterActivity.class.getSimpleName();
    @BindView(R.id.phone_number)
    PhoneEditText mPhoneNumber;
    @BindView(R.id.captcha)
    EditText mCaptcha;
    @BindView(R.id.password_new)
    EditText mPasswordNew;
    @BindView(R.id.password_confirm)
    EditText mPasswordConfirm;
    @BindView(R.id.captcha_fetch)
    Button mCaptchaFetch;
    @BindView(R.id.register)
    Button mRegister;
    @BindView(R.id.agreement_content)
    TextView mAgreementContent;
    @BindView(R.id.login)
    TextView mLogin;
    @BindView(R.id.phone_delete)
    ImageView mPhoneDelete;
    @BindView(R.id.password_new_delete)
    ImageView mPasswordNewDelete;
    @BindView(R.id.password_confirm_delete)
    ImageView mPasswordConfirmDelete;
    @BindView(R.id.error_tip)
    TextView mErrorTip;

    /**
     * Built on the first captcha result and reused afterwards. While it is null, the phone watcher
     * treats it as no countdown running.
     */
    private CountdownTimer countDownTimer;


    @OnTextChanged(value = R.id.phone_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void phoneNumberAfterTextChangedListener(CharSequence editable) {
        updateRegisterButton();
        // The clear icon follows the raw editable length, while the validation below uses
        // getPhoneText.
        int visibility = View.VISIBLE;
        if (editable.length() == 0) {
            visibility = View.INVISIBLE;
        }
        mPhoneDelete.setVisibility(visibility);
        // Only re-enable the fetch button when no countdown is running
        if (PhoneValidator.isValidPhone(mPhoneNumber.getPhoneText())) {
            // A valid number enables fetching only when no countdown is in progress, so typing
            // cannot cut a countdown short.
            if (countDownTimer == null || !countDownTimer.isRunning()) {
                mCaptchaFetch.setEnabled(true);
            }
        } else {
            // An invalid number disables fetching immediately, even in the middle of a countdown.
            mCaptchaFetch.setEnabled(false);
        }
    }

    public RegisterPresenter newPresenter() {
        return new RegisterPresenter(new LoginSessionStoreImpl());
    }

    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        pageName = "注册";
    }

    @OnFocusChange(R.id.phone_number)
    public void phoneNumberOnFocusChange(boolean hasFocus) {
        int visibility = View.INVISIBLE;
        // The icon shows only while the field is focused and the number is non-empty; losing focus
        // always hides it.
        if (hasFocus && mPhoneNumber.getPhoneText().length() > 0) {
            visibility = View.VISIBLE;
        }
        mPhoneDelete.setVisibility(visibility);
    }

    @OnTextChanged(value = R.id.captcha, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void captchaAfterTextChangedListener(CharSequence editable) {
        updateRegisterButton();
    }

    @OnFocusChange(R.id.password_new)
    public void passwordNewOnFocusChange(boolean hasFocus) {
        int visibility = View.INVISIBLE;
        if (hasFocus && mPasswordNew.getText().length() > 0) {
            visibility = View.VISIBLE;
        }
        mPasswordNewDelete.setVisibility(visibility);
    }

    @OnTextChanged(value = R.id.password_new, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void passwordNewAfterTextChangedListener(CharSequence editable) {
        updateRegisterButton();
        // Unlike the focus handler, a text change shows the icon whatever the focus state.
        int visibility = View.VISIBLE;
        if (editable.length() == 0) {
            visibility = View.INVISIBLE;
        }
        mPasswordNewDelete.setVisibility(visibility);
    }

    @OnFocusChange(R.id.password_confirm)
    public void passwordConfirmOnFocusChange(boolean hasFocus) {
        int visibility = View.INVISIBLE;
        // The same rule as the new-password field: visible only when focused and non-empty.
        if (hasFocus && mPasswordConfirm.getText().length() > 0) {
            visibility = View.VISIBLE;
        }
        mPasswordConfirmDelete.setVisibility(visibility);
    }

    @OnTextChanged(value = R.id.password_confirm, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void passwordConfirmAfterTextChangedListener(CharSequence editable) {
        updateRegisterButton();
        int visibility = View.VISIBLE;
        if (editable.length() == 0) {
            visibility = View.INVISIBLE;
        }
        mPasswordConfirmDelete.setVisibility(visibility);
    }

    @OnClick(value = {R.id.phone_delete})
    public void onPhoneDeleteClicked() {
        // Clearing the text fires the after-text watcher, which hides the icon and disables the
        // register button.
        mPhoneNumber.setText("");
    }

    @OnClick(value = {R.id.password_new_delete})
    public void onPasswordNewDeleteClicked() {
        mPasswordNew.setText("");
    }

    @OnClick(value = {R.id.password_confirm_delete})
    public void onPasswordConfirmDeleteClicked() {
        mPasswordConfirm.setText("");
    }

    @OnClick({R.id.register})
    public void onRegisterClicked() {
        String phoneNumber = mPhoneNumber.getPhoneText();
        String captcha = mCaptcha.getText().toString();
        String passwordNew = mPasswordNew.getText().toString();
        String passwordConfirm = mPasswordConfirm.getText().toString();
        // The checks run in order and stop at the first failure: phone format, then password
        // length, then password pattern, then confirmation match. Each failure sets its own tip
        // text.
        if (PhoneValidator.isValidPhone(phoneNumber)) {
            // A too-short password gets the same tip as a pattern failure; for example, "abc12"
            // stops here.
            if (passwordNew.length() < 6) {
                mErrorTip.setText("密码为6-10位字母和数字组合");
            } else {
                // The two lookaheads reject strings made only of digits or only of letters, and
                // the character class allows just ASCII letters and digits, 6 to 10 long. So
                // "abc123" passes, "123456" and "abcdef" fail, and an 11-character mix fails on
                // length.
                if (passwordNew.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,10}$")) {
                    if (TextUtils.equals(passwordNew, passwordConfirm)) {
                        // The tip is cleared before loading starts. showSuccessMessage,
                        // showErrorMessage and showNetworkError each hide the loading dialog
                        // again.
                        mErrorTip.setText("");
                        showLoading();
                        ((RegisterPresenter) getPresenter()).register(phoneNumber, passwordNew, captcha);
                    } else {
                        mErrorTip.setText("两次密码不一致");
                    }
                } else {
                    mErrorTip.setText("密码为6-10位字母和数字组合");
                }
            }
        } else {
            mErrorTip.setText("手机号码格式不正确");
        }
    }

    @OnClick({R.id.captcha_fetch})
    public void onCaptchaFetchClicked() {
        // Disabling comes first to block repeat requests. The button is restored by
        // showCaptchaError, by showNetworkError with the captcha tag, or by onFinish when the
        // countdown ends.
        mCaptchaFetch.setEnabled(false);
        mCaptchaFetch.setText("获取中...");
        String phoneNumber = mPhoneNumber.getPhoneText();
        ((RegisterPresenter) getPresenter()).requestCaptcha(phoneNumber, "1", "1");
    }

    @OnClick({R.id.agreement_content})
    public void onAgreementContentClicked() {
        ModuleRouter.getInstance().openUri(WDApplication.getContext(), ((WDApplication) WDApplication.getContext()).appConfig.getCreditUrl());
    }

    @OnClick({R.id.login})
    public void onLoginClicked() {
        // Finishes without setting a result, so a caller waiting through startActivityForResult
        // receives RESULT_CANCELED.
        this.finish();
    }

    private void updateRegisterButton() {
        // Only checks that all four fields are non-empty; the format rules are applied in
        // onRegisterClicked. For example, with the phone and both passwords filled but the captcha
        // empty, the button stays disabled.
        int phoneNumberLength = mPhoneNumber.getPhoneText().length();
        int captchaLength = mCaptcha.getText().length();
        int passwordNewLength = mPasswordNew.getText().length();
        int passwordConfirmLength = mPasswordConfirm.getText().length();
        if (phoneNumberLength > 0 && captchaLength > 0 && passwordNewLength > 0 && passwordConfirmLength > 0) {
            mRegister.setEnabled(true);
        } else {
            mRegister.setEnabled(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must follow setContentView so that the annotated views exist in the inflated
        // layout.
        ButterKnife.bind(this);
        setTitle("注册");
        handleIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running countdown so it does not outlive the screen. The timer is null if no
        // captcha result ever arrived.
        if (countDownTimer != null) {
            countDownTimer.stopTimer();
        }
    }

    private void handleIntent(Intent intent) {

    }

    @Override
    public void onFinish() {
        LogUtils.logInfo(TAG, "onFinish");
        // The label is reset in every case, but the button is enabled only for a valid number.
        // Otherwise the phone watcher enables it later, once the number becomes valid.
        if (PhoneValidator.isValidPhone(mPhoneNumber.getPhoneText())) {
            mCaptchaFetch.setEnabled(true);
        }
        mCaptchaFetch.setText("获取验证码");
    }

    @Override
    public void showNetworkError(String tag) {
        hideLoading();
        ToastHelper.getInstance().show(R.string.network_fail);
        // Only the captcha tag restores the fetch button. The register tag and any other tag just
        // hide loading and show the toast.
        if (!"register".equals(tag) && "captcha".equals(tag)) {
            mCaptchaFetch.setEnabled(true);
            mCaptchaFetch.setText("获取验证码");
        }
    }

    @Override
    public void showCaptchaError(String msg) {
        // Makes the fetch button usable again for a retry; no countdown is started.
        mCaptchaFetch.setEnabled(true);
        mCaptchaFetch.setText("获取验证码");
    }

    @Override
    public void showCaptchaResult(VerifyCodeResult result) {
        if (countDownTimer == null) {
            // The ttl is multiplied as a long, so 60 becomes 60000 ms without int overflow. Only
            // the first result builds the timer; later results call start on that same timer,
            // which keeps its first duration.
            countDownTimer = new CountdownTimer(result.getTtl() * 1000L);
            countDownTimer.setListener(this);
        }
        countDownTimer.start();
        // When the response carries the code itself, it is filled into the field. That also
        // triggers updateRegisterButton through the text watcher.
        if (!TextUtils.isEmpty(result.getVerifycode())) {
            mCaptcha.setText(result.getVerifycode());
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Dismisses the loading dialog that onRegisterClicked showed.
        hideLoading();
    }

    @Override
    public void showSuccessMessage(String result) {
        hideLoading();
        ToastHelper.getInstance().show("注册成功");
        // Request code 2 sends the gesture screen's return to onActivityResult below.
        Intent intent = GestureIntents.create(this);
        intent.putExtra("gesture", "gesture_state_set");
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity, whatever its request or result code, ends this screen with
        // RESULT_OK. That result goes back to the activity that opened this one, for example with
        // request code 1 from LoginRegisterClickListener.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onTick(long leftTime) {
        mCaptchaFetch.setEnabled(false);
        // Integer division truncates, so a leftTime of 59999 ms shows as 59. The button is kept
        // disabled on every tick.
        long second = leftTime / 1000;
        mCaptchaFetch.setText(second + " 重获验证码");
    }
}
