/*
 * Lets the user set or change their account password with an SMS verification code. onCreate fills
 * a masked phone field from the current user or the intent extras and routes clicks to onClick.
 * The get-code button calls sendVerifyCode, which posts to the send-code endpoint and, on success,
 * starts a countdown held in disposable until onDestroy. The next button checks the two password
 * fields locally, then calls settingViewModel.resetPassword and passes the response through
 * resultObserver to onResetResult, which closes the screen on code 1.
 */
package com.galdavel.theater.ui.settings

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import app.media.ToastUtil
import app.media.setDebouncedClickListener
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivitySettingsPwdBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import rx.RxSchedulers
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * 修改密码和设置密码页面
 */
class ChangePwdActivity: BaseActivity(), View.OnClickListener {
    /**
     * Unmasked number used in both requests; the phone field only shows a masked copy.
     */
    private var mobile: String? = null
    /**
     * Taken from the "type" extra and passed to resetPassword, with "0" used when it is absent.
     */
    private var type:String? = null
    private lateinit var settingViewModel: SettingViewModel
    /**
     * Countdown subscription, replaced on each successful code request and disposed in onDestroy.
     */
    private var disposable: Disposable? = null
    lateinit var binding: ActivitySettingsPwdBinding
    override fun isImmersiveStatusBar(): Boolean = false

    override fun getScreenName(): String {
        return "修改密码"
    }

    override fun applyStatusBarDelayed() {

    }

    /**
     * Registered in onClick with this activity as lifecycle owner, forwarding each reset response
     * to onResetResult.
     */
    private val resultObserver = Observer<ApiResponse> { t ->
        onResetResult(t)
    }

