/*
 * Binds an order card: images, nickname, order and pay-time lines, status colours, commission and
 * subsidy amounts, tags, a nested list of copyable ids, and tip and subsidy dialogs. Each optional
 * part is shown or hidden based on the bean. The order-copy button's right constraint is rewritten
 * depending on whether a pay time exists. Tapping the card opens redirect_data through
 * DialogDataShower, and the copy buttons put text on the clipboard and show a toast. Because the
 * same views serve every bind, each branch sets visibility, colours, paint flags and listeners
 * explicitly.
 */
package com.rendalia.common.holder

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50004
import com.rendalia.common.data.item.KeyValueData
import com.rendalia.common.databinding.Item50004Binding
import com.rendalia.common.databinding.ItemId50004Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.view.dialog.YbConfirmDialog
import dialog.ButtonInfo
import navigation.DialogDataShower
import app.resources.AppResources
import app.media.ClipboardUtil
import app.media.ImageLoader
import app.media.ToastUtil
import app.media.dpToPxRounded
import app.media.parseColorString
import app.media.setDebouncedClickListener

@CellType(50004)
class Holder50004 constructor(parentView: ViewGroup) :
    BaseViewHolder<HolderBean50004>(parentView, AppResources.Layout.item_50004) {
    val binding = Item50004Binding.bind(itemView)

    override fun bind(bean: HolderBean50004?) {
        // A null bean leaves the card as it was last bound.
        bean?.let {
            ImageLoader.load(itemView.context, it.avatar, binding.ivAvatar)
            ImageLoader.load(itemView.context, it.goods_img_url, binding.ivGoods)
            // The group icon is only requested when there is a URL; otherwise the view is hidden.
            if (it.group_icon.isNullOrEmpty()) {
                binding.ivGroup.isVisible = false
            } else {
                binding.ivGroup.isVisible = true
                ImageLoader.loadWithPlaceholder(
                    itemView.context,
                    bean.group_icon,
                    binding.ivGroup,
                    Int.MIN_VALUE,
                )
            }
            binding.tvNickname.text = it.nickname
            // Copies the root's current constraints. clone takes a ConstraintLayout, so the root
            // must be one, and applyTo writes the edited set back.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.root)
            if (it.order_create_at.isNullOrEmpty()) {
                // Without a pay time, the copy button's right edge is anchored to the commission
                // text's left edge with a 10dp gap.
                constraintSet.connect(
                    binding.tvOrderCopy.id, ConstraintSet.RIGHT,
                    binding.tvCommission.id,
                    ConstraintSet.LEFT, 10.dpToPxRounded(),
                )
                constraintSet.applyTo(binding.root)
                binding.tvPayTime.isVisible = false
            } else {
                // With a pay time, the copy button anchors to the parent's right edge instead,
                // also with a 10dp margin, and tvPayTime is shown.
                constraintSet.connect(
                    binding.tvOrderCopy.id,
                    ConstraintSet.RIGHT,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.RIGHT,
                    10.dpToPxRounded(),
                )
                constraintSet.applyTo(binding.root)
                binding.tvPayTime.isVisible = true
                binding.tvPayTime.text = "下单时间 ${it.order_create_at}"
            }

            // 卡片类型3：商品标题展示2行，隐藏tvSubTitle
            if (it.client_card_type == "3") {
                binding.tvTitle.maxLines = 2
                binding.tvSubTitle.isVisible = false
                binding.goodsTitleView.setTitleWithImg(
                    it.qudao_type_icon,
                    it.goods_title,
                    14.dpToPxRounded(),
                    10,
                )
                binding.tvPromotionType.isVisible = false
            } else {
                // Other card types show one title line with the platform icon and app name. They
                // move the goods title into tvSubTitle and show the promotion label only when its
                // name is non-empty.
                binding.tvTitle.maxLines = 1
                binding.tvSubTitle.isVisible = true
                binding.tvSubTitle.text = it.goods_title
                binding.goodsTitleView.setTitleWithImg(
                    it.platform_icon,
                    it.app_name,
                    14.dpToPxRounded(),
                    10,
                )
                binding.tvPromotionType.isVisible = !it.promotion_type_name.isNullOrEmpty()
                binding.tvPromotionType.text = it.promotion_type_name
            }

            // A null or empty value_data hides tagContainer without setting tags.
            if (!it.value_data.isNullOrEmpty()) {
                binding.tagContainer.isVisible = true
                // The !! holds because the check above excluded null.
                binding.tagContainer.setTags(it.value_data!!)
            } else {
                binding.tagContainer.isVisible = false
            }

            // A missing order id hides both the order number and its copy button.
            if (bean.order_id.isNullOrEmpty()) {
                binding.tvOrder.isVisible = false
                binding.tvOrderCopy.isVisible = false
            } else {
                binding.tvOrder.isVisible = true
                binding.tvOrder.text = "订单号：${bean.order_id}"
                // Privacy flag "1" hides the copy button but still shows the order number. The
                // same flag hides tvLaiyuan below.
                if ("1" == bean.is_privacy) {
                    binding.tvOrderCopy.isVisible = false
                } else {
                    binding.tvOrderCopy.isVisible = true
                    binding.tvOrderCopy.setDebouncedClickListener {
                        ClipboardUtil.copy(
                            itemView.context,
                            bean.order_id,
                        )
                        ToastUtil.show("复制成功")
                    }
                }
            }

            if ("1" == bean.is_privacy) {
                binding.tvLaiyuan.isVisible = false
            } else {
                binding.tvLaiyuan.isVisible = true
                binding.tvLaiyuan.text = bean.relation_title
            }
            binding.tvStatus.text = bean.status_name
            // Statuses "5", "7", "9" and "11" grey out the status and commission and strike the
            // commission through. Any other status, such as "3", uses blue and clears the strike
            // bit. The bit has to be cleared explicitly because the paint keeps its flags between
            // binds.
            if (bean.status == "5" || bean.status == "7" || bean.status == "9" || bean.status == "11") {
                binding.tvCommission.setTextColor("#999999".parseColorString())
                binding.tvCommission.paint.flags =
                    binding.tvCommission.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvStatus.setTextColor("#999999".parseColorString())
            } else {
                binding.tvCommission.setTextColor("#4B7CEC".parseColorString())
                binding.tvCommission.paint.flags =
                    binding.tvCommission.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.tvStatus.setTextColor("#4B7CEC".parseColorString())
            }
            // A null or empty commission shows as "平台补助:￥0", while "3.5" shows as "平台补助:￥3.5".
            binding.tvCommission.text =
                if (bean.commission.isNullOrEmpty()) "平台补助:￥0" else "平台补助:￥${bean.commission}"

            binding.tvSyncTime.text = "同步时间 ${bean.order_sync_at}"
            if (bean.id_list.isNullOrEmpty()) {
                binding.ivIds.isVisible = false
            } else {
                binding.ivIds.isVisible = true
                // A new adapter over id_list is set on every bind.
                binding.ivIds.adapter =
                    object : YbSingleTypeAdapter<KeyValueData>(
                        bean.id_list,
                        AppResources.Layout.item_id_50004,
                    ) {
                        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                            super.onBindViewHolder(holder, position)
                            // getOrNull skips binding when the position lies beyond the data list.
                            val item = getData().getOrNull(position)
                            item?.let {
                                // This local binding belongs to the id row and shadows the card's
                                // binding.
                                val binding = ItemId50004Binding.bind(holder.itemView)
                                binding.tvKeyValue.text = "${item.key}：${item.value}"
                                // 未返回can_copy时默认可复制
                                binding.tvCopy.isVisible = (item.can_copy ?: "1") == "1"
                                // Copying uses the card's context and the item's value, not the
                                // displayed key-value text.
                                binding.tvCopy.setDebouncedClickListener {
                                    ClipboardUtil.copy(itemView.context, item.value)
                                    ToastUtil.show("复制成功")
                                }
                            }
                        }
                    }
            }
            if (bean.violation_reason.isNullOrEmpty()) {
                binding.tvReason.isVisible = false
            } else {
                binding.tvReason.isVisible = true
                binding.tvReason.text = "${bean.violation_reason}"
            }
            if (bean.tag_title.isNullOrEmpty()) {
                binding.tvTip.visibility = View.GONE
            } else {
                binding.tvTip.visibility = View.VISIBLE
                binding.tvTip.text = bean.tag_title
                // The tip opens a dialog only when tag_text exists. Otherwise its listener is
                // removed and clicks are disabled, so a dialog set by an earlier bind cannot
                // appear.
                if (bean.tag_text.isNullOrEmpty().not()) {
                    binding.tvTip.setDebouncedClickListener {
                        // The dialog needs a FragmentManager, so the tap does nothing when the
                        // context is not an AppCompatActivity.
                        if (itemView.context is AppCompatActivity) {
                            val confirmDialog = YbConfirmDialog.create()
                            confirmDialog.contentAlign = 3
                            confirmDialog.title = "提示"
                            confirmDialog.content = bean.tag_text
                            confirmDialog.rightButtonInfo = ButtonInfo("确定")
                            confirmDialog.show(
                                (
                                    itemView.context as AppCompatActivity
                                ).supportFragmentManager,
                                "tips",
                            )
                        }
                    }
                } else {
                    binding.tvTip.setOnClickListener(null)
                    binding.tvTip.isClickable = false
                }
            }
            // A missing subsidy amount hides the whole llBu block; a value of "2" shows as "补:￥2".
            if (bean.subsidy_commission.isNullOrEmpty()) {
                binding.llBu.isVisible = false
            } else {
                binding.llBu.isVisible = true
                binding.tvSubsidy.text = "补:￥${bean.subsidy_commission}"
                // The subsidy block follows the same pattern: the detail dialog receives the whole
                // bean and opens only when subsidy_data is non-empty.
                if (bean.subsidy_data.isNullOrEmpty().not()) {
                    binding.llBu.setDebouncedClickListener {
                        if (itemView.context is AppCompatActivity) {
                            ProductButieDetailDialog.newInstance(holderBean50004 = bean).show(
                                (
                                    itemView.context as AppCompatActivity
                                ).supportFragmentManager,
                                "tip",
                            )
                        }
                    }
                } else {
                    binding.llBu.setOnClickListener(null)
                    binding.llBu.isClickable = false
                }
            }

            // The card tap is reattached on each bind so it uses the current bean's redirect_data.
            binding.root.setDebouncedClickListener {
                DialogDataShower.show(itemView.context, bean.redirect_data)
            }
        }
    }
}
