/*
 * Renders a goods card for cell type 10001 from a HolderBean10001. The card shows an image, a
 * struck-through original price, the after-coupon price, a coupon view and a title prefixed with
 * the goods-type icon. A tap anywhere on the card opens the bean's redirect_data.
 */
package com.rendalia.common.holder

import android.graphics.Paint
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.item.HolderBean10001
import com.rendalia.common.databinding.Item10001Binding
import com.rendalia.common.list.BaseViewHolder
import app.resources.AppResources
import navigation.DialogDataShower
import app.media.dpToPxRounded
import app.media.loadImageSized
import app.media.setDebouncedClickListener

@CellType(10001)
class Holder10001(parentView: ViewGroup) :
    BaseViewHolder<HolderBean10001>(parentView, AppResources.Layout.item_10001) {
  val binding = Item10001Binding.bind(itemView)

  override fun bind(bean: HolderBean10001?) {
    // A null bean returns early, so a recycled holder keeps the views and click listener from its
    // previous bind.
    if (bean == null) return
    itemView.setDebouncedClickListener { DialogDataShower.show(itemView.context, bean.redirect_data) }
    itemView.context.loadImageSized(bean.goods_img_url, binding.image, 400)
    binding.tvPriceOrigin.apply {
      isVisible = !bean.price.isNullOrEmpty()
      text = "￥${bean.price}"
      // struck-through original price
      paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }
    binding.tvAfterCouponPrice.text = bean.after_coupon_price
    // Whether the coupon view shows a token comes from the app-wide test-mode flag, not from the
    // bean.
    binding.fanQuanView.setValue(
        bean.has_coupon, bean.coupon_type, bean.pre_commission, bean.coupon_discount,
        hasToken = YbBaseApplication.getInstance().isTestMode
    )
    binding.tvGoodsTitle.setTitleWithImg(
        bean.goods_type_icon_url, bean.goods_title, 14.dpToPxRounded(), 10)
  }
}
