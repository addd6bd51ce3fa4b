/*
 * Implements LoginUtil's hooks for the one-key login screen. Loading dialogs and the bind-WeChat
 * prompt appear only when the current activity is a LoginAuthActivity; otherwise those calls do
 * nothing. A successful login stores the user through UserInfoUtil and finishes baseActivity.
 * actionTask is a one-shot callback, run and cleared either on login success or just before the
 * invitation page opens. When an unbound account has no WeChat data, the dialog starts WeChat
 * authorization, and its result rejoins the shared flow through checkWeixinOpenId.
 */
package com.galdavel.theater.ui.login.util

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.EditText
import com.mobile.auth.gatewayauth.LoginAuthActivity
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.InvitationCodeData
import com.rendalia.common.data.WeixinData
import com.rendalia.common.databinding.DialogConfirmBinding
import io.reactivex.rxjava3.functions.Consumer
import app.media.ToastUtil

class OneKeyLoginUtils(val baseActivity: BaseActivity) : LoginUtil() {
    /**
     * Set by the caller; it runs at most once because both places that invoke it clear it
     * afterwards.
     */
    var actionTask: (() -> Unit)? = null

    init {
        oneKeyLogin = true
    }

    /**
     * 提示先绑定微信，确认后执行 action
     */
    fun showBindWechatDialog(action: () -> Unit) {
        // If another activity is in front, no dialog is shown and action never runs.
        if (YbBaseApplication.getInstance().currentActivity.get() is LoginAuthActivity) {
            // A one-element array lets the click listeners, created before the dialog, dismiss it
            // later.
            val dialog = arrayOfNulls<AlertDialog>(1)
            val loginAuthActivity =
                YbBaseApplication.getInstance().currentActivity.get() as Activity
            val builder = AlertDialog.Builder(loginAuthActivity)
            val dialogBinding = DialogConfirmBinding.inflate(loginAuthActivity.layoutInflater)
            dialogBinding.tvTitle.text = "提示"
            dialogBinding.tvContent.text = "请先绑定微信"
            dialogBinding.tvContent.gravity = Gravity.CENTER
            dialogBinding.tvConfirm.text = "立即绑定"
            dialogBinding.tvConfirm.setOnClickListener { view ->
                action()
                dialog[0]?.dismiss()
            }
            dialogBinding.tvCancel.text = "取消"
            dialogBinding.tvCancel.setOnClickListener { view ->
                dialog[0]?.dismiss()
            }
            // Not cancelable, so only the two buttons close the dialog.
            builder.setCancelable(false)
            builder.setView(dialogBinding.root)
            dialog[0] = builder.create()
            dialog[0]?.show()
            dialog[0]?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun openInvitationCodePage(
        baseActivity: BaseActivity,
        weixinData: WeixinData,
        invitation: InvitationCodeData?,
        phone: String,
        zone: String
    ) {
        // Runs before the invitation page is launched, the same point where a successful login
        // would run it.
        actionTask?.invoke()
        actionTask = null
        super.openInvitationCodePage(baseActivity, weixinData, invitation, phone, zone)
    }

    override fun gotoVerificationCode(
        weixinData: WeixinData?,
        login: Int,// 0 微信登录 1 未绑定微信手机号登录
        phone: String,
        zone: String,
        isNewUser: Int,
        invitation: String?
    ) {
        // The subscription has no scheduler set here, so callbacks run wherever requestLogin's
        // Single emits.
        LoginUtil.requestLogin(phone, weixinData, invitation)
            .subscribe(
                {
                    hideLoading()
                    // Stores the login result, then finishes baseActivity to close the login
                    // screen.
                    UserInfoUtil.onLoginSuccess(baseActivity, it.data)
                    actionTask?.invoke()
                    actionTask = null
                    baseActivity.finish()
                },
                {
                    ToastUtil.show(it.message)
                    hideLoading()
                })
    }

    override fun hideLoading() {
        val activity = YbBaseApplication.getInstance().currentActivity.get()
        if (activity is LoginAuthActivity) {
            activity.hideLoadingDialog()
        }
    }

    override fun showOpenWechatDialog(
        isNewUser: Int,
        baseActivity: BaseActivity,
        account: String,
        zone: String
    ) {
        showBindWechatDialog {
            UserInfoUtil.authorizeWeixin(baseActivity).subscribe(
                WechatIdConsumer(this, isNewUser, baseActivity, account, zone),
                WechatErrorConsumer
            )
        }
    }

    override fun showLoading() {
        val activity = YbBaseApplication.getInstance().currentActivity.get()
        if (activity is LoginAuthActivity) {
            activity.showLoadingDialog()
        }
    }

    /**
     * Deliberately empty: a bound account with WeChat data already held does nothing more on this
     * screen, and loading was already hidden by checkPhoneStatus.
     */
    override fun handleBoundAccount(etInvitationCode: EditText?, account: String, zone: String) {
    }

    /**
     * 获取到微信信息的回调
     */
    private class WechatIdConsumer(
        private val utils: OneKeyLoginUtils,
        private val isNewUser: Int,
        private val baseActivity: BaseActivity,
        private val account: String,
        private val zone: String
    ) : Consumer<WeixinData> {
        /**
         * Passes the authorized WeChat data back into the shared validation step, keeping the
         * original isNewUser, account and zone.
         */
        override fun accept(weChatUserInfo: WeixinData) {
            utils.checkWeixinOpenId(isNewUser, weChatUserInfo, baseActivity, account, zone)
        }
    }

    private object WechatErrorConsumer : Consumer<Throwable> {
        /**
         * Errors with a null or empty message are dropped without any toast.
         */
        override fun accept(throwable: Throwable) {
            val message: String? = throwable.message
            if (!message.isNullOrEmpty()) {
                ToastUtil.show(message)
            }
        }
    }
}
