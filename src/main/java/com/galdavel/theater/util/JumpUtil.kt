/*
 * Sends server-supplied redirect data to its destination: an external app or link via a URI, an
 * in-app route, a main-screen tab, a web view, a mini program, a mall jump, a share, or a server
 * round trip that returns new redirect data. jumpWithLoginCheck is the entry point, and it can
 * hold back routing until a login validator succeeds. routeRedirect then chooses a handler by
 * link_type. Jumps that leave the app go through confirmThenJump, which shows a confirmation
 * dialog unless an MMKV flag keyed "jump_target_<name>" has turned it off. onJumpConfirmed writes
 * that same flag when the user allows the jump.
 */
package com.galdavel.theater.util

import event.ChangeMaterialCenterTabEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import app.media.ToastUtil
import app.media.createGson
import app.media.getStringValue
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.sdk.open.aweme.base.MicroAppInfo
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.bytedance.sdk.open.douyin.model.OpenRecord
import com.galdavel.theater.R
import com.galdavel.theater.databinding.LayoutJumpInterceptorBinding
import com.galdavel.theater.ui.home.activity.MainActivity
import com.galdavel.theater.ui.login.util.LoginPageValidator
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.login.util.validator.VerifyInterceptor
import com.tencent.mmkv.MMKV
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.MiniConfig
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.RedirectDataResult
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import dialog.ButtonInfo
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.JvmStatic

object JumpUtil {

    /**
     * A null argument is ignored. Only the exact string "1" in need_login demands a login, so any
     * other value, null included, routes at once. Each branch catches exceptions from
     * routeRedirect, so a failed jump never reaches the caller.
     */
    @JvmStatic
    fun jumpWithLoginCheck(context: Context, redirectData: RedirectData?) {
        if (redirectData == null) {
            return
        }
        if ("1" == redirectData.need_login) {
            if (UserInfoUtil.isLoggedIn()) {
                try {
                    routeRedirect(redirectData, context)
                } catch (e: java.lang.Exception) {
                    return
                }
            } else {
                // For a logged-out user, routing waits for the login validator. success() runs the
                // same route, and onFailure drops the jump without feedback.
                VerifyInterceptor
                    .create()
                    .addValidator(LoginPageValidator(context))
                    .setTargetAction(object : VerifyInterceptor.TargetAction {

                        override fun success() {
                            try {
                                routeRedirect(redirectData, context)
                            } catch (e: java.lang.Exception) {
                                return
                            }
                        }

                        override fun onFailure(failureMsg: String?) {
                            return
                        }

                    }).startValidation()
            }
        } else {
            try {
                routeRedirect(redirectData, context)
            } catch (e: java.lang.Exception) {
                return
            }
        }
    }

    /**
     * A link_type that matches no branch, or is null, does nothing. "transit" can re-enter
     * jumpWithLoginCheck with data fetched from the server.
     */
    private fun routeRedirect(redirectData: RedirectData, context: Context) {
        when (redirectData.link_type) {
            "gotoDouyin" -> {
                gotoTargetApp(context, redirectData, douyinPackage, "抖音")
            }

            "gotoDyRecord" -> {
                openDouyinRecord(context, redirectData)
            }

            "gotoKs" -> {
                gotoTargetApp(context, redirectData, kuaishouPackage, "快手")
            }

            "gotoWechat" -> {
                openWechatShare(context, redirectData)
            }

            "web" -> {
                openWeb(context, redirectData)
            }

            "native" -> {
                openNativePage(context, redirectData)
            }

            "min_program" -> {
                openMiniProgram(context, redirectData)
            }

            "mallDirectJump" -> {
                openMallDirect(context, redirectData)
            }

            "mallIndirectJump" -> {
                // The whole link_val map is handed over, and MallUtil requests the actual buy link
                // itself.
                MallUtil.requestBuyLink(context, map = redirectData.link_val)
            }

            "transit" -> {
                openTransit(context, redirectData)
            }


        }
    }

