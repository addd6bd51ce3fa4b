/*
 * Asks the user to confirm before a web page jumps to another app, unless a stored preference says
 * the prompt is no longer wanted. bindSupportWebParent keeps the activity, and shouldOverrideUrl
 * needs it later. The answer goes back to the caller through the Handler.Callback as a Message
 * whose what is 1 for allow or -1 for cancel.
 */
package com.galdavel.theater.webview

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.galdavel.theater.databinding.LayoutJumpInterceptorBinding
import com.just.agentweb.WebParentLayout
import com.tencent.mmkv.MMKV
import com.rendalia.common.view.dialog.YbConfirmDialog
import dialog.ButtonInfo
import com.just.agentweb.AgentWebUIControllerImplBase

class JumpInterceptorClient : AgentWebUIControllerImplBase() {
    /**
     * This is set only by bindSupportWebParent. While it is null, shouldOverrideUrl returns
     * without calling the callback.
     */
    private var activity: Activity? = null

    override fun bindSupportWebParent(mWebParentLayout: WebParentLayout?, a: Activity?) {
        super.bindSupportWebParent(mWebParentLayout, a)
        this.activity = a
    }

    override fun shouldOverrideUrl(view: WebView?, url: String?, callback: Handler.Callback?) {
        val a = activity ?: return
        // The callback is not called at all when the activity is finishing or destroyed.
        if (a.isFinishing || a.isDestroyed) return
        // The dialog is shown through supportFragmentManager. Any other activity type gets the
        // base class behaviour instead.
        if (a !is FragmentActivity) {
            super.shouldOverrideUrl(view, url, callback)
            return
        }
        // The value defaults to true, so the prompt keeps appearing until the user allows a jump
        // with the checkbox ticked.
        val show = MMKV.defaultMMKV().decodeBool("jump_target_web", true)
        if (show) {
            val dialog = YbConfirmDialog.newInstance()
            val viewBinding = LayoutJumpInterceptorBinding.inflate(a.layoutInflater)
            dialog.title = "跳转提示"
            dialog.content = "可能离开示例App，即将打开第三方应用"
            dialog.leftButtonInfo = ButtonInfo("取消", listener = { callback?.handleMessage(Message.obtain(null, -1)) })
            dialog.rightButtonInfo = ButtonInfo("允许", listener = {
                MMKV.defaultMMKV().encode("jump_target_web", !viewBinding.protocolCheckBox.isChecked)
                callback?.handleMessage(Message.obtain(null, 1))
            })
            dialog.customView = viewBinding.root
            dialog.show(a.supportFragmentManager, "jump_target_web")
        } else {
            callback?.handleMessage(Message.obtain(null, 1))
        }
    }

}
