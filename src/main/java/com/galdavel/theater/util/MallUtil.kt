/*
 * Sends the user from a product to the matching shopping app, a WeChat mini program or a web page.
 * requestBuyLink posts product fields to /api/goods/buylink. BuyLinkSuccessConsumer takes the
 * response, may show a notice dialog, and passes the returned link fields to gotoMallByType, which
 * picks a route by the channel code in type. Most routes check isAppInstalled, wrap the launch in
 * JumpUtil.confirmThenJump, and fall back to openLink when the target app is missing. The
 * package-name fields are mutable vars read on each call, so assigning one changes later routing.
 */
package com.galdavel.theater.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.media.ClipboardUtil
import app.media.ToastUtil
import app.media.getJsonString
import com.kepler.jd.login.KeplerApiManager
import com.kepler.jd.sdk.bean.KeplerAttachParameter
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.union.sdk.UnionSdk
import com.union.sdk.api.params.JumpCustomUrlConfig
import com.union.sdk.callback.GenCpsUrlCallback
import com.valdanor.duoduojinbao.JinbaoUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.MiniConfig
import com.rendalia.common.data.ProductLinkData
import com.rendalia.common.data.ProductLinkResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.view.dialog.YbConfirmDialog
import dialog.ButtonInfo
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONObject
import link.ClientLinkOpener

/**
 * 跳转工具类
 */
object MallUtil{
    /**
     * 下面定义的是所有需要用到的app包名
     */
    /** 拼多多包名 */
    @JvmField
    var PDD_PACKAGE = "com.valdanor.pinduoduo"
    /** 京东包名 */
    @JvmField
    var JD_PACKAGE = "com.jingdong.app.mall"
    /** 唯品会包名 */
    @JvmField
    var VIP_PACKAGE = "com.achievo.vipshop"
    /** 考拉包名 */
    @JvmField
    var KAOLA_PACKAGE = "com.kaola"
    /** 苏宁包名 */
    @JvmField
    var SUNING_PACKAGE = "com.suning.mobile.ebuy"
    /**微信包名 */
    @JvmField
    var WECHAT_PACKAGE = "com.tencent.mm"
    /**抖音包名 */
    @JvmField
    var DOUYIN_PACKAGE = "com.ss.android.ugc.aweme"
    /**淘宝包名 */
    @JvmField
    var TAOBAO_PACKAGE = "com.taobao.taobao"
    /**天猫包名 */
    @JvmField
    var TMALL_PACKAGE = "com.tmall.wireless"
    /**京东特价版包名 */
    @JvmField
    var JD_LITE_PACKAGE = "com.jd.jdlite"
    /**快手包名 */
    @JvmField
    var KUAISHOU_PACKAGE = "com.smile.gifmaker"

    private fun openLink(context: Context, link: String?, config: MiniConfig?) {
        if (config != null && config.is_mini_first != "1" && isAppInstalled(context, WECHAT_PACKAGE)) {
            gotoWechatMiniProgram(context, config)
        } else if (!link.isNullOrEmpty() && (link.startsWith("http://") || link.startsWith("https://"))) {
            JumpUtil.jumpWithLoginCheck(context, RedirectData(link, "web"))
        }
    }

