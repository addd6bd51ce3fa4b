/*
 * Binds a ranked goods row (cell type 50008): title with a leading type icon, product image,
 * coupon/commission widget, after-coupon price, count and sum texts, and an optional rank badge.
 * Bind does nothing for a null bean, and a tap anywhere on the root opens the bean's redirect_data
 * through DialogDataShower.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import app.media.ImageLoader
import app.media.dpToPxRounded
import app.media.setDebouncedClickListener
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.item.HolderBean50008
import com.rendalia.common.databinding.Item50008Binding
import com.rendalia.common.list.BaseViewHolder
import navigation.DialogDataShower
import app.resources.AppResources

@CellType(50008)
class Holder50008(parentView: ViewGroup) : BaseViewHolder<HolderBean50008>(parentView, AppResources.Layout.item_50008) {

    val binding = Item50008Binding.bind(itemView)

    override fun bind(bean: HolderBean50008?) {
        bean?.let {
            // The type icon and title are drawn into one text view; the icon size is 14 dp
            // converted to whole pixels, and 10 is passed as the last argument.
            binding.tvTitle.setTitleWithImg(bean.goods_type_icon_url,bean.title,14.dpToPxRounded(),10)
            ImageLoader.load(itemView.context, bean.goods_img_url, binding.ivGoods)
            // Same mapping as the other goods cards: four bean fields plus the app test-mode flag
            // as hasToken.
            binding.fanQuanView.setValue(
                canUseShangxian = bean.has_coupon,
                shangxianJoinType = bean.coupon_type,
                shangxian = bean.pre_commission,
                coupon = bean.coupon_discount,
                hasToken = YbBaseApplication.getInstance().isTestMode
            )
            binding.tvAfterCouponPrice.text = bean.after_coupon_price
            binding.tvOrderCountTotal.text = bean.order_count_total
            binding.tvOrderCount.text = bean.order_count
            binding.tvCommissionSum.text = bean.yb_commission_sum
            // The badge is hidden when rank_url is null or empty, so a recycled row does not keep
            // an earlier image visible.
            if (bean.rank_url.isNullOrEmpty()) {
                binding.ivRank.visibility = View.GONE
            } else {
                binding.ivRank.visibility = View.VISIBLE
                ImageLoader.load(itemView.context, bean.rank_url, binding.ivRank)
            }
            binding.root.setDebouncedClickListener {
                DialogDataShower.redirect(itemView.context, bean.redirect_data)
            }
        }
    }

}
