/*
 * Shows a subsidy tip with one action button, built from the SubsidyTypeData that newInstance
 * stores in the fragment arguments. getDialogView reads the data back under the same key. A dialog
 * built with the plain constructor therefore has no text or action, but its close icon still
 * works.
 */
package com.galdavel.theater.ui.product

import android.os.Bundle
import android.view.View
import app.media.setDebouncedClickListener
import com.galdavel.theater.databinding.DialogPddButieBinding
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.data.home.SubsidyTypeData
import com.rendalia.common.view.dialog.YbBaseDialogFragment

class PddButieDialog : YbBaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(subsidyTypeData: SubsidyTypeData): PddButieDialog {
            return PddButieDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("subsidyTypeData", subsidyTypeData)
                }
            }
        }
    }

    override fun getDialogView(): View {
        // Tapping outside does not close the dialog; only the close icon and the action button do.
        setCanceledOnTouchOutside(false)
        val binding = DialogPddButieBinding.inflate(layoutInflater)
        val data = arguments?.getSerializable("subsidyTypeData") as SubsidyTypeData?
        data?.let { typeData ->
            binding.secondText.text = typeData.tips
            binding.tvNext.text = typeData.button_title
            binding.tvNext.setDebouncedClickListener {
                // The jump goes through the login check first. Dismissing with state loss allowed
                // keeps a click after onSaveInstanceState from throwing.
                JumpUtil.jumpWithLoginCheck(requireContext(), typeData.redirect_data)
                dismissAllowingStateLoss()
            }
        }
        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        return binding.root
    }
}
