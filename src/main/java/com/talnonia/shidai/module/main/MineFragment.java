package com.talnonia.shidai.module.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDApplication;
import com.talnonia.shidai.base.WDBaseFragment;
import com.talnonia.shidai.module.dialog.UpdateDialogView;
import com.talnonia.shidai.module.dialog.UpdatePresenter;
import com.talnonia.shidai.module.dialog.UpdateRepositoryImpl;
import com.talnonia.shidai.module.password.PasswordManageActivity;
import com.talnonia.shidai.net.model.UserInfoResult;
import com.talnonia.shidai.router.ModuleRouter;
import com.talnonia.shidai.session.UserSession;
import com.talnonia.shidai.utils.AppInfoHelper;
import com.talnonia.shidai.utils.LogUtils;
import com.talnonia.shidai.utils.PhoneValidator;
import com.talnonia.shidai.utils.ToastHelper;
import com.talnonia.shidai.widget.ConfirmDialog;

import java.util.HashMap;

/**
 * Renders the user's profile screen: verification states for ID card, bank card and contact info,
 * the service phone, the app version, and rows leading to password management, the update check
 * and logout. A UserInfoPresenter drives it. onViewCreated shows the session's stored
 * UserInfoResult through updateUserInfo, and every onStart requests fresh data, which returns
 * through renderUserInfo or showError. The root view is inflated and bound once and then reused.
 * Row clicks arrive through the listeners set by MineFragment$$ViewBinder, and the version row
 * depends on profileController, which is built in onViewCreated.
 */
public class MineFragment extends WDBaseFragment implements UserInfoView {

    @BindView(R.id.idcard)
    LinearLayout mIdCard;
    @BindView(R.id.idcard_state)
    TextView mIdcardState;
    @BindView(R.id.bankcard)
    LinearLayout mBankCard;
    @BindView(R.id.bankcard_state)
    TextView mBankCardState;
    @BindView(R.id.contact)
    LinearLayout mContact;
    @BindView(R.id.contact_state)
    TextView mContactState;
    @BindView(R.id.password)
    LinearLayout mPassword;

    @BindView(R.id.version)
    LinearLayout version;
    @BindView(R.id.service_phone)
    LinearLayout service_phone;
    @BindView(R.id.login_out)
    LinearLayout mLoginOut;
    @BindView(R.id.phone_number)
    TextView mPhoneNumber;

    @BindView(R.id.qrcode)
    LinearLayout mQrcode;

    @BindView(R.id.version_name)
    TextView mVersionName;

    /**
     * Copied from the last UserInfoResult shown and passed to PasswordManageActivity as the "pwd"
     * extra; it stays false until user info arrives.
     */
    private boolean tradePwdConfirmed = false;
    /**
     * Update presenter used by onVersionClicked; it is null until onViewCreated runs.
     */
    private UpdatePresenter profileController;
    /**
     * Cached root view, so onCreateView inflates and binds only on its first call.
     */
    private View rootView;

