/*
 * Backs the settings screens. Each public request method posts a form request through the shared
 * RetrofitManager and reports the outcome on one LiveData field of this view model, and several
 * methods also patch the in-memory user held by UserInfoUtil. A method returns the same LiveData
 * instance on every call, so a screen observing it sees the latest result of any call to that
 * method, including earlier ones. Failures become a result object carrying only the message, so
 * success and failure arrive on one stream. loadUserInfo and refreshUserStatus post cached values
 * first and then post server values only when they differ.
 */
package com.galdavel.theater.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.AppUpdateResult
import com.rendalia.common.data.CheckDataResult
import com.rendalia.common.data.MeUserInfoResult
import com.rendalia.common.data.TbBindInfoResult
import com.rendalia.common.data.UserAvatarResult
import com.rendalia.common.data.UserJdUrlResult
import com.rendalia.common.data.WeixinData
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import io.reactivex.rxjava3.functions.Consumer

/**
 * Every field below is written with postValue, which can be called from the network callback
 * threads and hands the value to the main thread for observers.
 */
open class SettingViewModel : BaseViewModel() {
    /**
     * Carries the privacy response together with the value that was requested, as set in
     * setOrderPrivacy.
     */
    private val checkResult = MutableLiveData<CheckDataResult>()
    /**
     * Holds either the fixed label used when real_auth_status is "1" or an empty string.
     */
    private val realAuthStatus = MutableLiveData<String>()
    /**
     * Holds company_withdraw_bind as a string, falling back to "0" when the user or the field is
     * missing.
     */
    private val companyWithdrawBind = MutableLiveData<String>()
    /**
     * Holds pay_types, company_type and mobile in that order. It is created on first access and
     * exposed through getUserInfoState.
     */
    private val tiXianTypeListResult by lazy<MutableLiveData<Triple<List<String>, String, String>>> {
        MutableLiveData()
    }
    /**
     * Each of these fields belongs to one request method and keeps its last posted result, so an
     * observer attached later receives that value at once.
     */
    private val avatarResult = MutableLiveData<ApiResponse>()
    private val wechatInfoResult = MutableLiveData<ApiResponse>()
    private val nicknameResult = MutableLiveData<ApiResponse>()
    private val resetPwdResult = MutableLiveData<ApiResponse>()
    private val oldMobileResult = MutableLiveData<ApiResponse>()
    private val wxAuthResult = MutableLiveData<ApiResponse>()
    private val newMobileResult = MutableLiveData<ApiResponse>()
    private val wechatUnbindResult = MutableLiveData<ApiResponse>()
    private val wechatBindResult = MutableLiveData<ApiResponse>()
    private val tbBindResult = MutableLiveData<TbBindInfoResult>()
    private val tbChannelResult = MutableLiveData<ApiResponse>()
    private val jdChannelResult = MutableLiveData<UserJdUrlResult>()
    private val appUpdateResult = MutableLiveData<AppUpdateResult>()

    /**
     * Sends taobao_bind "0" to the same endpoint that bindTaobao calls with "1", and returns the
     * shared tbChannelResult.
     */
    fun queryTbChannel(): LiveData<ApiResponse> {
        RetrofitManager.getInstance().post(
            "/api/user/tbChannelRelation",
            mutableMapOf("taobao_bind" to "0"),
            ApiResponse::class.java,
            object : ResponseCallback<ApiResponse> {
                // The error code is dropped, and only the message reaches observers, wrapped in an
                // otherwise empty ApiResponse.
                override fun onError(msg: String, code: Int) {
                    tbChannelResult.postValue(ApiResponse().apply { message = msg })
                }

                override fun onSuccess(data: ApiResponse) {
                    tbChannelResult.postValue(data)
                }
            })
        return tbChannelResult
    }

