/*
 * Runs account authorization for four shopping channels through one server client. Each request*
 * method wraps a single POST in an Rx Single, and its callback class passes the data on, or a
 * RuntimeException carrying the error message. The JD, PDD and VIP dialogs open that channel's
 * authorization page when the user taps. Taobao runs as a chain instead: the dialog starts
 * TaobaoAuthHelper authorization, then a bind POST, and the optional function is handed along each
 * step. The function is invoked only after that POST succeeds, and a failed authorization shows a
 * retry dialog that restarts the chain.
 */
package com.galdavel.theater.util

import android.annotation.SuppressLint
import com.galdavel.theater.R
import com.galdavel.theater.ui.app.ApplicationViewModel
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.union.sdk.UnionSdk
import com.union.sdk.model.UrlInfo
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.TbBindInfoResult
import com.rendalia.common.data.UserJdUrlResult
import com.rendalia.common.data.UserPddUrl
import com.rendalia.common.data.UserVipUrl
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.view.JdAuthDialog
import com.rendalia.common.view.PddAuthDialog
import com.rendalia.common.view.TbAuthDialog
import com.rendalia.common.view.TbAuthFailedDialog
import com.rendalia.common.view.VipAuthDialog
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.functions.Consumer
import taobao.TaobaoAuthHelper
import app.media.ToastUtil

/**
 * 授权辅助工具，封装京东、拼多多、淘宝、唯品会的授权流程，统一处理授权弹窗、授权请求和授权结果回调。
 */
object AuthUtil {
    /**
     * 显示京东联盟授权弹窗，点击授权按钮时跳转到授权链接 URL
     *
     * @param activity 宿主 Activity
     * @param url 京东联盟授权链接
     */
    fun showJdAuthDialog(activity: BaseActivity, url: String?) {
        // The lambda runs only when the user taps the dialog's authorize button, and the nullable
        // url is passed on unchanged.
        JdAuthDialog.newInstance {
            MallUtil.openJdPage(activity, url, useSdk = true)
        }.show(activity.supportFragmentManager, "BIND_JD")
    }

    /**
     * 请求京东授权信息（包含授权链接 URL），通过 Rx Single 异步回调
     *
     * @return 包含 [UserJdUrlResult]（含授权链接）的 Rx Single 流
     */
    fun requestJdUrl(): Single<UserJdUrlResult> {
        // Single.create runs its lambda once per subscriber, so nothing is sent before subscribe
        // and each subscription issues a fresh POST.
        return Single.create { emitter -> fetchJdChannelRelation(emitter) }
    }

    /**
     * 向服务端查询京东授权关系
     *
     * @param emitter Rx 发射器，成功时回传 [UserJdUrlResult]，失败时回传错误
     */
    fun fetchJdChannelRelation(emitter: SingleEmitter<UserJdUrlResult>) {
        // The user token is the only parameter, whereas the PDD and VIP checks send an empty map.
        val params = mapOf(
            "token" to UserInfoUtil.getToken(),
        )
        // The Single completes only through JdUrlCallback, which turns onError(msg, code) into a
        // RuntimeException built from msg alone.
        RetrofitManager.getInstance().post(
            "/api/user/jdChannelRelation",
            params,
            UserJdUrlResult::class.java,
            JdUrlCallback(emitter)
        )
    }

    /**
     * 显示拼多多授权弹窗，点击授权按钮时跳转到授权链接 URL
     *
     * @param activity 宿主 Activity
     * @param url 拼多多授权链接
     */
    fun showPddAuthDialog(activity: BaseActivity, url: String) {
        // Same pattern as the JD dialog, but url is non-null here.
        PddAuthDialog.newInstance {
            MallUtil.openPddPage(activity, url, useSdk = true)
        }.show(activity.supportFragmentManager, "BIND_PDD")
    }

    /**
     * 请求拼多多授权信息（包含授权链接 URL），通过 Rx Single 异步回调
     *
     * @return 包含 [UserPddUrl]（含授权链接）的 Rx Single 流
     */
    fun requestPddUrl(): Single<UserPddUrl> {
        return Single.create { emitter -> checkPddAuthority(emitter) }
    }

    /**
     * 向服务端发起拼多多授权状态检查请求
     *
     * @param emitter Rx 发射器，成功时回传 [UserPddUrl]，失败时回传错误
     */
    fun checkPddAuthority(emitter: SingleEmitter<UserPddUrl>) {
        // No parameters are sent, unlike the JD lookup, which sends the token.
        val params = emptyMap<String, String>()
        RetrofitManager.getInstance().post(
            "/api/user/checkPddAuthority",
            params,
            UserPddUrl::class.java,
            PddUrlCallback(emitter)
        )
    }

