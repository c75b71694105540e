/*
 * Screen for managing the login, gesture and trade passwords. The trade password row has the most
 * logic. It needs cached user info, then a confirmed ID card, then a confirmed bank card. Only
 * after those checks does it send the user to set a trade password or to the reset page. Setting
 * one returns through onActivityResult, which reloads the user info.
 */
package com.talnonia.shidai.module.password;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDApplication;
import com.talnonia.shidai.base.WDBaseActivity;
import com.talnonia.shidai.base.WDBasePresenter;
import com.talnonia.shidai.module.login.ForgetPwdActivity;
import com.talnonia.shidai.net.ApiClient;
import com.talnonia.shidai.net.model.UserInfoResult;
import com.talnonia.shidai.router.ModuleRouter;
import com.talnonia.shidai.session.UserSession;
import com.talnonia.shidai.widget.ConfirmDialog;

public class PasswordManageActivity extends WDBaseActivity {

    @BindView(R.id.passwrod_modify)
    LinearLayout mPasswordModify;

    @BindView(R.id.passwrod_gesture)
    LinearLayout mPasswordGesture;

    @BindView(R.id.passwrod_trade)
    LinearLayout mPasswordTrade;

    @BindView(R.id.password_trade_tip)
    TextView mPasswordTradeTip;

    /** 交易密码是否已设置 */
    private boolean tradePwdSet = false;

    private void handleIntent(Intent intent) {
        // A missing "pwd" extra counts as false, so the tip then offers to set a trade password.
        setTradePwdTip(intent.getBooleanExtra("pwd", false));
    }

    final void setTradePwdTip(boolean pwd) {
        tradePwdSet = pwd;
        // true shows the modify label and false the set label.
        mPasswordTradeTip.setText(tradePwdSet ? "修改交易密码"
                : "设置交易密码");
    }

    private void loadUserInfo() {
        // The loading indicator is shown before the request, and its outcome is handed to
        // PasswordManageUserInfoCallback.
        showLoading();// 开启加载进度条
        ApiClient.getInstance().getUserInfo(new PasswordManageUserInfoCallback(this));
    }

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1002 is the request code used when TransactionPwdSetActivity is started below. Other
        // codes, a cancelled result and a null intent are all ignored.
        if (1002 == requestCode && Activity.RESULT_OK == resultCode
                && null != data) {
            String status = data.getStringExtra("status");
            // The user info is reloaded only when the returned "status" is exactly "success"; a
            // null status fails this equals check without throwing.
            if ("success".equals(status)) {
                loadUserInfo();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_set);
        ButterKnife.bind(this);
        setTitle("密码设置");
        // handleIntent writes to mPasswordTradeTip, so it has to run after ButterKnife.bind has
        // filled that field.
        handleIntent(getIntent());
    }

    @OnClick(R.id.passwrod_gesture)
    public void onPasswordGestureClicked() {
        startActivity(new Intent(this, GesturePwdActivity.class));
    }

    @OnClick(R.id.passwrod_modify)
    public void onPasswordModifyClicked() {
        Intent intent = new Intent(this, ForgetPwdActivity.class);
        intent.putExtra("title", "修改登录密码");
        intent.putExtra("phoneNum", UserSession.getUserPhone());
        startActivity(intent);
    }

    @OnClick(R.id.passwrod_trade)
    public void onPasswordTradeClicked() {

        UserInfoResult info = UserSession.getUserInfo();
        if (null == info) {
            // With no cached user info, the click only starts loading it and returns, so the user
            // has to tap again once it arrives.
            loadUserInfo();
            return;
        }

        // The checks run in a fixed order: ID card, then bank card, then trade password. Only the
        // first unmet one is handled per tap.
        if (!info.isIdcardConfirmed()) {
            final ConfirmDialog idCardDialog = ConfirmDialog.create(this, 2,
                    R.string.password_manager_dialog_title, R.string.password_manager_dialog_bind_idcard_title);
            // Each button gets both the activity and the dialog, so the listener can dismiss this
            // dialog.
            idCardDialog.setPositiveListener(new PasswordManageIdCardDialogConfirmListener(this, idCardDialog));
            idCardDialog.setPositiveText(R.string.password_manager_dialog_bind_idcard_btn);
            idCardDialog.setNegativeListener(new PasswordManageIdCardDialogCancelListener(this, idCardDialog));
            idCardDialog.setNegativeText(R.string.password_manager_dialog_cancel);
            idCardDialog.show();
            return;
        }

        // Reached only with a confirmed ID card; this prompts the user to bind a bank card before
        // a trade password can be set.
        if (!info.isBankcardConfirmed()) {
            final ConfirmDialog bankCardDialog = ConfirmDialog.create(this, 2,
                    R.string.password_manager_dialog_title, R.string.password_manager_dialog_bind_bankcard_title);
            bankCardDialog.setPositiveListener(new PasswordManageBankCardDialogConfirmListener(this, bankCardDialog));
            bankCardDialog.setPositiveText(R.string.password_manager_dialog_bind_bankcard_btn);
            bankCardDialog.setNegativeListener(new PasswordManageBankCardDialogCancelListener(this, bankCardDialog));
            bankCardDialog.setNegativeText(R.string.password_manager_dialog_cancel);
            bankCardDialog.show();
            return;
        }

        if (!info.isTradepwdConfirmed()) {
            Intent intent = new Intent(this, TransactionPwdSetActivity.class);
            // Started for a result so that onActivityResult can refresh the user info after a
            // successful set.
            startActivityForResult(intent, 1002);
            return;
        }

        // The cast throws ClassCastException if the context is not a WDApplication. All three
        // checks have passed here, so the user is sent to the configured reset trade password URL.
        WDApplication application = (WDApplication) WDApplication.getContext();
        ModuleRouter.getInstance().openUri(WDApplication.getContext(),
                application.appConfig.getResetTradePwdUrl());
    }
}
