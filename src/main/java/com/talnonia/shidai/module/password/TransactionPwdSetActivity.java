/*
 * Lets the user set a transaction password by typing into a single field. The first six characters
 * are the password and the following ones its confirmation, each shown as a row of six selectable
 * cells. Every text change re-splits the text into passwordPair and scrolls the confirmation row
 * into view once the text passes six characters. It then either submits both halves to ApiClient,
 * clears the field after a full but mismatched confirmation, or shows the hint. The scroll moves
 * down only after onWindowFocusChanged has measured scrollOffset, and Back finishes with a cancel
 * status.
 */
package com.talnonia.shidai.module.password;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseActivity;
import com.talnonia.shidai.base.WDBasePresenter;
import com.talnonia.shidai.module.password.input.InputHelper;
import com.talnonia.shidai.net.ApiClient;
import com.talnonia.shidai.utils.LogUtils;
import com.talnonia.shidai.utils.ToastHelper;

import java.util.List;

public class TransactionPwdSetActivity
  extends WDBaseActivity {

    @BindView(R.id.confirm_password_hint)
    TextView                confirmPasswordHint;
    @BindViews({R.id.confirm_password_placeholder_1, R.id.confirm_password_placeholder_2, R.id.confirm_password_placeholder_3, R.id.confirm_password_placeholder_4, R.id.confirm_password_placeholder_5, R.id.confirm_password_placeholder_6})
    List<View>              confirmPasswordPlaceHolders;
    @BindView(R.id.content_wrapper)
    LinearLayout            contentWrapper;
    /**
     * Stays zero until onWindowFocusChanged measures it; while it is zero, scrolling for the
     * confirmation goes to the top.
     */
    private int             scrollOffset;
    @BindView(R.id.error_message)
    TextView                errorMessage;
    @BindView(R.id.head)
    View                    head;
    @BindView(R.id.password)
    EditText                passwordEdit;
    @BindViews({R.id.password_placeholder_1, R.id.password_placeholder_2, R.id.password_placeholder_3, R.id.password_placeholder_4, R.id.password_placeholder_5, R.id.password_placeholder_6})
    List<View>              passwordPlaceHolders;
    PasswordPair            passwordPair;
    @BindView(R.id.root)
    ScrollView              rootScroll;
    Intent                  cancelIntent;
    Intent                  resultIntent;
    private Handler handler;

    public TransactionPwdSetActivity() {
        // Created in the constructor, before onCreate, so every callback can read passwordPair.
        passwordPair = new PasswordPair(this);
        handler = new Handler();
    }

    /**
     * Index i is selected when i < selectedCount, so a negative count clears the whole row; each
     * list needs at least six views.
     */
    private void updatePlaceHolders(List<View> views, int selectedCount) {
        for (int i = 0; i < 6; i++) {
            View view = views.get(i);
            view.setSelected(i < selectedCount);
        }
    }

    // The first six characters are the password, the rest its confirmation
    private void parsePassword() {
        String text = InputHelper.getText(passwordEdit);
        int len = InputHelper.getTextLength(passwordEdit);
        // For example, eight characters give a password of the first six and a confirmPassword of
        // the last two; six or fewer leave the confirmation empty.
        if (len <= 6) {
            passwordPair.password = text;
            passwordPair.confirmPassword = "";
        } else {
            passwordPair.password = text.substring(0, 6);
            passwordPair.confirmPassword = text.substring(6, len);
        }
        LogUtils.logInfo("native", "parsePassword: " + passwordPair.password.length() + ", " + passwordPair.confirmPassword.length());
    }

    private boolean checkPassword() {
        parsePassword();
        return passwordPair.isValid();
    }

    private void showHint() {
        errorMessage.setText(R.string.transaction_set_password_hint);
        int color = getResources().getColor(R.color.transaction_set_password_hint);
        errorMessage.setTextColor(color);
    }

    private void showError() {
        errorMessage.setText(R.string.transaction_set_password_error);
        int color = getResources().getColor(R.color.transaction_set_password_hint_error);
        errorMessage.setTextColor(color);
    }

    final void clearInput() {
        // Setting the text fires onPasswordChanged again, which redraws both placeholder rows from
        // the emptied text; the keyboard runnable follows after 500 milliseconds.
        passwordEdit.setText(null);
        new Handler().postDelayed( new TransactionPwdSetShowKeyboardRunnable(this), 500L);
    }

    /**
     * The server refused the password, so the input starts over.
     */
    void onSetPasswordError() {
        clearInput();
    }

    private void submitPassword() {
        // Loading is shown before the request starts, and the callback receives this activity.
        showLoading();
        ApiClient.getInstance().setTransactionPwd(passwordPair.password, passwordPair.confirmPassword, new TransactionPwdSetCallback(this));
    }

    @Override
    protected void initViews() {
        pageName = "输入交易密码";
    }

    @Override
    public MvpPresenter createPresenter() {
        return createBasePresenter();
    }
    /**
     * Enter is always consumed here and never reaches the superclass, and only its key-down acts;
     * every other key is passed on and its result returned.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        LogUtils.logInfo("native", "dispatchKeyEvent: " + event.getKeyCode());
        boolean result = true;
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                // the key-up of the same press submits nothing again
            } else if (checkPassword()) {
                submitPassword();
            } else {
                showError();
            }
        } else {
            result = super.dispatchKeyEvent(event);
        }
        return result;
    }

    public WDBasePresenter createBasePresenter() {
        return new WDBasePresenter();
    }

    @Override
    public void onBackPressed() {
        // The cancel intent is built once and reused on later presses.
        if (cancelIntent == null) {
            cancelIntent = new Intent();
            cancelIntent.putExtra("status", "error_user_cancel");
        }
        setResult(Activity.RESULT_CANCELED, cancelIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_pwd_set);
        ButterKnife.bind(this);

        setTitle("输入交易密码");
        setLeftClickListener(new TransactionPwdSetBackClickListener(this));

        // Raising the keyboard at once lets the user start typing without tapping a cell.
        InputHelper.raiseKeyboard(this, passwordEdit);
    }

    @OnTextChanged(R.id.password)
    void onPasswordChanged(Editable text) {
        LogUtils.logInfo("native", "password changed");
        int len = InputHelper.getLength(text);
        // Past six characters the user is typing the confirmation, so the view scrolls down by
        // scrollOffset; otherwise it returns to the top.
        if (len > 6) {
            rootScroll.smoothScrollTo(0, scrollOffset);
        } else {
            rootScroll.smoothScrollTo(0, 0);
        }
        updatePlaceHolders(passwordPlaceHolders, len);
        // len - 6 counts the confirmation characters: nine typed characters select three
        // confirmation cells, and five give -1, which clears the row.
        updatePlaceHolders(confirmPasswordPlaceHolders, len - 6);

        if (checkPassword()) {
            submitPassword();
        } else {
            // A complete confirmation that fails the check means the pair is wrong, so the user is
            // told and both halves start over.
            if (InputHelper.isSixDigits(passwordPair.confirmPassword)) {
                ToastHelper.getInstance().show(R.string.transaction_set_password_error);
                clearInput();
            } else {
                // A partial entry shows the neutral hint, which replaces any error shown by Enter.
                showHint();
            }
        }
    }

    @OnClick({R.id.password_placeholder_parent, R.id.confirm_password_placeholder_parent})
    void onPasswordPlaceHolderClick(View view) {
        LogUtils.logInfo("native", "onPasswordPlaceHolderClick");
        InputHelper.raiseKeyboard(this, passwordEdit);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Computed only while scrollOffset is zero, so this runs again until a nonzero offset is
        // stored.
        if (scrollOffset == 0) {
            int[] pt = new int[2];
            confirmPasswordHint.getLocationOnScreen(pt);
            // The offset is the hint's top on screen less the header height: a hint at y 400 with
            // a 100-high header gives 300.
            scrollOffset = pt[1] - head.getHeight();

            // Enlarges the content so that the scroll view can reach that offset: a root 1200 high
            // gives 1200 - 100 + 300 = 1400.
            int fixHeight = rootScroll.getHeight() - head.getHeight() + scrollOffset;
            ViewGroup.LayoutParams params = contentWrapper.getLayoutParams();
            params.height = fixHeight;
            contentWrapper.setLayoutParams(params);
        }
    }

}
