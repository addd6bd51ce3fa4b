/*
 * Binds one goods card (cell type 50005) in a list: image, sales, prices, coupon widget, title,
 * shop and a selection checkbox, plus a price-watch button styled by the bean. The base holder
 * creates the view from its layout, and bind runs for each bean shown; a null bean leaves every
 * view as it was. A tap on the card opens the bean's redirect_data through DialogDataShower.
 * Checkbox changes and taps on tvJiangjia are sent to actionListener with the bean and 50005, so
 * the list owner decides what they do.
 */
package com.rendalia.common.holder

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import app.media.ImageLoader
import app.media.parseColorString
import app.media.setDebouncedClickListener
import app.resources.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.item.HolderBean50005
import com.rendalia.common.databinding.Item50005Binding
import com.rendalia.common.list.BaseViewHolder
import navigation.DialogDataShower

@CellType(50005)
class Holder50005(parentView: ViewGroup) : BaseViewHolder<HolderBean50005>(parentView, AppResources.Layout.item_50005) {

    /**
     * Bound once per holder from the inflated itemView, so every bind reuses the same child views.
     */
    val binding = Item50005Binding.bind(itemView)

    override fun bind(bean: HolderBean50005?) {
        bean?.let {
            // The lambda captures the bean of this bind, so the click opens the data of the item
            // currently shown.
            itemView.setDebouncedClickListener {
                DialogDataShower.redirect(itemView.context, bean.redirect_data)
            }
            // Loads with a size argument of 400, unlike the plain load used for the type icon
            // below.
            ImageLoader.loadWithSize(
                itemView.context,
                bean.goods_img_url,
                binding.ivGoods,
                400
            )
            // Null or empty sales_num hides the label; e.g. "120" is shown after the fixed prefix.
            if (bean.sales_num.isNullOrEmpty()) {
                binding.tvSales.visibility = View.GONE
            } else {
                binding.tvSales.visibility = View.VISIBLE
                binding.tvSales.text = "已售${bean.sales_num}"
            }
            binding.tvPrice.text = bean.price
            // Original price is shown struck through
            binding.tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            binding.tvAfterCouponPrice.text = bean.after_coupon_price
            // hasToken comes from the app-wide test-mode flag, not from the bean; the other four
            // arguments map bean fields one to one.
            binding.fanQuanView.setValue(
                canUseShangxian = bean.has_coupon,
                shangxianJoinType = bean.coupon_type,
                shangxian = bean.pre_commission,
                coupon = bean.coupon_discount,
                hasToken = YbBaseApplication.getInstance().isTestMode
            )
            ImageLoader.load(
                itemView.context,
                bean.goods_type_icon_url,
                binding.ivGoodsType

            )
            binding.tvTitle.text = bean.goods_title
            if (bean.shop_name.isNullOrEmpty()) {
                binding.tvShopName.visibility = View.GONE
                binding.ivShop.visibility = View.GONE
            } else {
                binding.tvShopName.visibility = View.VISIBLE
                binding.ivShop.visibility = View.VISIBLE
                binding.tvShopName.text = bean.shop_name
            }

            // The old listener is detached first. Otherwise setting isChecked on a recycled view
            // would fire it, write into the previous bean and send a stray check action.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = bean.isChecked
            // After binding, user toggles write back into bean.isChecked so the state survives
            // rebinding, then report a check action with the checkbox as the view.
            binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                bean.isChecked = isChecked
                actionListener?.onViewHolderAction("check", 50005, bean, buttonView)
            }

            // Only the exact string "0" selects the grey style and hides tvCompare; null or any
            // other value takes the highlighted branch.
            if (bean.is_compare_notice == "0") {
                binding.tvJiangjia.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    AppCompatResources.getDrawable(
                        itemView.context,
                        AppResources.Drawable2.img_reduce_grey
                    ),
                    null,
                    null,
                    null
                )
                binding.tvJiangjia.setTextColor("#999999".parseColorString())
                binding.tvJiangjia.setBackgroundResource(AppResources.Drawable2.rectangle_strabaaac_1_rad5)
                binding.tvCompare.visibility = View.GONE
            } else {
                // In the highlighted style, the compare text is shown only when it is non-empty.
                if (bean.compare.isNullOrEmpty()) {
                    binding.tvCompare.visibility = View.GONE
                } else {
                    binding.tvCompare.visibility = View.VISIBLE
                    binding.tvCompare.text = bean.compare
                }
                binding.tvJiangjia.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    AppCompatResources.getDrawable(
                        itemView.context,
                        AppResources.Drawable2.img_reduce_normal
                    ),
                    null,
                    null,
                    null
                )
                binding.tvJiangjia.setTextColor("#8749F4".parseColorString())
                binding.tvJiangjia.setBackgroundResource(AppResources.Drawable2.rectangle_str7d3af3_1_rad5)
            }
            // adapterPosition is read when the tap happens, not at bind time, and is passed as a
            // string extra.
            binding.tvJiangjia.setDebouncedClickListener {
                actionListener?.onViewHolderAction(
                    "jiangjia_click",
                    50005,
                    bean,
                    it,
                    adapterPosition.toString()
                )
            }
        }
    }

}
