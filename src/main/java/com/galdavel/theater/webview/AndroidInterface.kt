/*
 * Bridges a web page shown in an AgentWeb WebView to native features, including the clipboard,
 * sharing, calendar, media upload, login, push and event posting. Every request enters through
 * callNative as a JSON string, is routed by its "action" field, and gets its "Map" object handed
 * to a private handler. Replies go back to the page through sendToWeb as a call to the page's
 * callWebResult function. The clipboard fields and redirectData are shared state: getKeyword sets
 * the flags and consumes redirectData.extra, and the host screen later reads the flags through
 * checkClipboardOnResume.
 */
package com.galdavel.theater.webview

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import launch.AppLaunchHelper
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.tool.image.DownloadPictureUtil
import cn.jpush.android.api.JPushInterface
import com.bytedance.sdk.open.aweme.base.MicroAppInfo
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.model.OpenRecord
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.galdavel.theater.ui.login.util.LoginPageValidator
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.login.util.validator.VerifyInterceptor
import com.galdavel.theater.util.JumpUtil
import com.galdavel.theater.util.MallUtil
import com.galdavel.theater.view.JsUploadProgressDialog
import com.galdavel.theater.view.share.JsShareParams
import com.galdavel.theater.view.share.ShareParams
import com.galdavel.theater.view.share.YbShareDialog
import com.galdavel.theater.view.share.YbSharePicDialog
import com.galdavel.theater.view.share.YbShareView
import com.just.agentweb.AgentWeb
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.umeng.commonsdk.UMConfigure
import com.valdanor.duoduojinbao.JinbaoUtil
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.data.RedirectData
import com.rendalia.common.selector.SelectorUtil
import com.rendalia.common.utils.CalendarEvent
import com.rendalia.common.view.PermissionRequester
import com.rendalia.common.view.PicDownloadClickListener
import navigation.DialogDataShower
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import event.CompanyBankChangedEvent
import event.TypeEvent
import event.ZfbBindingEvent
import io.reactivex.rxjava3.disposables.Disposable
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import com.google.gson.reflect.TypeToken
import app.media.CalendarManager
import app.media.ClipboardUtil
import app.media.EventTracker
import app.media.ScreenUtil
import app.media.ToastUtil
import app.media.createGson
import app.media.getJsonObject
import app.media.getJsonString
import app.media.getMediaPath
import app.media.pxToDp

/**
 * Owns no lifecycle of its own: the host Activity, the optional fallback callback and the optional
 * redirect data are all passed in. needInterceptClipboard is compared only against "1", so any
 * other value counts as not intercepting.
 */
