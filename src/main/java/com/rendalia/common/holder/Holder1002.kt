/*
 * Binds a HolderBean1002 into the item_1002 layout. It loads the header icon and name, then shows
 * the first two banner entries as images. Tapping either image redirects through DialogDataShower.
 */
package com.rendalia.common.holder

import android.view.ViewGroup

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean1002
import com.rendalia.common.databinding.Item1002Binding
import com.rendalia.common.list.BaseViewHolder

import app.resources.AppResources

import navigation.DialogDataShower

import app.media.ImageLoader
import app.media.setDebouncedClickListener

@CellType(1002)
class Holder1002(parentView: ViewGroup) :
    BaseViewHolder<HolderBean1002>(parentView, AppResources.Layout.item_1002) {

    val binding = Item1002Binding.bind(itemView)

    override fun bind(bean: HolderBean1002?) {
        // With a null bean the method returns before touching any view.
        bean ?: return
        ImageLoader.loadIcon(itemView.context, bean.icon_url, binding.ivIcon)
        binding.tvName.text = bean.name
        // getOrNull stops a null list, or one shorter than two entries, from throwing; a missing
        // entry passes a null URL to the loader.
        ImageLoader.loadImage(itemView.context, bean.child_rows?.getOrNull(0)?.icon_url, binding.iv1)
        binding.iv1.setDebouncedClickListener {
            // The click lambda reads child_rows again at tap time, so it uses the list as it is
            // then, not as it was at bind time.
            DialogDataShower.redirect(itemView.context, bean.child_rows?.getOrNull(0)?.redirect_data)
        }
        ImageLoader.loadImage(itemView.context, bean.child_rows?.getOrNull(1)?.icon_url, binding.iv2)
        binding.iv2.setDebouncedClickListener {
            DialogDataShower.redirect(itemView.context, bean.child_rows?.getOrNull(1)?.redirect_data)
        }
    }
}
