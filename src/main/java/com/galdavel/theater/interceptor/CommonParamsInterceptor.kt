/*
 * Adds shared headers to every outgoing OkHttp request: device and app details, push and risk
 * tokens, the user's access token when none is present, and a timestamp, random value and
 * signature. The signing key is fetched per interceptor instance, from the native library or from
 * MMKV, and cached in cachedKey.
 */
package com.galdavel.theater.interceptor

import android.os.Build
import cn.jpush.android.api.JPushInterface
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.valdanor.duoduojinbao.JinbaoUtil
import com.rendalia.common.YbBaseApplication
import launch.AppLaunchHelper
import okhttp3.Interceptor
import okhttp3.Response
import util.Md5Util
import util.TimeHelper

class CommonParamsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        val registrationId: String = JPushInterface.getRegistrationID(YbBaseApplication.getInstance())
        // addHeader appends, so a header of the same name already on the request stays alongside
        // this one.
        requestBuilder.addHeader("push-token",registrationId.toString())
        val AppTriggerInfo: String = AppLaunchHelper.getAppInfo(YbBaseApplication.getInstance())
        requestBuilder.addHeader("app",AppTriggerInfo.toString())
        val system: String = Build.VERSION.RELEASE
        requestBuilder.addHeader("system",system.toString())
        val token: String = JinbaoUtil.getPati()
        requestBuilder.addHeader("risk-token",token.toString())
        requestBuilder.addHeader("platform", "android")
        val channelName: String = UMConfigure.sChannel
        requestBuilder.addHeader("channelName", channelName)
        requestBuilder.addHeader("model", AppLaunchHelper.getModel())
        requestBuilder.addHeader("brand", AppLaunchHelper.getBrand())
        requestBuilder.addHeader("manufacturer", AppLaunchHelper.getManufacturer())
        val accessToken = UserInfoUtil.getToken()
        // A caller-supplied x-auth-token takes precedence; the stored token is added only when the
        // request has none and the stored token is non-empty.
        if (original.header("x-auth-token").isNullOrEmpty() && accessToken.isNotEmpty())  {
            requestBuilder.addHeader("x-auth-token", accessToken)
        }
        val timestamp = TimeHelper.getTimestamp()
        requestBuilder.addHeader("x-auth-timestamp", timestamp.toString())
        val random = java.util.UUID.randomUUID().toString()
        requestBuilder.addHeader("x-auth-random", random)
        // The key is looked up only while cachedKey is null or empty, so a failed lookup is
        // retried on the next request.
        if (cachedKey.isNullOrEmpty()) {
            try {
                cachedKey = signKey()
            } catch (_: Throwable) {
                // native key unavailable, fall back to MMKV
            }
            if (cachedKey.isNullOrEmpty()) {
                cachedKey = MMKV.defaultMMKV().decodeString("safety_key")
            }
        }
        // For example, timestamp 123 and random "r" give md5(md5("123r") + key), so the same pair
        // always yields the same signature for a given key.
        val signature: String = Md5Util.md5(Md5Util.md5("${timestamp}$random") + cachedKey)
        requestBuilder.addHeader("x-auth-signature", signature)
        requestBuilder.addHeader("version", "v1")
        return chain.proceed(requestBuilder.build())
    }

    private var cachedKey: String? = ""

    private external fun signKey(): String

    /**
     * The library is loaded once, when the class is first initialized, before any instance can
     * call signKey().
     */
    companion object {
        init {
            try {
                System.loadLibrary("yb-native")
            } catch (_: Throwable) {
                // Native library unavailable; signKey() then fails and the
                // safety_key stored in MMKV is used instead.
            }
        }
    }

}