    /**
     * Posts the cached triple before the request so the screen has values to show, since onError
     * below posts nothing and a failed refresh leaves the cached triple in place.
     */
    fun loadUserInfo() {
        val initialData = UserInfoUtil.instance
        // Show the cached user values first, then refresh them from the server
        getUserInfoState().postValue(
            Triple(
                initialData.getCurrentUser()?.pay_types ?: emptyList(),
                initialData.getCurrentUser()?.company_type ?: "",
                initialData.getCurrentUser()?.mobile ?: ""
            )
        )
        RetrofitManager.getInstance().post(
            "/api/user/getUserInfo", mapOf(),
            MeUserInfoResult::class.java,
            object : ResponseCallback<MeUserInfoResult> {
                override fun onError(msg: String, code: Int) {
                }

                override fun onSuccess(data: MeUserInfoResult) {
                    // A response without data leaves both the cache and the LiveData untouched.
                    // Otherwise the fresh user is stored first, so later reads of UserInfoUtil see
                    // server values.
                    data.data?.also { meUserData ->
                        UserInfoUtil.instance.setCurrentUser(meUserData)
                        val newTriple = Triple(
                            meUserData.pay_types ?: emptyList(),
                            meUserData.company_type ?: "",
                            meUserData.mobile ?: ""
                        )
                        // Because postValue reaches the main thread later, value may still be null
                        // or hold an older triple here; in that case the server triple is posted
                        // anyway. For example, cached company_type "" and server company_type "1"
                        // differ, so the triple is posted, while an identical triple posts
                        // nothing.
                        val currentValue = getUserInfoState().value
                        if (currentValue == null
                            || newTriple.first != currentValue.first
                            || newTriple.second != currentValue.second
                            || newTriple.third != currentValue.third
                        ) {
                            getUserInfoState().postValue(newTriple)
                        }
                    }
                }
            })
    }

    /**
     * isFirst decides whether cached values are posted before the request. On later calls only
     * server values that differ from the current ones are posted.
     */
    fun refreshUserStatus(isFirst: Boolean) {
        if (isFirst) {
            companyWithdrawBind.postValue(UserInfoUtil.instance.getCurrentUser()?.company_withdraw_bind ?: "0")
            // Any value other than "1", including a missing user, maps to the empty string.
            realAuthStatus.postValue(if (UserInfoUtil.instance.getCurrentUser()?.real_auth_status == "1") "已认证" else "")
        }
        RetrofitManager.getInstance().post("/api/user/getUserInfo", mapOf(),
            MeUserInfoResult::class.java,
            object : ResponseCallback<MeUserInfoResult> {
                // Failures are ignored, so whatever was posted from the cache stays.
                override fun onError(msg: String, code: Int) {
                }

                override fun onSuccess(data: MeUserInfoResult) {
                    data.data?.also { meUserData ->
                        UserInfoUtil.instance.setCurrentUser(meUserData)
                    }
                    (data.data?.company_withdraw_bind ?: "0").let {
                        if (it != getCompanyWithdrawBind().value) {
                            getCompanyWithdrawBind().postValue(it)
                        }
                    }
                    // let runs even when data or the field is null, and null maps to "". For
                    // example, if the label was posted from the cache and the server now returns
                    // "0", newValue "" differs and is posted.
                    data.data?.real_auth_status.let {
                        val newValue = if (it == "1") "已认证" else ""
                        if (newValue != getRealAuthStatus().value) {
                            getRealAuthStatus().postValue(newValue)
                        }
                    }
                }
            })
    }

    /**
     * Null arguments are sent as empty strings, but on success the cache receives the raw values,
     * including null.
     */
    fun bindWechatInfo(
        wechatCode: String?, wechat: String?, teamMobile: String?
    ): LiveData<ApiResponse> {
        val params = mutableMapOf(
            "wechat_code" to (wechatCode ?: ""),
            "wechat" to (wechat ?: ""),
            "team_phone" to (teamMobile ?: "")
        )
        RetrofitManager.getInstance().post(
            "/api/user/setWechatInfo", params,
            ApiResponse::class.java,
            object : ResponseCallback<ApiResponse> {
                override fun onError(msg: String, code: Int) {
                    wechatInfoResult.postValue(ApiResponse().apply { message = msg })
                }

                override fun onSuccess(data: ApiResponse) {
                    // The cached user is updated before the result is posted. Nothing changes when
                    // there is no current user, because of the safe calls.
                    UserInfoUtil.instance.also {
                        it.getCurrentUser()?.wechat_code = wechatCode
                        it.getCurrentUser()?.wechat = wechat
                        it.getCurrentUser()?.team_phone = teamMobile
                    }
                    wechatInfoResult.postValue(data)
                }
            })
        return wechatInfoResult
    }

    fun checkWxAuth(openId: String): LiveData<ApiResponse> {
        RetrofitManager.getInstance().post(
            "/api/user/wxAuthCheck",
            mutableMapOf("openid" to openId),
            ApiResponse::class.java,
            object : ResponseCallback<ApiResponse> {
                override fun onError(msg: String, code: Int) {
                    wxAuthResult.postValue(ApiResponse().apply { message = msg })
                }

                override fun onSuccess(data: ApiResponse) {
                    wxAuthResult.postValue(data)
                }
            })
        return wxAuthResult
    }