    /**
     * 显示淘宝授权弹窗，点击授权按钮触发淘宝授权流程，授权结果通过 [function] 回调
     *
     * @param activity 宿主 Activity
     * @param function 授权成功后的回调，携带 [TbBindInfoResult]
     */
    fun showTbAuthDialog(activity: BaseActivity, function: ((TbBindInfoResult) -> Unit)? = null) {
        // function is captured by the dialog lambda and forwarded, so it fires only after the
        // later bind POST succeeds, never when the dialog is merely closed.
        TbAuthDialog.newInstance {
            startTaobaoAuth(activity, function)
        }.show(activity.supportFragmentManager, "tb_auth")
    }

    /**
     * 服务端要求淘宝授权时（code 3003）的入口：弹出淘宝授权弹窗
     */
    fun startAuth(activity: BaseActivity) {
        // No callback is passed, so a successful bind here ends with only the success toast.
        showTbAuthDialog(activity)
    }

    /**
     * 请求淘宝授权绑定信息，通过 Rx Single 异步回调
     *
     * @return 包含 [TbBindInfoResult]（淘宝绑定信息）的 Rx Single 流
     */
    fun requestTbBindInfo(): Single<TbBindInfoResult> {
        return Single.create { emitter -> fetchTbChannelRelation(emitter) }
    }

    /**
     * 启动淘宝授权流程，授权 key 优先取系统配置，缺省时使用默认值，并在回调中处理授权结果
     *
     * @param activity 宿主 Activity
     * @param function 授权成功后的回调，携带 [TbBindInfoResult]
     */
    @SuppressLint("CheckResult")
    private fun startTaobaoAuth(activity: BaseActivity, function: ((TbBindInfoResult) -> Unit)?) {
        // A missing config, a null key and an empty key all fall back to the constant. Any
        // exception while reaching the ApplicationViewModel yields the same constant, so
        // authorization still starts.
        val authKey = try {
            activity.getAppViewModel(ApplicationViewModel::class.java)
                .systemConfigLiveData.value?.rendalia_config?.tb_auth_key
                ?.takeIf { it.isNotEmpty() }
                ?: "YOUR_TAOBAO_APP_KEY"
        } catch (e: Exception) {
            "YOUR_TAOBAO_APP_KEY"
        }
        // Success goes to TbBindConsumer and errors go to TbAuthErrorConsumer. Both receive the
        // same activity and function, so a retry keeps the caller's original callback.
        TaobaoAuthHelper.authorize(activity, authKey, R.drawable.ic_launcher_rect)
            .subscribe(TbBindConsumer(activity, function), TbAuthErrorConsumer(activity, function))
    }

    /**
     * 向服务端提交淘宝 access_token 和过期时间，完成绑定后通过 function 回调结果
     */
    class TbBindConsumer(
        private val activity: BaseActivity,
        private val function: ((TbBindInfoResult) -> Unit)?
    ) : Consumer<Pair<String, String>> {
        /**
         * 提交淘宝绑定信息到服务端，[info] 为 Rx 回调的 Pair(accessToken, expireTime)
         */
        private fun bindTaobaoAccount(info: Pair<String, String>) {
            // This progress indicator is dismissed in both onError and onSuccess of
            // TbBindCallback.
            activity.showProgress()
            val params = mutableMapOf<String, String>()
            params["taobao_bind"] = "1"
            // Pair order matters: first is sent as access_token and second as expire_time.
            params["access_token"] = info.first
            params["expire_time"] = info.second
            RetrofitManager.getInstance().post(
                "/api/user/tbChannelRelation",
                params,
                TbBindInfoResult::class.java,
                TbBindCallback(activity, function)
            )
        }

        /**
         * Called by the Rx subscription with the authorization result and delegates straight to
         * the bind request.
         */
        override fun accept(info: Pair<String, String>) {
            bindTaobaoAccount(info)
        }

        /** 淘宝绑定请求的回调，成功时关闭加载状态并触发 [function]，失败时关闭加载状态、提示错误并清除淘宝授权 */
        class TbBindCallback(
            private val activity: BaseActivity,
            private val function: ((TbBindInfoResult) -> Unit)?
        ) : ResponseCallback<TbBindInfoResult> {
            /**
             * On failure function is not invoked, and the server message is toasted as is while
             * code is ignored.
             */
            override fun onError(msg: String, code: Int) {
                activity.dismissProgress()
                ToastUtil.show(msg)
                TaobaoAuthHelper.clearAuth()
            }

            /**
             * The toast appears for every caller, including startAuth, which passes no function.
             */
            override fun onSuccess(data: TbBindInfoResult) {
                activity.dismissProgress()
                ToastUtil.show("淘宝授权成功")
                function?.invoke(data)
            }
        }
    }

    /**
     * 向服务端发起淘宝渠道授权关系查询
     */
    private fun fetchTbChannelRelation(emitter: SingleEmitter<TbBindInfoResult>) {
        // Sends an empty map, and the Single completes only through TbBindInfoCallback.
        val params = mutableMapOf<String, String>()
        RetrofitManager.getInstance().post(
            "/api/user/getTbChannelRelation",
            params,
            TbBindInfoResult::class.java,
            TbBindInfoCallback(emitter)
        )
    }

