/*
 * Runs the last step of account deletion. It shows the current user's masked phone number and lets
 * the user request an SMS code, which starts a 60-second resend countdown. After the user enters a
 * code and confirms a warning dialog, it posts the mobile, code and reason to the unsubscribe
 * endpoint and opens the status route. The fields `mobile`, `captcha` and `reason` are filled at
 * different times: `mobile` in `initData`, `captcha` on confirm, and `reason` from the intent.
 * `onCreate` wires the listeners before `initData` runs, but taps can only arrive after both have
 * run.
 */
package com.galdavel.theater.ui.me.activity.logoff

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galdavel.theater.databinding.ActivityLogOffConfirmBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.view.dialog.YbConfirmDialog
import app.media.ToastUtil
import dialog.ButtonInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import rx.RxSchedulers
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

@Route(path = "/app/user_deleteAccount_confirm")
class LogOffConfirmActivity : BaseActivity() {
    private lateinit var binding: ActivityLogOffConfirmBinding
    /**
     * Holds the running countdown subscription. It is replaced on each successful send and
     * disposed in `onDestroy`, so no tick updates the view after the activity is gone.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Comes from the "reason" intent extra. It is sent as the "reasons" parameter, with null sent
     * as an empty string.
     */
    private var reason: String? = ""
    /**
     * Read from the current user in `initData`. It stays null when there is no user or no mobile.
     */
    private var mobile: String? = ""
    /**
     * Read from the input field only when confirm is pressed, not on every edit.
     */
    private var captcha: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogOffConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }
        initView()
        initData()
    }

    override fun initData() {
        reason = intent.getStringExtra("reason")
        val user = UserInfoUtil.getCurrentUser()
        mobile = user?.mobile
        // For example, "13812345678" becomes "138****5678". A null number counts as length 0, so
        // null and numbers shorter than 7 characters are shown unmasked.
        if ((mobile?.length ?: 0) >= 7) {
            // Mask the middle four digits of the phone number
            binding.tvPhone.text = mobile!!.replaceRange(3, 7, "****")
        } else {
            binding.tvPhone.text = mobile
        }
    }

    override fun initView() {
        binding.tvGetCode.setOnClickListener {
            onSendCodeClick(it)
        }
        binding.btnNext.setOnClickListener {
            onConfirmClick(it)
        }
    }

    override fun applyStatusBarDelayed() {}
    private fun onSendCodeClick(view: View) {
        sendVerificationCode()
    }

    private fun onConfirmClick(view: View) {
        captcha = binding.etCode.text.toString()
        // Only emptiness is checked here. The length and format of the code are left to the
        // server.
        if (captcha.isNullOrEmpty()) {
            ToastUtil.show("请输入正确的验证码")
            return
        }
        // The deletion request is sent only from this dialog's right button. The left button is
        // given a label and no click action.
        val dialog = YbConfirmDialog.newInstance()
        dialog.setTitle("温馨提示")
        dialog.setContent("注销账号为不可恢复操作，您的全部账户信息将永久删除且无法恢复！")
        dialog.setRightButtonInfo(ButtonInfo("确定注销") { v: View ->
            onUnsubscribeConfirmed(v)
        })
        dialog.setLeftButtonInfo(ButtonInfo("我再想想"))
        dialog.show(supportFragmentManager, "tip")
    }

    /**
     * Sends a null mobile, code or reason as an empty string. On success it opens the status route
     * without finishing this activity. On error it shows the throwable's message. The subscription
     * is registered through `addDisposable`.
     */
    private fun onUnsubscribeConfirmed(v: View) {
        showProgress()
        val params = LinkedHashMap<String, String>()
        params["mobile"] = mobile ?: ""
        params["captcha"] = captcha ?: ""
        params["reasons"] = reason ?: ""
        addDisposable(RetrofitManager.getInstance().getSingle(
            "/api/user/unsubscribeWait",
            params,
            ApiResponse::class.java
        ).subscribe(
            {
                dismissProgress()
                ARouter.getInstance().build("/app/user_deleteAccount_status").navigation()
            },
            {
                dismissProgress()
                ToastUtil.show(it.message)
            }
        ))

    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * `mobile!!` throws when the user has no mobile. The catch block then only logs and hides the
     * progress, so no code request is sent.
     */
    private fun sendVerificationCode() {
        showProgress()
        try {
            val params = mutableMapOf<String, String>().apply {
                put("mobile", mobile!!)
                // Falls back to "86" when there is no current user or the user's zone is null.
                put("zone", UserInfoUtil.getCurrentUser()?.zone ?: "86")
                put("type", "11")
            }

            RetrofitManager.getInstance()
                .post("/api/user/sendCode", params, ApiResponse::class.java,
                    object : ResponseCallback<ApiResponse> {
                        override fun onError(errorMessage: String, errorCode: Int) {
                            ToastUtil.show(errorMessage)
                            dismissProgress()
                        }

                        override fun onSuccess(response: ApiResponse) {
                            dismissProgress()
                            // The callback can arrive after the activity is destroyed. This check
                            // stops it from touching the binding in that case.
                            if (this@LogOffConfirmActivity.isDestroyed) return
                            // A response code of 1 counts as success. Any other code only shows
                            // the server message.
                            if (response.code == 1) {
                                binding.tvGetCode.isEnabled = false
                                // Cancels any earlier countdown so that two timers never write to
                                // the same label.
                                timerDisposable?.dispose()
                                // 60-second countdown before a new code can be requested
                                timerDisposable =
                                    Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                                        .observeOn(RxSchedulers.mainThread())
                                        .subscribe { countdown ->
                                            val remainingTime = 60 - countdown
                                            // `intervalRange(0, 61, 0, 1s)` emits 0 to 60, with
                                            // the first value immediately. The label therefore
                                            // counts 60 down to 1, and at tick 15 it shows 45. On
                                            // the last tick the label is reset and the button is
                                            // enabled again.
                                            if (remainingTime == 0L) {
                                                binding.tvGetCode.text = "获取验证码"
                                                binding.tvGetCode.isEnabled = true
                                            } else {
                                                binding.tvGetCode.text = "重新获取($remainingTime)"
                                            }
                                        }
                            } else {
                                // A null or empty message shows no toast.
                                response.message?.let { msg ->
                                    if (msg.isNotEmpty()) {
                                        ToastUtil.show(msg)
                                    }
                                }
                            }
                        }
                    }
                )
        } catch (e: Exception) {
            e.printStackTrace()
            dismissProgress()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the countdown here because it is not registered with `addDisposable`.
        timerDisposable?.dispose()
    }
}
