/*
 * Shows a non-cancelable dialog whose text is the "info" string stored in its arguments by
 * createWithInfo, with links in that text made tappable. The confirm button copies the same string
 * to the clipboard, shows a toast and closes the dialog. The close icon only closes it.
 */
package com.galdavel.theater.ui.me.activity

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.galdavel.theater.databinding.DialogTixianTicketBinding
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import app.media.ClipboardUtil
import app.media.ToastUtil
import app.media.setDebouncedClickListener

class TiXianTicketDialog : YbBaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(info: String) = createWithInfo(info)

        @JvmStatic
        fun createWithInfo(info: String): TiXianTicketDialog {
            val dialog = TiXianTicketDialog()
            val bundle = Bundle()
            // The String goes in with putSerializable and is read back with getString under the
            // same "info" key, so both calls must keep that key.
            bundle.putSerializable("info", info)
            dialog.arguments = bundle
            return dialog
        }
    }



    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        val b = DialogTixianTicketBinding.inflate(layoutInflater)
        val info = arguments?.getString("info")
        b.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A fully transparent highlight keeps tapped links from showing a colored background.
        b.tvContent.highlightColor = 0x00000000
        b.tvContent.text = info
        // A null info is still passed to ClipboardUtil.copy, because nothing here checks it first.
        b.ybConfirm.setDebouncedClickListener {
            ClipboardUtil.copy(requireContext(), info)
            ToastUtil.show("复制成功")
            dismissAllowingStateLoss()
        }
        b.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        return b.root
    }


}