    private fun openMallDirect(context: Context, redirectData: RedirectData) {
        // With a null link_val nothing happens. Keys are read with casts, so a non-String value
        // under buy_link and similar keys throws ClassCastException, which the caller's catch
        // absorbs.
        redirectData.link_val?.let {
            val buyLink = it["buy_link"] as String?
            val schemaUrl = it["schema_url"] as String?
            val qudao = it["qudao"] as String?
            val shopType = it["shop_type"] as String?
            val miniConfig = it["miniConfig"]?.let { m ->
                try {
                    // The object under miniConfig is written back to JSON and parsed as
                    // MiniConfig. Any failure gives null, so the mall jump still goes ahead
                    // without it.
                    createGson().run { fromJson(toJson(m), MiniConfig::class.java) }
                } catch (e: Exception) {
                    null
                }
            }
            val androidPackage = it.getStringValue("android_package")
            val targetName = it.getStringValue("target_name")
            MallUtil.gotoMallByType(
                context,
                buyLink,
                schemaUrl,
                qudao,
                shopType,
                miniConfig,
                androidPackage,
                targetName
            )
        }
    }

    private fun openWeb(
        context: Context,
        redirectData: RedirectData
    ) {
        // When goto_outer is "1", link is opened by whatever handles ACTION_VIEW. NEW_TASK is
        // added because the context may not be an Activity. A missing handler or a null link is
        // silently dropped. Any other value opens the in-app web route, which receives the whole
        // redirectData.
        if (redirectData.link_val.getStringValue("goto_outer") == "1") {
            try {
                val intend = Intent(Intent.ACTION_VIEW)
                intend.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intend.setData(redirectData.link?.toUri())
                context.startActivity(intend)
            } catch (e: java.lang.Exception) {
                return
            }
        } else {
            ARouter.getInstance().build("/app/web/view")
                .withSerializable("redirect_data", redirectData)
                .navigation(context)
        }
    }

    /**
     * A negative tabIndex adds no change_tab extra, so MainActivity opens on whatever tab it
     * already shows. CLEAR_TOP with SINGLE_TOP reuses the existing instance.
     */
    fun openMainTab(
        context: Context,
        tabIndex: Int,
        linkVal: Map<String, Any>? = null
    ) {
        val intent = Intent(context, MainActivity::class.java)
        if (tabIndex >= 0) {
            intent.putExtra("change_tab", tabIndex)
        }
        // 复用栈中已有的主页，并清除其上方的页面
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        context.startActivity(intent)
        // Index 2 is tab_material. Its event is posted after startActivity. Example: linkVal
        // {tab_value: 3} posts ("3", ""). A missing tab_value posts nothing. A key that is present
        // but holds null turns into the text "null" and still posts.
        if (tabIndex == 2) {
            val hasTabValue = (linkVal?.containsKey("tab_value") == true)
            val tabValue = if (hasTabValue) {
                "${linkVal?.get("tab_value")}"
            } else {
                ""
            }
            val hasSubTabValue = (linkVal?.containsKey("sub_tab_value") == true)
            val subTabValue = if (hasSubTabValue) {
                "${linkVal?.get("sub_tab_value")}"
            } else {
                ""
            }
            if (tabValue.isNotEmpty()) {
                EventBus.getDefault().post(ChangeMaterialCenterTabEvent(tabValue, subTabValue))
            }
        }
    }

    /**
     * The package names below are passed to gotoTargetApp by routeRedirect and openWechatShare.
     */
    var wechatPackage = "com.tencent.mm"

    var kuaishouPackage = "com.smile.gifmaker"

    var douyinPackage = "com.ss.android.ugc.aweme"

    //打开小程序
    private fun openMiniProgram(context: Context, redirectData: RedirectData?) {
        // Missing path or miniprogram_username values become empty strings, and miniprogram_type
        // is always empty. A non-String value throws, and the caller's catch absorbs it.
        redirectData?.link_val?.let {
            MallUtil.gotoWechatMiniProgram(
                context,
                MiniConfig(
                    path = (it["path"] as String?) ?: "",
                    miniprogram_type = "",
                    miniprogram_username = (it["miniprogram_username"] as String?) ?: ""
                )
            )
        }
    }

