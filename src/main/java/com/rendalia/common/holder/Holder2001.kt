/*
 * Fills a simple cell from one flat bean. The icon goes into iv and name and sub_name go into the
 * title and subtitle. A tap anywhere on the item passes the bean's redirect_data to
 * DialogDataShower.navigate.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import app.media.ImageLoader
import app.media.setDebouncedClickListener
import app.resources.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean2001
import com.rendalia.common.databinding.Item2001Binding
import com.rendalia.common.list.BaseViewHolder
import navigation.DialogDataShower

@CellType(2001)
internal class Holder2001(parentView: ViewGroup) :
    BaseViewHolder<HolderBean2001>(parentView, AppResources.Layout.item_2001) {
    private val binding = Item2001Binding.bind(itemView)

    override fun bind(bean: HolderBean2001?) {
        // A null bean skips every step below and leaves the views as they were.
        bean?.let { data ->
            itemView.setDebouncedClickListener {
                onItemClick(data)
            }
            ImageLoader.load(
                itemView.context,
                data.icon_url, binding.iv
            )
            binding.tvTitle.text = data.name
            binding.tvSubTitle.text = data.sub_name
        }
    }

    private fun onItemClick(data: HolderBean2001) {
        DialogDataShower.navigate(itemView.context, data.redirect_data)
    }
}
