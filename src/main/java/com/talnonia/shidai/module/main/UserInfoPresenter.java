/*
 * Connects UserInfoModel to UserInfoView.
 */
package com.talnonia.shidai.module.main;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.talnonia.shidai.net.model.UserInfoResult;

public class UserInfoPresenter extends MvpBasePresenter<UserInfoView> {

    private UserInfoModel model;

    public UserInfoPresenter(UserInfoModel model) {
        this.model = model;
    }

    /**
     * loadUserInfo and logout call the view synchronously, so they require it to be attached; only
     * the asynchronous refresh reply checks attachment, in UserInfoModelCallback.
     */
    public void loadUserInfo() {
        UserInfoResult userInfo = this.model.getUserInfo();
        getView().updateUserInfo(userInfo);
    }

    public void logout() {
        // The session is cleared before openHomePage runs, so the home page opens without the
        // user's data.
        this.model.clearUserInfo();
        getView().openHomePage();
    }

    public void refreshUserInfo() {
        this.model.requestUserInfo(new UserInfoModelCallback(this));
    }
}