    /**
     * 淘宝授权错误回调，弹出授权失败弹窗，[function] 为用户重新点击授权后的回调
     */
    class TbAuthErrorConsumer(
        private val activity: BaseActivity,
        private val function: ((TbBindInfoResult) -> Unit)?
    ) : Consumer<Throwable> {
        /**
         * 淘宝授权失败时，若是账号异常则提示对应文案，并弹出授权失败重试弹窗
         */
        private fun onTaobaoAuthError(error: Throwable) {
            // A substring of the message is matched, so only errors whose text contains that
            // phrase get the extra toast, and a null message skips it. The retry dialog is shown
            // for every error either way.
            if (error.message?.contains("您的账号状态存在异常") == true) {
                ToastUtil.show("您的淘宝账号状态存在异常")
            }
            TbAuthFailedDialog.newInstance {
                // Retrying re-enters startTaobaoAuth, which rereads the key and subscribes again
                // with the same function, so each new failure can show another retry dialog.
                startTaobaoAuth(activity, function)
            }.show(activity.supportFragmentManager, "tb_auth_failed")
        }

        override fun accept(error: Throwable) {
            onTaobaoAuthError(error)
        }
    }

    /**
     * 显示唯品会授权弹窗，点击授权按钮时通过 UnionSdk 打开授权链接
     *
     * @param activity 宿主 Activity
     * @param info URL 信息，包含授权链接
     */
    fun showVipAuthDialog(activity: BaseActivity, info: UrlInfo) {
        VipAuthDialog.newInstance {
            // Unlike JD and PDD, which go through MallUtil, this opens the caller's UrlInfo
            // directly with UnionSdk, passing null as the third argument.
            UnionSdk.gotoPage(activity, info, null)
        }.show(activity.supportFragmentManager, "BIND_VIP")
    }

    /**
     * 请求唯品会授权信息（包含授权链接 URL），通过 Rx Single 异步回调
     *
     * @return 包含 [UserVipUrl]（含授权链接）的 Rx Single 流
     */
    fun requestVipUrl(): Single<UserVipUrl> {
        // Like the other request methods, the POST runs on each subscription, not at call time.
        return Single.create { emitter -> checkWphAuthority(emitter) }
    }

    /**
     * 向服务端发起唯品会授权状态检查请求
     *
     * @param emitter Rx 发射器，成功时回传 [UserVipUrl]，失败时回传错误
     */
    private fun checkWphAuthority(emitter: SingleEmitter<UserVipUrl>) {
        // Sends no parameters, and the Single completes only through VipUrlCallback.
        val params = emptyMap<String, String>()
        RetrofitManager.getInstance().post(
            "/api/user/checkWphAuthority",
            params,
            UserVipUrl::class.java,
            VipUrlCallback(emitter)
        )
    }

    /** 京东授权信息 API 回调，成功时回传 [UserJdUrlResult]，失败时回传错误 */
    private class JdUrlCallback(
        private val emitter: SingleEmitter<UserJdUrlResult>
    ) : ResponseCallback<UserJdUrlResult> {
        /**
         * Only msg survives in the RuntimeException, so subscribers can tell failures apart by
         * message text alone; the other three callbacks do the same.
         */
        override fun onError(msg: String, code: Int) {
            emitter.onError(RuntimeException(msg))
        }

        override fun onSuccess(data: UserJdUrlResult) {
            // Delivers data to the subscriber of the Single built in requestJdUrl.
            emitter.onSuccess(data)
        }
    }

    /** 拼多多授权信息 API 回调，成功时回传 [UserPddUrl]，失败时回传错误 */
    private class PddUrlCallback(
        private val emitter: SingleEmitter<UserPddUrl>
    ) : ResponseCallback<UserPddUrl> {
        override fun onError(msg: String, code: Int) {
            emitter.onError(RuntimeException(msg))
        }

        override fun onSuccess(data: UserPddUrl) {
            // Delivers data to the subscriber of the Single built in requestPddUrl.
            emitter.onSuccess(data)
        }
    }

    /** 淘宝授权信息查询 API 回调，成功时回传 [TbBindInfoResult]，失败时回传错误 */
    private class TbBindInfoCallback(
        private val emitter: SingleEmitter<TbBindInfoResult>
    ) : ResponseCallback<TbBindInfoResult> {
        override fun onError(msg: String, code: Int) {
            emitter.onError(RuntimeException(msg))
        }

        override fun onSuccess(data: TbBindInfoResult) {
            // Delivers data to the subscriber of the Single built in requestTbBindInfo.
            emitter.onSuccess(data)
        }
    }

    /** 唯品会授权信息 API 回调，成功时回传 [UserVipUrl]，失败时回传错误 */
    private class VipUrlCallback(
        private val emitter: SingleEmitter<UserVipUrl>
    ) : ResponseCallback<UserVipUrl> {
        override fun onError(msg: String, code: Int) {
            emitter.onError(RuntimeException(msg))
        }

        override fun onSuccess(data: UserVipUrl) {
            // Delivers data to the subscriber of the Single built in requestVipUrl.
            emitter.onSuccess(data)
        }
    }
}
