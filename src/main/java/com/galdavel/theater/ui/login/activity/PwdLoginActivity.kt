/*
 * Signs in with a password for the phone number the caller passes under "phone". btNext posts
 * mobile and password to /api/user/login. On success it hands the returned data to
 * UserInfoUtil.onLoginSuccess, sets RESULT_PWD_LOGIN and finishes. The forget-password button
 * opens ChangePwdActivity with the same number and a type of "1". The eye icon switches the
 * password field between masked and plain text.
 */
package com.galdavel.theater.ui.login.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityPwdLoginBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.settings.ChangePwdActivity
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LoginDataResult
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import app.media.ToastUtil
import app.media.setDebouncedClickListener

/**
 * 密码登录页
 */
class PwdLoginActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityPwdLoginBinding

    private fun navigateBack(v: View) { onBackPressed() }

    override fun isImmersive(): Boolean {
        return false
    }


    /**
     * Replaced in onCreate by the "phone" extra, which can be null if the caller did not set it.
     */
    private var phone: String? = ""
    private fun login() {
        try {
            // The progress indicator is shown before the request starts. The error callback, the
            // success callback and the catch below each dismiss it.
            showProgress()
            RetrofitManager.getInstance().post(
                "/api/user/login",
                mutableMapOf(
                    Pair("mobile", phone!!),
                    Pair("password", binding.etPwd.text.toString())),
                LoginDataResult::class.java,
                object : ResponseCallback<LoginDataResult> {
                    override fun onError(errorMessage: String, errorCode: Int) {
                        // Shows the server's message to the user. errorCode is not used.
                        ToastUtil.show(errorMessage)
                        dismissProgress()
                    }

                    override fun onSuccess(responseData: LoginDataResult) {
                        dismissProgress()
                        UserInfoUtil.onLoginSuccess(this@PwdLoginActivity, responseData.data)
                        // RESULT_PWD_LOGIN is the code PhoneInputActivity forwards to its own caller before
                        // finishing.
                        setResult(VerificationCodeActivity.RESULT_PWD_LOGIN)
                        finish()
                    }
                })
        }
        catch (e: Exception) {
            e.printStackTrace()
            dismissProgress()
        }
    }

    override fun applyStatusBarDelayed() {
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btPwdForget -> {
                startActivity(Intent(this, ChangePwdActivity::class.java).apply {
                    // Passes the current number along, so the password-change screen gets the same
                    // mobile as this login would use.
                    putExtra("mobile", phone)
                    putExtra("type", "1")
                })
            }
            R.id.ivPwdToggle -> {
                try {
                    val method = binding.etPwd.transformationMethod
                    // Compares against the shared PasswordTransformationMethod instance. A masked
                    // field is switched to plain text with the "hide" icon. Any other state is
                    // masked again with the "show" icon.
                    if (PasswordTransformationMethod.getInstance() == method) {
                        binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        binding.ivPwdToggle.setImageResource(R.drawable.img_pwd_hide)
                        // Changing the transformation method can move the cursor, so it is put
                        // back at the end of the text.
                        binding.etPwd.setSelection(binding.etPwd.text.toString().length)
                    } else {
                        binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                        binding.ivPwdToggle.setImageResource(R.drawable.img_pwd_show)
                        binding.etPwd.setSelection(binding.etPwd.text.toString().length)
                    }
                } catch (e: java.lang.Exception) {
                }
            }
            R.id.btNext -> {
                login()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPwdLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener { v: View -> this.navigateBack(v) }
        binding.btPwdForget.setDebouncedClickListener(this)
        binding.ivPwdToggle.setDebouncedClickListener(this)
        binding.btNext.setDebouncedClickListener(this)
        binding.btNext.bindEditText(binding.etPwd)
        intent?.extras?.let {
            // Only "phone" is read from the extras. Without extras, phone stays as the empty
            // string.
            phone = it.getString("phone")
        }
    }
}