    /**
     * Code 1 is success; any other code shows the server message if there is one, and a null
     * response only hides the progress dialog.
     */
    private fun onResetResult(t: ApiResponse?) {
        dismissProgress()
        if (t?.code == 1) {
            ToastUtil.show("重置密码成功")
            finish()
        } else {
            t?.message?.let {
                ToastUtil.show(it)
            }
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsPwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener{ view -> onBackClicked(view) }
        binding.tvGetCode.setDebouncedClickListener(this@ChangePwdActivity)

        // The current user's number wins, and the "mobile" extra is read only when the user has
        // none.
        mobile = UserInfoUtil.getCurrentUser()?.mobile
        // Label reads "change" when has_modify_pass is "1", otherwise "set".
        binding.tvTip.text = if ("1" == UserInfoUtil.getCurrentUser()?.has_modify_pass) "修改密码" else "设置密码"

        if (mobile == null) {
            intent.extras?.let {
                mobile = it.getString("mobile")
            }
        }
        intent.extras?.let {
            type = it.getString("type")
        }
        settingViewModel = getActivityScopeViewModel(SettingViewModel::class.java)
        // Example: "13812345678" becomes "138****5678"; the length check keeps the indices 3 to 7
        // in range, and shorter or null numbers are shown unmasked.
        if (mobile?.isNotEmpty() == true && mobile!!.length >= 7) {
            // 隐藏手机号中间四位
            val text = mobile!!.replaceRange(3, 7, "****")
            binding.etPhone.setText(text)
            binding.etPhone.setText(text)
        } else {
            binding.etPhone.setText(mobile)
            binding.etPhone.setText(mobile)
        }
        binding.ivPwdToggle.setDebouncedClickListener(this)
        binding.tvNext.setDebouncedClickListener(this)
        binding.tvNext.bindEditText(*arrayOf(binding.etPwd, binding.etPwdConfirm, binding.etVerification))
    }

    /**
     * Receives ticks 0 to 60 and shows remaining = 60 - t, so tick 0 shows 60 and tick 60 restores
     * the label and re-enables the button, which sendVerifyCode disabled.
     */
    class CountdownConsumer(private val activity: ChangePwdActivity) : Consumer<Long> {

        override fun accept(t: Long) {
            updateCountdown(t)
        }

        private fun updateCountdown(t: Long) {
            val remaining = 60 - t
            if (remaining == 0L) {
                activity.binding.tvGetCode.text = "获取验证码"
                activity.binding.tvGetCode.isEnabled = true
            } else {
                activity.binding.tvGetCode.text = "重新获取(${remaining})"
            }
        }
    }

    private fun sendVerifyCode() {
        showProgress()
        try {
            // A null mobile throws here, and the catch below only prints it and hides the progress
            // dialog.
            val map = mutableMapOf("mobile" to mobile!!)
            val currentUser = UserInfoUtil.getCurrentUser()
            // Falls back to zone "86" when the user or its zone is null.
            map["zone"] = "${currentUser?.zone ?: "86"}"
            map["type"] = "3"
            RetrofitManager.getInstance().post("/api/user/sendCode", map, ApiResponse::class.java, object : ResponseCallback<ApiResponse> {
                override fun onError(errorMsg: String, code: Int) {
                    ToastUtil.show(errorMsg)
                    dismissProgress()
                }

                override fun onSuccess(t: ApiResponse) {
                    dismissProgress()
                    // Skips the view updates once the activity has been destroyed.
                    if (this@ChangePwdActivity.isDestroyed) return
                    if (t.code == 1) {
                        binding.tvGetCode.isEnabled = false
                        // Cancels any running countdown so two timers never write the same label.
                        disposable?.dispose()
                        // Emits 0 to 60, the first value at once and then one per second, and is
                        // observed on the main thread because the consumer changes views.
                        disposable = Observable.intervalRange(0, 61, 0,1, TimeUnit.SECONDS)
                            .observeOn(RxSchedulers.mainThread()).subscribe(CountdownConsumer(this@ChangePwdActivity))
                    } else {
                        // Null or empty messages are not shown.
                        t.message?.takeIf { !it.isNullOrEmpty() }?.let {
                            ToastUtil.show(it)
                        }
                    }
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
            dismissProgress()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so the consumer no longer touches the binding after destruction.
        disposable?.dispose()
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.tvNext -> {
                val pwdNew = binding.etPwd.text.toString()
                // The checks run in order: the two fields must match, the length must be 8 to 32,
                // then the pattern.
                if (pwdNew != binding.etPwdConfirm.text.toString()) {
                    ToastUtil.show("两次密码不一样")
                    return
                }
                if (pwdNew.length < 8 || pwdNew.length > 32) {
                    ToastUtil.show("新密码的长度为8-32位")
                    return
                }
                // The lookaheads require a digit, an upper-case and a lower-case letter, so
                // "Abcdefg1" passes and "abcdefg1" fails; the pattern is matched on the trimmed
                // text, while the length check uses the raw text.
                var pattern = "^(?=.*[0-9].*)(?=.*[A-Z].*)(?=.*[a-z].*).{8,}$"
                if (!Pattern.matches(pattern, pwdNew.trim())) {
                    ToastUtil.show("密码长度至少8位且必须包含大小写字母和数字")
                    return
                }
                // Without a number, the click ends quietly with no request and no message.
                val phone = mobile ?: return
                showProgress()
                val code = binding.etVerification.text.toString()
                settingViewModel.resetPassword(pwdNew, code, phone, type ?: "0").observe(this, resultObserver)
            }
            R.id.ivPwdToggle -> {
                try {
                    val method: TransformationMethod = binding.etPwd.transformationMethod
                    // Compares against the shared password instance, switches both fields
                    // together, updates the icon and puts the cursor at the end of each field.
                    if (PasswordTransformationMethod.getInstance() == method) {
                        binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        binding.etPwdConfirm.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        binding.ivPwdToggle.setImageResource(R.drawable.img_pwd_show)
                        binding.etPwdConfirm.setSelection(binding.etPwdConfirm.text.toString().length)
                        binding.etPwd.setSelection(binding.etPwd.text.toString().length)
                    } else {
                        binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                        binding.etPwdConfirm.transformationMethod = PasswordTransformationMethod.getInstance()
                        binding.ivPwdToggle.setImageResource(R.drawable.img_pwd_hide)
                        binding.etPwdConfirm.setSelection(binding.etPwdConfirm.text.toString().length)
                        binding.etPwd.setSelection(binding.etPwd.text.toString().length)
                    }
                } catch (e: Exception) {
                }
            }
            R.id.tvGetCode -> {
                sendVerifyCode()
            }
        }
    }
}