class AndroidInterface internal constructor(
    private val mAgentWeb: AgentWeb,
    val context: Activity,
    val callback: com.galdavel.theater.webview.CallNativeCallback? = null,
    val redirectData: RedirectData? = null,
    var needInterceptClipboard: String = "0" // 0:不需要 1:需要
) {
    /**
     * Gson needs a concrete subclass of TypeToken to keep the generic List<CalendarEvent> type at
     * runtime, because the element type is erased otherwise; addCalendar uses this token to parse
     * each array.
     */
    class CalendarEventListToken : TypeToken<List<CalendarEvent>>()

    /** The toolbar's back goes back in the page's own history first; true when it did. */
    fun interceptBack(): Boolean = mAgentWeb.back()

    var disposable: Disposable? = null
    /**
     * Set to true by the getKeyword action; when it is true, checkClipboardOnResume schedules a
     * delayed clipboard read.
     */
    var clipboardPending = false

    /**
     * H5 调用 Native 的入口
     */
    @JavascriptInterface
    fun callNative(jsonString: String?) {
        // The request has the shape {"action":..., "module":..., "Map":{...}}. params is the "Map"
        // object and may be null, so every handler checks it before use. module is read but not
        // used for routing.
        val json = JSONObject(jsonString)
        val action = getJsonString(json, "action")
        val module = getJsonString(json, "module")
        val params = getJsonObject(json, "Map")
        // Raw requests are logged only in debug builds.
        if (YbBaseApplication.getInstance().isDebug) {
            Log.e("AndroidInterface", "callNative:$jsonString")
        }

        try {
            // Methods marked with @JavascriptInterface run on a WebView background thread, not the
            // main thread. For that reason, branches that touch views, dialogs, the clipboard or
            // the Activity go through runOnUiThread, while pure lookups reply straight away. Any
            // exception thrown inside a branch ends that request with no reply to the page.
            when (action) {
                "getTopBarHeight" -> {
                    // Both heights are converted from pixels with pxToDp and sent as strings. The
                    // page receives {"statusbarHeight":"..","toolbarHeight":".."} through the json
                    // argument, not as a key/value pair.
                    val resultJson = JsonObject().apply {
                        addProperty("statusbarHeight", ScreenUtil.getStatusBarHeight().pxToDp().toString())
                        addProperty("toolbarHeight", getActionBarHeight().pxToDp().toString())
                    }
                    sendToWeb(action, json = resultJson)
                }

                "uploadFile" -> {
                    pickAndUploadFile(params)
                }

                "notifyNative" -> {
                    postNotifyEvent(params)
                }

                "getPasteboard" -> { // 读取剪切板
                    // The read happens on the main thread with both pre-read and intercept off. A
                    // null result is sent as an empty keyword.
                    context.runOnUiThread {
                        val content = ClipboardUtil.readClipboard(
                            context, isPreRead = false,
                            isIntercept = false
                        )
                        // URLEncoder uses form encoding, which turns spaces into "+". Replacing
                        // "+" with "%20" gives standard percent encoding that the page can decode.
                        // For example, "a b" becomes "a+b" and then "a%20b". A literal "+" in the
                        // text is encoded as "%2B", so the replacement leaves it alone.
                        val value = URLEncoder.encode(
                            content ?: "", "utf-8"
                        ).replace("+", "%20")
                        sendToWeb(action, "keyword", value)
                    }
                }

                "viewPictures" -> {
                    viewPictures(params)
                }

                "saveClipboard" -> {
                    context.runOnUiThread { saveClipboardText(params) }
                }

                "closeWin" -> {
                    context.finish()
                }

                "toast" -> {
                    context.runOnUiThread({
                        showToastDialog(params)
                    })
                }

                "authPopup" -> {
                    // The popup is only scheduled while the Activity is not finishing. If it is
                    // finishing, takeIf yields null and nothing runs.
                    context.takeIf {
                        !context.isFinishing
                    }?.runOnUiThread({
                        handleAuth(params)
                    })
                }

                "redirectTo" -> {
                    context.runOnUiThread({
                        try {
                            // A missing "redirect_data" or JSON that does not map to RedirectData
                            // throws. The catch drops the request, so no navigation happens and no
                            // reply is sent.
                            params?.getJSONObject("redirect_data")?.let { redirectObj ->
                                val redirectData = createGson().fromJson(
                                    redirectObj.toString(),
                                    RedirectData::class.java
                                )
                                JumpUtil.jumpWithLoginCheck(context, redirectData)
                            }
                        } catch (e: Exception) {
                        }
                    })
                }

                "shareWebpage" -> { // 分享
                    // Sharing shows dialogs, so it is skipped when the Activity is already
                    // finishing.
                    if (context != null && !context.isFinishing) {
                        context.runOnUiThread {
                            share(params)
                        }
                    }
                }

                "getKeyword" -> {
                    context.runOnUiThread({
                        try {
                            // These two flags make later calls to checkClipboardOnResume report
                            // interception and re-read the clipboard after a delay.
                            clipboardPending = true
                            needInterceptClipboard = "1"
                            // A non-empty redirectData.extra is used once. apply returns the value
                            // while clearing the field, so the next getKeyword call falls through
                            // to the clipboard.
                            val link =
                                if (!redirectData?.extra.isNullOrEmpty()) {
                                    redirectData?.extra.apply {
                                        redirectData?.extra = null
                                    }
                                } else {
                                    // When the clipboard is read with interception on, non-blank
                                    // content is written straight back. The page then gets the
                                    // text percent-encoded, using the same "+" to "%20" rule as
                                    // getPasteboard.
                                    ClipboardUtil.readClipboard(
                                        context, isPreRead = true,
                                        isIntercept = true
                                    ).apply {
                                        if (!this?.trim().isNullOrEmpty()) {
                                            ClipboardUtil.writeClipboard(context, this)
                                        }
                                    }
                                }
                            val value = URLEncoder.encode(
                                link, "utf-8"
                            ).replace("+", "%20")
                            sendToWeb(action, "keyword", value)
                        } catch (e: Exception) {
                        }
                    })
                }


                "getLinkVal" -> {
                    try {
                        // link_val is serialized through Gson and must form a JSON object. When it
                        // is null, the page gets an empty object {} rather than no payload.
                        if (redirectData?.link_val != null) {
                            sendToWeb(action, "linkVal", createGson().toJsonTree(redirectData?.link_val).getAsJsonObject())
                        } else {
                            sendToWeb(action, "linkVal", JsonObject())
                        }
                    } catch (e: Exception) {
                    }
                }

                "getPushToken" -> { // 获取推送的token
                    // If the registration ID is null, sendToWeb drops the key and the page is
                    // called with only the action name.
                    val token = JPushInterface.getRegistrationID(
                        YbBaseApplication.getInstance()
                    )
                    sendToWeb(action, "pushToken", token)
                }

                "getToken" -> { // 获取用户的token
                    sendToWeb(action, "token", UserInfoUtil.getToken())
                }

                "getInfo" -> { // 获取用户信息
                    try {
                        // Gson turns a null user into JsonNull, and getAsJsonObject then throws.
                        // In that case the catch sends nothing, so the page gets no reply at all.
                        sendToWeb(action, "userInfo", createGson().toJsonTree(
                            UserInfoUtil.getCurrentUser()
                        ).getAsJsonObject())
                    } catch (e: Exception) {
                    }
                }

                "getRiskToken" -> { // 获取风控的token
                    sendToWeb(action, "risk_token", JinbaoUtil.getPati())
                }

                "getVersionName" -> { // 获取版本名
                    val application = YbBaseApplication.getInstance()
                    sendToWeb(
                        action,
                        "versionName",
                        AppLaunchHelper.getVersionName(application)
                    )
                }

                "getSystemType" -> {
                    sendToWeb(action, "type", "android")
                }

                "gotoLogin" -> {
                    context.runOnUiThread({
                        // Login runs through the validator chain. On success, LoginVerifyAction
                        // replies under the "getToken" action, not "gotoLogin", so the page must
                        // listen for getToken.
                        VerifyInterceptor.create()
                            .addValidator(LoginPageValidator(context))
                            .setTargetAction(LoginVerifyAction(this))
                            .startValidation()
                    })
                }

                "getChannel" -> {
                    try {
                        // Uppercasing with Locale.ROOT keeps the result independent of the device
                        // language, so letters such as "i" map the same way on every locale.
                        sendToWeb(
                            action,
                            "channel",
                            UMConfigure.sChannel.uppercase(Locale.ROOT)
                        )
                    } catch (e: Exception) {
                    }
                }

                "statistics" -> {
                    reportStatistics(params)
                }

                "download" -> {
                    downloadPictures(params)
                }

                "addCalendar" -> {
                    addCalendar(params)
                }

                "deleteCalendar" -> {
                    deleteCalendarEvents()
                }

                "logout" -> {
                    context.runOnUiThread({
                        showTitle(params)
                    })
                }

                "gotoWechatServerChat" -> {
                    MallUtil.gotoWechatServerChat(context, params)
                }

                "openDouyinRecordPage" -> {
                    openDouyinRecord(params)
                }

                else -> {
                    // Any action not listed above is handed to the optional callback on the main
                    // thread. A null action is passed as an empty string. With no callback, the
                    // request is ignored.
                    context.runOnUiThread {
                        if (callback == null) {
                        } else {
                            callback.handleNativeCall(action ?: "", params)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun showTitle(params: JSONObject?) {
        if (params == null) return
        try {
            // A missing "title" shows an empty title rather than failing.
            val title = if (params.has("title")) {
                params.getString("title")
            } else {
                ""
            }
            DialogDataShower.showTitle(title)
        } catch (_: Exception) {
        }
    }

    /**
     * JS 通知 Native 的事件分发
     */
    private fun postNotifyEvent(params: JSONObject?) {
        if (params == null) return
        try {
            val type = params.getString("type")

            // Two types map to dedicated EventBus events. Every other type, known or not, is
            // posted as a generic TypeEvent carrying the raw string. "company_bank_select"
            // requires both "bank_name" and "sub_bank_name"; if either is missing, getString
            // throws and nothing is posted.
            if (type == "tixian_zfb_refresh") {
                val event = ZfbBindingEvent("1")
                EventBus.getDefault().post(event)
            } else if (type == "company_bank_select") {
                val bankName = params.getString("bank_name")
                val subBankName = params.getString("sub_bank_name")
                val event = CompanyBankChangedEvent(bankName, subBankName)
                EventBus.getDefault().post(event)
            } else {
                EventBus.getDefault().post(TypeEvent(type))
            }

        } catch (e: Exception) {
        }
    }


    /**
     * 尝试读取并拦截剪切板
     * @return Boolean true:需要拦截剪切板 false:正常流程
     */
    fun checkClipboardOnResume(): Boolean {
        // 如果不需要拦截，直接放行
        if (needInterceptClipboard != "1") {
            // Returns false whenever interception has not been requested, which covers any value
            // other than "1".
            return false
        }

        // 如果需要拦截，则延迟读取
        if (clipboardPending) {
            // The read is posted to the main looper 500 ms after resume. Blank content sends
            // nothing. Non-blank content is written back and then delivered under the "getKeyword"
            // action with the same percent encoding as the direct call.
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                try {
                    // 读取剪切板
                    val content = ClipboardUtil.readClipboard(
                        context,
                        isPreRead = true,
                        isIntercept = true
                    )

                    // 判空逻辑
                    if (!content?.trim().isNullOrEmpty()) {
                        // 回写剪切板
                        ClipboardUtil.writeClipboard(context, content)

                        // 编码并返回给H5
                        val value = URLEncoder.encode(content, "utf-8").replace("+", "%20")
                        sendToWeb("getKeyword", "keyword", value)
                    }

                } catch (e: Exception) {
                    // 忽略异常
                }
            }, 500)
        }

        // Returns true once interception has been requested, even when clipboardPending is false
        // and no read was scheduled.
        return true
    }

    /**
     * 唤起抖音录制页
     */
    private fun openDouyinRecord(params: JSONObject?) {
        // Everything here runs on the main thread, and any failure, including bad parameters, is
        // ignored with no reply to the page.
        context.runOnUiThread {
            try {
                // 从 JS 传入的参数中获取 ClientKey
                val clientKeyStr = getJsonString(params, "clientKey")

                // 根据是否传入 ClientKey 获取 OpenApi
                val openApi = if (clientKeyStr.isNullOrEmpty()) {
                    // With no "clientKey" in the params, the factory builds the API from its
                    // default configuration. Otherwise a DouYinOpenConfig is built from the
                    // supplied key.
                    DouYinOpenApiFactory.create(context)
                } else {
                    DouYinOpenApiFactory.create(context, DouYinOpenConfig(clientKeyStr))
                }

                val request = OpenRecord.Request()

                // A null API or an app that is not installed only shows the install toast. The
                // record page is never opened in that case.
                if (openApi != null && openApi.isAppInstalled()) {
                    // 解析 microAppInfo 参数
                    val microAppInfoObj = getJsonObject(params, "microAppInfo")
                    // microAppInfo is optional. When it is present, each missing field becomes an
                    // empty string rather than null.
                    if (microAppInfoObj != null) {
                        val microAppInfo = MicroAppInfo()
                        microAppInfo.appTitle = getJsonString(microAppInfoObj, "microAppTitle") ?: ""
                        microAppInfo.description = getJsonString(microAppInfoObj, "microAppDescription") ?: ""
                        microAppInfo.appId = getJsonString(microAppInfoObj, "microAppId") ?: ""
                        microAppInfo.appUrl = getJsonString(microAppInfoObj, "microAppUrl") ?: ""

                        // 赋值给 request
                        request.mMicroAppInfo = microAppInfo
                    }

                    openApi.openRecordPage(request)
                } else {
                    ToastUtil.showToast("请安装最新版抖音")
                }
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    /**
     * 拷贝内容
     */
    private fun saveClipboardText(params: JSONObject?) {
        if (params == null) return
        try {
            // Both values are optional strings. The tip toast is shown only when there is text to
            // copy.
            val clipText = getJsonString(params, "clip_board")
            val tipText = getJsonString(params, "tip_text")
            if (!clipText.isNullOrEmpty()) {
                ClipboardUtil.writeClipboard(context, clipText)
                ToastUtil.showToast(tipText)
            }
        } catch (e: Exception) {
        }
    }

    private fun share(params: JSONObject?) {
        // Share dialogs need a FragmentManager, so nothing happens unless the host is an
        // AppCompatActivity.
        if (params == null || context !is AppCompatActivity) return
        try {
            // The whole "Map" object is parsed into JsShareParams. A share_type that is null or
            // not one of the four listed leaves shareData null, so nothing is shown.
            val jsParams = createGson().fromJson(params.toString(), JsShareParams::class.java)
            var shareData: ShareParams? = null
            when (jsParams?.share_type) {
                "image" -> {
                    // An image share needs a non-empty image_list. isLocal is true only when
                    // share_with_mark is exactly "1".
                    if (!jsParams.image_list.isNullOrEmpty()) {
                        shareData = ShareParams()
                        shareData.shareTaskId = jsParams.task_sn
                        shareData.assembleImageShare(
                            images = ArrayList<String>().apply {
                                addAll(jsParams.image_list)
                            },
                            isLocal = jsParams.share_with_mark == "1"
                        )
                        assembleSubShare(shareData, jsParams)
                    }
                }

                "link" -> {
                    // A link share is always built, even without a link; a missing share_link
                    // becomes an empty string.
                    shareData = ShareParams()
                    shareData.shareTaskId = jsParams.task_sn
                    shareData.assembleLinkShare(
                        context, isMain = true,
                        link = jsParams.share_link ?: "",
                        title = jsParams.share_title,
                        content = jsParams.share_description,
                        thumb = jsParams.share_thumb
                    )
                    assembleSubShare(shareData, jsParams)
                }

                "video" -> {
                    shareData = ShareParams()
                    shareData.shareTaskId = jsParams.task_sn
                    // useShareSdk is true unless share_with_mark is exactly "0". A missing value
                    // therefore counts as true: null gives true, "0" gives false, and "1" gives
                    // true.
                    shareData.assembleVideoShare(
                        context, isMain = true,
                        video = jsParams.video_download_url ?: "",
                        title = jsParams.share_title,
                        content = jsParams.share_description,
                        thumb = jsParams.share_thumb,
                        useShareSdk = jsParams.share_with_mark != "0",
                        shareUrl = jsParams.share_link ?: ""
                    )
                    assembleSubShare(shareData, jsParams)
                }


                "poster" -> {
                    // Poster is built the same way as image. It differs only in which dialog opens
                    // below.
                    if (!jsParams.image_list.isNullOrEmpty()) {
                        shareData = ShareParams()
                        shareData.shareTaskId = jsParams.task_sn
                        shareData.assembleImageShare(
                            images = ArrayList<String>().apply {
                                addAll(jsParams.image_list)
                            },
                            isLocal = jsParams.share_with_mark == "1"
                        )
                        assembleSubShare(shareData, jsParams)
                    }
                }

            }
            // Each branch above attaches the secondary content through assembleSubShare before
            // control reaches this point.
            shareData?.let { data ->
                val channel = jsParams.share_channel
                // With no channel, a chooser dialog opens. The picture dialog is used when either
                // the main or the sub share type is "poster"; otherwise the regular dialog is
                // used. The fragment tag includes the share type, for example "js_share_link".
                if (channel.isNullOrEmpty()) {
                    (if (jsParams.share_type == "poster" || jsParams.sub_share_type == "poster") {
                        YbSharePicDialog.create(data)
                    } else {
                        YbShareDialog.create(data)
                    }).show(
                        (context as AppCompatActivity).supportFragmentManager,
                        "js_share_${jsParams.share_type}"
                    )
                } else {
                    // With a channel set, sharing goes straight to that target. A channel not
                    // listed here does nothing.
                    when (channel) {
                        "wechat" -> {
                            YbShareView.shareToWeixin(data, context)
                        }

                        "wechat_circle" -> {
                            YbShareView.shareToWeixinCircle(data, context)
                        }

                        "qq" -> {
                            YbShareView.shareToQq(data, context)
                        }

                        "weibo" -> {
                            YbShareView.shareToSina(data, context)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun assembleSubShare(shareData: ShareParams, jsParams: JsShareParams) {
        // Adds the optional secondary content, built with isMain = false. A null or unknown
        // sub_share_type adds nothing.
        when (jsParams.sub_share_type ?: "") {
            "link" -> {
                shareData.assembleLinkShare(
                    context, isMain = false,
                    link = jsParams.sub_share_link ?: "",
                    title = jsParams.sub_share_title,
                    content = jsParams.sub_share_description,
                    thumb = jsParams.sub_share_thumb
                )
            }

            "video" -> {
                // For a sub video, sub_share_link is used as the video address. There is no
                // separate sub video URL field.
                shareData.assembleVideoShare(
                    context, isMain = false,
                    video = jsParams.sub_share_link ?: "",
                    title = jsParams.sub_share_title,
                    content = jsParams.sub_share_description,
                    thumb = jsParams.sub_share_thumb
                )
            }

            "image", "poster" -> {
                // Sub images are added only when sub_image_list is present. Unlike the main image
                // branch, an empty list is still passed through.
                jsParams.sub_image_list?.let {
                    shareData.assembleImageShare(
                        false,
                        ArrayList<String>().apply { addAll(it) }
                    )
                }
            }
        }
    }

    private fun reportStatistics(params: JSONObject?) {
        if (params == null) return
        // Every parameter value is flattened to a string with optString before logging. For
        // example, {"type":"click","params":{"id":3}} logs event "click" with {"id":"3"}.
        val eventParams = mutableMapOf<String, String>()
        val event = params.optString("type")
        val map = params.optJSONObject("params")
        // An empty "type" or a missing "params" object logs nothing.
        if (event.isNotEmpty() && map != null) {
            map.keys().forEach {
                val value = map.optString(it)
                eventParams[it] = value
            }
            EventTracker.logEvent(event, eventParams)
        }
    }

    private fun showToastDialog(params: JSONObject?) {
        try {
            val title = getJsonString(params, "title")
            val buttonName = getJsonString(params, "button_name")
            val redirectData = getJsonObject(params, "redirect_data")
            // Without a title nothing is shown at all, not even a toast.
            if (title.isNullOrEmpty()) {
                return
            }
            // A plain toast is shown unless both a button name and redirect data are present; only
            // then does the redirect dialog open.
            if (buttonName.isNullOrEmpty() || redirectData == null) {
                ToastUtil.showToast(title)
            } else {
                DialogDataShower.showRedirectDialog(
                    title, buttonName,
                    createGson().fromJson(
                        redirectData.toString(),
                        RedirectData::class.java
                    )
                )
            }
        } catch (e: Exception) {
        }
    }

    private fun deleteCalendarEvents() {
        try {
            // The first lambda only reports state "0". The second deletes the events and reports
            // "1". A synchronous exception also reports "0".
            PermissionRequester.requestCalendarPermission(
                context,
                { sendToWeb("deleteCalendar", "state", "0") },
                {
                    CalendarManager.deleteEventsOfCalendar(context)
                    sendToWeb("deleteCalendar", "state", "1")
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            sendToWeb("deleteCalendar", "state", "0")
        }
    }

    private fun addCalendar(params: JSONObject?) {
        // A missing params object is answered at once with state "0".
        if (params == null) {
            sendToWeb("addCalendar", "state", "0")
            return
        }
        // JSON parsing runs on a fresh single-thread executor, off the JavaScript bridge thread.
        Executors.newSingleThreadExecutor().execute {
            try {
                Log.e("addCalendar", "开始${System.currentTimeMillis()}")

                val events: MutableList<CalendarEvent> = mutableListOf()
                // Every key in params must map to an array of calendar events, and all the arrays
                // are merged. For example, {"a":[e1,e2],"b":[e3]} gives three events. Any value
                // that is not an array throws, and the page gets state "0".
                params.keys().forEach {
                    val data = params.getJSONArray(it)
                    createGson().fromJson<List<CalendarEvent>>(
                        data.toString(),
                        CalendarEventListToken().type
                    ).forEach { e ->
                        events.add(e)
                    }
                }
                Log.e("addCalendar", "Json处理完成${System.currentTimeMillis()}")

                // Permission is requested only after parsing succeeds. The first lambda reports
                // "0", and the second inserts the merged list.
                PermissionRequester.requestCalendarPermission(
                    context,
                    { sendToWeb("addCalendar", "state", "0") },
                    {
                        // Insertion runs on another new executor and reports state "1" once it
                        // finishes.
                        Executors.newSingleThreadExecutor().execute {
                            CalendarManager.insertEvents(context, events)
                            Log.e("addCalendar", "插入完成${System.currentTimeMillis()}")
                            sendToWeb("addCalendar", "state", "1")
                        }
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
                sendToWeb("addCalendar", "state", "0")
            }
        }
    }

    private fun viewPictures(params: JSONObject?) {
        if (params == null) return
        // image_list is required. A missing or non-numeric "index" starts the preview at 0.
        val images = params.optJSONArray("image_list")
        val position = params.optString("index")
        images ?: return
        val imgUrls = ArrayList<String>()
        // Empty entries are dropped, so the index applies to the filtered list.
        for (i in 0 until images.length()) {
            (images.get(i) as String?)?.let {
                if (it.isNotEmpty()) {
                    imgUrls.add(it)
                }
            }
        }
        val previewBuilder =
            ImagePreview.getInstance().setContext(context).setImageList(imgUrls).setDownloadClickListener(PicDownloadClickListener())
        // The index is parsed leniently: "2" gives 2, while "" or "abc" gives 0.
        var index = 0
        if (!position.isNullOrEmpty()) {
            index = position.toIntOrNull() ?: 0
        }
        previewBuilder.setIndex(index).start()
    }

    /**
     * 发送方法
     */
    private fun sendToWeb(methodName: String, key: String? = null, value: Any? = null, json: JsonObject? = null) {
        // The resulting script has the form javascript:callWebResult("method",'payload'). For
        // example, sendToWeb("getSystemType","type","android") produces
        // javascript:callWebResult("getSystemType",'{"type":"android"}').
        val sendScript = StringBuilder()
        sendScript.append("javascript:callWebResult(")
        sendScript.append("\"$methodName\"")

        // With no key/value pair, the optional json object becomes the payload. When that is
        // absent too, the page is called with only the method name.
        if (key.isNullOrEmpty() || value == null) {
            json?.let { sendScript.append(",'${escapeForJs(it.toString())}'") }
        } else {
            // Only String and JsonElement values are stored. A value of any other type leaves the
            // object empty, so the page receives '{}'.
            val jsonObject = JsonObject().apply {
                when (value) {
                    is String -> addProperty(key, value)
                    is JsonElement -> add(key, value)
                }
            }
            sendScript.append(",'${escapeForJs(jsonObject.toString())}'")
        }

        sendScript.append(")")
        if (YbBaseApplication.getInstance().isDebug) {
            Log.e("AndroidInterface", sendScript.toString())
        }
        try {
            // evaluateJavascript must run on the main thread, so the script is always posted
            // there, whichever thread called sendToWeb. Its result is ignored.
            context.runOnUiThread { mAgentWeb.getWebCreator().getWebView().evaluateJavascript(sendScript.toString(), null) }
        } catch (e: Exception) {
        }
    }

    /**
     * 转义反斜杠和单引号，使JSON文本可安全放入JS单引号字符串
     */
    private fun escapeForJs(text: String): String =
        text.replace("\\", "\\\\").replace("'", "\\'")

    /**
     * 下载一组图
     * params: {"img_url":["http://xxx"]}
     */
    private fun downloadPictures(params: JSONObject?) {
        if (params == null) return
        // A missing or non-array "img_url" leaves imgArray null, and the method does nothing.
        var imgArray: JSONArray? = null
        try {
            imgArray = params.getJSONArray("img_url")
        } catch (e: Exception) {
        }
        if (imgArray != null) {
            val imgUrls = ArrayList<String>()
            // Empty URLs are skipped. The download starts only after the storage permission
            // callback runs.
            for (i in 0 until imgArray.length()) {
                (imgArray.get(i) as String?)?.let {
                    if (it.isNotEmpty()) {
                        imgUrls.add(it)
                    }
                }
            }
            PermissionRequester.requestStoragePermission(context) { DownloadPictureUtil.downloadPictures(context, imgUrls) }
        }
    }

    private fun getActionBarHeight(): Int {
        try {
            val tv = TypedValue()
            // Resolves the theme's actionBarSize attribute into pixels using the current display
            // metrics.
            if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                return TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
            }
        } catch (_: Exception) {
        }
        // Returns 0 when the theme has no action bar size or resolution fails, so getTopBarHeight
        // reports a toolbar height of 0.
        return 0
    }

    private fun handleAuth(params: JSONObject?) {
        if (params == null) return
        try {
            // A missing "auth_channel" throws and is ignored. Only "1", "2", "3" and "9" open a
            // dialog; any other value does nothing.
            val channel = params.getString("auth_channel")
            when (channel) {
                "1" -> {
                    DialogDataShower.showAuthWechat()
                }

                "2" -> {
                    DialogDataShower.showAuthQq()
                }

                "3" -> {
                    DialogDataShower.showAuthWeibo()
                }

                "9" -> {
                    DialogDataShower.showAuthDouyin()
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * 从相册选取图片或视频并上传 调用方式
     * callNative({"action":"uploadFile","module":"","Map":{"is_video":1,"max_count":"5"}})
     * is_video :1:是视频 0:不是视频
     * max_count :最多选择数量
     */
    private fun pickAndUploadFile(params: JSONObject?) {
        params ?: return
        try {
            // 根据传入的mime类型，打开相册选择图片或视频
            val isVideoStr = params.getString("is_video")
            // Both "is_video" and "max_count" must be present as strings, or getString throws and
            // no picker opens.
            val maxCountStr = params.getString("max_count")
            // A count that is not a number falls back to 1. For example, "5" gives 5 and "x" gives
            // 1.
            val maxCount = maxCountStr.toIntOrNull() ?: 1
            // The picker is limited to videos only when is_video is exactly "1"; any other value
            // picks images.
            SelectorUtil.selectMedia(
                context,
                maxCount,
                true,
                null,
                if (isVideoStr == "1") SelectMimeType.ofVideo() else SelectMimeType.ofImage()
            )
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>?) {
                        val array = ArrayList<MaterialImage>()
                        // Null entries are skipped. Each chosen item becomes a MaterialImage that
                        // carries its local path, the raw is_video string and the original
                        // LocalMedia.
                        result?.forEach { media ->
                            if (media != null) {
                                val path = media.getMediaPath()
                                array.add(MaterialImage(path, isVideoStr, true, false, media))
                            }
                        }
                        // The upload dialog needs a FragmentManager. When the host is not a
                        // FragmentActivity, the selection is dropped and the page gets no reply.
                        if (context is FragmentActivity) {
                            // 延迟300ms显示弹窗
                            Handler(Looper.getMainLooper()).postDelayed({
                                // The callback receives the materials that finished uploading. An
                                // empty list only shows a failure toast and sends nothing to the
                                // page.
                                val dialog = JsUploadProgressDialog.newInstance(array) { uploadedMaterials ->
                                    if (uploadedMaterials.isEmpty()) {
                                        ToastUtil.showToast("上传失败")
                                    } else {
                                        val json = JsonObject()
                                        val urlArray = JsonArray()
                                        // The reply goes through the json argument as
                                        // {"urls":[...]}, under the "uploadFile" action.
                                        uploadedMaterials.forEach { urlArray.add(it.url) }
                                        json.add("urls", urlArray)
                                        sendToWeb("uploadFile", json = json)
                                    }
                                }
                                dialog.show((context as FragmentActivity).supportFragmentManager, "JsUploadProgressDialog")
                            }, 300)
                        }
                    }

                    override fun onCancel() {}
                })
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    /**
     * 登录校验成功后回传token
     */
    private class LoginVerifyAction(private val androidInterface: AndroidInterface) :
        VerifyInterceptor.TargetAction {
        /**
         * Runs after the validator chain passes and sends the current token under the "getToken"
         * action.
         */
        override fun success() {
            try {
                androidInterface.sendToWeb("getToken", "token", UserInfoUtil.getToken())
            } catch (_: Exception) {
            }
        }

        /**
         * A failed login check sends nothing back to the page.
         */
        override fun onFailure(errorMsg: String?) {
        }
    }
}