    private fun openNativePage(
        context: Context,
        redirectData: RedirectData
    ) {
        // The tab_* sub types map to the fixed indices 0–4. Any other sub_type becomes a route
        // path, for example "settings" → "/app/settings", and a null sub_type gives "/app/null".
        when (redirectData.sub_type) {
            "tab_home" -> openMainTab(context, 0, redirectData.link_val)
            "tab_classroom" -> openMainTab(context, 1, redirectData.link_val)
            "tab_material" -> openMainTab(context, 2, redirectData.link_val)
            "tab_data" -> openMainTab(context, 3, redirectData.link_val)
            "tab_me" -> openMainTab(context, 4, redirectData.link_val)
            else -> {
                ARouter.getInstance().build("/app/" + redirectData.sub_type)
                    .withSerializable("redirect_data", redirectData)
                    .navigation(context)
            }
        }
    }


    private fun gotoTargetApp(
        context: Context,
        redirectData: RedirectData,
        packageName: String,
        targetName: String
    ) {
        // Everything below runs only after confirmation, or straight away if the dialog is turned
        // off. The intent is built from schema_url in link_val. An empty value shows a toast. A
        // startActivity failure, typically because no app handles the scheme, shows a toast naming
        // targetName.
        confirmThenJump(context, targetName) {
            val schemaUrl = redirectData.link_val.getStringValue("schema_url")
            if (schemaUrl.isNullOrEmpty()) {
                ToastUtil.show("跳转链接为空")
            } else {
                try {
                    val intend = Intent(Intent.ACTION_VIEW)
                    intend.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intend.setData(schemaUrl.toUri())
                    context.startActivity(intend)
                } catch (e: java.lang.Exception) {
                    ToastUtil.show("请先检查是否安装${targetName}")
                }
            }
        }
    }

    //请求服务端获取实际跳转数据后再跳转
    private fun openTransit(context: Context, redirectData: RedirectData) {
        // Only a BaseActivity context does anything, since it must show and dismiss progress.
        // Other contexts drop the jump. Progress is dismissed on both success and error.
        if (context is BaseActivity) {
            context.showProgress()
            // A null link is sent as "". Non-String values in link_val are sent as "". The
            // returned redirect_data goes back through jumpWithLoginCheck, which ignores null and
            // may ask for a login again.
            RetrofitManager.getInstance().getSingle(
                redirectData.link ?: "",
                redirectData.link_val?.mapValues { it.value as? String ?: "" } ?: mapOf(),
                RedirectDataResult::class.java
            ).subscribe({
                context.dismissProgress()
                jumpWithLoginCheck(context, it.data?.redirect_data)
            }, {
                context.dismissProgress()
                ToastUtil.show(it.message)
            })
        }
    }

    private fun openWechatShare(
        context: Context,
        redirectData: RedirectData
    ) {
        // type "1" shares a web page to the WEIXIN_CIRCLE target. type "2" opens the app through
        // schema_url after confirmation. Other types, or a null link_val, do nothing. The Activity
        // cast throws for other contexts, and the caller's catch absorbs it.
        redirectData.link_val?.let {
            val type = it.getStringValue("type")
            if (type == "1") {
                val link = it.getStringValue("link")
                val umWeb = UMWeb(link)
                umWeb.title = it.getStringValue("link_title")
                val thumb = it.getStringValue("link_thumb")
                // With no link_thumb, the launcher drawable is used as the thumbnail and
                // compressed as PNG.
                if (thumb.isNullOrEmpty()) {
                    val umImage = UMImage(context, R.drawable.ic_launcher_rect)
                    umImage.compressFormat = Bitmap.CompressFormat.PNG
                    umWeb.thumb = umImage
                } else {
                    val umImage = UMImage(context, thumb)
                    umWeb.thumb = umImage
                }
                ShareUtil.shareMedia(
                    context as Activity, umWeb, SHARE_MEDIA.WEIXIN_CIRCLE
                )
            } else if (type == "2") {
                gotoTargetApp(context, redirectData, wechatPackage, "微信")
            }
        }
    }

