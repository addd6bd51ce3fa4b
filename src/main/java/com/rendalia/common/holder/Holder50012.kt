/*
 * Binds an order row (cell type 50012), turning nullable bean strings into labelled texts with
 * empty fallbacks. The settlement time row is shown only when order_finish_at has text. The copy
 * button puts order_id on the clipboard, and tapping the row opens redirect_data through
 * DialogDataShower.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import app.media.ClipboardUtil
import app.media.ToastUtil
import app.media.setDebouncedClickListener
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50012
import com.rendalia.common.databinding.Item50012Binding
import com.rendalia.common.list.BaseViewHolder
import navigation.DialogDataShower
import app.resources.AppResources

@CellType(50012)
class Holder50012(parentView: ViewGroup) : BaseViewHolder<HolderBean50012>(parentView, AppResources.Layout.item_50012) {

    val binding = Item50012Binding.bind(itemView)

    override fun bind(bean: HolderBean50012?) {
        bean?.let {
            binding.tvViewTime.text = bean.order_view_time ?: ""
            // A null field becomes empty text inside the template, so a null view_commission shows
            // just the prefix, while "2.5" shows "+￥2.5".
            binding.tvCommission.text = "+￥${bean.view_commission ?: ""}"
            binding.tvRelationTitle.text = bean.relation_title ?: ""
            binding.tvTitle.text = bean.goods_title ?: ""
            binding.tvCreateTime.text = "创建：${bean.order_create_at ?: ""}"
            // Visibility is decided by isNullOrEmpty, while the text on the next line is set in
            // both cases.
            binding.tvFinishTime.visibility = if (bean.order_finish_at.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvFinishTime.text = "结算：${bean.order_finish_at ?: ""}"
            binding.tvPrice.text = "￥${bean.order_price ?: ""}"
            binding.tvOrderId.text = "订单号 ${bean.order_id ?: ""}"
            // The toast is shown right after the copy call, without checking its outcome.
            binding.tvCopy.setDebouncedClickListener {
                ClipboardUtil.copy(itemView.context, bean.order_id)
                ToastUtil.show("复制成功")
            }
            itemView.setDebouncedClickListener {
                DialogDataShower.redirect(itemView.context, bean.redirect_data)
            }
        }
    }

}
