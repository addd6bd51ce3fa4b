/*
 * Shows HolderBean1009.child_rows as a horizontally scrolling grid of icon-and-name cells with two
 * rows, plus a scroll indicator. A tapped cell passes its redirect_data to
 * DialogDataShower.redirect. Each cell is sized to a fifth of the list's width, so one screen
 * holds ten cells, and the indicator shows only past ten entries. The layout manager, adapter and
 * indicator are wired once in init, and bind only replaces the data.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.BannerData
import com.rendalia.common.data.item.HolderBean1009
import com.rendalia.common.databinding.Item1009Binding
import com.rendalia.common.databinding.ItemHomePageGtabBinding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import navigation.DialogDataShower
import app.resources.AppResources
import app.media.ImageLoader

@CellType(1009)
class Holder1009(
    parentView: ViewGroup,
) : BaseViewHolder<HolderBean1009>(parentView, AppResources.Layout.item_1009) {

    private val binding = Item1009Binding.bind(itemView)

    private val mAdapter = object : YbSingleTypeAdapter<BannerData>(
        null, AppResources.Layout.item_home_page_gtab
    ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
                : YbSingleTypeHolder {
            val view = super.onCreateViewHolder(parent, viewType)
            // If the view has no layout params, its inflated size is left as is.
            view.itemView.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // A 1000 px wide list gives 200 px cells, so five columns fit on one screen.
            view.itemView.layoutParams?.width = parent.width / 5
            return view
        }

        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // getOrNull binds nothing for a position outside the current list.
            items.getOrNull(position)?.let {
                val itemBinding = ItemHomePageGtabBinding.bind(holder.itemView)
                ImageLoader.loadImage(holder.itemView.context, it.icon_url, itemBinding.icon)
                itemBinding.tvName.text = it.name
            }
        }

        override fun onItemClick(position: Int, data: BannerData) {
            super.onItemClick(position, data)
            // itemView here is the outer holder's view, so its context drives the redirect.
            DialogDataShower.redirect(itemView.context, data.redirect_data)
        }
    }

    init {
        binding.recyclerIcon.layoutManager =
            GridLayoutManager(parentView.context, 2, RecyclerView.HORIZONTAL, false)
        binding.recyclerIcon.adapter = mAdapter
        // The indicator follows this list's scroll position.
        binding.iconIndicator.attachToRecyclerView(binding.recyclerIcon)
    }

    override fun bind(bean: HolderBean1009?) {
        bean?.let {
            mAdapter.setData(bean.child_rows)
            binding.iconIndicator.visibility =
                if ((bean.child_rows?.size ?: 0) > 10) View.VISIBLE else View.GONE
        }
    }
}
