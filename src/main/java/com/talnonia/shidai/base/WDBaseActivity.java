/*
 * Base MVP activity that owns a shared title bar (left back area, title text, right text or icon)
 * and a loading dialog. The public setters record the wanted header state in fields and also apply
 * it at once if the views are bound. refreshHeader in onStart reapplies the recorded state, so
 * calls made before the views exist still take effect. Every start also runs the subclass's
 * initViews after the header refresh, and every creation stops the floating window service.
 */
package com.talnonia.shidai.base;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.b.a.b_2;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wandaloans.timesloan.R;
import com.talnonia.shidai.utils.DensityUtils;
import com.talnonia.shidai.utils.LogUtils;
import com.talnonia.shidai.widget.LoadingDialog;
import com.talnonia.shidai.widget.floatwindow.FloatWindowService;

public abstract class WDBaseActivity<V extends MvpView, P extends MvpPresenter<V>> extends WDMvpActivity<V, P> {
    private LoadingDialog loadingDialog;

    /**
     * Passed to the b_2 calls in onResume and onPause; subclasses can assign their own value.
     */
    protected String pageName = "wdsd";
    @BindView(R.id.common_head_left)
    protected ViewGroup mCommonHeadLeft;
    @BindView(R.id.common_head_right)
    protected TextView mCommonHeadRight;
    @BindView(R.id.common_head_title)
    protected TextView mCommonHeadTitle;
    /**
     * Null means that, when the header is refreshed, the left area falls back to a
     * BackClickListener that finishes this activity.
     */
    private View.OnClickListener leftClickListener = null;
    private View.OnClickListener rightClickListener = null;

    private String titleText = "";

    private String rightText = "";

    /**
     * By default the left area is shown and the right one stays hidden until a right text or icon
     * is set.
     */
    private boolean leftVisible = true;
    private boolean rightVisible = false;

    private void stopFloatWindow() {
        stopService(new Intent(this, FloatWindowService.class));
    }

    protected abstract void initViews();

    private void createLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
    }

    /**
     * The right text is applied only while the right view is visible, and a null title is skipped
     * here so the view keeps the text it already had.
     */
    private void refreshHeader() {
        if (mCommonHeadLeft != null) {
            if (leftVisible) {
                mCommonHeadLeft.setVisibility(View.VISIBLE);
                if (leftClickListener != null) {
                    mCommonHeadLeft.setOnClickListener(leftClickListener);
                } else {
                    mCommonHeadLeft.setOnClickListener(new BackClickListener(this));
                }
            } else {
                mCommonHeadLeft.setVisibility(View.GONE);
            }
        }

        if (mCommonHeadRight != null) {
            if (rightVisible) {
                mCommonHeadRight.setText(rightText);
                mCommonHeadRight.setVisibility(View.VISIBLE);
                if (rightClickListener != null) {
                    mCommonHeadRight.setOnClickListener(rightClickListener);
                }
            } else {
                mCommonHeadRight.setVisibility(View.GONE);
            }
        }
        if (mCommonHeadTitle != null) {
            if (titleText != null) {
                mCommonHeadTitle.setText(titleText);
            }
        }

    }

    /**
     * Shows the right view with the given drawable on its left side, sized to a 19 dp square. A
     * failed drawable lookup is logged and the listener is still attached, while a null listener
     * leaves any earlier listener in place.
     */
    public void setRightIcon(int icon, View.OnClickListener listener) {
        rightVisible = true;
        rightClickListener = listener;
        if (mCommonHeadRight != null) {
            mCommonHeadRight.setVisibility(View.VISIBLE);
            Drawable drawable;
            try {
                drawable = getResources().getDrawable(icon);
                drawable.setBounds(new Rect(0, 0, DensityUtils.dpToPx(19.0), DensityUtils.dpToPx(19.0)));
                mCommonHeadRight.setCompoundDrawables(drawable, null, null, null);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
            if (listener != null) {
                mCommonHeadRight.setOnClickListener(listener);
            }
        }
    }

    /**
     * Recording the listener lets refreshHeader reattach it on the next start; a null listener
     * leaves the current click handler until then, when the back action is installed.
     */
    public void setLeftClickListener(View.OnClickListener listener) {
        leftVisible = true;
        leftClickListener = listener;
        if (mCommonHeadLeft != null) {
            mCommonHeadLeft.setVisibility(View.VISIBLE);
            if (listener != null) {
                mCommonHeadLeft.setOnClickListener(listener);
            }
        }
    }

    public void setTitle(String title) {
        titleText = title;
        if (mCommonHeadTitle != null) {
            mCommonHeadTitle.setText(title);
        }
    }

    public void setRightText(String text, View.OnClickListener listener) {
        rightVisible = true;
        this.rightText = text;
        rightClickListener = listener;
        if (mCommonHeadRight != null) {
            mCommonHeadRight.setVisibility(View.VISIBLE);
            mCommonHeadRight.setText(text);
            if (listener != null) {
                mCommonHeadRight.setOnClickListener(listener);
            }
        }
    }

    public void setLeftVisible(boolean visible) {
        leftVisible = visible;
        if (mCommonHeadLeft != null) {
            mCommonHeadLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setRightVisible(boolean visible) {
        rightVisible = visible;
        if (mCommonHeadRight != null) {
            mCommonHeadRight.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Creates the dialog lazily in case it was never made, then shows it; hideLoading does nothing
     * before a dialog exists.
     */
    protected void showLoading() {
        if (loadingDialog == null) {
            createLoadingDialog();
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createLoadingDialog();
        stopFloatWindow();
    }

    @Override
    protected void onPause() {
        super.onPause();
        b_2.b(pageName);
        b_2.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        b_2.a(pageName);
        b_2.b(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The header is refreshed before initViews, so setter calls a subclass makes there act
        // directly on the bound views; both steps run on every start, not only the first.
        refreshHeader();
        initViews();
    }
}
