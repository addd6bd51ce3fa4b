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
        // failure; the others are the pages of the login chain it opens.
        super(context, "com.galdavel.theater.ui.login.activity.PhoneInputActivity",
                "com.galdavel.theater.ui.login.activity.VerificationCodeActivity",
                "com.galdavel.theater.ui.login.activity.PwdLoginActivity",
                "com.galdavel.theater.ui.login.activity.InvitationCodeActivity",
                "com.galdavel.theater.ui.login.chosecountry.PickActivity");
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
