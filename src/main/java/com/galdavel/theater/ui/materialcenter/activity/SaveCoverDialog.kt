/*
 * Shows a confirm dialog whose agree button passes the material's cover URL to
 * DownloadPictureUtil.downloadPictures and then closes; the other button only closes. The URL
 * travels in the fragment arguments from create to the click handler.
 */
package com.galdavel.theater.ui.materialcenter.activity

import android.os.Bundle
import android.view.View
import app.media.setDebouncedClickListener
import cc.shinichi.library.tool.image.DownloadPictureUtil
import com.rendalia.common.data.MaterialDetailData
import com.rendalia.common.databinding.DialogConfirmBinding
import com.rendalia.common.view.dialog.YbBaseDialogFragment

/**
 * Asks before the material's cover (icon_url) is saved to the album. The caller has already been
 * granted the storage permission.
 */
class SaveCoverDialog : YbBaseDialogFragment() {

    companion object Factory {
        @JvmStatic
        fun create(data: MaterialDetailData?): SaveCoverDialog {
            // The URL is kept in arguments rather than a field so it is restored when the fragment
            // is recreated. A null data stores a null URL.
            return SaveCoverDialog().apply {
                arguments = Bundle().apply {
                    putString("icon_url", data?.icon_url)
                }
            }
        }
    }

    override fun getDialogView(): View {
        val binding = DialogConfirmBinding.inflate(layoutInflater)
        binding.tvTitle.text = "保存封面"
        binding.tvContent.text = "是否将封面图片保存到相册？"
        // The shared confirm layout carries two button pairs and extra views; only tvDisAgree and
        // tvAgree are used here.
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
            // The util toasts the outcome itself.
            DownloadPictureUtil.downloadPictures(
                requireContext(),
                mutableListOf(arguments?.getString("icon_url"))
            )
            // dismissAllowingStateLoss does not throw if the host's state is already saved.
            dismissAllowingStateLoss()
        }
        return binding.root
    }
}
