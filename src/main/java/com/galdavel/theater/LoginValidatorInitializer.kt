/*
 * Initializes the login validator, then the login helper, from the application context when App
 * Startup runs, with no prerequisite initializers.
 */
package com.galdavel.theater

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import login.LoginHelper
import loginvalidator.LoginValidator

/**
 * 登录验证器初始化器
 * 初始化登录验证器和登录工具
 */
class LoginValidatorInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        initLoginValidator(context)
    }

    fun initLoginValidator(context: Context) {
        // Every exception, including a failed cast, is swallowed; if the validator step throws,
        // LoginHelper is never initialized.
        try {
            LoginValidator.getInstance().init(context as Application)
            LoginHelper.initLogin(context as Application)
        } catch (_: Exception) { }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
