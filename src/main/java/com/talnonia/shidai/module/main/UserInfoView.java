/*
 * View side of the user-info screen, driven by UserInfoPresenter and UserInfoModelCallback;
 * MineFragment implements it.
 */
package com.talnonia.shidai.module.main;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.talnonia.shidai.net.model.UserInfoResult;

public interface UserInfoView extends MvpView {

    void renderUserInfo(UserInfoResult userInfo);

    void showError(String message);

    void updateUserInfo(UserInfoResult userInfo);

    void showLoadError();

    void openHomePage();
}
