/*
 * Keeps the logged-in user and a short list of saved accounts in MMKV stores. One store holds the
 * current token and id, one maps user ids to JSON user records, and one maps ids to their last
 * save time. The in-memory currentUser is loaded from these stores when the object is first used,
 * replaced by onLoginSuccess or setCurrentUser, and cleared by signOut. Login checks read that
 * field, not the stored token. Login and sign-out also post a LoginEvent on EventBus and report to
 * the analytics agent, and authorizeWeixin turns the WeChat authorization callback into an RxJava
 * Observable.
 */
package com.galdavel.theater.ui.login.util

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.galdavel.theater.ui.login.util.validator.VerifyInterceptor
import com.galdavel.theater.util.JumpUtil
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.rendalia.common.data.MeTitleDataResult
import com.rendalia.common.data.MeUserData
import com.rendalia.common.data.UserPageData
import com.rendalia.common.data.WeixinData
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import event.LoginEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import session.SessionManager
import app.media.createGson
import app.media.ToastUtil

@Suppress("unused", "MemberVisibilityCanBePrivate")
object UserInfoUtil {
    const val userInfoSpName: String = "yuebai_userinfo"
    const val userListSpName: String = "yuebai_userinfo_LIST"
    const val userKeyListSpName: String = "yuebai_userinfo_KEY_LIST"
    const val tokenKey: String = "yuebai_userinfo_token"
    const val userIdKey: String = "yuebai_userinfo_id"

    /**
     * Filled from storage when the object is first accessed; isLoggedIn, getUserStorage and the
     * account ordering in getAllUsers all read it.
     */
    private var currentUser: MeUserData? = loadUser()

    @JvmStatic
    fun getToken(): String {
        // Returns an empty string when no token is stored.
        return MMKV.mmkvWithID(userInfoSpName).getString(tokenKey, null) ?: ""
    }

    @JvmStatic
    fun isLoggedIn(): Boolean = currentUser?.token.orEmpty().isNotEmpty()

    @JvmStatic
    fun requireLogin(): Boolean {
        return if (isLoggedIn()) true else {
            // Opens the page registered at the "/app/login" route and returns false so the caller
            // stops.
            ARouter.getInstance().build("/app/login").navigation()
            false
        }
    }

