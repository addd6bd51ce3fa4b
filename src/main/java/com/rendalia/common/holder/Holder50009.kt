/*
 * Binds a ranked goods row (cell type 50009) whose divider and fallback rank number depend on the
 * row's layout position rather than on the bean. Each bind sets image, title, counts and a
 * commission-only widget, then shows either a rank image or a numeric rank. A tap on the root
 * opens redirect_data through DialogDataShower.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import app.media.ImageLoader
import app.media.setDebouncedClickListener
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50009
import com.rendalia.common.databinding.Item50009Binding
import com.rendalia.common.list.BaseViewHolder
import navigation.DialogDataShower
import app.resources.AppResources

@CellType(50009)
class Holder50009(parentView: ViewGroup) : BaseViewHolder<HolderBean50009>(parentView, AppResources.Layout.item_50009) {

    val binding = Item50009Binding.bind(itemView)

    override fun bind(bean: HolderBean50009?) {
        bean?.let {
            // Hidden for the first item in the list
            binding.divider.visibility = if (layoutPosition == 0) View.GONE else View.VISIBLE
            ImageLoader.load(itemView.context, bean.goods_img_url, binding.ivGoods)
            binding.tvTitle.text = bean.title
            binding.tvOrderCountTotal.text = bean.order_count_total
            binding.tvOrderCount.text = bean.order_count
            // Positional call: the first, second and fourth arguments are fixed at "0", "" and "",
            // so only yb_commission varies per row.
            binding.fanQuanView.setValue("0", "", bean.yb_commission, "")
            if (bean.rank_url.isNullOrEmpty()) {
                // Without a rank image, show the rank as a number
                binding.ivRank.visibility = View.GONE
                // layoutPosition is zero-based, so the third row (position 2) shows "3".
                binding.tvRank.text = "${layoutPosition + 1}"
                binding.tvRank.visibility = View.VISIBLE
            } else {
                binding.ivRank.visibility = View.VISIBLE
                // tvRank is hidden here so a recycled row that showed a number does not show it
                // next to the image.
                binding.tvRank.visibility = View.GONE
                ImageLoader.load(itemView.context, bean.rank_url, binding.ivRank)
            }
            binding.root.setDebouncedClickListener {
                DialogDataShower.redirect(itemView.context, bean.redirect_data)
            }
        }
    }

}
