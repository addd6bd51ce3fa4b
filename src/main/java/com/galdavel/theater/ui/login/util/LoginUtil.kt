/*
 * Runs the phone-number login flow and decides how each account reaches login. checkPhoneStatus
 * asks the server about the account, then branches on three things: whether the account is bound
 * to WeChat, whether weixinData is already held, and whether the user is new. Subclasses supply
 * the UI through the abstract hooks, and gotoVerificationCode ends most paths. New users with
 * WeChat data go through checkFans and handleInvitation. Those look for an invitation code from
 * the server, then from install data, then from the application's appName, and otherwise open the
 * invitation page. That page only opens when the caller has set loginLauncher; requestLogin builds
 * the final login or register request.
 */
package com.galdavel.theater.ui.login.util

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import com.fm.openinstall.model.AppData
import com.galdavel.theater.ui.login.activity.InvitationCodeActivity
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.CheckAccountResult
import com.rendalia.common.data.InvitationCodeData
import com.rendalia.common.data.InvitationCodeDataResult
import com.rendalia.common.data.LoginDataResult
import com.rendalia.common.data.WeixinData
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import install.InstallHelper
import installerror.InstallError
import io.reactivex.rxjava3.core.Single
import org.json.JSONObject
import app.media.ToastUtil

/**
 * 公共逻辑
 */
abstract class LoginUtil {
    /**
     * 登录成功，获取到用户的微信信息
     */
    var weixinData: WeixinData? = null

    /**
     * 微信登录跳转页面
     */
    var loginLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Passed to the invitation page as the "isOneKeyLogin" extra; OneKeyLoginUtils sets it to true
     * at construction.
     */
    var oneKeyLogin = false

    /**
     * check 手机号状态
     * 如果账号已绑定微信，直接跳转验证码页面；
     * 如果未绑定，需要拉起微信获取到微信信息后再跳转验证码界面
     * @param baseActivity BaseActivity 和loginLauncher配合使用
     * @param account String 注册的手机号
     */
    fun checkPhoneStatus(
        baseActivity: BaseActivity,
        account: String,
        etInvitationCode: EditText?,
        zone: String = "86"
    ) {
        // The loading state shown here is hidden by whichever branch finishes the flow, or by
        // onError.
        showLoading()
        RetrofitManager.getInstance().post(
            "/api/user/checkAccount",
            mutableMapOf(
                "account" to account
            ),
            CheckAccountResult::class.java,
            object : ResponseCallback<CheckAccountResult> {
                override fun onSuccess(t: CheckAccountResult) {
                    val checkAccountData = t.data
                    // For a bound account with WeChat data already held, the subclass decides the
                    // next step in handleBoundAccount. Without WeChat data the flow goes straight
                    // to verification with login type 1 and no WeChat data.
                    if (checkAccountData.wx_bind == 1) {
                        // 已经存在的账号登录
                        if (weixinData != null) {
                            hideLoading()
                            handleBoundAccount(etInvitationCode, account, zone)
                        } else {
                            // Open the verification code page without binding WeChat
                            gotoVerificationCode(
                                null, 1, account, zone,
                                checkAccountData.is_newuser, null
                            )
                        }
                    } else {
                        // For an unbound account with WeChat data, a new user goes to the
                        // invitation check and the loading stays visible until checkFans gets its
                        // response. An existing user logs in with the WeChat data as login type 0.
                        // Without WeChat data, the subclass shows a dialog asking the user to bind
                        // WeChat.
                        if (weixinData != null) {
                            if (checkAccountData.is_newuser == 1) {
                                // 检查邀请码
                                checkFans(baseActivity, weixinData!!, account, zone)
                            } else {
                                // 跳验证码页面
                                gotoVerificationCode(
                                    weixinData, 0, account, zone,
                                    checkAccountData.is_newuser, null
                                )
                            }
                        } else {
                            // show bind we-chat dialog
                            hideLoading()
                            showOpenWechatDialog(
                                checkAccountData.is_newuser, baseActivity,
                                account, zone
                            )
                        }
                    }
                }

                // A request failure ends the flow here; only a toast is shown and no navigation
                // happens.
                override fun onError(errorMessage: String, code: Int) {
                    hideLoading()
                    ToastUtil.show(errorMessage)
                }

            }
        )
    }