    /**
     * Every WeixinData field that is null is sent as an empty string, and wx_bind "1" marks this
     * as a bind request.
     */
    fun bindWechat(weixinData: WeixinData): LiveData<ApiResponse> {
        val params = mutableMapOf(
            "openid" to (weixinData.openid ?: ""),
            "unionid" to (weixinData.unionid ?: ""),
            "access_token" to (weixinData.access_token ?: ""),
            "refresh_token" to (weixinData.refresh_token ?: ""),
            "nickname" to (weixinData.nickname ?: ""),
            "avatar" to (weixinData.avatar ?: ""),
            "expires_in" to (weixinData.expires_in ?: ""),
            "wx_bind" to "1"
        )
        RetrofitManager.getInstance().post(
            "/api/user/userWechatBind", params,
            ApiResponse::class.java,
            object : ResponseCallback<ApiResponse> {
                override fun onError(msg: String, code: Int) {
                    wechatBindResult.postValue(ApiResponse().apply { message = msg })
                }

                // Only openid and nickname are copied into the cache, the nickname as wxname. The
                // tokens are sent to the server but not kept here.
                override fun onSuccess(data: ApiResponse) {
                    wechatBindResult.postValue(data)
                    UserInfoUtil.instance.also {
                        it.getCurrentUser()?.openid = weixinData.openid
                        it.getCurrentUser()?.wxname = weixinData.nickname
                    }
                }
            })
        return wechatBindResult
    }

    /**
     * Uses the bindWechat endpoint with wx_bind "0". A null openId is sent as "", and on success
     * the cached openid and wxname are cleared.
     */
    fun unbindWechat(openId: String?): LiveData<ApiResponse> {
        RetrofitManager.getInstance().post(
            "/api/user/userWechatBind",
            mutableMapOf("wx_bind" to "0").also { it["openid"] = openId ?: "" },
            ApiResponse::class.java,
            object : ResponseCallback<ApiResponse> {
                override fun onError(msg: String, code: Int) {
                    wechatUnbindResult.postValue(ApiResponse().apply { message = msg })
                }

                override fun onSuccess(data: ApiResponse) {
                    wechatUnbindResult.postValue(data)
                    UserInfoUtil.instance.also {
                        it.getCurrentUser()?.openid = null
                        it.getCurrentUser()?.wxname = null
                    }
                }
            })
        return wechatUnbindResult
    }

    /**
     * The cached avatar changes only after the server accepts the new url. A failure leaves the
     * old avatar in place.
     */
    fun updateAvatar(url: String): LiveData<ApiResponse> {
        RetrofitManager.getInstance().post(
            "/api/user/setUserInfo",
            mutableMapOf("avatar" to url),
            ApiResponse::class.java,
            object : ResponseCallback<ApiResponse> {
                override fun onError(msg: String, code: Int) {
                    avatarResult.postValue(ApiResponse().apply { message = msg })
                }

                override fun onSuccess(data: ApiResponse) {
                    avatarResult.postValue(data)
                    UserInfoUtil.instance.getCurrentUser()?.avatar = url
                }
            })
        return avatarResult
    }

    /**
     * Unlike updateAvatar, this does not write the new nickname into the cached user.
     */
    fun updateNickname(newNickName: String): LiveData<ApiResponse> {
        RetrofitManager.getInstance().post(
            "/api/user/setUserInfo",
            mutableMapOf("nickname" to newNickName),
            ApiResponse::class.java,
            object : ResponseCallback<ApiResponse> {
                override fun onError(msg: String, code: Int) {
                    // The error is wrapped in a UserAvatarResult with a null payload and posted on
                    // the ApiResponse stream.
                    nicknameResult.postValue(UserAvatarResult(null).apply { message = msg })
                }

                override fun onSuccess(data: ApiResponse) {
                    nicknameResult.postValue(data)
                }
            })
        return nicknameResult
    }

    /**
     * Sends the captcha and the number under the keys captcha and mobile.
     */
    fun verifyNewMobile(mobile: String, captcha: String): LiveData<ApiResponse> {
        RetrofitManager.getInstance().post(
            "/api/user/checkNewMobile",
            mutableMapOf("captcha" to captcha).also { it["mobile"] = mobile },
            ApiResponse::class.java,
            object : ResponseCallback<ApiResponse> {
                override fun onError(msg: String, code: Int) {
                    newMobileResult.postValue(ApiResponse().apply { message = msg })
                }

                override fun onSuccess(data: ApiResponse) {
                    newMobileResult.postValue(data)
                }
            })
        return newMobileResult
    }

    /**
     * Takes the captcha first, unlike verifyNewMobile, but sends the same two keys, with phone
     * placed under mobile.
     */
    fun verifyOldMobile(captcha: String, phone: String): LiveData<ApiResponse> {
        RetrofitManager.getInstance().post(
            "/api/user/checkOldMobile",
            mutableMapOf("captcha" to captcha).also { it["mobile"] = phone },
            ApiResponse::class.java,
            object : ResponseCallback<ApiResponse> {
                override fun onError(msg: String, code: Int) {
                    oldMobileResult.postValue(ApiResponse().apply { message = msg })
                }

                override fun onSuccess(data: ApiResponse) {
                    oldMobileResult.postValue(data)
                }
            })
        return oldMobileResult
    }

