/*
 * Shows one ledger row: a month header, memo, day, signed amount, balance and an optional failure
 * hint. The header is hidden when the bean's month equals lastMonth, so setLastMonth has to be
 * called before bind. Tapping the row follows the bean's redirect_data, and tapping the hint icon
 * opens a confirm dialog showing fail_msg.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.media.parseColorString
import app.media.setDebouncedClickListener
import app.resources.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean90004
import com.rendalia.common.databinding.Item90004Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.view.dialog.YbConfirmDialog
import navigation.DialogDataShower
import dialog.ButtonInfo

@CellType(90004)
class Holder90004(parentView: ViewGroup) :
    BaseViewHolder<HolderBean90004>(parentView, AppResources.Layout.item_90004) {
    private val binding = Item90004Binding.bind(itemView)

    override fun bind(bean: HolderBean90004?) {
        if (bean != null) {
            itemView.setDebouncedClickListener {
                DialogDataShower.handleRedirect(itemView.context, bean.redirect_data)
            }
            // When lastMonth is set to the previous row's month, rows of the same month show a
            // single header above the first row.
            if (bean.month == lastMonth) {
                binding.tvMonth.isVisible = false
            } else {
                binding.tvMonth.isVisible = true
                binding.tvMonth.text = bean.month
            }
            binding.tvMemo.text = bean.memo
            binding.tvDay.text = bean.day
            // Only status "1" counts as income, shown with a plus sign in the main colour; any
            // other status, null included, gets a minus sign and a fixed colour.
            if (bean.status == "1") {
                binding.tvMoney.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, AppResources.Color2.main_color
                    )
                )
                binding.tvMoney.text = "+${bean.money}"
            } else {
                binding.tvMoney.setTextColor("#08AE62".parseColorString())
                binding.tvMoney.text = "-${bean.money}"
            }
            binding.tvBalance.text = "结余 ${bean.after}"
            binding.ivWen.isVisible = !bean.fail_msg.isNullOrEmpty()
            binding.ivWen.setDebouncedClickListener {
                // The dialog needs the fragment manager of a FragmentActivity; in any other
                // context the tap does nothing.
                if (itemView.context is FragmentActivity) {
                    val ybConfirmDialog = YbConfirmDialog.newInstance()
                    ybConfirmDialog.title = "提示"
                    ybConfirmDialog.content = bean.fail_msg
                    ybConfirmDialog.rightButtonInfo = ButtonInfo(
                        "我知道了"
                    )
                    // The dialog is shown under the fixed fragment tag tip_90004.
                    ybConfirmDialog.show(
                        (itemView.context as FragmentActivity).supportFragmentManager,
                        "tip_90004"
                    )
                }
            }
        }
    }

    // 与当前项月份相同时隐藏月份标题
    private var lastMonth: String? = ""

    fun getLastMonth(): String? {
        return lastMonth
    }

    /**
     * Takes effect only for binds that come after this call, since bind reads lastMonth when it
     * decides on the header.
     */
    fun setLastMonth(lastMonth: String?) {
        this.lastMonth = lastMonth
    }
}