    /**
     * Final step of every successful path except the invitation page; invitation is non-null only
     * when handleInvitation found a code in install data or appName.
     */
    abstract fun gotoVerificationCode(
        weixinData: WeixinData?,
        login: Int,// 0 微信登录 1 未绑定微信手机号登录
        phone: String,
        zone: String = "86",
        isNewUser: Int,
        invitation: String?
    )

    /**
     * Called only for an unbound account when weixinData is null; the implementation is expected
     * to obtain WeChat data and return through checkWeixinOpenId.
     */
    abstract fun showOpenWechatDialog(
        isNewUser: Int,
        baseActivity: BaseActivity,
        account: String,
        zone: String
    )

    abstract fun hideLoading()

    abstract fun showLoading()

    /**
     * Reached only when the account is bound and weixinData is set, after loading has been hidden.
     */
    abstract fun handleBoundAccount(
        etInvitationCode: EditText?,
        account: String,
        zone: String
    )

    /**
     * Validates freshly obtained WeChat data before it is used for login; a null openid is sent as
     * an empty string. WechatValidateCallback carries the request context into the response.
     */
    fun checkWeixinOpenId(
        isNewUser: Int,
        weixin: WeixinData,
        baseActivity: BaseActivity,
        account: String,
        zone: String
    ) {
        showLoading()
        RetrofitManager.getInstance().post(
            "/api/user/validateWechat",
            mutableMapOf(
                "openid" to weixin.openid.orEmpty()
            ),
            ApiResponse::class.java,
            WechatValidateCallback(isNewUser, this, baseActivity, weixin, account, zone)
        )
    }

    /**
     * Holds the arguments of checkWeixinOpenId because the callback receives only the response. It
     * mirrors the unbound-account branch of checkPhoneStatus.
     */
    private class WechatValidateCallback(
        private val isNewUser: Int,
        private val loginUtil: LoginUtil,
        private val activity: BaseActivity,
        private val weixinData: WeixinData,
        private val account: String,
        private val zone: String
    ) : ResponseCallback<ApiResponse> {
        override fun onSuccess(t: ApiResponse) {
            // A new user continues to checkFans with loading still shown; checkFans hides it on
            // reply.
            if (isNewUser == 1) {
               loginUtil.checkFans(activity, weixinData, account, zone)
            } else {
                loginUtil.hideLoading()
                loginUtil.gotoVerificationCode(
                    weixinData, 0, account, zone,
                    isNewUser, null
                )
            }
        }

        override fun onError(errorMessage: String, code: Int) {
            ToastUtil.show(errorMessage)
            loginUtil.hideLoading()
        }
    }

    /**
     * check 微信粉丝绑定邀请码情况
     * 如果微信已绑定邀请码，设置默认邀请码
     */
    private fun checkFans(
        activity: BaseActivity,
        weixinData: WeixinData,
        account: String, zone: String
    ) {
        // Queries by unionid, sending an empty string if it is null. The response data may be
        // null, and handleInvitation treats null like an empty code.
        RetrofitManager.getInstance().post(
            "/api/user/validateFans",
            mutableMapOf(
                "unionid" to weixinData.unionid.orEmpty()
            ),
            InvitationCodeDataResult::class.java,
            object : ResponseCallback<InvitationCodeDataResult> {
                override fun onSuccess(t: InvitationCodeDataResult) {
                    hideLoading()
                    handleInvitation(activity, weixinData, t.data, account, zone)
                }

                override fun onError(errorMessage: String, code: Int) {
                    hideLoading()
                    ToastUtil.show(errorMessage)
                }
            }
        )
    }

