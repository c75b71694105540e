/*
 * Asks for the login password, plus a captcha once showCaptcha has been called, before acting on a
 * gesture setting. The next-step button is enabled only when the required fields are filled.
 * Tapping it sends both values to ValidatePwdPresenter. On success, the gesture action read from
 * the launching intent decides whether GestureActivity opens in one of two states or the presenter
 * clears the session. Error callbacks only end the loading state, except that a network failure
 * also shows a toast.
 */
package com.talnonia.shidai.module.password;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseActivity;
import com.talnonia.shidai.module.gesture.GestureActivity;
import com.talnonia.shidai.module.login.ForgetPwdActivity;
import com.talnonia.shidai.utils.BitmapDecoder;
import com.talnonia.shidai.utils.ToastHelper;

public class ValidatePwdActivity
  extends WDBaseActivity
  implements ValidatePwdView {

	@BindView(R.id.captcha_fetch)
	ImageView mCaptcarFetch;
	@BindView(R.id.captcha)
	TextView mCaptcha;
	@BindView(R.id.captcha_view)
	LinearLayout mCaptchaView;
	@BindView(R.id.next_step)
	TextView mNextStep;
	@BindView(R.id.password)
	TextView mPassword;
	@BindView(R.id.password_delete)
	ImageView mPasswordDelete;
	@BindView(R.id.password_forget)
	TextView mPasswordForget;
	private String gestureAction;

	public ValidatePwdActivity() {
		// Overwritten in onCreate by parseIntent with the intent's gesture extra.
		gestureAction = "gesture_open";
	}

	private void parseIntent(Intent intent) {
		gestureAction = getIntent().getStringExtra("gesture");
	}

	private void updateNextStepState() {
		int passwordLen = mPassword.getText().length();
		int captchaLen = mCaptcha.getText().length();
		// While the captcha row is visible both fields must be non-empty; otherwise only the
		// password counts.
		if (mCaptchaView.getVisibility() == View.VISIBLE) {
			if (passwordLen > 0 && captchaLen > 0) {
				mNextStep.setEnabled(true);
			} else {
				mNextStep.setEnabled(false);
			}
		} else {
			if (passwordLen > 0) {
				mNextStep.setEnabled(true);
			} else {
				mNextStep.setEnabled(false);
			}
		}
	}

	@Override
	public void showCaptcha(String imageData) {
		hideLoading();
		mCaptchaView.setVisibility(View.VISIBLE);
		// An empty captcha keeps next step disabled until updateNextStepState runs on the next
		// edit.
		if (mCaptcha.getText().length() <= 0) {
			mNextStep.setEnabled(false);
		}
		Bitmap bitmap = BitmapDecoder.decode(imageData);
		mCaptcarFetch.setImageBitmap(bitmap);
	}

	@Override
	protected void initViews() {
		pageName = "验证登录密码";
	}

	@Override
	public void showCaptchaError(String errorMessage) {
		hideLoading();
	}

	@OnTextChanged(R.id.captcha)
	public void captcahAfterTextChangedListener(CharSequence s) {
		updateNextStepState();
	}

	@Override
	public MvpPresenter createPresenter() {
		return createValidatePwdPresenter();
	}

	public ValidatePwdPresenter createValidatePwdPresenter() {
		return new ValidatePwdPresenter(new PasswordServiceImpl());
	}

	@Override
	public void onPasswordValidated() {
		hideLoading();
		// Any other action value only ends the loading state and leaves this screen open.
		switch (gestureAction) {
			case "gesture_open":
				Intent i = new Intent(this, GestureActivity.class);
				i.putExtra("gesture", "gesture_state_mine");
				startActivity(i);
				this.finish();
				break;
			// Closing needs no new screen: the presenter clears the session and this activity
			// finishes.
			case "gesture_close":
				((ValidatePwdPresenter)getPresenter()).clearSession();
				this.finish();
				break;
			case "gesture_modify":
				Intent j = new Intent(this, GestureActivity.class);
				j.putExtra("gesture", "gesture_state_modify");
				startActivity(j);
				this.finish();
				break;
		}
	}

	@Override
	public void showError() {
		hideLoading();
	}

	@Override
	public void showNetworkError() {
		hideLoading();
		ToastHelper.getInstance().show(R.string.network_fail);
	}

	@OnClick(R.id.captcha_fetch)
	public void onCaptcarFetchClicked() {
		((ValidatePwdPresenter)getPresenter()).requestCaptcha();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_validate_pwd);
		ButterKnife.bind(this);
		parseIntent(getIntent());
		setTitle("验证登录密码");
	}

	@OnClick(R.id.next_step)
	public void onNextStepClicked() {
		// The captcha text is sent even when the captcha row is hidden, and in that case it may be
		// empty.
		showLoading();
		((ValidatePwdPresenter)getPresenter())
				.validatePassword(mPassword.getText().toString(), mCaptcha.getText().toString());
	}

	@OnClick(R.id.password_delete)
	public void onPasswordDeleteClicked() {
		// Clearing the text fires passwordAfterTextChangedListener, which hides this icon and
		// disables next step.
		mPassword.setText("");
	}

	@OnClick(R.id.password_forget)
	public void onPasswordForgetClicked() {
		Intent intent = new Intent(this, ForgetPwdActivity.class);
		startActivity(intent);
	}

	@OnTextChanged(R.id.password)
	public void passwordAfterTextChangedListener(CharSequence s) {
		updateNextStepState();
		// The delete icon uses INVISIBLE, so the field's layout does not shift when the icon
		// appears.
		if (s.length() == 0) {
			mPasswordDelete.setVisibility(View.INVISIBLE);
		} else {
			mPasswordDelete.setVisibility(View.VISIBLE);
		}
	}

}
