/*
 * Base MVP fragment that creates a loading dialog on the host activity, calls the subclass's
 * initViews from onCreate, and passes pageName to the b_2 calls on resume and pause.
 */
package com.talnonia.shidai.base;

import android.os.Bundle;

import com.b.a.b_2;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.talnonia.shidai.widget.LoadingDialog;

public abstract class WDBaseFragment<V extends MvpView, P extends MvpPresenter<V>> extends BaseMvpFragment<V, P> {

    private LoadingDialog loadingDialog;

    protected String pageName = "wdsd";

    private void createLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
    }


    protected abstract void initViews();

   public void showLoading() {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because this runs in onCreate, which comes before onCreateView, initViews runs once per
        // fragment creation and before the fragment's own view exists.
        initViews();

        createLoadingDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        b_2.b(pageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        b_2.a(pageName);
    }

}
