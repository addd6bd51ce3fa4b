/*
 * Loads the first child row's icon into the root view, which is itself the image target, and makes
 * the whole cell open that row's redirect_data when tapped.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import app.media.ImageLoader
import app.media.setDebouncedClickListener
import app.resources.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean1012
import com.rendalia.common.databinding.Item1012Binding
import com.rendalia.common.list.BaseViewHolder
import navigation.DialogDataShower

@CellType(1012)
class Holder1012(parentView: ViewGroup) :
    BaseViewHolder<HolderBean1012>(parentView, AppResources.Layout.item_1012) {
    private val binding = Item1012Binding.bind(itemView)

    override fun bind(bean: HolderBean1012?) {
        bean?.let { data ->
            ImageLoader.load(
                itemView.context,
                data.child_rows?.getOrNull(0)?.icon_url, binding.root
            )
            binding.root.setDebouncedClickListener {
                onItemClick(data)
            }
        }
    }

    /**
     * child_rows is read again at tap time, not at bind time; with no first row, navigate receives
     * null.
     */
    private fun onItemClick(data: HolderBean1012) {
        DialogDataShower.navigate(itemView.context, data.child_rows?.getOrNull(0)?.redirect_data)
    }
}