    /**
     * Writes the token and id as the current account, then stores the user JSON under its id and
     * stamps the save time that getAllUsers sorts by. If an exception is thrown, it is dropped and
     * whatever was already written stays.
     */
    fun saveUser(data: MeUserData) {
        try {
            MMKV.mmkvWithID(userInfoSpName)
                .putString(tokenKey, data.token)
                .putString(userIdKey, data.id)
                .apply()
            val mmkv = MMKV.mmkvWithID(userListSpName)
            if (mmkv.containsKey(data.id)) {
                MMKV.mmkvWithID(userKeyListSpName).putLong(data.id, System.currentTimeMillis())
                mmkv.putString(data.id, createGson().toJson(data)).apply()
            } else {
                // The timestamp is written on every save, so a saved account moves to the newest
                // place in getAllUsers.
                MMKV.mmkvWithID(userKeyListSpName).putLong(data.id, System.currentTimeMillis())
                mmkv.putString(data.id, createGson().toJson(data)).apply()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns the Boolean from commit, or Unit when saving throws.
     */
    fun savePageData(data: UserPageData): Any {
        return try {
            MMKV.defaultMMKV().putString("user_page", createGson().toJson(data)).commit()
        } catch (e: Exception) {
            Unit
        }
    }

    /**
     * Removes the account's own store, its saved record and its timestamp. For the current account
     * it then runs signOut, opens main tab 0 and returns true; for any other account it only sends
     * a logout request with that account's token and returns false.
     */
    fun logout(userId: String, token: String, context: Context): Boolean {
        MMKV.mmkvWithID(userId).clearAll()
        MMKV.mmkvWithID(userListSpName).removeValueForKey(userId)
        MMKV.mmkvWithID(userKeyListSpName).removeValueForKey(userId)
        if (userId == currentUser?.id) {
            signOut()
            JumpUtil.openMainTab(context, 0)
            return true
        } else {
            RetrofitManager.getInstance().getWithExtra(
                url = "/api/user/logout",
                params = emptyMap(),
                extra = token,
                cls = ApiResponse::class.java,
                callback = LogoutCallback()
            )
            return false
        }
    }

    /**
     * 当前用户排在最前，其余按登录时间倒序；只保留前6个账号，更早的账号数据会被清除
     */
    fun getAllUsers(): List<MeUserData> {
        val ret = mutableListOf<MeUserData>()
        val mmkv = MMKV.mmkvWithID(userListSpName)
        val allUsers = mmkv.allKeys()
        // With no saved list, it falls back to one record in the main store under "user_center_"
        // plus the current token, so the result has at most one entry.
        if (allUsers.isNullOrEmpty()) {
            val mmkv = MMKV.mmkvWithID(userInfoSpName)
            val userString = mmkv.getString("user_center_${mmkv.getString(tokenKey, null)}", null)
            val userData = try {
                createGson().fromJson(userString, MeUserData::class.java)
            } catch (e: Exception) {
                null
            }
            if (userData != null) ret.add(userData)

        } else {
            val mmkvKey = MMKV.mmkvWithID(userKeyListSpName)
            val id = currentUser?.id
            // The current id always sorts first, and the rest go newest first; an id with no
            // timestamp counts as 0 and sorts last. Example: with current B, A saved at 200 and C
            // at 100, the order is B, A, C.
            val keyList = allUsers.sortedWith { o1, o2 ->
                if (o1 == id) return@sortedWith -1
                if (o2 == id) return@sortedWith 1
                val a = mmkvKey.getLong(o1, 0L)
                val b = mmkvKey.getLong(o2, 0L)
                b.compareTo(a)
            }
            for ((index, userId) in keyList.withIndex()) {
                // With 8 saved ids, indices 6 and 7 have their store, record and timestamp removed
                // and are left out of the result.
                if (index > 5) {
                    MMKV.mmkvWithID(userId).clearAll()
                    MMKV.mmkvWithID(userListSpName).removeValueForKey(userId)
                    MMKV.mmkvWithID(userKeyListSpName).removeValueForKey(userId)
                } else {
                    val user = try {
                        createGson().fromJson(
                            mmkv.getString(userId, null),
                            MeUserData::class.java
                        )
                    } catch (e: Exception) {
                        null
                    }
                    // A record that cannot be read is skipped but stays in storage.
                    if (user != null) ret.add(user)
                }
            }
        }
        return ret
    }

    fun getUserStorage(): MMKV {
        val userId = currentUser?.id
        // Uses a per-user store named by the current id, or the shared main store when there is no
        // user or id; logout clears the per-user store.
        return if (userId.isNullOrEmpty()) {
            MMKV.mmkvWithID(userInfoSpName)
        } else {
            MMKV.mmkvWithID(currentUser?.id)
        }
    }

    fun getCurrentUser(): MeUserData? = currentUser

    /** The same as getCurrentUser(), under the names other screens use. */
    fun getUserInfo(): MeUserData? = currentUser

    fun getUserData(): MeUserData? = currentUser

    /** The same as isLoggedIn(). */
    @JvmStatic
    fun isLogin(): Boolean = isLoggedIn()

    /** The same as requireLogin(): true when logged in, otherwise opens the login page. */
    @JvmStatic
    fun checkLogin(): Boolean = requireLogin()

    /** This object itself, for callers that reach it as UserInfoUtil.instance. */
    val instance: UserInfoUtil
        get() = this

    /**
     * Reads the saved id first and takes that account's record from the list store. Without an id,
     * it tries the "user_center_" key built from the token. Any exception yields null.
     */
    fun loadUser(): MeUserData? {
        return try {
            val mmkv = MMKV.mmkvWithID(userInfoSpName)
            var config: String? = null
            val id = mmkv.getString(userIdKey, null)
            if (!id.isNullOrEmpty()) {
                config = MMKV.mmkvWithID(userListSpName).getString(id, null)
            } else {
                config = mmkv.getString("user_center_${mmkv.getString(tokenKey, null)}", null)
            }
            createGson().fromJson(
                config,
                MeUserData::class.java
            )
        } catch (e: Exception) {
            null
        }
    }

    fun getUserPage(): UserPageData? {
        return try {
            val mmkv = MMKV.defaultMMKV()
            createGson().fromJson(
                mmkv.getString("user_page", null),
                UserPageData::class.java
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A null user is ignored. The user is set in memory before it is saved. When a redirect target
     * is present, VerifyInterceptor.created is reset and the target is opened through the
     * login-checked jump.
     */
    fun onLoginSuccess(context: Context, data: MeUserData?){
        data ?: return
        ToastUtil.show("登录成功")
        currentUser = data
        saveUser(data)
        MobclickAgent.onProfileSignIn(data.id)
        // Login posts LoginEvent(false); signOut posts it with true.
        EventBus.getDefault().post(LoginEvent(false))
        data.redirect_data?.let {
            VerifyInterceptor.created = false
            JumpUtil.jumpWithLoginCheck(context, it)
        }
    }

    fun signOut() {
        // The request takes the token read here, before that key is removed below.
        RetrofitManager.getInstance().getWithExtra(
            "/api/user/logout",
            emptyMap(),
            getToken(),
            ApiResponse::class.java,
            SignOutCallback()
        )
        // Only the current token and id are removed; the account stays in the saved list, so
        // getAllUsers still returns it.
        MMKV.mmkvWithID(userInfoSpName).removeValueForKey(tokenKey)
        MMKV.mmkvWithID(userInfoSpName).removeValueForKey(userIdKey)
        currentUser = null
        MobclickAgent.onProfileSignOff()
        EventBus.getDefault().post(LoginEvent(true))
        SessionManager.clear()
    }

    fun authorizeWeixin(context: Activity): Observable<WeixinData> {
        val subject = PublishSubject.create<WeixinData>()
        UMShareAPI.get(context).setShareConfig(UMShareConfig().apply {
            isNeedAuthOnGetUserInfo(true)
        })
        // Without WeChat installed, the returned Observable fails at once with a message to
        // install it, and no authorization starts.
        if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
            return Observable.error(RuntimeException("请先安装微信"))
        }
        UMShareAPI.get(context).getPlatformInfo(
            context,
            SHARE_MEDIA.WEIXIN,
            object : UMAuthListener {
                override fun onStart(share_media: SHARE_MEDIA?) {}

                override fun onComplete(
                    platform: SHARE_MEDIA?,
                    action: Int,
                    data: Map<String?, String?>?
                ) {
                    // Maps the SDK's keys onto WeixinData; any missing key becomes an empty
                    // string.
                    if (data != null) {
                        subject.onNext(
                            WeixinData().apply {
                                openid = (data["openid"] ?: "")
                                unionid = (data["unionid"] ?: "")
                                access_token = (data["accessToken"] ?: "")
                                refresh_token = (data["refreshToken"] ?: "")
                                expires_in = (data["expires_in"] ?: "")
                                avatar = (data["iconurl"] ?: "")
                                nickname = (data["name"] ?: "")
                            }
                        )
                        subject.onComplete()
                    } else {
                        subject.onError(RuntimeException("微信授权失败"))
                        subject.onComplete()
                    }
                }

                override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable) {
                    subject.onError(RuntimeException("授权失败"))
                    subject.onComplete()
                }

                override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                    subject.onError(RuntimeException("授权取消"))
                }
            }
        )
        // The callback pushes its result or error into this subject, so only subscribers attached
        // before the callback fires receive it.
        return subject
    }

    private class LogoutCallback : ResponseCallback<ApiResponse> {
        override fun onSuccess(t: ApiResponse) {
        }

        override fun onError(errorMessage: String, i: Int) {
        }
    }

    private class SignOutCallback : ResponseCallback<ApiResponse> {
        override fun onSuccess(t: ApiResponse) {
        }

        override fun onError(errorMessage: String, i: Int) {
        }

    }

    /**
     * Changes only the in-memory user; nothing is written to storage.
     */
    fun setCurrentUser(currentUser: MeUserData?) {
        this.currentUser = currentUser
    }

    fun fetchUserCenter() {
        RetrofitManager.getInstance().post(
            "/api/user/UserCenter",
            mapOf(),
            MeTitleDataResult::class.java,
            UserCenterCallback()
        )
    }

    private class UserCenterCallback : ResponseCallback<MeTitleDataResult> {
        override fun onSuccess(t: MeTitleDataResult) {
            // A successful fetch saves the returned user, which refreshes its stored record and
            // timestamp, but it does not replace currentUser.
            t.data?.user?.let { data ->
                saveUser(data)
            }
        }

        override fun onError(errorMessage: String, i: Int) {
        }

    }

}
