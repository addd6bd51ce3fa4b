/*
 * Runs the SMS verification-code step of login. onCreate reads the phone, zone, invitation code,
 * WeChat data and user flags from the intent extras, and those fields decide which request each
 * action sends. A successful code request starts a 60-second countdown, held in disposable, that
 * blocks resending. Six typed characters enable the next button, which registers or logs in
 * depending on isNewUser. Either success, or a RESULT_PWD_LOGIN returned from the password screen,
 * sets that result and finishes.
 */
package com.galdavel.theater.ui.login.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityVerificationCodeBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.tuo.customview.VerificationCodeView
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LoginDataResult
import com.rendalia.common.data.WeixinData
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import app.media.ToastUtil
import app.media.setDebouncedClickListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import rx.RxSchedulers
import java.util.concurrent.TimeUnit

class VerificationCodeActivity : BaseActivity(), View.OnClickListener,
    ActivityResultCallback<ActivityResult> {

    private lateinit var binding: ActivityVerificationCodeBinding
    /**
     * The running resend countdown. It is replaced on each successful send and disposed in
     * onDestroy.
     */
    private var disposable: Disposable? = null
    private var phone: String? = ""
    private var zone: String? = ""
    private var weixinData: WeixinData? = null
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * A value of 1 sends the typed code to registration instead of login. It stays 1 only when the
     * intent has no extras at all.
     */
    private var isNewUser: Int = 1
    /**
     * A value of 1, together with an existing user, shows the password-login link.
     */
    private var wxBind: Int = 0
    private var invitationCode: String? = ""

    companion object {
        /**
         * The result code returned to the caller after any successful login here, whether by code,
         * by registration or through the password screen.
         */
        const val RESULT_PWD_LOGIN = 1000
    }

    override fun getScreenName(): String =
        "验证码登录"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerificationCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.btNext.setDebouncedClickListener(this)
        binding.tvGetCode.setDebouncedClickListener(this)
        binding.tvLoginPwd.setDebouncedClickListener(this)

        // Registered during onCreate, because registerForActivityResult must be called before the
        // activity is started. Results arrive in onActivityResult.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            this
        )

        intent.extras?.let { extras ->
            phone = extras.getString("phone")
            zone = extras.getString("zone")
            invitationCode = extras.getString("invitationCode")
            weixinData =
                extras.getSerializable("weixinData") as WeixinData?
            isNewUser = extras.getInt("is_newuser")
            wxBind = extras.getInt("wx_bind")
        }

        // 根据是否绑定微信显示/隐藏密码登录
        binding.tvLoginPwd.visibility = if (isNewUser != 1 && wxBind == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // 初始禁用下一步按钮
        binding.btNext.isEnabled = false

        // Keeps btNext in step with the code view. Deleting a character disables it, and
        // completion enables it only once at least six characters are present.
        binding.icv.setInputCompleteListener(object :
            VerificationCodeView.InputCompleteListener {
            override fun deleteContent() {
                // 输入不完整时禁用
                if (binding.btNext.isEnabled) {
                    binding.btNext.isEnabled = false
                }
            }

            override fun inputComplete() {
                // 输入完成时启用
                if (binding.icv.inputContent.length >= 6) {
                    binding.btNext.isEnabled = true
                }
            }
        })
    }

    override fun isImmersiveStatusBar() = false

    override fun applyStatusBarDelayed() {
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvGetCode -> {
                // 重新获取验证码
                sendCode()
            }

            R.id.btNext -> {
                // 输入验证码后点击下一步
                submitCode()
            }

            R.id.tvLoginPwd -> {
                //去密码登录
                openPasswordLogin()
            }
        }
    }

    /**
     * Type 2 (new user) also sends the WeChat profile when present, while type 1 sends only phone
     * and zone. A null phone throws inside the try, so the trace is printed and the progress is
     * hidden.
     */
    private fun sendCode() {
        showProgress()
        try {
            val params = mutableMapOf<String, String>()
            params["mobile"] = phone!!
            // A missing zone is sent as an empty string rather than being left out.
            params["zone"] = zone ?: ""

            if (isNewUser == 1) {
                // 新用户（注册）
                params["type"] = "2"
                weixinData?.let {
                    params["nickname"] = it.nickname ?: ""
                    params["openid"] = it.openid ?: ""
                    params["unionid"] = it.unionid ?: ""
                    params["avatar"] = it.avatar ?: ""
                }
            } else {
                // 老用户（登录）
                params["type"] = "1"
            }

            RetrofitManager.getInstance().post(
                "/api/user/sendCode",
                params,
                ApiResponse::class.java,
                object : ResponseCallback<ApiResponse> {
                    override fun onSuccess(result: ApiResponse) {
                        dismissProgress()
                        // Skips the countdown when the activity was destroyed while the request
                        // was in flight.
                        if (this@VerificationCodeActivity.isDestroyed) return
                        // Resend stays disabled until onTick reaches zero. The error path never
                        // disables it, so the user can retry at once.
                        binding.tvGetCode.isEnabled = false
                        //倒计时
                        disposable?.dispose()
                        // intervalRange(0, 61, 0, 1 s) emits 0 through 60, the first at once and
                        // then one per second. That is 61 ticks, so the label counts down from 60
                        // to 1 and then resets.
                        disposable = Observable
                            .intervalRange(0, 61, 0L, 1L, TimeUnit.SECONDS)
                            .observeOn(RxSchedulers.mainThread())
                            .subscribe(CountdownConsumer(this@VerificationCodeActivity))
                    }

                    override fun onError(errorMessage: String, errorCode: Int) {
                        // The resend text stays enabled here, so the user can request again
                        // immediately.
                        ToastUtil.show(errorMessage)
                        dismissProgress()
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            dismissProgress()
        }
    }

    /**
     * Forwards each countdown tick to onTick. It holds a reference to the activity until the
     * subscription is disposed.
     */
    class CountdownConsumer(private val activity: VerificationCodeActivity) :
        Consumer<Long> {
        override fun accept(aLong: Long) {
            activity.onTick(aLong)
        }
    }

    private fun onTick(count: Long) {
        // Tick 0 shows 重新获取(60) and tick 59 shows (1). Tick 60 gives 0, which restores the
        // original label and re-enables resend.
        val secondsLeft = 60L - count
        if (secondsLeft == 0L) {
            binding.tvGetCode.text = "获取验证码"
            binding.tvGetCode.isEnabled = true
        } else {
            val text = "重新获取($secondsLeft)"
            binding.tvGetCode.text = text
        }
    }

    private fun submitCode() {
        val code = binding.icv.inputContent
        // Checked again before showProgress, so a short code returns without leaving a spinner on
        // screen.
        if (code.isNullOrEmpty() || code.length < 6) {
            return
        }

        showProgress()
        if (isNewUser == 1) {
            // 注册新用户
            registerByCode(code)
        } else {
            // 老用户登录
            loginByCode(code)
        }
    }

    /**
     * Only the phone is passed on. The password screen's result comes back through
     * onActivityResult.
     */
    private fun openPasswordLogin() {
        val intent = Intent(this, PwdLoginActivity::class.java)
        intent.putExtra("phone", phone)
        activityResultLauncher.launch(intent)
    }

    /**
     * Sends the WeChat tokens and profile when present. The invitation code is always included, as
     * an empty string when none was passed.
     */
    private fun registerByCode(code: String) {
        try {
            val params = mutableMapOf<String, String>()
            params["mobile"] = phone!!
            params["captcha"] = code
            params["zone"] = zone ?: ""
            weixinData?.let {
                params["openid"] = it.openid ?: ""
                params["unionid"] = it.unionid ?: ""
                params["access_token"] = it.access_token ?: ""
                params["refresh_token"] = it.refresh_token ?: ""
                params["expires_in"] = it.expires_in ?: ""
                params["nickname"] = it.nickname ?: ""
                params["avatar"] = it.avatar ?: ""
            }

            // 邀请码
            params["invitation"] = invitationCode ?: ""

            RetrofitManager.getInstance().post(
                "/api/user/register",
                params,
                LoginDataResult::class.java,
                object : ResponseCallback<LoginDataResult> {
                    override fun onSuccess(t: LoginDataResult) {
                        dismissProgress()
                        // Hands the returned login data to UserInfoUtil before reporting success
                        // and closing.
                        UserInfoUtil.onLoginSuccess(this@VerificationCodeActivity, t.data)
                        setResult(RESULT_PWD_LOGIN)
                        finish()
                    }

                    override fun onError(errorMessage: String, errorCode: Int) {
                        ToastUtil.show(errorMessage)
                        dismissProgress()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            dismissProgress()
        }
    }

    /**
     * Follows the same flow as registerByCode but posts to the code-login endpoint and sends no
     * invitation field.
     */
    private fun loginByCode(code: String) {
        try {
            val params = mutableMapOf<String, String>()
            params["mobile"] = phone!!
            params["captcha"] = code
            params["zone"] = zone ?: ""
            weixinData?.let {
                params["openid"] = it.openid ?: ""
                params["unionid"] = it.unionid ?: ""
                params["nickname"] = it.nickname ?: ""
                params["avatar"] = it.avatar ?: ""
                params["access_token"] = it.access_token ?: ""
                params["refresh_token"] = it.refresh_token ?: ""
                params["expires_in"] = it.expires_in ?: ""
            }

            RetrofitManager.getInstance().post(
                "/api/user/verCodeLogin",
                params,
                LoginDataResult::class.java,
                object : ResponseCallback<LoginDataResult> {
                    override fun onSuccess(t: LoginDataResult) {
                        dismissProgress()
                        UserInfoUtil.onLoginSuccess(this@VerificationCodeActivity, t.data)
                        setResult(RESULT_PWD_LOGIN)
                        finish()
                    }

                    override fun onError(errorMessage: String, errorCode: Int) {
                        ToastUtil.show(errorMessage)
                        dismissProgress()
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            dismissProgress()
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // Only a successful password login is forwarded to this activity's caller. Any other
        // result, such as backing out, leaves this screen open for code entry.
        if (result?.resultCode == RESULT_PWD_LOGIN) {
            setResult(RESULT_PWD_LOGIN)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown, so CountdownConsumer no longer updates the binding of a
        // destroyed activity.
        disposable?.dispose()
    }
}
