/*
 * Lets the user enter a new phone number, request a verification code for it, and submit both to
 * bind the number. Requesting a code posts to /api/user/sendCode through RetrofitManager. On
 * success the code button is disabled and an Rx interval counts down before re-enabling it.
 * Submitting goes through SettingViewModel.verifyNewMobile, whose LiveData result reaches
 * onPhoneChangeResult. On success that method updates the cached user's mobile, sets result code
 * 1003 and finishes. countdownDisposable is the one handle that each new countdown and onDestroy
 * dispose.
 */
package com.galdavel.theater.ui.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.media.ToastUtil
import app.media.setDebouncedClickListener
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivitySettingsPhoneBindBinding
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

class BindPhoneActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivitySettingsPhoneBindBinding
    private lateinit var settingViewModel: SettingViewModel
    private var countdownDisposable: Disposable? = null
    private val resultObserver = Observer<ApiResponse> { this.onPhoneChangeResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsPhoneBindBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.tvGetCode.setDebouncedClickListener(this)
        settingViewModel = getActivityScopeViewModel(SettingViewModel::class.java)
        binding.tvNext.setDebouncedClickListener(this)
        binding.tvNext.bindEditText(*arrayOf(binding.etPhone, binding.etVerification))
    }

    override fun getScreenName(): String {
        return "绑定新手机"
    }

    override fun isImmersiveStatusBar(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its consumer no longer writes to this activity's views after
        // destruction.
        countdownDisposable?.dispose()
    }

    private fun onPhoneChangeResult(it: ApiResponse) {
        dismissProgress()
        if (it.code == 1) {
            ToastUtil.show("修改手机号成功")
            val currentUser = UserInfoUtil.getCurrentUser()
            currentUser?.let {
                // The cached user takes the text in the phone field as it reads when the response
                // arrives. A caller that re-reads UserInfoUtil on result code 1003 then sees the
                // new number.
                it.mobile = binding.etPhone.text.toString()
            }
            setResult(1003)
            finish()
        } else {
            it.message?.let {
                ToastUtil.show(it)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvGetCode -> requestVerificationCode()
            R.id.tvNext -> {
                // Each tap starts a new request and registers the observer on the returned
                // LiveData; the progress dialog stays until onPhoneChangeResult dismisses it.
                showProgress()
                settingViewModel.verifyNewMobile(
                    binding.etPhone.text.toString(),
                    binding.etVerification.text.toString()
                ).observe(this, resultObserver)
            }
        }
    }

    private fun requestVerificationCode() {
        val phoneNumber = binding.etPhone.text.toString()
        // Only an empty field is rejected here; no format check is made before sending.
        if (phoneNumber.isEmpty()) {
            ToastUtil.show("请输入手机号")
            return
        }
        showProgress()

        try {

            val parameter: MutableMap<String, String> =
                mutableMapOf("mobile" to phoneNumber)
            parameter["type"] = "5"
            RetrofitManager.getInstance().post(
                "/api/user/sendCode",
                parameter,
                ApiResponse::class.java,
                object : ResponseCallback<ApiResponse> {
                    override fun onSuccess(t: ApiResponse) {
                        dismissProgress()
                        // Progress is dismissed first. The callback then stops if the activity was
                        // destroyed while the request was in flight, so neither the views nor the
                        // countdown are touched.
                        if (this@BindPhoneActivity.isDestroyed) return
                        if (t.code == 1) {
                            binding.tvGetCode.isEnabled = false
                            // Disposes any earlier countdown so two intervals never update the
                            // button at once.
                            countdownDisposable?.dispose()
                            // Tick once per second for 60 seconds of countdown
                            countdownDisposable = Observable
                                .intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                                .observeOn(RxSchedulers.mainThread())
                                .subscribe(CountdownConsumer(this@BindPhoneActivity))
                        } else {
                            t.message?.let {
                                if (it.isNotEmpty()) {
                                    ToastUtil.show(it)
                                }
                            }
                        }
                    }

                    override fun onError(e: String, code: Int) {
                        ToastUtil.show(e)
                        dismissProgress()
                    }
                })

        } catch (ex: Exception) {
            // Catches only exceptions thrown while building or sending the request; failures
            // reported later arrive through onError, which leaves the button enabled for a retry.
            ex.printStackTrace()
            dismissProgress()
        }
    }

    /**
     * A nested rather than inner class, so it holds only the activity passed in; onDestroy
     * disposes the subscription that uses it.
     */
    private class CountdownConsumer(private val activity: BindPhoneActivity) : Consumer<Long> {
        @SuppressLint("SetTextI18n")
        override fun accept(t: Long) {
            // intervalRange emits t from 0 to 60, the first at once. The label therefore shows 60
            // immediately and 1 after 59 seconds. At t = 60, 60 seconds in, the button is reset
            // and re-enabled.
            val countdown = 60 - t
            if (countdown == 0L) {
                activity.binding.tvGetCode.text = "获取验证码"
                activity.binding.tvGetCode.isEnabled = true
            } else {

                activity.binding.tvGetCode.text =
                    "重新获取($countdown)"
            }
        }
    }
}
