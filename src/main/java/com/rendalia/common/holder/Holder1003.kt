/*
 * Renders cell type 1003 as a header with an icon, a name and a "more" link, above a list of
 * HolderBean1005 entries taken from child_rows. The inner adapter is a holder field attached once,
 * so each bind only replaces its data. Each entry shows a title, subtitle, image and video badge,
 * and opens its redirect_data when clicked.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean1003
import com.rendalia.common.data.item.HolderBean1005
import com.rendalia.common.databinding.Item1003Binding
import com.rendalia.common.databinding.Item1005ContentBinding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import app.resources.AppResources
import navigation.DialogDataShower
import app.media.loadImage
import app.media.setDebouncedClickListener

@CellType(1003)
class Holder1003(parentView: ViewGroup) :
    BaseViewHolder<HolderBean1003>(parentView, AppResources.Layout.item_1003) {

  val binding = Item1003Binding.bind(itemView)
  /**
   * Rows inflate item_1003_sub but are read through Item1005ContentBinding, so that layout must
   * contain every view id bound below.
   */
  private val iconListAdapter = object : YbSingleTypeAdapter<HolderBean1005>(
      null, AppResources.Layout.item_1003_sub
  ) {
    override fun onBindViewHolder(holder: YbSingleTypeHolder, i: Int) {
      super.onBindViewHolder(holder, i)
      getData().getOrNull(i)?.let {
        val bind = Item1005ContentBinding.bind(holder.itemView)
        bind.tvTitle.text = it.name
        bind.tvSubTitle.text = it.sub_name
        itemView.context.loadImage(it.icon_url, bind.image)
        // The video badge shows only when is_video equals "1"; null or any other value hides it.
        bind.ivVideo.isVisible = it.is_video == "1"
      }
    }

    override fun onItemClick(i: Int, data: HolderBean1005) {
      super.onItemClick(i, data)
      DialogDataShower.show(itemView.context, data.redirect_data)
    }
  }

  init {
    // Attached once here instead of in bind, so rebinding does not replace the adapter.
    binding.rvIcons.adapter = iconListAdapter
  }

  override fun bind(bean: HolderBean1003?) {
    // A null bean returns early, leaving the header and the entry list from the previous bind.
    bean ?: return
    itemView.context.loadImage(bean.icon_url, binding.ivIcon)
    binding.tvName.text = bean.name
    binding.tvMore.text = bean.more_name
    // The listener is replaced on each bind, so it always opens the current bean's
    // more_redirect_data.
    binding.tvMore.setDebouncedClickListener {
      DialogDataShower.show(itemView.context, bean.more_redirect_data)
    }
    // A null child_rows is passed straight to setData.
    iconListAdapter.setData(bean.child_rows)
  }
}
