/*
 * Implements the app-wide router service that other modules look up through ARouter to trigger
 * app-level actions without depending on this module. Most methods first take the activity from
 * the application's current-activity reference and silently do nothing when it is gone or not the
 * type they need. The VIP, JD and Pdd authorization methods subscribe RxJava consumers that either
 * open an authorization dialog or toast that authorization is already done, while failures toast
 * the error message. Redirects from dialogs, snackbars and direct jumps all go through JumpUtil's
 * login-checked jump.
 */
package com.galdavel.theater.service

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.media.ToastUtil
import clipboard.ClipboardSearchHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.snackbar.Snackbar
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.me.dialog.BindIDCardDialog
import com.galdavel.theater.util.AuthUtil
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.CommonNetDialogData
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.UserJdUrlResult
import com.rendalia.common.data.UserPddUrl
import com.rendalia.common.data.UserVipUrl
import com.rendalia.common.service.ARouterService
import com.rendalia.common.view.dialog.YbConfirmDialog
import dialog.ButtonInfo
import io.reactivex.rxjava3.functions.Consumer

/**
 * ARouter resolves this provider by this path, so changing it breaks every lookup of the service
 * by path.
 */
@Route(path = "/app/arouter_service")
class ARouterServiceImpl : ARouterService {
    /**
     * No setup is done here; every method reads the current activity on each call instead of
     * caching anything.
     */
    override fun init(context: Context?) {

    }

    @SuppressLint("CheckResult")
    override fun authorizeVip() {
        // Only a BaseActivity proceeds, because VipAuthConsumer later casts its activity to
        // BaseActivity to show the dialog.
        YbBaseApplication.getInstance().getCurrentActivity()?.get()?.let { activity ->
            if (activity is BaseActivity) {
                AuthUtil.requestVipUrl().subscribe(VipAuthConsumer(activity), VipAuthErrorConsumer.errorHandler)
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun authorizeJd() {
        YbBaseApplication.getInstance().getCurrentActivity()?.get()?.let { activity ->
            if (activity is BaseActivity) {
                AuthUtil.requestJdUrl().subscribe(JdAuthConsumer(activity), JdAuthErrorConsumer.errorHandler)
            }
        }
    }

    override fun authorizePdd() {
        YbBaseApplication.getInstance().getCurrentActivity()?.get()?.let { activity ->
            if (activity is BaseActivity) {
                AuthUtil.requestPddUrl().subscribe(PddAuthConsumer(activity), PddAuthErrorConsumer.errorHandler)
            }
        }
    }

    /**
     * Unlike the three per-platform methods, the whole authorization flow is handed to
     * AuthUtil.startAuth with no result handled here.
     */
    override fun authorize() {
        YbBaseApplication.getInstance().getCurrentActivity()?.get()?.let { activity ->
            if (activity is BaseActivity) {
                AuthUtil.startAuth(activity)
            }
        }
    }

    override fun checkClipboard(context: Context) {
        ClipboardSearchHelper.checkClipboard(context)
    }

    /**
     * A null context falls back to the current activity, so callers without a context can still
     * redirect.
     */
    override fun jump(context: Context?, redirectData: RedirectData?) {
        if (context == null) {
            YbBaseApplication.getInstance().getCurrentActivity().get()?.let { activity ->
                JumpUtil.jumpWithLoginCheck(activity, redirectData)
            }
        } else {
            JumpUtil.jumpWithLoginCheck(context, redirectData)
        }
    }

    /**
     * When there is no current activity, or it is not a FragmentActivity that can host the dialog,
     * the content is shown as a toast instead.
     */
    override fun showConfirmDialog(dialogData: CommonNetDialogData) {
        val activity = YbBaseApplication.getInstance().getCurrentActivity()?.get()
        if (activity != null) {
            if (activity is FragmentActivity) {
                val dialog = YbConfirmDialog.newInstance().apply {
                    setTitle(dialogData.title)
                    setContent(dialogData.content)
                    // Only the exact string "1" swaps the horizontal buttons; null or any other
                    // value keeps the default order.
                    setButtonExchange(dialogData.horizontal_button_exchange == "1")
                    // The alignment code maps "1" to START and "2" to END, and anything else,
                    // including null, centers the message.
                    setContentAlign(
                        when (dialogData.message_align) {
                            "1" -> Gravity.START
                            "2" -> Gravity.END
                            else -> Gravity.CENTER
                        }
                    )

                    // A button is added only when the server sent it. The dialog dismisses on
                    // click unless click_with_dismiss is exactly "0", so null dismisses.
                    dialogData.left_button?.let { button ->
                        setLeftButtonInfo(
                            ButtonInfo(
                                button.button_name,
                                dialogData.left_button!!.click_with_dismiss != "0"
                            ) {
                                // The redirect is started before the optional finish, so the new
                                // screen is launched from a still-living activity.
                                JumpUtil.jumpWithLoginCheck(activity, dialogData.left_button!!.redirect_data)
                                if (dialogData.left_button?.click_with_destroy == "1") {
                                    activity.finish()
                                }
                            }
                        )
                    }

                    dialogData.right_button?.let { button ->
                        setRightButtonInfo(
                            ButtonInfo(
                                button.button_name,
                                dialogData.right_button!!.click_with_dismiss != "0"
                            ) {
                                JumpUtil.jumpWithLoginCheck(activity, dialogData.right_button!!.redirect_data)
                                if (dialogData.right_button?.click_with_destroy == "1") {
                                    activity.finish()
                                }
                            }
                        )
                    }

                    dialogData.bottom_button?.let { button ->
                        setBottomButtonInfo(
                            ButtonInfo(
                                button.button_name,
                                dialogData.bottom_button!!.click_with_dismiss != "0"
                            ) {
                                JumpUtil.jumpWithLoginCheck(activity, dialogData.bottom_button!!.redirect_data)
                                if (dialogData.bottom_button?.click_with_destroy == "1") {
                                    activity.finish()
                                }
                            }
                        )
                    }
                }
                // The dialog is shown under the tag "tip_dialog" through the dialog's own
                // controller rather than a plain fragment manager call.
                dialog.showWithController(activity, "tip_dialog")
            } else {
                ToastUtil.show(dialogData.content)
            }
        } else {
            ToastUtil.show(dialogData.content)
        }
    }

    /**
     * The dialog needs BaseActivity's supportFragmentManager, so any other kind of activity shows
     * nothing.
     */
    override fun showBindIdCardDialog() {
        YbBaseApplication.getInstance().getCurrentActivity()?.get()?.let { activity ->
            if (activity is BaseActivity) {
                // 创建并显示 BindIDCardDialog
                val dialog = BindIDCardDialog.newInstance()
                dialog.show(activity.supportFragmentManager, "bind_id")
            }
        }
    }

    /**
     * The snackbar is attached to the window's content root, and its action calls jump with the
     * activity as context, so the non-null branch of jump is taken.
     */
    override fun showSnackbar(message: String, label: String?, redirect: RedirectData?) {
        YbBaseApplication.getInstance().getCurrentActivity()?.get()?.let { activity ->
            val rootView = activity.findViewById<View>(android.R.id.content)
            Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT)
                .setAction(label) { jump(activity, redirect) }
                .setTextMaxLines(20)
                .setActionTextColor(Color.parseColor("#4B7CEC"))
                .show()
        }
    }

    /**
     * Nothing happens unless a user is logged in. Sign-out runs first, then the user is sent to
     * main tab index 0 and the message is toasted.
     */
    override fun logout(message: String?) {
        if (UserInfoUtil.isLoggedIn()) {
            UserInfoUtil.signOut()
            YbBaseApplication.getInstance().getCurrentActivity().get()?.let { activity ->
                JumpUtil.openMainTab(activity, 0)
                ToastUtil.show(message)
            }
        }
    }

    /**
     * Non-null data means authorization is still needed and opens the dialog, while null data is
     * treated as already authorized. The activity must be a BaseActivity or the cast throws.
     */
    class VipAuthConsumer(private val activity: Activity?) : Consumer<UserVipUrl> {
        override fun accept(pddUrl: UserVipUrl) {
            if (pddUrl.data != null) {
                AuthUtil.showVipAuthDialog(activity as BaseActivity, pddUrl.data!!)
            } else {
                ToastUtil.show("唯品会已授权")
            }
        }
    }

    class VipAuthErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            ToastUtil.show(throwable.message)
        }

        companion object {
            /**
             * One shared instance serves every subscription; it holds no state, so reuse is
             * harmless.
             */
            val errorHandler = VipAuthErrorConsumer()
        }
    }