    /**
     * 处理邀请码的请求
     */
    private fun handleInvitation(
        baseActivity: BaseActivity,
        weixinData: WeixinData,
        invitation: InvitationCodeData?,
        account: String,
        zone: String
    ) {
        // A code already bound on the server takes priority and is shown prefilled on the
        // invitation page rather than used directly.
        if (!invitation?.invitation.isNullOrEmpty()) {
            openInvitationCodePage(baseActivity, weixinData, invitation, account, zone)
        } else {
            // The install data is expected to be a JSON string. For example, {"invitation":"ABC"}
            // logs in at once with isNewUser 1 and invitation "ABC", and the return skips the
            // invitation page.
            InstallHelper.getInstallData { appData: AppData?, error: InstallError? ->
                val appInvitationCode = appData?.data
                if (!appInvitationCode.isNullOrEmpty()) {
                    // Malformed JSON or a missing or empty "invitation" key falls through to the
                    // invitation page.
                    try {
                        val json = JSONObject(appData!!.data)
                        if (json.has("invitation") && json.getString("invitation").isNotEmpty()) {
                            gotoVerificationCode(
                                weixinData, 0, account, zone,
                                1, json.getString("invitation")
                            )
                            return@getInstallData
                        }
                    } catch (ignore: Exception) {
                    }
                    // json 或 json invitation 不存在
                    openInvitationCodePage(baseActivity, weixinData, invitation, account, zone)
                } else {
                    // With no install data, the application's appName is used as the invitation
                    // code.
                    val cl = YbBaseApplication.getInstance().appName
                    if (!cl.isNullOrEmpty()) {
                        gotoVerificationCode(
                            weixinData, 0, account, zone,
                            1, YbBaseApplication.getInstance().appName
                        )
                        // Cleared after use so the same value is consumed by only one login
                        // attempt.
                        YbBaseApplication.getInstance().appName = null
                    } else {
                        // 不能获取到邀请码
                        openInvitationCodePage(baseActivity, weixinData, invitation, account, zone)
                    }
                }
            }
        }
    }

    /**
     * 跳转邀请码页面
     */
    open fun openInvitationCodePage(
        baseActivity: BaseActivity,
        weixinData: WeixinData,
        invitation: InvitationCodeData?,
        phone: String,
        zone: String
    ) {
        // weixinData and invitation travel as Serializable extras in a bundle, so their types must
        // stay Serializable.
        val intent = Intent(baseActivity, InvitationCodeActivity::class.java)
        intent.apply {
            putExtra("phone", phone)
            putExtra("zone", zone)
            putExtra("isOneKeyLogin", oneKeyLogin)
            putExtras(Bundle().apply {
                putSerializable("weixinData", weixinData)
                putSerializable("invitation", invitation)
            })
        }
        // A null loginLauncher means nothing opens; exceptions thrown by launch are swallowed.
        try {
            loginLauncher?.launch(intent)
        } catch (ignored: Exception) {
        }
    }

    companion object {
        /**
         * 验证码登录和微信登录
         */
        fun requestLogin(
            mobile: String,
            data: WeixinData?,
            invitation: String?,
        ): Single<LoginDataResult> {
            // Null WeChat fields are sent as empty strings, and zone is always sent as "86" here.
            val param: MutableMap<String, String> = mutableMapOf("mobile" to mobile)
            try {
                if (data != null) {
                    data.let {
                        param["openid"] = it.openid ?: ""
                        param["unionid"] = it.unionid ?: ""
                        param["nickname"] = it.nickname ?: ""
                        param["avatar"] = it.avatar ?: ""
                        param["access_token"] = it.access_token ?: ""
                        param["refresh_token"] = it.refresh_token ?: ""
                        param["expires_in"] = it.expires_in ?: ""
                    }
                }
                param["invitation"] = invitation ?: ""
                param["zone"] = "86"
                // The invitation decides both type and endpoint: null or "" gives type "9" and
                // verCodeLogin, while "ABC" gives type "10" and register.
                param["type"] = if (invitation.isNullOrEmpty()) "9" else "10"
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val url = if (invitation.isNullOrEmpty()) {
                "/api/user/verCodeLogin"
            } else {
                "/api/user/register"
            }

            // The caller subscribes to the returned Single and handles both success and error.
            return RetrofitManager.getInstance()
                .getSingle(url, param, LoginDataResult::class.java)
        }
    }
}
