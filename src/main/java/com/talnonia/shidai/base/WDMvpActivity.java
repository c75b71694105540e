package com.talnonia.shidai.base;

import android.app.Activity;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Plain Activity that owns one presenter: created and attached in onCreate, detached in onDestroy.
 * The activity itself is the view, so subclasses implement V.
 */
public abstract class WDMvpActivity<V extends MvpView, P extends MvpPresenter<V>> extends Activity implements MvpView {

    protected P presenter;

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        // createPresenter may return null; the activity then runs without a presenter.
        if (presenter != null) {
            presenter.attachView((V) this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // isChangingConfigurations is true when the activity is destroyed for a rotation or
            // similar change.
            presenter.detachView(isChangingConfigurations());
        }
    }
}
