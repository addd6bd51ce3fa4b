/*
 * Shows a save-picture prompt. On agree it calls the OnDialogCallback set through
 * setOnDialogCallback and then dismisses; cancel only dismisses. create stores the link and its
 * type in the arguments, and linkType and link read them back for the callback.
 */
package com.galdavel.theater.ui.materialcenter.activity

import android.os.Bundle
import android.view.View
import app.media.setDebouncedClickListener
import com.rendalia.common.databinding.DialogConfirmBinding
import com.rendalia.common.view.dialog.YbBaseDialogFragment

/**
 * Asks before the WeChat promotion link of type "1" (a picture) or "2" (turned into a QR code) is
 * saved to the album. Confirming hands over to the callback and closes the dialog.
 */
class WechatLinkConfirmDialog : YbBaseDialogFragment() {

    fun interface OnDialogCallback {
        fun onConfirm()
    }

    companion object Factory {
        @JvmStatic
        fun create(linkType: String?, link: String?): WechatLinkConfirmDialog {
            return WechatLinkConfirmDialog().apply {
                arguments = Bundle().apply {
                    putString("link_type", linkType)
                    putString("link", link)
                }
            }
        }
    }

    /**
     * The callback is held only in a field, so a dialog the system recreates has none, and
     * agreeing just closes it until a callback is set again.
     */
    private var callback: OnDialogCallback? = null

    /**
     * Read from arguments on each access; null when no arguments are set or the key is missing.
     */
    val linkType: String?
        get() = arguments?.getString("link_type")

    val link: String?
        get() = arguments?.getString("link")

    fun setOnDialogCallback(callback: OnDialogCallback?) {
        this.callback = callback
    }

    override fun getDialogView(): View {
        val binding = DialogConfirmBinding.inflate(layoutInflater)
        binding.tvTitle.text = "保存推广图片"
        binding.tvContent.text = "图片将保存到相册，请前往微信使用"
        binding.flCustom.visibility = View.GONE
        binding.tvTip.visibility = View.GONE
        binding.tvCancel.visibility = View.GONE
        binding.tvConfirm.visibility = View.GONE
        binding.tvDisAgree.text = "取消"
        binding.tvDisAgree.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvAgree.text = "保存"
        binding.tvAgree.setDebouncedClickListener {
            // Runs before the dismiss, while the dialog is still showing with its arguments and
            // host.
            callback?.onConfirm()
            dismissAllowingStateLoss()
        }
        return binding.root
    }
}
