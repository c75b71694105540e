package com.talnonia.shidai.base;

/**
 * Base Presenter
 */

public class WDBasePresenter extends com.hannesdorfmann.mosby.mvp.a_2<Object> {
}
