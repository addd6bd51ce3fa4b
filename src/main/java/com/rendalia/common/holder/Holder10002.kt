/*
 * Shows a single image cell for type 10002. A debounced tap opens the item's redirect_data and
 * then reports the click to cellListener, if one is set.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean10002
import com.rendalia.common.databinding.Item10002Binding
import com.rendalia.common.list.BaseViewHolder
import app.resources.AppResources
import navigation.DialogDataShower
import app.media.loadImage
import app.media.setDebouncedClickListener

@CellType(10002)
class Holder10002(parentView: ViewGroup) :
    BaseViewHolder<HolderBean10002>(parentView, AppResources.Layout.item_10002) {
  val binding = Item10002Binding.bind(itemView)

  override fun bind(bean: HolderBean10002?) {
    bean?.let { item ->
      itemView.context.loadImage(item.icon_url, binding.image)
      itemView.setDebouncedClickListener {
        DialogDataShower.show(itemView.context, item.redirect_data)
        cellListener?.onItemClick(
            10002, bindingAdapterPosition + 1, item, "信息流会场"
        )
      }
    }
  }
}