    /**
     *
     * @param context 上下文
     * @param buyLink 外部跳转链接
     * @param schemaUrl 跳转scheme地址
     * @param type 渠道类型
     * @param subType :2的时候才有，jx-京东特价版，空字符串或空-京东
     * @param config 微信小程序配置
     * @param androidPackage 第三方APP包名
     * @param targetName 跳转目标APP名称
     */
    fun gotoMallByType(
        context: Context,
        buyLink: String ? = null,
        schemaUrl: String ? = null,
        type: String?,
        subType: String ? = null,
        config: MiniConfig ? = null,
        androidPackage: String ? = null,
        targetName: String ? = null
    ) {
        // A blank target name becomes null, so each branch below can supply its own default label
        // through ?:.
        val shownName = if (targetName.isNullOrEmpty()) null else targetName
        // A clipboard failure is swallowed so it cannot stop the jump.
        try { ClipboardUtil.copy(context, "") } catch (_: Exception) { }
        // A mini-program-first config takes priority over every channel code, but only when WeChat
        // is installed. Otherwise routing continues by type, and the same config stays available
        // to the fallbacks.
        if (config != null && config.is_mini_first == "1" && isAppInstalled(context, WECHAT_PACKAGE)) {
            gotoWechatMiniProgram(context, config)
            return
        }
        // Each listed code returns after its handler, so at most one jump is started. A null or
        // unlisted code goes to openLink.
        when (type) {
            "1", "83" -> {
                if (buyLink.isNullOrEmpty()) return
                try {
                    var clientType = ""
                    // Type "1" prefers TAOBAO_PACKAGE and "83" prefers TMALL_PACKAGE, each falling
                    // back to the other. For example, type "83" with only the TAOBAO_PACKAGE app
                    // installed gives clientType "taobao".
                    if (type == "1") {
                        if (isAppInstalled(context, TAOBAO_PACKAGE)) clientType = "taobao"
                        else if (isAppInstalled(context, TMALL_PACKAGE)) clientType = "tmall"
                    } else {
                        if (isAppInstalled(context, TMALL_PACKAGE)) clientType = "tmall"
                        else if (isAppInstalled(context, TAOBAO_PACKAGE)) clientType = "taobao"
                    }
                    // An empty clientType means neither app is installed, so the link goes to
                    // openLink. The default label follows the chosen client.
                    if (clientType.isNotEmpty()) {
                        val name = shownName ?: (if (clientType == "tmall") "天猫" else "淘宝")
                        JumpUtil.confirmThenJump(context, name) {
                            ClientLinkOpener.openClientLink(context, buyLink, clientType)
                        }
                        return
                    }
                    openLink(context, buyLink, config)
                } catch (_: Exception) {
                    // If choosing the client or starting the prompt throws, the link still goes
                    // through openLink.
                    openLink(context, buyLink, config)
                }
                return
            }
            "2" -> {
                // With subType "jx" the order is: the JD_LITE_PACKAGE app when installed and the
                // link is present; then the mini program when WeChat is installed and config
                // exists; then openJdPage with no config. openJdPage returns on an empty link, and
                // with no config it can only fall back to an http(s) web page.
                if (subType == "jx") {
                    if (isAppInstalled(context, JD_LITE_PACKAGE) && !buyLink.isNullOrEmpty()) {
                        JumpUtil.confirmThenJump(context, shownName ?: "京东特价版") {
                            KeplerApiManager.getWebViewService().openJXLiteUrlPage(buyLink, KeplerAttachParameter(), context, null, 15)
                        }
                        return
                    }
                    if (isAppInstalled(context, WECHAT_PACKAGE) && config != null) {
                        gotoWechatMiniProgram(context, config)
                        return
                    }
                    openJdPage(context, buyLink)
                } else {
                    // Any other subType goes straight to openJdPage, with config kept for its
                    // fallback.
                    openJdPage(context, buyLink, config)
                }
                return
            }
            "3" -> { openPddPage(context, buyLink, config); return }
            "4" -> { gotoSchemaMall(context, shownName ?: "苏宁", schemaUrl, buyLink, SUNING_PACKAGE, config); return }
            "9" -> { openVipPage(context, buyLink, config, schemaUrl); return }
            "10086" -> {
                // Code "10086" depends on a package name from the response. Without one, nothing
                // happens.
                if (!androidPackage.isNullOrEmpty()) {
                    gotoSchemaMall(context, shownName ?: "第三方APP", schemaUrl, buyLink, androidPackage, config)
                }
                return
            }
            "20" -> { gotoSchemaMall(context, shownName ?: "考拉海购", schemaUrl, buyLink, KAOLA_PACKAGE, config); return }
            "74" -> { gotoSchemaMall(context, shownName ?: "快手", schemaUrl, buyLink, KUAISHOU_PACKAGE, config); return }
            "79" -> {
                // Code "79" uses only schemaUrl, not buyLink. It shows a toast when schemaUrl is
                // missing.
                if (schemaUrl.isNullOrEmpty()) { ToastUtil.show("跳转链接为空"); return }
                JumpUtil.confirmThenJump(context, shownName ?: "抖音") {
                    try {
                        val intent: Intent = Intent(Intent.ACTION_VIEW)
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not
                        // an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.setData(Uri.parse(schemaUrl))
                        context.startActivity(intent)
                    } catch (e: Exception) { ToastUtil.show("请检查是否安装抖音") }
                }
                return
            }
            else -> openLink(context, buyLink, config)
        }
    }