    /**
     * Fills the state labels only when info is non-null, but sets the version label even for null
     * info. Any exception thrown while filling the views is printed and swallowed, so this method
     * never throws.
     */
    private void showUserInfo(UserInfoResult info) {
        try {
            if (info != null) {
                tradePwdConfirmed = info.isTradepwdConfirmed();
                mIdcardState.setText(info.getIdcardStatusInfo());
                mBankCardState.setText(info.getBankcardStatusInfo());
                mContactState.setText(info.getExtraInfoStatusInfo());
                // This label shows the consumer phone value from appConfig, not a number taken
                // from the user info.
                mPhoneNumber.setText(((WDApplication) WDApplication.getContext()).appConfig.getConsumerPhoneUrl());
            }
            // A version name of 1.2.0 is shown as v1.2.0.
            mVersionName.setText("v" + AppInfoHelper.getInstance().getVersionName());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLogoutDialog() {
        ConfirmDialog dialog = ConfirmDialog.create(getActivity(), 2,
                "提示", "是否退出？");
        // Cancel only dismisses the dialog; confirm logs out through the presenter and then
        // dismisses it.
        dialog.setNegativeListener(new LogoutCancelListener(this, dialog));
        dialog.setPositiveListener(new LogoutConfirmListener(this, dialog));
        dialog.show();
    }

    @Override
    protected void initViews() {
        // pageName is inherited from WDBaseFragment; initViews sets nothing else.
        pageName = "我的";
    }

    @Override
    public void renderUserInfo(UserInfoResult info) {
        showUserInfo(info);
    }

    /**
     * A failed user-info request ("userinfo") shows the network-failure toast.
     */
    @Override
    public void showError(String message) {
        // The loading indicator is hidden for every error message, not only for "userinfo".
        hideLoading();
        if ("userinfo".equals(message)) {
            ToastHelper.getInstance().show(R.string.network_fail);
        }
    }

    @Override
    public void updateUserInfo(UserInfoResult info) {
        // Uses the same rendering as renderUserInfo; this path carries the stored info from
        // loadUserInfo, which may be null.
        showUserInfo(info);
    }

    @Override
    public MvpPresenter createPresenter() {
        // Every cast of getPresenter() to UserInfoPresenter in this class depends on this method
        // returning a UserInfoPresenter.
        return createUserInfoPresenter();
    }

    /**
     * Builds the user-info presenter over the session-backed model.
     */
    public UserInfoPresenter createUserInfoPresenter() {
        return new UserInfoPresenter(new UserInfoModelImpl());
    }

    @Override
    public void showLoadError() {

    }

    @Override
    public void openHomePage() {
        // Called from UserInfoPresenter.logout after the session is cleared; the route is "home"
        // with the single extra page=1.
        HashMap<String, String> extra = new HashMap<>();
        extra.put("page", String.valueOf(1));
        String uri = ModuleRouter.getInstance().buildUri("home", extra);
        ModuleRouter.getInstance().openUri(WDApplication.getContext(), uri);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host activity to be a MainActivity; any other host throws
        // ClassCastException.
        MainActivity activity = (MainActivity) getActivity();
        activity.setTitle("我的");
    }

    @OnClick(R.id.bankcard)
    public void onBankCardClicked() {
        // Reads the session copy directly rather than the info last rendered on screen.
        UserInfoResult info = UserSession.getUserInfo();
        if (info == null) {
            ((UserInfoPresenter) getPresenter()).refreshUserInfo();
        } else if (!info.isIdcardConfirmed()) {
            // Bank-card binding requires a confirmed ID card; the dialog's confirm button leads to
            // the ID-card page through onIdCardClicked.
            ConfirmDialog dialog = ConfirmDialog.create(getActivity(), 2, R.string.password_manager_dialog_title, R.string.password_manager_dialog_bind_idcard_title);
            dialog.setPositiveListener(new BindCardConfirmListener(this, dialog));
            dialog.setPositiveText(R.string.password_manager_dialog_bind_idcard_btn);
            dialog.setNegativeListener(new BindCardCancelListener(this, dialog));
            dialog.setNegativeText(R.string.password_manager_dialog_cancel);
            dialog.show();
        } else {
            String bankCardUri = ((WDApplication) WDApplication.getContext()).appConfig.getBankCardUrl();
            ModuleRouter.getInstance().openUri(WDApplication.getContext(), bankCardUri);
        }
    }

    @OnClick(R.id.contact)
    public void onContactClicked() {
        String contactUri = ((WDApplication) WDApplication.getContext()).appConfig.getContactInfoUrl();
        ModuleRouter.getInstance().openUri(WDApplication.getContext(), contactUri);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.logInfo("Fragment", "MineFragment---onCreateView");
        // Later calls return the same root view with its binding from the first call, and binding
        // is not repeated.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_mine, container, false);
            ButterKnife.bind(this, rootView);
            // The QR-code row is hidden right after binding, so its click handler can run only if
            // the row is made visible again.
            mQrcode.setVisibility(View.GONE);
        }
        return rootView;
    }

    @OnClick(R.id.idcard)
    public void onIdCardClicked() {
        String idCardUri = ((WDApplication) WDApplication.getContext()).appConfig.getIdCardUrl();
        ModuleRouter.getInstance().openUri(WDApplication.getContext(), idCardUri);
    }

    @OnClick(R.id.login_out)
    public void onLoginOutClicked() {
        showLogoutDialog();
    }

    @OnClick(R.id.password)
    public void onPasswrodClicked() {
        Intent intent = new Intent(getActivity(), PasswordManageActivity.class);
        // Tells PasswordManageActivity whether a trade password is confirmed, as of the last info
        // rendered.
        intent.putExtra("pwd", tradePwdConfirmed);
        startActivity(intent);
    }

    @OnClick(R.id.qrcode)
    public void onQrCodeScanClicked() {
        Intent intent = new Intent();
        // Opens the fixed download url with ACTION_VIEW; if no app can handle the intent,
        // startActivity throws ActivityNotFoundException.
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse("https://download.example/app");
        intent.setData(content_url);
        startActivity(intent);
    }

    @OnClick(R.id.service_phone)
    public void onServicePhoneClicked() {
        // Dashes are removed before dialing, so a configured 400-123-4567 is dialed as 4001234567.
        String phone = ((WDApplication) WDApplication.getContext()).appConfig.getConsumerPhoneUrl().replaceAll("-", "");
        PhoneValidator.callPhone(phone);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((UserInfoPresenter) getPresenter()).refreshUserInfo();
    }

    @OnClick(R.id.version)
    public void onVersionClicked() {
        // profileController has to have been built in onViewCreated before this click can arrive.
        profileController.checkUpdate(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((UserInfoPresenter) getPresenter()).loadUserInfo();
        UpdateDialogView updateView = new UpdateDialogView(getActivity());
        profileController = new UpdatePresenter(new UpdateRepositoryImpl(), updateView);
        // The view and the presenter refer to each other, so the presenter is given to the view
        // after both have been constructed.
        updateView.setPresenter(profileController);
        // The callback shows the loading indicator when the update dialog is confirmed and hides
        // it when the dialog is cancelled.
        updateView.setCallbackListener(new MineFragmentCallbackListener(this));
    }

}