    class PddAuthConsumer(private val activity: Activity?) : Consumer<UserPddUrl> {
        override fun accept(pddUrl: UserPddUrl) {
            // A dialog opens only when data exists and carries a non-empty mobile. Missing data
            // and an empty mobile both fall to the already-authorized toast.
            if (pddUrl.data != null && !pddUrl.data!!.mobile.isNullOrEmpty()) {
                AuthUtil.showPddAuthDialog(activity as BaseActivity, pddUrl.data!!.mobile!!)
            } else {
                ToastUtil.show("拼多多已经授权过了")
            }
        }
    }

    class PddAuthErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            ToastUtil.show(throwable.message)
        }

        companion object {
            val errorHandler = PddAuthErrorConsumer()
        }
    }

    /**
     * Null data shows nothing at all, unlike the VIP and Pdd consumers, which toast in that case.
     */
    class JdAuthConsumer(private val activity: Activity?) : Consumer<UserJdUrlResult> {
        override fun accept(pddUrl: UserJdUrlResult) {
            val data = pddUrl.data
            if (data != null) {
                // 无 channel_id 且有授权地址时才需要授权
                if (data.channel_id.isNullOrEmpty() && !data.oauth_url.isNullOrEmpty()) {
                    // For example, an empty channel_id with a non-empty oauth_url opens the
                    // dialog, and the return skips the toast. A set channel_id, or an empty
                    // oauth_url, toasts instead.
                    AuthUtil.showJdAuthDialog(activity as BaseActivity, pddUrl.data?.oauth_url)
                    return
                }
                ToastUtil.show("京东已经授权过了")
            }
        }
    }

    class JdAuthErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            ToastUtil.show(throwable.message)
        }

        companion object {
            /**
             * This is a shared singleton like the other error handlers, and every authorization
             * error simply toasts the throwable's message, which may be null.
             */
            val errorHandler = JdAuthErrorConsumer()
        }
    }
}
