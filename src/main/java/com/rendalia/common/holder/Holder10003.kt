/*
 * Renders a product card for cell type 10003 from a ProductBean, with a recommend tag, a
 * struck-through original price, a sales count, coupon details, a title and a separate goods-type
 * icon. Each optional label and icon is shown or hidden explicitly on every bind, so a recycled
 * holder does not keep the previous product's visibility.
 */
package com.rendalia.common.holder

import android.graphics.Paint
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.databinding.Item10003Binding
import com.rendalia.common.list.BaseViewHolder
import app.resources.AppResources
import navigation.DialogDataShower
import app.media.loadImage
import app.media.loadImageSized
import app.media.setDebouncedClickListener

@CellType(10003)
class Holder10003(parentView: ViewGroup) :
    BaseViewHolder<ProductBean>(parentView, AppResources.Layout.item_10003) {
  val binding = Item10003Binding.bind(itemView)

  override fun bind(bean: ProductBean?) {
    // A null bean leaves the holder exactly as its last bind left it.
    bean ?: return
    itemView.setDebouncedClickListener { DialogDataShower.show(itemView.context, bean.redirect_data) }
    // Only the exact string "1" shows the recommend tag; null or any other value hides it.
    if ("1" == bean.is_recommend) {
      binding.tvRecommend.isVisible = true
    } else {
      binding.tvRecommend.isVisible = false
    }
    binding.tvPriceOrigin.apply {
      isVisible = !bean.price.isNullOrEmpty()
      text = "¥${bean.price}"
      // struck-through original price
      paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }
    itemView.context.loadImageSized(bean.goods_img_url, binding.image, 400)
    // A null or empty sales_num hides the sales label; otherwise "120" is shown as "已售120".
    if (bean.sales_num.isNullOrEmpty()) {
      binding.tvSales.isVisible = false
    } else {
      binding.tvSales.isVisible = true
      binding.tvSales.text = "已售${bean.sales_num}"
    }
    binding.tvAfterCouponPrice.text = bean.after_coupon_price
    // The coupon view's token display follows the app-wide test-mode flag, not the product data.
    binding.fanQuanView.setValue(
        bean.has_coupon, bean.coupon_type, bean.pre_commission, bean.coupon_discount,
        hasToken = YbBaseApplication.getInstance().isTestMode
    )
    binding.tvTitle.text = bean.goods_title

    // The shop-type icon is loaded only when a URL exists, so an empty value makes no image
    // request and simply hides the view.
    when (bean.goods_type_icon_url.isNullOrEmpty()) {
      true -> {
        binding.ivShopType.isVisible = false
      }
      false -> {
        binding.ivShopType.isVisible = true
        itemView.context.loadImage(bean.goods_type_icon_url, binding.ivShopType)
      }
    }
  }
}
