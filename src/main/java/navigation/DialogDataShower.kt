package navigation

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.data.CommonNetDialogButtonData
import com.rendalia.common.data.CommonNetDialogData
import com.rendalia.common.data.RedirectData
import com.rendalia.common.service.ARouterService

/**
 * The common module's facade over the app's [ARouterService]: redirects, the server-described
 * dialogs and the reactions to the server codes that RetrofitManager handles centrally.
 */
object DialogDataShower {

    private val service: ARouterService?
        get() = ARouter.getInstance().navigation(ARouterService::class.java)

    @JvmStatic
    fun show(context: Context?, redirectData: RedirectData?) {
        service?.jump(context, redirectData)
    }

    @JvmStatic
    fun redirect(context: Context?, redirectData: RedirectData?) = show(context, redirectData)

    @JvmStatic
    fun navigate(context: Context?, redirectData: RedirectData?) = show(context, redirectData)

    @JvmStatic
    fun handleRedirect(context: Context?, redirectData: RedirectData?) = show(context, redirectData)

    @JvmStatic
    fun show(dialogData: CommonNetDialogData) {
        service?.showConfirmDialog(dialogData)
    }

    @JvmStatic
    fun showNetDialog(dialogData: CommonNetDialogData) = show(dialogData)

    /** Reads the clipboard for a product once the activity is shown. */
    @JvmStatic
    fun show(activity: Activity) {
        service?.checkClipboard(activity)
    }

    /** Code 17: a snackbar with the message and, when given, an action that redirects. */
    @JvmStatic
    fun showTip(message: String, name: String?, redirectData: RedirectData?) {
        service?.showSnackbar(message, name, redirectData)
    }

    /** Code 2: the session is no longer valid. */
    @JvmStatic
    fun handleCode2(message: String?) {
        service?.logout(message)
    }

    /** Code 3003: Taobao authorisation needed. */
    @JvmStatic
    fun handleCode3003() {
        service?.authorize()
    }

    /** Code 3007: Pinduoduo authorisation needed. */
    @JvmStatic
    fun handleCode3007() {
        service?.authorizePdd()
    }

    /** Code 3012: JD authorisation needed. */
    @JvmStatic
    fun handleCode3012() {
        service?.authorizeJd()
    }

    /** Code 3019: Vipshop authorisation needed. */
    @JvmStatic
    fun handleCode3019() {
        service?.authorizeVip()
    }

    /** Code 1011: the ID card must be bound first. */
    @JvmStatic
    fun handleCode1011() {
        service?.showBindIdCardDialog()
    }

    /** A notice with one button that leads to [redirectData]. */
    @JvmStatic
    fun showRedirectDialog(title: String, buttonName: String, redirectData: RedirectData?) {
        show(CommonNetDialogData(title, null, null, CommonNetDialogButtonData(buttonName, redirectData, null, null), null, null, null))
    }

    /** A web page ends the session; [title] is the message shown. */
    @JvmStatic
    fun showTitle(title: String) {
        service?.logout(title)
    }

    /** A web page asks to authorise an account: the screens where accounts are bound. */
    @JvmStatic
    fun showAuthWechat() = show(null, nativePage("auth_bind_switch"))

    @JvmStatic
    fun showAuthQq() = show(null, nativePage("auth_bind_switch"))

    @JvmStatic
    fun showAuthWeibo() = show(null, nativePage("auth_bind_switch"))

    @JvmStatic
    fun showAuthDouyin() = show(null, nativePage("douyin_bound"))

    private fun nativePage(subType: String) = RedirectData(link_type = "native", sub_type = subType, need_login = "1")
}