    /**
     * Contexts that are not a FragmentActivity do nothing, and the callback never runs. The flag
     * defaults to true, so the dialog shows on the first jump to a target. An empty targetName
     * skips the dialog and jumps directly. Cancel closes the dialog without calling back.
     */
    fun confirmThenJump(fragmentActivity: Context, targetName: String, callback: () -> Unit) {
        if (fragmentActivity is FragmentActivity) {
            val needShow = MMKV.defaultMMKV().decodeBool("jump_target_${targetName}", true)
            if (needShow && targetName.isNotEmpty()) {
                val builder = YbConfirmDialog.newInstance()
                val viewBinder = LayoutJumpInterceptorBinding.inflate(fragmentActivity.layoutInflater)
                builder.setTitle("跳转提示")
                builder.setContent("即将离开示例应用，打开$targetName")
                builder.setLeftButtonInfo(ButtonInfo("取消"))
                builder.setRightButtonInfo(ButtonInfo("允许", listener = {
                    onJumpConfirmed(callback, targetName, viewBinder, it)
                }))
                builder.setCustomView(viewBinder.root)
                builder.show(fragmentActivity.supportFragmentManager, "jump_target_" + targetName)
            } else {
                callback()
            }
        }
    }

    /**
     * The jump runs first. Then the flag is stored as the inverse of the checkbox, so checking it
     * stores false and later jumps to the same target skip the dialog.
     */
    private fun onJumpConfirmed(jumpAction: () -> Unit, targetName: String, viewBinder: LayoutJumpInterceptorBinding, it: View) {
        jumpAction()
        MMKV.defaultMMKV().encode("jump_target_${targetName}", viewBinder.protocolCheckBox.isChecked.not())
    }

    /**
     * This uses the same targetName, and therefore the same dialog flag, as the "gotoDouyin" case.
     * Non-Activity contexts do nothing after confirmation, and any SDK exception is swallowed.
     */
    private fun openDouyinRecord(context: Context, redirectData: RedirectData) {
        confirmThenJump(context, "抖音") {
            if (context is Activity) {
                try {
                    var douYinOpenApi: DouYinOpenApi? = null
                    val clientKey = redirectData.link_val.getStringValue("clientKey")
                    // With no clientKey the single-argument factory call is used. Otherwise a
                    // DouYinOpenConfig carrying the key is passed.
                    if (clientKey.isNullOrEmpty()) {
                        douYinOpenApi = DouYinOpenApiFactory.create(context)
                    } else {
                        douYinOpenApi =
                            DouYinOpenApiFactory.create(
                                context, DouYinOpenConfig(
                                    clientKey
                                )
                            )
                    }
                    val request = OpenRecord.Request()
                    // If the API is null or isAppInstalled() returns false, the user is asked to install the
                    // latest Douyin.
                    if (douYinOpenApi != null && douYinOpenApi.isAppInstalled()) {
                        // Mini-app info is attached only when microAppInfo is a Map. Absent fields
                        // become empty strings.
                        redirectData.link_val?.get("microAppInfo")?.let {
                            if (it is Map<*, *>) {
                                request.mMicroAppInfo =
                                    MicroAppInfo().apply {
                                        appTitle = it["microAppTitle"]?.toString() ?: ""
                                        description = it["microAppDescription"]?.toString() ?: ""
                                        appId = it["microAppId"]?.toString() ?: ""
                                        appUrl = it["microAppUrl"]?.toString() ?: ""

                                    }
                            }
                        }
                        douYinOpenApi.openRecordPage(request)
                    } else {
                        ToastUtil.show("请安装最新版抖音")
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

}
