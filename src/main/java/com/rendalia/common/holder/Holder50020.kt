/*
 * Shows five name/value pairs from the bean's child_rows in fixed slots 0 to 4, and clears every
 * slot when the data cannot fill them.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import app.resources.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50020
import com.rendalia.common.databinding.Item50020Binding
import com.rendalia.common.list.BaseViewHolder

@CellType(50020)
class Holder50020(parentView: ViewGroup) :
    BaseViewHolder<HolderBean50020>(parentView, AppResources.Layout.item_50020) {
    private val binding = Item50020Binding.bind(itemView)

    override fun bind(bean: HolderBean50020?) {
        // With fewer than five rows all texts are cleared. Rows after the fifth are ignored.
        if (bean != null && bean.child_rows.size >= 5) {
            binding.tvName0.text = bean.child_rows[0].name
            binding.tvValue0.text = bean.child_rows[0].value
            binding.tvValue1.text = bean.child_rows[1].value
            binding.tvName1.text = bean.child_rows[1].name
            binding.tvValue2.text = bean.child_rows[2].value
            binding.tvName2.text = bean.child_rows[2].name
            binding.tvValue3.text = bean.child_rows[3].value
            binding.tvName3.text = bean.child_rows[3].name
            binding.tvValue4.text = bean.child_rows[4].value
            binding.tvName4.text = bean.child_rows[4].name
        } else {
            // Clearing every view, instead of leaving it untouched, keeps a holder that is bound
            // again from showing the rows of the previous item.
            binding.tvName0.text = ""
            binding.tvValue0.text = ""
            binding.tvValue1.text = ""
            binding.tvName1.text = ""
            binding.tvValue2.text = ""
            binding.tvName2.text = ""
            binding.tvValue3.text = ""
            binding.tvName3.text = ""
            binding.tvValue4.text = ""
            binding.tvName4.text = ""
        }
    }
}