    /**
     * 任意位置跳转某平台商品详情页或购买页
     * @param context 上下文
     * @param bean 商品信息
     * @param goodsUrl 商品详情页跳转链接
     * @param map 额外请求参数，仅取字符串值
     * @param promotionId 推广id
     */
    @SuppressLint("CheckResult")
    fun requestBuyLink(
        context: Context,
        bean: ProductBean ? = null,
        goodsUrl: String ? = "",
        map: Map<String, Any>? = null,
        promotionId: String? =""
    ) {
        // Progress is shown only for a BaseActivity. Both consumers dismiss it under the same
        // check.
        if(context is BaseActivity){
            context.showProgress()
        }
        // Fields are added in a fixed order, so later sources overwrite earlier ones: bean values
        // (null turned into ""), then goodsUrl, then string entries of map, then promotionId. For
        // example, bean.promotion_id "a" with promotionId "b" sends "b".
        val params: MutableMap<String, Any?> = mutableMapOf()
        if(bean != null){
            params["qudao"] = bean.qudao ?: ""
            params["goods_id"] = bean.goods_id ?: ""
            params["goods_sign"] = bean.goods_sign ?: ""
            params["coupon_url"] = bean.coupon_url ?: ""
            params["shop_type"] = bean.shop_type ?: ""
            params["biz_scene_id"] = bean.biz_scene_id ?: ""
            params["promotion_id"] = bean.promotion_id ?: ""
        }
        if(!goodsUrl.isNullOrEmpty()){
            params["goods_url"] = goodsUrl
        }
        if(!map.isNullOrEmpty()) {
            for (attr in map) {
                // Entries of map whose value is not a String are skipped.
                if (attr.value is String)
                    params[attr.key] = attr.value as String
            }
        }
        if(!promotionId.isNullOrEmpty()){
            params["promotion_id"] = promotionId
        }
        // A success result goes to BuyLinkSuccessConsumer and an error goes to
        // BuyLinkErrorConsumer. Both hold the same context for the progress and routing calls.
        val disposable = RetrofitManager.getInstance().getSingle("/api/goods/buylink", params, ProductLinkResult::class.java)
            .subscribe(
                BuyLinkSuccessConsumer(context),
                BuyLinkErrorConsumer(context)
            )
        // The request is disposed on ON_DESTROY only when context is a LifecycleOwner, so a late
        // response does not route from a destroyed screen. For other contexts the subscription
        // stays until the Single finishes.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
            })
        }
    }

    /**
     * A non-empty schemaUrl takes priority and is opened with ACTION_VIEW after confirmation.
     * buyLink is used only when schemaUrl is empty, through openLink, which needs an http(s) link
     * or a usable mini program config.
     */
    private fun gotoSchemaMall(context: Context,targetName : String,schemaUrl: String?,buyLink: String?,androidPackage: String?,config: MiniConfig?) {
        // With neither link there is nothing to open, so the call returns quietly.
        if(schemaUrl.isNullOrEmpty() && buyLink.isNullOrEmpty()) return
        try {
            if(!schemaUrl.isNullOrEmpty()){
                JumpUtil.confirmThenJump(context, targetName) {
                    try{
                        val intent: Intent = Intent(Intent.ACTION_VIEW)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.setData(Uri.parse(schemaUrl))
                        context.startActivity(intent)
                    }catch (e:Exception){
                        // This catch runs inside the confirmed action, so a missing handler app
                        // shows a toast instead of falling back to buyLink.
                        ToastUtil.show("请检查是否安装相关应用")
                    }
                }
            }
            else{
                openLink(context, buyLink, config)
            }
        } catch (e: Exception) { }
    }

    /**
     * 微信小程序跳转, username:原始ID， path:路径id， miniprogram_type:小程序版本 0-正式版 1-开发版 2-预览版
     */
    fun gotoWechatMiniProgram(context: Context, miniConfig : MiniConfig){
        // Every mini program launch asks for confirmation first. The API instance is created
        // inside the confirmed action, and miniprogramType is fixed to 0, the release build.
        JumpUtil.confirmThenJump(context, "微信") {
            val iwxapi = WXAPIFactory.createWXAPI(
                context,
                "YOUR_WECHAT_APP_ID"
            ) // 开发者的appID
            val req = WXLaunchMiniProgram.Req()
            req.userName = miniConfig.miniprogram_username // 小程序原始ID
            req.path = miniConfig.path // 拉起小程序页面的可带参路径（示例：pages/detail?id=1），传空则为拉起小程序首页
            req.miniprogramType = 0 // 拉起小程序的类型  0-正式版 1-开发版 2-预览版
            iwxapi.sendReq(req)
        }
    }

    /**
     * paramsMap: {
     *      共有字段，如果为空的话按照固定值设置
     *      corpId : 企业ID,
     *      url : 客服链接
     */
    fun gotoWechatServerChat(context: Context, paramsMap: JSONObject?){
        JumpUtil.confirmThenJump(context, "微信") {
            val iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            // The customer-service chat request is sent only when the installed WeChat reports an
            // API level of at least this value. Otherwise a toast asks the user to upgrade.
            if (iwxapi.getWXAppSupportAPI() >= 671090490) {
                val req = WXOpenCustomerServiceChat.Req()
                //企业ID
                val corpId = paramsMap?.let { getJsonString(it, "corpId") }
                //此处与开发者后台的客服连接一致 如果从后台获取不到，那么可以使用这个链接
                val url = paramsMap?.let { getJsonString(it, "url") }
                // corpId and url must both be present. If either is missing, both fall back to the
                // fixed values, so a mixed pair is never sent.
                if(corpId.isNullOrEmpty()  || url.isNullOrEmpty()){
                    req.corpId = "YOUR_WECHAT_CORP_ID"
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                }else{
                    req.corpId = corpId
                    req.url = url
                }
                iwxapi.sendReq(req)
            } else {
                ToastUtil.show("当前微信版本不支持，请将微信升级到最新版本")
            }
        }
    }

    /**
     * getPackageInfo throws when the package is not found, and a null packageName makes !! throw.
     * Both cases are caught, so the result is false. On Android 11 and later, a package hidden by
     * package-visibility rules is also reported as not installed.
     */
    fun isAppInstalled(context: Context, packageName: String?): Boolean {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName!!, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return packageInfo != null
    }

    /**
     * 跳转京东
     * @param link 跳转链接
     * @param config 如果当前没有安装京东客户端则调用openLink
     */
    fun openJdPage(context: Context, link: String?, config: MiniConfig? = null, useSdk: Boolean = false){
        // An empty link returns before any check, so neither the app nor the fallback is tried.
        if(link.isNullOrEmpty()) return
        try {
            if(!isAppInstalled(context, JD_PACKAGE)){
                openLink(context, link, config)
            }
            else{
                // With useSdk true the confirmation is skipped and the page opens through the
                // Kepler web view service directly. The default prompts first. Without the app,
                // openLink handles the link with the given config.
                if (!useSdk){
                    JumpUtil.confirmThenJump(context, "京东") {
                        KeplerApiManager.getWebViewService().openJDUrlPage(link, KeplerAttachParameter(), context, null, 15)
                    }
                }
                else{
                    KeplerApiManager.getWebViewService().openJDUrlPage(link, KeplerAttachParameter(), context, null, 15)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转pdd
     * @param link 跳转链接
     * @param config 如果当前没有安装拼多多客户端则调用openLink
     */
    fun openPddPage(context: Context, link: String?, config: MiniConfig? = null, useSdk: Boolean = false){
        // Same structure as openJdPage: an empty link returns, a missing PDD_PACKAGE app falls
        // back to openLink, and useSdk decides whether JinbaoUtil.openPdd runs with or without
        // confirmation.
        if(link.isNullOrEmpty()) return
        try {
            if(!isAppInstalled(context, PDD_PACKAGE)){
                openLink(context, link, config)
            }
            else{
                if (!useSdk){
                    JumpUtil.confirmThenJump(context, "拼多多") {
                        JinbaoUtil.openPdd(link, "pddYOUR_PDD_CLIENT_ID://")
                    }
                }else{
                    JinbaoUtil.openPdd(link, "pddYOUR_PDD_CLIENT_ID://")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openVipPage(context: Context, link: String?, config: MiniConfig? = null, schemaUrl: String?){
        try {
            // The SDK route needs both an Activity context and the installed app. Otherwise, or if
            // this block throws, the link goes to openLink. schemaUrl is passed as the deeplink,
            // and link as the normal url.
            if(context is Activity && isAppInstalled(context, VIP_PACKAGE)){
                JumpUtil.confirmThenJump(context, "唯品会") {
                    val urlConfig: JumpCustomUrlConfig = JumpCustomUrlConfig()
                    urlConfig.url = link
                    urlConfig.deeplinkUrl = schemaUrl
                    UnionSdk.jumpCustomUrl(
                        context,
                        urlConfig,
                        object : GenCpsUrlCallback {
                            override fun onSuccess() {}
                            override fun onFailed(
                                s: String?,
                                deepLink: String?
                            ) {
                                // A failed SDK jump falls back to openLink with the same link and
                                // config. onSuccess does nothing more.
                                openLink(context, link, config)
                            }
                        })
                }
            }else{
                openLink(context, link, config)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转对应APP
     * @param context
     * @param packageName 包名
     * @param targetName 包名对应的APP名称
     */
    fun startAppWithPackageName(context: Context, packageName: String, targetName : String="第三方APP") {
        try {
            JumpUtil.confirmThenJump(context, targetName) {
                // getLaunchIntentForPackage returns null when the package has no launcher entry or
                // cannot be seen. In that case the confirmed action starts nothing.
                val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
                if (launchIntent != null) {
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(launchIntent)
                }
            }
        } catch (e: Exception) { }
    }

    /**
     * Handles a successful buy-link response. It dismisses progress, then either routes at once
     * or, when pop_up is "1" with a message, routes only after the dialog button is tapped. A null
     * data field ends the handling after progress is dismissed.
     */
    private class BuyLinkSuccessConsumer internal constructor(private val context: Context) : Consumer<ProductLinkResult> {
        override fun accept(o: ProductLinkResult) {
            handleBuyLinkResult(o)
        }

        private fun handleBuyLinkResult(it: ProductLinkResult) {
            if(context is BaseActivity){
                context.dismissProgress()
            }
            val buyLinkData = it.data
            if (buyLinkData != null) {
                if (buyLinkData.pop_up == "1" && !buyLinkData.pop_up_msg.isNullOrEmpty()) {
                    // The dialog needs a BaseActivity for its fragment manager. With any other
                    // context, a pop-up response shows nothing and starts no jump.
                    if (context is BaseActivity) {
                        YbConfirmDialog.newInstance().apply {
                            // Taps outside the dialog do not dismiss it, so the button tap is what
                            // continues to routing.
                            setCanceledOnTouchOutside(false)
                            setTitle("提示")
                            setContent(buyLinkData.pop_up_msg)
                            setRightButtonInfo(
                                ButtonInfo(
                                    "我知道了",
                                    listener = { onBuyLinkDialogConfirm(this@BuyLinkSuccessConsumer.context, buyLinkData, it) }
                                )
                            )
                        }.show(context.supportFragmentManager, "buy_link_pop_up")
                    }
                } else {
                    // qudao becomes the channel type and shop_type the subType. For example, qudao
                    // "2" with shop_type "jx" selects the JD_LITE_PACKAGE route in gotoMallByType.
                    gotoMallByType(
                        context,
                        buyLinkData.buy_link,
                        buyLinkData.schema_url,
                        buyLinkData.qudao,
                        buyLinkData.shop_type,
                        buyLinkData.mini_config,
                        buyLinkData.android_package,
                        buyLinkData.target_name
                    )
                }
            }

        }

        companion object {
            /**
             * Makes the same gotoMallByType call as the no-dialog branch, so a response routes the
             * same way whether or not a notice was shown first.
             */
            private fun onBuyLinkDialogConfirm(context: Context, buyLinkData: ProductLinkData, view: View) {
                gotoMallByType(
                    context,
                    buyLinkData.buy_link,
                    buyLinkData.schema_url,
                    buyLinkData.qudao,
                    buyLinkData.shop_type,
                    buyLinkData.mini_config,
                    buyLinkData.android_package,
                    buyLinkData.target_name
                )
            }
        }
    }

    /**
     * Ends a failed buy-link request by dismissing progress under the same BaseActivity check as
     * the success path.
     */
    private class BuyLinkErrorConsumer internal constructor(private val context: Context) : Consumer<Throwable> {
        override fun accept(o: Throwable) {
            showBuyLinkError(o)
        }

        private fun showBuyLinkError(throwable: Throwable) {
            if(context is BaseActivity){
                context.dismissProgress()
            }
            // The toast shows the throwable's message as given, which may be null.
            ToastUtil.show(throwable.message)
        }
    }
}
