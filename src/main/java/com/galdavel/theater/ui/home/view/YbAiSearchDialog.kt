/*
 * A dialog fragment that shows clipboard text and lets the user close it, convert it as a link, or
 * search with it. newInstance packs the text, a convert-button flag and a RedirectData into
 * arguments. getDialogView reads them back by the same keys, wires each button and returns the
 * root view. Both action buttons pass a RedirectData to JumpUtil.jumpWithLoginCheck and then
 * dismiss the dialog.
 */
package com.galdavel.theater.ui.home.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import app.media.EventTracker
import app.media.setDebouncedClickListener
import com.galdavel.theater.databinding.DialogAisearchBinding
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.data.RedirectData
import com.rendalia.common.view.dialog.YbBaseDialogFragment

/**
 * 展示剪贴板内容，可转链或搜索的弹窗
 */

class YbAiSearchDialog : YbBaseDialogFragment() {


    override fun isTransformDialog(): Boolean {
        return true
    }

    override fun getDialogView(): View {
        // Touching outside does not dismiss the dialog; the close button and both action buttons
        // do.
        setCanceledOnTouchOutside(false)
        val binding = DialogAisearchBinding.inflate(requireActivity().layoutInflater)

        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        // Without arguments, only the close button gets a listener and the content text is not
        // set.
        arguments?.run {
            val clipData = getString("clipData")
            val showConvertBtn = getString("showConvertBtn")
            val redirectData = getSerializable("redirectData") as RedirectData?

            binding.tvTranLink.isGone = "1" != showConvertBtn
            binding.tvTranLink.setDebouncedClickListener {
                EventTracker.trackButtonClick("转链失败弹窗", "转链")
                JumpUtil.jumpWithLoginCheck(
                    requireContext(),
                    redirectData?.apply {
                        need_login = "1"
                        extra = clipData
                    })
                dismissAllowingStateLoss()
            }
            binding.content.text = clipData

            binding.btSearch.setDebouncedClickListener {
                // 跳转到原生搜索列表页，以剪贴板内容作为关键词
                val redirectDataSearch = RedirectData()
                redirectDataSearch.sub_type = "search_list"
                redirectDataSearch.link_type = "native"
                val hashMap = HashMap<String, String>()
                hashMap["keyword"] = clipData.toString()
                redirectDataSearch.link_val = hashMap
                JumpUtil.jumpWithLoginCheck(requireContext(), redirectDataSearch)
                dismissAllowingStateLoss()
            }
        }
        return binding.root
    }

    companion object {
        fun newInstance(
            clipData: String,
            showConvertBtn: String?,
            redirectData: RedirectData?
        ): YbAiSearchDialog {
            val ybAiSearchDialog = YbAiSearchDialog()
            val bundle = Bundle()
            bundle.putString("clipData", clipData)
            bundle.putString("showConvertBtn", showConvertBtn)
            bundle.putSerializable("redirectData", redirectData)
            ybAiSearchDialog.arguments = bundle
            return ybAiSearchDialog
        }
    }
}
