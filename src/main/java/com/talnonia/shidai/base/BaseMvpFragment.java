/*
 * Ties one presenter to this fragment's view lifecycle rather than to the fragment's own lifetime.
 * onCreate builds the presenter through createPresenter, onViewCreated attaches the fragment as
 * its view, and onDestroyView detaches it. A presenter can therefore outlive one view and be
 * attached again to the next view, if the fragment itself survives.
 */
package com.talnonia.shidai.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Fragment that owns one presenter: created in onCreate, attached in onViewCreated before the
 * subclass code runs, detached in onDestroyView.
 */
public abstract class BaseMvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends Fragment implements MvpView {

    protected P presenter;

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // createPresenter may return null; the fragment then runs without a presenter, and the
        // detach in onDestroyView is skipped too.
        if (presenter != null) {
            // The cast is unchecked because of erasure, so a subclass that does not implement V
            // fails only later, when the presenter calls V's methods.
            presenter.attachView((V) this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // Passes whether this fragment is retained across recreation, so the presenter can
            // tell a retained fragment from one being torn down.
            presenter.detachView(getRetainInstance());
        }
    }
}
