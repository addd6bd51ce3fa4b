package com.galdavel.theater.ui.login.util;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdavel.theater.ui.login.util.validator.PageValidator;

import org.jetbrains.annotations.Nullable;

/**
 *  登录页面校验
 *
 */
public final class LoginPageValidator extends PageValidator {

    public LoginPageValidator(@Nullable  Context context) {
        // The first name is the main page. Reaching it while still logged out is reported as
        // failure.
        super(context, "com.galdavel.theater.ui.login.activity.LoginActivity");
    }

    @Override
    public void doPageValidate() {
        ARouter.getInstance().build("/app/login").navigation();
    }

    @Override
    public boolean isValid() {
        return UserInfoUtil.isLoggedIn();
    }
}
