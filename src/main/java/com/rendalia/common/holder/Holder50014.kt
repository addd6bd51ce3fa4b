/*
 * Binds a goods comparison row (cell type 50014): images, title, after-coupon price,
 * coupon/commission widget, shop name and sales. It sets two click paths. Tapping tvGo opens
 * redirect_data through DialogDataShower, while a tap elsewhere on the root sends an action with
 * the root view to actionListener.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import app.media.ImageLoader
import app.media.setDebouncedClickListener
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.item.HolderBean50014
import com.rendalia.common.databinding.Item50014Binding
import com.rendalia.common.list.BaseViewHolder
import navigation.DialogDataShower
import app.resources.AppResources

@CellType(50014)
class Holder50014(parentView: ViewGroup) : BaseViewHolder<HolderBean50014>(parentView, AppResources.Layout.item_50014) {

    val binding = Item50014Binding.bind(itemView)

    override fun bind(bean: HolderBean50014?) {
        bean?.let {
            ImageLoader.load(itemView.context, bean.goods_img_url, binding.ivGoods)
            ImageLoader.load(itemView.context, bean.goods_type_icon_url, binding.ivGoodsType)
            binding.tvTitle.text = bean.goods_title
            binding.tvAfterCouponPrice.text = bean.after_coupon_price
            binding.fqView.setValue(
                canUseShangxian = bean.has_coupon,
                shangxianJoinType = bean.coupon_type,
                shangxian = bean.pre_commission,
                coupon = bean.coupon_discount,
                hasToken = YbBaseApplication.getInstance().isTestMode
            )
            binding.tvShopName.text = bean.shop_name
            // sales_num is inserted without an empty check, and a Kotlin string template renders a
            // null value as "null" after the label.
            binding.tvSales.text = "销量 ${bean.sales_num}"
            // tvGo has its own click listener, so it handles its own taps and they do not also
            // trigger the root listener below.
            binding.tvGo.setDebouncedClickListener {
                DialogDataShower.redirect(itemView.context,bean.redirect_data)
            }
            binding.root.setDebouncedClickListener {
                actionListener?.onViewHolderAction("在线比价", 50014, bean, binding.root)
            }
        }
    }

}
