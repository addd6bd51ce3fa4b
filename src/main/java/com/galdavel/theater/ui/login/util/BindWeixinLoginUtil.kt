/*
 * Adapts the shared login flow to a host BaseActivity. Loading shows through the activity's
 * progress indicator. Two confirm dialogs cover a phone number that is already tied to WeChat and
 * an account that must bind WeChat first. Both dialogs can lead to gotoVerificationCode, which
 * packs the phone, zone, flags and optional WeChat data into an Intent for
 * VerificationCodeActivity.
 */
package com.galdavel.theater.ui.login.util

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.galdavel.theater.ui.login.activity.VerificationCodeActivity
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.WeixinData
import com.rendalia.common.view.dialog.YbConfirmDialog
import dialog.ButtonInfo
import app.media.ToastUtil

class BindWeixinLoginUtil(val activity: BaseActivity) : LoginUtil() {
    override fun showLoading() {
       activity.showProgress()
    }

    override fun hideLoading() {
        activity.dismissProgress()
    }

    override fun handleBoundAccount(
        editText: EditText?,
        phoneNumber: String,
        countryCode : String
    ) {
        YbConfirmDialog.newInstance().apply {
            setTitle("提示")
            setContent("该手机号已被绑定微信")
            setRightButtonInfo(ButtonInfo("切换手机号") {
                // Clearing the field lets the user enter another number; when editText is null,
                // this button does nothing.
                editText?.setText("")
            })
            setLeftButtonInfo(ButtonInfo("去登录") {
                // Goes straight to code verification with wx_bind 1, is_newuser 0, and no WeChat
                // data or invitation code.
                gotoVerificationCode(null, 1, phoneNumber, countryCode , 0, null)
            })
        }.show(activity.supportFragmentManager, "CHECK_CHANGE")
    }

    override fun showOpenWechatDialog(
        wxBind: Int,
        activity: BaseActivity,
        phoneNumber: String,
        countryCode : String
    ) {
        YbConfirmDialog.newInstance().apply {
            setTitle("提示")
            setContent("请先绑定微信")
            setRightButtonInfo(ButtonInfo("立即绑定") {
                // Uses the activity parameter, which shadows the class property. On success the
                // WeChat data goes to checkWeixinOpenId with the same binding flag, phone and
                // country code; a failure with a null or empty message shows no toast.
                UserInfoUtil.authorizeWeixin(activity).subscribe(
                    { data ->
                        checkWeixinOpenId(wxBind, data, activity, phoneNumber, countryCode )
                    },
                    { throwable ->
                        throwable.message?.takeIf { it.isNotEmpty() }?.let {
                            ToastUtil.show(throwable.message)
                        }
                    }
                )

            })
            setLeftButtonInfo(ButtonInfo("取消"))
        }.show(activity.supportFragmentManager, "BIND_WEIXIN")
    }

    override fun gotoVerificationCode(
        weixinData: WeixinData?,
        wxBind: Int,
        phoneNumber: String,
        countryCode : String,
        isNewusr: Int,
        invitationCode: String?
    ) {
        // Hides the progress shown by showLoading before the next screen is launched.
        hideLoading()
        val intent = Intent(activity, VerificationCodeActivity::class.java)
        intent.putExtra("phone", phoneNumber)
        intent.putExtra("zone", countryCode)
        intent.putExtra("is_newuser",isNewusr)
        //邀请码
        if (invitationCode?.isNotEmpty()==true){
            intent.putExtra("invitationCode",invitationCode)
        }
        intent.putExtra("wx_bind", wxBind)
        val bundle = Bundle()
        // weixinData may be null; it is carried as a Serializable under "weixinData", next to the
        // plain extras.
        bundle.putSerializable("weixinData", weixinData)
        intent.putExtras(bundle)
        // When loginLauncher is null, nothing is launched.
        loginLauncher?.launch(intent)
    }
}
