/*
 * Runs the login screen. It reads a redirect URI and a source key from the launching intent,
 * clears the session when no source key came in, and prefills the stored phone number. Text and
 * focus handlers keep the login button and delete icons in step with the inputs. A valid phone
 * number sends the credentials to the presenter, whose LoginView callbacks hide the loading state
 * and either reveal a captcha or finish. Every exit goes through finishWithResult, which picks the
 * next screen and sets a status extra for the caller.
 */
package com.talnonia.shidai.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseActivity;
import com.talnonia.shidai.router.ModuleRouter;
import com.talnonia.shidai.session.UserSession;
import com.talnonia.shidai.utils.BitmapDecoder;
import com.talnonia.shidai.utils.PhoneValidator;
import com.talnonia.shidai.utils.ToastHelper;
import com.talnonia.shidai.widget.phoneedittext.PhoneEditText;

import java.util.HashMap;

public class LoginActivity extends WDBaseActivity<LoginView, LoginPresenter> implements LoginView {
    @BindView(R.id.phone_number)
    PhoneEditText mPhoneNumber;
    @BindView(R.id.password)
    EditText mPassword;
    @BindView(R.id.phone_delete)
    ImageView mPhoneDelete;
    @BindView(R.id.password_delete)
    ImageView mPasswordDelete;
    @BindView(R.id.login)
    Button mLogin;
    @BindView(R.id.password_forget)
    TextView mPasswordForget;
    @BindView(R.id.error_tip)
    TextView mErrorTip;
    @BindView(R.id.captcha_view)
    LinearLayout mCaptchaView;
    @BindView(R.id.captcha_fetch)
    ImageView mCaptcarFetch;
    @BindView(R.id.captcha)
    TextView mCaptcar;

    /**
     * These defaults are replaced in readIntentExtras by getStringExtra, which returns null for
     * absent extras. That is why checks on them use TextUtils.isEmpty, which treats null and ""
     * alike.
     */
    private String sourceKey = "";
    private String redirectUri = "";

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(new DefaultLoginTokenStore());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        readIntentExtras(getIntent());
        // A launch without a source_key extra drops any existing session before the screen is
        // shown.
        if (TextUtils.isEmpty(sourceKey)) {
            UserSession.clearSession();
        }

        setTitle("登录");
        setLeftClickListener(new LoginBackClickListener(this));
        setRightText("注册", new LoginRegisterClickListener(this));

