/*
 * Binds a content card with a content image, an optional tag image, a title, an optional tag list
 * handed to tags.setTags and a subtitle. A tap anywhere on the item sends the bean's redirect_data
 * to DialogDataShower.navigate. Each optional view gets its visibility set in both branches,
 * because the holder may still show a previous bean.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import app.media.ImageLoader
import app.media.setDebouncedClickListener
import app.resources.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean30001
import com.rendalia.common.databinding.Item30001Binding
import com.rendalia.common.list.BaseViewHolder
import navigation.DialogDataShower

@CellType(30001)
internal class Holder30001(parentView: ViewGroup) :
    BaseViewHolder<HolderBean30001>(parentView, AppResources.Layout.item_30001) {
    private val binding = Item30001Binding.bind(itemView)

    override fun bind(bean: HolderBean30001?) {
        bean?.let { data ->
            ImageLoader.load(
                itemView.context,
                data.icon_url,
                binding.ivContent
            )
            // orEmpty folds a null tag_url into the empty case, so null and "" both hide the tag
            // image.
            if (data.tag_url.orEmpty().isEmpty()) {
                binding.ivTag.visibility = View.GONE
            } else {
                binding.ivTag.visibility = View.VISIBLE
                ImageLoader.loadWithSize(itemView.context, data.tag_url, binding.ivTag, Int.MIN_VALUE)
            }
            binding.tvTitle.text = data.name
            if (data.tag_list.isNullOrEmpty()) {
                binding.tags.visibility = View.GONE
            } else {
                binding.tags.visibility = View.VISIBLE
                // The non-null assertion holds because isNullOrEmpty just ruled out null.
                binding.tags.setTags(data.tag_list!!)
            }
            binding.tvSubTitle.text = data.sub_name

            itemView.setDebouncedClickListener {
                onItemClick(data)
            }
        }
    }

    private fun onItemClick(data: HolderBean30001) {
        DialogDataShower.navigate(itemView.context, data.redirect_data)
    }
}
