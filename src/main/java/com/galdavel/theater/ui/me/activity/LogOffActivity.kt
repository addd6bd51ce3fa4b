/*
 * Lets the signed-in user request account deactivation. It shows the stored mobile number, sends a
 * verification code when asked, and submits that code with a typed reason to the unsubscribe
 * endpoint. Asking for a code starts a 60-second countdown on the code button. The countdown is
 * held in countdownDisposable and disposed before a new one starts and in onDestroy. A successful
 * submit signs the user out and opens the main tab. A launched screen that returns result code
 * 1003 has that code passed back to this activity's caller, and this screen closes.
 */
package com.galdavel.theater.ui.me.activity

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityLogOffBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import app.media.ToastUtil
import app.media.setDebouncedClickListener
import rx.RxSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

@Route(path = "/app/user_deleteAccount")
class LogOffActivity : BaseActivity(), View.OnClickListener, ActivityResultCallback<ActivityResult> {

    private lateinit var binding: ActivityLogOffBinding
    /**
     * Current countdown subscription for the code button, kept so it can be replaced on resend and
     * stopped when the activity is destroyed.
     */
    private var countdownDisposable: Disposable? = null

    /**
     * Mobile number of the current user, read once in onCreate and reused by both requests; null
     * when no user is returned.
     */
    private var mobile: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogOffBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        binding.tvGetCode.setDebouncedClickListener(this)
        val currentUser = UserInfoUtil.getCurrentUser()
        mobile = currentUser?.mobile
        binding.etPhone.setText(mobile)
        binding.tvNext.setDebouncedClickListener(this)

        binding.tvNext.bindEditText(binding.etVerification, binding.etReason)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its ticks no longer write to the views of a destroyed activity.
        countdownDisposable?.dispose()
    }

    /**
     * 发送验证码
     */
    private fun sendVerificationCode() {
        showProgress()
        try {
            // If mobile is null, the !! throws here and the catch below only logs it and hides the
            // progress, so no request is sent; the zone falls back to "86" when the user or its
            // zone is missing.
            val hashMapOf = mutableMapOf(
                "mobile" to mobile!!,
                "zone" to (UserInfoUtil.getCurrentUser()?.zone ?: "86"),
                "type" to "8" //注销验证码8
            )
            RetrofitManager.getInstance().post("/api/user/sendCode",
                hashMapOf,
                ApiResponse::class.java,
                object : ResponseCallback<ApiResponse> {
                    override fun onSuccess(data: ApiResponse) {
                        dismissProgress()
                        // Progress is dismissed before this check so the dialog is hidden even if
                        // the activity is already gone.
                        if (this@LogOffActivity.isDestroyed) return
                        when (data.code) {
                            1 -> {
                                binding.tvGetCode.isEnabled = false;
                                // Any running countdown is disposed first so two timers never
                                // write the button text at once.
                                countdownDisposable?.dispose()
                                // Emits 0 to 60, which is 61 ticks: the first at once, then one
                                // per second, delivered on the main thread.
                                countdownDisposable =
                                    Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                                        .observeOn(RxSchedulers.mainThread())
                                        .subscribe(object : Consumer<Long> {
                                            override fun accept(t: Long) {
                                                // Tick 0 shows 60 seconds left and tick 59 shows 1.
                                                // Tick 60 restores the label and re-enables the
                                                // button, and the range then completes.
                                                val secondsLeft = 60 - t
                                                if (secondsLeft == 0L) {
                                                    binding.tvGetCode.text = "获取验证码"
                                                    binding.tvGetCode.isEnabled = true;
                                                } else {
                                                    binding.tvGetCode.text =
                                                        "重新获取(${secondsLeft})";
                                                }
                                            }
                                        })
                            }

                            else -> {
                                // Any code other than 1 leaves the button enabled; the server
                                // message is shown only when it is non-empty.
                                if (!data.message.isNullOrEmpty()) {
                                    ToastUtil.show(data.message)
                                }
                            }
                        }
                    }

                    override fun onError(message: String, resultCode: Int) {
                        ToastUtil.show(message)
                        dismissProgress()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            dismissProgress()
        }
    }

    override fun getScreenName(): String {
        return "注销账号"
    }

    override fun isImmersiveStatusBar() = false

    override fun onActivityResult(result: ActivityResult) {
        // Only result code 1003 is handled; it becomes this activity's result before the activity
        // closes.
        if (result != null && result.resultCode == 1003) {
            setResult(result.resultCode)
            finish()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvGetCode -> {
                sendVerificationCode()
            }

            R.id.tvNext -> {
                showProgress()
                // Sends the typed code and reason with the stored mobile; a null mobile is sent as
                // an empty value.
                RetrofitManager.getInstance().getSingle<ApiResponse>(
                    "/api/user/unsubscribeWait",
                    linkedMapOf(
                        "mobile" to (mobile ?: ""),
                        "captcha" to binding.etVerification.text.toString(),
                        "reasons" to binding.etReason.text.toString()
                    ),
                    ApiResponse::class.java
                ).subscribe(object : Consumer<ApiResponse> {
                    // The response body is not inspected; reaching this callback counts as a
                    // completed deactivation.
                    override fun accept(it: ApiResponse) {
                        dismissProgress()
                        ToastUtil.show("注销成功")
                        finish()
                        UserInfoUtil.signOut()
                        JumpUtil.openMainTab(this@LogOffActivity, 0)
                    }
                }, object : Consumer<Throwable> {
                    // On failure the screen stays open with its inputs, so the user can retry.
                    override fun accept(it: Throwable) {
                        dismissProgress()
                        ToastUtil.show(it.message)
                    }
                })

            }

            else -> {

            }
        }
    }
}
