/*
 * Shows a HolderBean1006's title, date_time and subtitle, with an optional detail button that
 * passes redirect_data to DialogDataShower.redirect.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean1006
import com.rendalia.common.databinding.Item1006Binding
import com.rendalia.common.list.BaseViewHolder
import navigation.DialogDataShower
import app.resources.AppResources
import app.media.setDebouncedClickListener

@CellType(1006)
class Holder1006(
    parentView: ViewGroup,
) : BaseViewHolder<HolderBean1006>(parentView, AppResources.Layout.item_1006) {

    private val binding = Item1006Binding.bind(itemView)

    override fun bind(bean: HolderBean1006?) {
        bean?.let {
            // The button appears only when button_name has text, and only then are its label and
            // click listener set. When it is hidden, the earlier listener stays attached to the
            // gone view.
            if (bean.button_name.isNullOrEmpty()) {
                binding.btnDetail.visibility = View.GONE
            } else {
                binding.btnDetail.visibility = View.VISIBLE
                binding.btnDetail.text = bean.button_name
                binding.btnDetail.setDebouncedClickListener {
                    DialogDataShower.redirect(itemView.context, bean.redirect_data)
                }
            }
            // The three text fields are set on every bind, whether or not the button shows.
            binding.tvTitle.text = bean.name
            binding.tvTime.text = bean.date_time
            binding.tvSubTitle.text = bean.sub_name
        }
    }

}
