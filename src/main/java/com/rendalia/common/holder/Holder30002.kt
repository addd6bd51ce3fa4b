/*
 * Binds a card with a content image, an optional tag image, a title and two rate texts. Only btn
 * carries a click listener, and it opens the bean's redirect_data through
 * DialogDataShower.navigate.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import app.media.ImageLoader
import app.media.setDebouncedClickListener
import app.resources.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean30002
import com.rendalia.common.databinding.Item30002Binding
import com.rendalia.common.list.BaseViewHolder
import navigation.DialogDataShower

@CellType(30002)
internal class Holder30002(parentView: ViewGroup) :
    BaseViewHolder<HolderBean30002>(parentView, AppResources.Layout.item_30002) {
    private val binding = Item30002Binding.bind(itemView)

    override fun bind(bean: HolderBean30002?) {
        bean?.let { data ->
            ImageLoader.load(
                itemView.context,
                data.icon_url, binding.ivContent
            )
            // Null and empty tag_url both hide ivTag. Otherwise ivTag is shown and loaded with the
            // same Int.MIN_VALUE size argument used by the other tag images.
            if (data.tag_url.orEmpty().isEmpty()) {
                binding.ivTag.visibility = View.GONE
            } else {
                binding.ivTag.visibility = View.VISIBLE
                ImageLoader.loadWithSize(itemView.context, data.tag_url, binding.ivTag, Int.MIN_VALUE)
            }
            binding.tvTitle.text = data.name
            binding.tvRate1.text = data.rate1
            binding.tvRate2.text = data.rate2

            // The listener goes on btn only, so taps elsewhere on this card are not handled here.
            binding.btn.setDebouncedClickListener {
                onItemClick(data)
            }
        }
    }

    private fun onItemClick(data: HolderBean30002) {
        DialogDataShower.navigate(itemView.context, data.redirect_data)
    }
}