        String phone = UserSession.getUserPhone();
        mPhoneNumber.setText(phone);
        // Moves the cursor to the end of the prefilled number.
        mPhoneNumber.setSelection(mPhoneNumber.length());
    }

    private void readIntentExtras(Intent intent) {
        redirectUri = intent.getStringExtra("redirect_uri");
        sourceKey = intent.getStringExtra("source_key");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so saved values override what readIntentExtras took from a
        // re-delivered intent.
        sourceKey = savedInstanceState.getString("source_key");
        redirectUri = savedInstanceState.getString("redirect_uri");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("source_key", sourceKey);
        outState.putString("redirect_uri", redirectUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result from a child activity also ends this screen as a successful login, opening
        // redirectUri.
        if (resultCode == Activity.RESULT_OK) {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super. finishWithResult calls finish itself after setting the cancel
        // result.
        finishWithResult(Activity.RESULT_CANCELED);
    }

    private void finishWithResult(int result) {
        Intent intent = new Intent();

        // On OK the stored redirectUri is opened. On cancel with no source key, redirectUri is
        // replaced by a "home" URI built with page=1 and opened. With a source key, the screen
        // just closes.
        switch (result) {
            case Activity.RESULT_OK:
                ModuleRouter.getInstance().openUri(this, redirectUri);
                intent.putExtra("status", "success");
                break;

            case Activity.RESULT_CANCELED:
                if (TextUtils.isEmpty(sourceKey)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("page", String.valueOf(1));
                    redirectUri = ModuleRouter.getInstance()
                            .buildUri("home", map);
                    ModuleRouter.getInstance().openUri(this, redirectUri);
                }
                intent.putExtra("status", "error_cancel");
                break;

            default:
                break;
        }

        // The result must be set before finish so the caller receives the "status" extra.
        setResult(result, intent);
        finish();
    }

    @OnTextChanged(R.id.phone_number)
    public void phoneNumberAfterTextChangedListener(CharSequence sequence) {
        updateLoginButton();
        // Clearing the phone also hides the captcha row. The button was already disabled above,
        // because phone length is 0.
        if (sequence.length() == 0) {
            mCaptchaView.setVisibility(View.GONE);
            mPhoneDelete.setVisibility(View.INVISIBLE);
        } else {
            mPhoneDelete.setVisibility(View.VISIBLE);
        }
    }

    @OnTextChanged(R.id.password)
    public void passwordAfterTextChangedListener(CharSequence sequence) {
        updateLoginButton();
        if (sequence.length() == 0) {
            mPasswordDelete.setVisibility(View.INVISIBLE);
        } else {
            mPasswordDelete.setVisibility(View.VISIBLE);
        }
    }

    @OnTextChanged(R.id.captcha)
    public void captcahAfterTextChangedListener(CharSequence sequence) {
        updateLoginButton();
    }

    // The login button is enabled only when every visible input is filled in.
    private void updateLoginButton() {
        // The phone length comes from getPhoneText rather than the raw editable text. Example:
        // with the captcha visible, phone "1", password "a" and captcha "" leave the button
        // disabled.
        int phoneLength = mPhoneNumber.getPhoneText().length();
        int pwdLength = mPassword.getText().length();
        int captchaLength = mCaptcar.getText().length();
        if (mCaptchaView.getVisibility() == View.VISIBLE) {
            if (phoneLength > 0 && pwdLength > 0 && captchaLength > 0) {
                mLogin.setEnabled(true);
            } else {
                mLogin.setEnabled(false);
            }
        } else {
            if (phoneLength > 0 && pwdLength > 0) {
                mLogin.setEnabled(true);
            } else {
                mLogin.setEnabled(false);
            }
        }
    }

    @OnFocusChange(R.id.phone_number)
    public void phoneNumberOnFocusChange(boolean focus) {
        // The delete icon shows only while the field has focus and is non-empty. Losing focus
        // always hides it.
        if (focus && mPhoneNumber.getPhoneText().length() > 0) {
            mPhoneDelete.setVisibility(View.VISIBLE);
        } else {
            mPhoneDelete.setVisibility(View.INVISIBLE);
        }
    }

    @OnFocusChange(R.id.password)
    public void passwordOnFocusChange(boolean focus) {
        if (focus && mPassword.getText().length() > 0) {
            mPasswordDelete.setVisibility(View.VISIBLE);
        } else {
            mPasswordDelete.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.phone_delete)
    public void onPhoneDeleteClicked() {
        // The text change from this reset reaches phoneNumberAfterTextChangedListener, which
        // disables the button and hides the icon.
        mPhoneNumber.setText("");
    }

    @OnClick(R.id.password_delete)
    public void onPasswordDeleteClicked() {
        mPassword.setText("");
    }

    @OnClick(R.id.login)
    public void onLoginButtonClicked() {
        String phone = mPhoneNumber.getPhoneText();
        String pwd = mPassword.getText().toString();
        String captcha = mCaptcar.getText().toString();
        // Only the phone format is checked here. The captcha text is sent even when its row is
        // hidden, usually as "".
        if (PhoneValidator.isValidPhone(phone)) {
            mErrorTip.setText("");
            // The loading indicator stays up until a presenter callback calls hideLoading.
            showLoading();
            getPresenter().login(phone, pwd, captcha);
        } else {
            mErrorTip.setText("手机号码格式不正确");
        }
    }

    @OnClick(R.id.password_forget)
    public void onPasswordForgetClicked() {
        Intent intent = new Intent(LoginActivity.this, ForgetPwdActivity.class);
        intent.putExtra("redirect_uri", redirectUri);
        startActivity(intent);
    }

    @OnClick(R.id.captcha_fetch)
    public void onCaptcarFetchClicked() {
        // The captcha is requested for whatever phone text is present, without validation.
        getPresenter().loadCaptcha(mPhoneNumber.getPhoneText());
    }

    // Shows the network failure message.
    @Override
    public void showNetworkError() {
        hideLoading();
        ToastHelper.getInstance().show(R.string.network_fail);
    }

    @Override
    protected void initViews() {
        pageName = "登录";
    }

    @Override
    public void onLoginSuccess(String access_token) {
        hideLoading();
        ToastHelper.getInstance().show("登录成功");
        // Uses the same OK path as a child's OK result, so redirectUri is opened.
        finishWithResult(Activity.RESULT_OK);
    }

    @Override
    public void onLoginError(String message) {
        hideLoading();
    }

    @Override
    public void onCaptchaReceived(String captchaImageData) {
        hideLoading();
        // Making the row visible does not run updateLoginButton, so the button is disabled here
        // when no captcha text exists yet.
        mCaptchaView.setVisibility(View.VISIBLE);
        if (mCaptcar.getText().length() <= 0) {
            mLogin.setEnabled(false);
        }
        // The captcha arrives as encoded image data and is decoded into a bitmap shown on the
        // fetch button. Tapping that button requests a new captcha.
        mCaptcarFetch.setImageBitmap(BitmapDecoder.decode(captchaImageData));
    }

    @Override
    public void onCaptchaError(String message) {
        hideLoading();
    }
}
