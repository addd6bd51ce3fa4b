/*
 * Shows a header row (icon, name and a "more" label) above a nested list of HolderBean1005
 * entries, each with title, subtitle, icon, an optional tag image and an optional tag list. The
 * nested adapter is attached once in init, and bind only passes it the new child_rows. A tap on
 * the "more" label or on a nested entry passes that item's redirect data to
 * DialogDataShower.redirect with the holder's context.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean1004
import com.rendalia.common.data.item.HolderBean1005
import com.rendalia.common.databinding.Item1004Binding
import com.rendalia.common.databinding.Item1004SubBinding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import navigation.DialogDataShower
import app.resources.AppResources
import app.media.ImageLoader
import app.media.setDebouncedClickListener

@CellType(1004)
class Holder1004(parentView: ViewGroup) :
    BaseViewHolder<HolderBean1004>(parentView, AppResources.Layout.item_1004) {

    private val binding = Item1004Binding.bind(itemView)
    /**
     * One nested adapter per holder, created empty and filled in bind, so a recycled holder
     * reuses it instead of building a new one.
     */
    private val iconListAdapter =
        object : YbSingleTypeAdapter<HolderBean1005>(null, AppResources.Layout.item_1004_sub) {
            override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // getOrNull binds nothing when the position falls outside the current list.
                items.getOrNull(position)?.let {
                    // A fresh binding is made from the cell view on every bind; no binding is
                    // cached per cell.
                    val bind = Item1004SubBinding.bind(holder.itemView)
                    bind.tvTitle.text = it.name
                    bind.tvSubTitle.text = it.sub_name
                    // itemView here is the outer holder's view, so its context loads every nested
                    // image.
                    ImageLoader.loadImage(itemView.context, it.icon_url, bind.icon)
                    bind.ivTag.visibility =
                        if (it.tag_url.isNullOrEmpty()) View.GONE else View.VISIBLE
                    ImageLoader.loadImageSized(itemView.context, it.tag_url, bind.ivTag, Int.MIN_VALUE)
                    // Both branches set visibility because a reused cell keeps whatever the
                    // previous entry left.
                    if (it.tag_list.isNullOrEmpty()) {
                        bind.tags.visibility = View.GONE
                    } else {
                        bind.tags.visibility = View.VISIBLE
                        bind.tags.setTags(it.tag_list)
                    }
                }
            }

            override fun onItemClick(position: Int, data: HolderBean1005) {
                super.onItemClick(position, data)
                DialogDataShower.redirect(itemView.context, data.redirect_data)
            }
        }

    init {
        binding.recyclerView.adapter = iconListAdapter
    }


    /**
     * A null bean changes nothing, so the views keep the previous bind's content.
     */
    override fun bind(bean: HolderBean1004?) {
        bean?.let {
            ImageLoader.loadImage(itemView.context, bean.icon_url, binding.icon)
            binding.tvName.text = bean.name
            binding.tvMore.text = bean.more_name
            // The listener is replaced on each bind, so a reused holder redirects with the current
            // bean's more_redirect_data.
            binding.tvMore.setDebouncedClickListener {
                DialogDataShower.redirect(itemView.context, bean.more_redirect_data)
            }
            iconListAdapter.setData(bean.child_rows)
        }
    }
}