    /**
     * All four arguments are sent unchanged, and the cached user is not touched.
     */
    fun resetPassword(
        newPwd: String, captcha: String, mobile: String, type: String
    ): LiveData<ApiResponse> {
        val params = mutableMapOf(
            "newpassword" to newPwd,
            "captcha" to captcha,
            "mobile" to mobile,
            "type" to type
        )
        RetrofitManager.getInstance().post(
            "/api/user/userResetPwd",
            params,
            ApiResponse::class.java,
            object : ResponseCallback<ApiResponse> {
                override fun onError(msg: String, code: Int) {
                    // Failure uses the same UserAvatarResult wrapper as updateNickname, with only
                    // the message set.
                    resetPwdResult.postValue(UserAvatarResult(null).apply { message = msg })
                }

                override fun onSuccess(data: ApiResponse) {
                    resetPwdResult.postValue(data)
                }
            })
        return resetPwdResult
    }

    /**
     * Uses the Rx getSingle path instead of a callback. Both consumers post, so observers get an
     * object even on failure.
     */
    fun checkAppUpdate(): LiveData<AppUpdateResult> {
        RetrofitManager.getInstance().getSingle(
            "/api/system/getAppUpdate", mapOf(),
            AppUpdateResult::class.java
        ).subscribe(Consumer {
            appUpdateResult.postValue(it)
        }, Consumer {
            // An error yields AppUpdateResult(null), and the error details are not passed on.
            appUpdateResult.postValue(AppUpdateResult(null))
        })
        return appUpdateResult
    }

    /**
     * Returns the mutable field itself, so callers can post to it as loadUserInfo does.
     */
    fun getUserInfoState() = tiXianTypeListResult

    /**
     * Returns the mutable field that refreshUserStatus compares against and posts to.
     */
    fun getCompanyWithdrawBind() = companyWithdrawBind

    fun getRealAuthStatus() = realAuthStatus

    /**
     * Sends the current token from UserInfoUtil.getToken() as the only parameter.
     */
    fun queryJdChannel(): LiveData<UserJdUrlResult> {
        RetrofitManager.getInstance().post(
            "/api/user/jdChannelRelation",
            mutableMapOf("token" to UserInfoUtil.getToken()),
            UserJdUrlResult::class.java,
            object : ResponseCallback<UserJdUrlResult> {
                override fun onError(msg: String, code: Int) {
                    jdChannelResult.postValue(UserJdUrlResult(null).apply { message = msg })
                }

                override fun onSuccess(data: UserJdUrlResult) {
                    jdChannelResult.postValue(data)
                }
            })
        return jdChannelResult
    }

    /**
     * Both branches stamp checkValue into checked, so the screen can tell which value a response
     * belongs to. For example, a failed request for "1" still yields checked "1" together with the
     * message.
     */
    fun setOrderPrivacy(checkValue: String): LiveData<CheckDataResult> {
        RetrofitManager.getInstance().post(
            "/api/user/orderPrivacy",
            mutableMapOf("isorders" to checkValue),
            CheckDataResult::class.java,
            object : ResponseCallback<CheckDataResult> {
                override fun onError(msg: String, code: Int) {
                    checkResult.postValue(CheckDataResult(checkValue).apply { message = msg })
                }

                override fun onSuccess(data: CheckDataResult) {
                    // apply changes the received object itself before posting it.
                    checkResult.postValue(data.apply { checked = checkValue })
                }
            })
        return checkResult
    }

    /**
     * pair.first is sent as access_token and pair.second as expire_time, with taobao_bind "1".
     */
    fun bindTaobao(pair: Pair<String, String>): LiveData<TbBindInfoResult> {
        val params = mutableMapOf(
            "taobao_bind" to "1",
            "access_token" to pair.first,
            "expire_time" to pair.second
        )
        RetrofitManager.getInstance().post(
            "/api/user/tbChannelRelation", params,
            TbBindInfoResult::class.java,
            object : ResponseCallback<TbBindInfoResult> {
                override fun onError(msg: String, code: Int) {
                    // The payload is null and only the message is set, matching the other error
                    // paths.
                    tbBindResult.postValue(TbBindInfoResult(null).apply { message = msg })
                }

                override fun onSuccess(data: TbBindInfoResult) {
                    tbBindResult.postValue(data)
                }
            })
        return tbBindResult
    }
}
