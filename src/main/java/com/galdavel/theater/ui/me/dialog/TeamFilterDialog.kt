/*
 * Shows a bottom dialog with three single-choice filters: authorisation, activity and team group.
 * It returns the chosen values as a SearchFilterModel through a callback. newInstance keeps the
 * starting model and callback in fields. onResume attaches the listeners and loads each selector's
 * options, seeding the selection from initialModel. onPause writes the current selections back
 * into initialModel, so a pause and resume keeps what the user picked. Confirm sends the model and
 * dismisses, cancel only clears the selections, and close dismisses without sending anything.
 */
package com.galdavel.theater.ui.me.dialog

import android.view.LayoutInflater
import android.view.View
import app.media.setDebouncedClickListener
import com.galdavel.theater.databinding.DialogTeamFilterBinding
import com.rendalia.common.view.dialog.YbBottomDialogFragment

class TeamFilterDialog : YbBottomDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            model: SearchFilterModel?,
            onSelected: ((SearchFilterModel) -> Unit)?
        ): TeamFilterDialog {
            // Both values are set as plain fields on the new instance, not put into arguments.
            return TeamFilterDialog().apply {
                initialModel = model
                this.onSelected = onSelected
            }
        }
    }

    private var onSelected: ((SearchFilterModel) -> Unit)? = null
    private var initialModel: SearchFilterModel? = null

    /**
     * getDialogView assigns this binding, so it must run before onResume or onPause reads it.
     */
    lateinit var binding: DialogTeamFilterBinding

    override fun getDialogView(): View {
        binding = DialogTeamFilterBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.tvCancel.setDebouncedClickListener {
            // Resets the selections but leaves the dialog open and does not invoke the callback.
            binding.isAuth.resetSelected()
            binding.isAct.resetSelected()
            binding.groupTitle.resetSelected()
        }
        binding.tvSure.setDebouncedClickListener {
            // If no callback was given, confirm just dismisses.
            onSelected?.invoke(
                SearchFilterModel(
                    isAuth = binding.isAuth.getSelectedData(),
                    isAct = binding.isAct.getSelectedData(),
                    groupTitle = binding.groupTitle.getSelectedData(),
                )
            )
            dismissAllowingStateLoss()
        }
        binding.tvClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        binding.isAuth.setTitle("是否授权")
        // Labels and values are matched by index; here the first label maps to "0".
        binding.isAuth.setData(
            listOf("全部", "已授权", "未授权"),
            listOf("0", "1", "2"),
            initialModel?.isAuth
        )
        binding.isAct.setTitle("是否有效")
        binding.isAct.setData(
            listOf("全部", "有效粉丝", "无效粉丝"),
            listOf("0", "1", "2"),
            initialModel?.isAct
        )
        binding.groupTitle.setTitle("团队")
        // In this list the first label maps to "1", not "0", so the values are offset by one from
        // the index.
        binding.groupTitle.setData(
            listOf("全部", "查看VIP", "查看运营商", "查看总代"),
            listOf("1", "2", "3", "4"),
            initialModel?.groupTitle
        )
    }

    override fun onPause() {
        super.onPause()
        // Saves the current picks so that the next onResume passes them to setData as the
        // selection.
        initialModel = SearchFilterModel(
            isAuth = binding.isAuth.getSelectedData(),
            isAct = binding.isAct.getSelectedData(),
            groupTitle = binding.groupTitle.getSelectedData(),
        )
    }
}
