package com.talnonia.shidai.base;

/**
 * Base Presenter
 */

public class WDBasePresenter extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<com.hannesdorfmann.mosby.mvp.MvpView> {
}
