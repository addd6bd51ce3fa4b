/*
 * Checks the current user's identity before the bound phone number is changed, either by an SMS
 * code sent to the existing number or by Weixin authorization. The stored mobile is masked for
 * display. A code request starts a per-second countdown through CountdownConsumer, which writes to
 * the public binding. A passed code check or Weixin check launches BindPhoneActivity through the
 * registered launcher, and a result code of 1003 from it is handed back to this screen's caller
 * before this screen closes. The SMS and Weixin panels swap visibility, and back first returns
 * from the Weixin panel.
 */
package com.galdavel.theater.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import app.media.ImageLoader
import app.media.ToastUtil
import app.media.setDebouncedClickListener
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivitySettingsPhoneBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.WeixinData
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import rx.RxSchedulers
import java.util.concurrent.TimeUnit

/**
 * 修改手机号
 */
class ChangePhoneActivity : BaseActivity(), View.OnClickListener,
    ActivityResultCallback<ActivityResult?> {

    /**
     * Public because CountdownConsumer updates tvGetCode through it.
     */
    lateinit var binding: ActivitySettingsPhoneBinding
    /**
     * The current user's full number, read once in onCreate. It is used for the masked display,
     * for the code request and as the old number in verification. It is null when there is no
     * current user or no mobile.
     */
    var mobile: String? = null
    lateinit var settingViewModel: SettingViewModel
    /**
     * Registered in onCreate, before the activity starts, as registerForActivityResult requires.
     * Results arrive in onActivityResult below.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    override fun getScreenName(): String = "修改手机号"

    override fun isImmersiveStatusBar(): Boolean = false

    override fun applyStatusBarDelayed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsPhoneBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener { view: View? -> onNavigationClick(view) }
        binding.tvGetCode.setDebouncedClickListener(this)
        mobile = UserInfoUtil.getCurrentUser()?.mobile
        settingViewModel = getActivityScopeViewModel(
            SettingViewModel::class.java
        )
        // Masks indices 3 to 6; for example "13812345678" becomes "138****5678". Numbers shorter
        // than 7 characters are shown unmasked, since replaceRange would throw on them.
        if ((mobile?.length ?: 0) >= 7) {
            // Mask the middle four digits of the phone number
            val replace: String =
                mobile!!.replaceRange(3, 7, "****")
            binding.etPhone.setText(replace)
            binding.etPhone.setText(replace)
        } else {
            binding.etPhone.setText(mobile)
            binding.etPhone.setText(mobile)
        }
        binding.tvNext.setDebouncedClickListener(this)
        binding.tvNext.bindEditText(binding.etVerification)
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)
        binding.tvTip1.setDebouncedClickListener(this)
        binding.tvWeixin.setDebouncedClickListener(this)
    }

    private fun onNavigationClick(view: View?) {
        onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so that CountdownConsumer does not keep writing to views after the
        // activity is gone.
        countdownDisposable?.dispose()
    }

    private var countdownDisposable: Disposable? = null

    /**
     * Requests a type "4" code for the stored number. On code 1 it disables the button and starts
     * the countdown; otherwise it shows the server message if there is one.
     */
    private fun sendSmsCode() {
        showProgress()
        try {
            val map: MutableMap<String, String?> = mutableMapOf()
            // Throws when mobile is null; the catch below then hides the progress indicator.
            map["mobile"] = mobile!!
            // Falls back to "86" when there is no user or no zone.
            map["zone"] = UserInfoUtil.getCurrentUser()?.zone ?: "86"
            map["type"] = "4"
            RetrofitManager.getInstance()
                .post(
                    "/api/user/sendCode",
                    map,
                    ApiResponse::class.java,
                    object : ResponseCallback<ApiResponse> {
                        override fun onError(errorMessage: String, code: Int) {
                            ToastUtil.show(errorMessage)
                            dismissProgress()
                        }

                        override fun onSuccess(t: ApiResponse) {
                            dismissProgress()
                            // Views are not touched once the activity is destroyed.
                            if (this@ChangePhoneActivity.isDestroyed) return
                            if (t.code == 1) {
                                binding.tvGetCode.isEnabled = false
                                // Cancels any earlier countdown so two timers never write the
                                // label at once.
                                countdownDisposable?.dispose()
                                // Emits ticks 0 through 60, the first immediately and then one per
                                // second. The consumer shows 60 down to 1 and re-enables the
                                // button on tick 60.
                                countdownDisposable =
                                    Observable.intervalRange(
                                        0, 61,
                                        0, 1, TimeUnit.SECONDS
                                    )
                                        .observeOn(RxSchedulers.mainThread())
                                        .subscribe(
                                            CountdownConsumer(
                                                this@ChangePhoneActivity
                                            )
                                        )
                            } else if (!t.message.isNullOrEmpty()) {
                                ToastUtil.show(t.message)
                            }
                        }

                    }
                )
        } catch (e: Exception) {
            e.printStackTrace()
            dismissProgress()
        }
    }

    /**
     * Only result code 1003 from BindPhoneActivity is forwarded to the caller and closes this
     * screen. Any other result leaves the user here.
     */
    override fun onActivityResult(result: ActivityResult?) {
        if (result != null) {
            if (result.resultCode == 1003) {
                setResult(result.resultCode)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // While the Weixin panel is shown, back returns to the SMS panel instead of leaving.
        if (binding.ctlWeixinVerify.visibility == View.VISIBLE) {
            binding.ctlPhoneVerify.visibility = View.VISIBLE
            binding.ctlWeixinVerify.visibility = View.GONE
            binding.tvTitle.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvGetCode -> sendSmsCode()
            R.id.tvNext -> {
                // Without a stored number, nothing is verified and no progress is shown.
                val oldMobile: String = mobile ?: return
                showProgress()
                val etVerification: String = binding.etVerification.text.toString()
                // Each tap observes a newly returned result with this activity as owner, so the
                // observation ends with the activity.
                settingViewModel.verifyOldMobile(etVerification, oldMobile)
                    .observe(this, codeCheckObserver)
            }
            // Switches to the Weixin panel and shows the user's avatar there.
            R.id.tvTip1 -> {
                binding.ctlPhoneVerify.visibility = View.GONE
                binding.ctlWeixinVerify.visibility = View.VISIBLE
                binding.tvTitle.visibility = View.VISIBLE
                ImageLoader.load(this@ChangePhoneActivity, UserInfoUtil.getCurrentUser()?.avatar,binding.ivAvatar);
            }
            // Once authorization yields a WeixinData, its openid is checked on the server.
            R.id.tvWeixin ->
                UserInfoUtil.authorizeWeixin(this).subscribe(Consumer { it: WeixinData ->
                    showProgress()
                    settingViewModel.checkWxAuth(it.openid)
                        .observe(this, weixinLoginObserver)
                })
        }
    }

    private val codeCheckObserver: Observer<ApiResponse> =
        Observer<ApiResponse> { response -> onCodeCheckResult(response) }

    private fun onCodeCheckResult(apiResponse: ApiResponse?) {
        dismissProgress()
        // The response is assumed non-null; code 1 means the old number's code was accepted.
        if (apiResponse!!.code == 1) {
            activityResultLauncher.launch(Intent(this, BindPhoneActivity::class.java))
        } else {
            apiResponse.message?.let { ToastUtil.show(it) }
        }
    }

    private val weixinLoginObserver: Observer<ApiResponse> =
        Observer<ApiResponse> { response -> onWeixinLoginResult(response) }

    /**
     * Leads to the same next step as the SMS path, so either check opens BindPhoneActivity.
     */
    private fun onWeixinLoginResult(apiResponse: ApiResponse) {
        dismissProgress()
        if (apiResponse.code == 1) {
            activityResultLauncher.launch(Intent(this, BindPhoneActivity::class.java))
        } else {
            apiResponse.message?.let { ToastUtil.show(it) }
        }
    }

}
