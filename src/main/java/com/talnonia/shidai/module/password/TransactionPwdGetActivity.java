/*
 * Collects a transaction password and returns it to the caller as an activity result. Each text
 * change selects one placeholder cell per entered character. Once InputHelper.isSixDigits accepts
 * the text, the activity puts the password and a success status into the result and finishes.
 * Enter either does the same or shows the error, and Back finishes with a cancel status.
 * ButterKnife.bind in onCreate connects the views and handlers through the ViewBinder.
 */
package com.talnonia.shidai.module.password;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDApplication;
import com.talnonia.shidai.base.WDBaseActivity;
import com.talnonia.shidai.base.WDBasePresenter;
import com.talnonia.shidai.module.password.input.InputHelper;
import com.talnonia.shidai.router.ModuleRouter;
import com.talnonia.shidai.utils.LogUtils;

import java.util.List;

public class TransactionPwdGetActivity
  extends WDBaseActivity {

    @BindView(R.id.error_message)
    TextView        errorMessage;
    @BindView(R.id.password)
    EditText        passwordEdit;
    @BindViews({R.id.password_placeholder_1, R.id.password_placeholder_2, R.id.password_placeholder_3, R.id.password_placeholder_4, R.id.password_placeholder_5, R.id.password_placeholder_6})
    List<View>      passwordPlaceHolders;

    /**
     * Selects the first selectedCount cells and clears the rest; views must hold at least six
     * items, and a count of zero or less clears every cell.
     */
    private void updatePlaceHolders(List<View> views, int selectedCount) {
        for (int i = 0; i < 6; i++) {
            View view = views.get(i);
            view.setSelected(i < selectedCount);
        }
    }

    private boolean isPasswordComplete() {
        return InputHelper.isSixDigits(passwordEdit.getText());
    }

    /**
     * The caller reads the status and password extras from this result intent.
     */
    private void submitResult() {
        String password = passwordEdit.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("status", "success");
        intent.putExtra("password", password);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void hideError() {
        // INVISIBLE rather than GONE keeps the message's space, so the layout does not jump.
        errorMessage.setVisibility(View.INVISIBLE);
    }

    private void showError() {
        errorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        pageName = "输入密码";
    }

    @Override
    public MvpPresenter createPresenter() {
        return createBasePresenter();
    }

    /**
     * Enter's key-down submits only a complete six-digit password; otherwise the error shows, the
     * keyboard is raised again and the key is consumed by returning false before the superclass
     * sees it. Enter's key-up is consumed the same way without acting.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            } else if (isPasswordComplete()) {
                // After submitting, the key-down event still passes on to the superclass below.
                submitResult();
            } else {
                showError();
                InputHelper.raiseKeyboard(this, passwordEdit);
                return false;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public WDBasePresenter createBasePresenter() {
        return new WDBasePresenter();
    }

    @Override
    public void onBackPressed() {
        // A cancel reports status error_user_cancel together with RESULT_CANCELED.
        Intent intent = new Intent();
        intent.putExtra("status", "error_user_cancel");
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_pwd_get);
        // Binding must follow setContentView so that the views exist, and must precede
        // raiseKeyboard, which uses passwordEdit.
        ButterKnife.bind(this);

        setTitle("输入密码");
        setLeftClickListener(new TransactionPwdGetBackClickListener(this));

        InputHelper.raiseKeyboard(this, passwordEdit);
    }

    @OnTextChanged(R.id.password)
    void onPasswordChanged(Editable text) {
        LogUtils.logInfo("native", "password changed");
        // Any error left by a rejected Enter disappears as soon as the text changes.
        hideError();
        if (text != null) {
            // For example, three typed characters select cells 0 to 2; the sixth completes the
            // password and submits at once, without Enter.
            int len = InputHelper.getLength(text);

            updatePlaceHolders(passwordPlaceHolders, len);
            if (isPasswordComplete()) {
                submitResult();
            }
        }
    }

    @OnClick(R.id.password_forget)
    void onPasswordForget(View view) {
        // Opens the reset-trade-password address from the application's config through the router,
        // using the application context.
        ModuleRouter.getInstance().openUri(WDApplication.getContext(), ((WDApplication)WDApplication.getContext()).appConfig.getResetTradePwdUrl());
    }

    @OnClick(R.id.password_placeholder_parent)
    void onPasswordPlaceHolderClick(View view) {
        LogUtils.logInfo("native", "onPasswordPlaceHolderClick");
        passwordEdit.getText();
        // Tapping the placeholder row brings the keyboard back for passwordEdit, which receives
        // all input.
        InputHelper.raiseKeyboard(this, passwordEdit);
    }

}
