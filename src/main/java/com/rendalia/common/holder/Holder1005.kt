/*
 * Fills a card from one HolderBean1005: title, subtitle, image and a video marker. A tap anywhere
 * on the root passes the bean's redirect_data to DialogDataShower.redirect. Two bindings read the
 * same itemView: the outer one for the root and the content one for the inner views.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean1005
import com.rendalia.common.databinding.Item1005Binding
import com.rendalia.common.databinding.Item1005ContentBinding
import com.rendalia.common.list.BaseViewHolder
import navigation.DialogDataShower
import app.resources.AppResources
import app.media.ImageLoader
import app.media.setDebouncedClickListener

@CellType(1005)
class Holder1005(
    parentView: ViewGroup,
) : BaseViewHolder<HolderBean1005>(parentView, AppResources.Layout.item_1005) {

    private val binding = Item1005Binding.bind(itemView)

    /**
     * Bound to the same itemView as binding, so its views are looked up inside the item_1005 tree.
     */
    private val contentBinding = Item1005ContentBinding.bind(itemView)

    override fun bind(bean: HolderBean1005?) {
        bean?.let {
            contentBinding.tvTitle.text = bean.name
            contentBinding.tvSubTitle.text = bean.sub_name
            ImageLoader.loadImage(itemView.context, bean.icon_url, contentBinding.image)
            // Only the exact string "1" shows the marker; null, "0" or "true" all hide it.
            contentBinding.ivVideo.visibility =
                if (bean.is_video == "1") View.VISIBLE else View.GONE

            // Set on each bind, so the click always uses the latest bean's redirect_data.
            binding.root.setDebouncedClickListener {
                DialogDataShower.redirect(itemView.context, bean.redirect_data)
            }
        }
    }
}
