/*
 * Renders a card with a tag icon, an optional type name, a title, an optional nested list of
 * key/value lines, a creation time with a fixed prefix, and a bottom row of up to four statistic
 * slots split by dividers. bind fills everything and calls bindOption once per slot. Each slot
 * gets its own click to that Option's redirect_data, while a tap elsewhere on the root goes to the
 * bean's redirect_data.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import app.media.ImageLoader
import app.media.parseColorString
import app.media.setDebouncedClickListener
import app.resources.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.Option
import com.rendalia.common.data.item.HolderBean40001
import com.rendalia.common.data.item.KeyValueData
import com.rendalia.common.databinding.Item40001Binding
import com.rendalia.common.databinding.ItemName40001Binding
import com.rendalia.common.databinding.Layout40001BottomBinding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import navigation.DialogDataShower

@CellType(40001)
internal class Holder40001(parentView: ViewGroup) :
    BaseViewHolder<HolderBean40001>(parentView, AppResources.Layout.item_40001) {
    private val binding = Item40001Binding.bind(itemView)

    override fun bind(bean: HolderBean40001?) {
        // statistics is read below without a null check, so the bean type declares it as a
        // non-null list.
        bean?.let { bean ->
            ImageLoader.loadWithSize(
                itemView.context,
                bean.tag_url, binding.ivIcon, Int.MIN_VALUE
            )
            // Null and empty wx_type_name both hide the label.
            if (bean.wx_type_name.orEmpty().isEmpty()) {
                binding.tvTypeName.visibility = View.GONE
            } else {
                binding.tvTypeName.visibility = View.VISIBLE
                binding.tvTypeName.text = bean.wx_type_name
            }
            binding.tvTitle.text = bean.title
            if (bean.name_list.isNullOrEmpty()) {
                binding.ivNames.visibility = View.GONE
            } else {
                binding.ivNames.visibility = View.VISIBLE
                // A new adapter is built over name_list on each bind. Each row shows the item's
                // key and value joined by a fixed separator.
                binding.ivNames.adapter = object : YbSingleTypeAdapter<KeyValueData>(
                    bean.name_list!!,
                    AppResources.Layout.item_name_40001
                ) {
                    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                        super.onBindViewHolder(holder, position)
                        // getOrNull keeps a position past the end of the data from throwing, and
                        // such a row is left unbound.
                        val item = getData().getOrNull(position)
                        item?.let { item ->
                            val itemBinding = ItemName40001Binding.bind(holder.itemView)
                            itemBinding.tvName.text = "${item.key}：${item.value}"
                        }
                    }
                }
            }
            binding.tvCreateTime.text = "申请时间：${bean.create_time}"

            // Slots are filled by index, and a missing entry comes back null, so bindOption hides
            // that slot. With three statistics, item1 to item3 show and item4 hides, and the
            // checks below hide divider3 while keeping divider1 and divider2. An empty list hides
            // all four slots and all three dividers.
            bindOption(binding.item1, bean.statistics.getOrNull(0))
            bindOption(binding.item2, bean.statistics.getOrNull(1))
            bindOption(binding.item3, bean.statistics.getOrNull(2))
            bindOption(binding.item4, bean.statistics.getOrNull(3))
            // Dividers are reset on every bind since holders get recycled
            if (bean.statistics.size < 4) {
                binding.divider3.visibility = View.GONE
            } else {
                binding.divider3.visibility = View.VISIBLE
            }
            if (bean.statistics.size < 3) {
                binding.divider2.visibility = View.GONE
            } else {
                binding.divider2.visibility = View.VISIBLE
            }
            if (bean.statistics.size < 2) {
                binding.divider1.visibility = View.GONE
            } else {
                binding.divider1.visibility = View.VISIBLE
            }
            binding.root.setDebouncedClickListener {
                onItemClick(bean)
            }
        }
    }

    /**
     * Shows a present Option with its name, value and a click that navigates with its
     * redirect_data. Background and both text colors depend on whether redirect_data is null. Each
     * branch sets all three, so a reused slot keeps no other option's style.
     */
    private fun bindOption(binding: Layout40001BottomBinding, option: Option?) {
        if (option != null) {
            binding.root.visibility = View.VISIBLE
            binding.tvName.text = option.name
            binding.tvValue.text = option.value
            // The listener is attached even when redirect_data is null, and in that case navigate
            // receives null.
            binding.root.setDebouncedClickListener {
                onOptionClick(option)
            }
            if (option.redirect_data != null) {
                binding.root.setBackgroundResource(AppResources.Drawable2.rectangle_sole7eefd_rad10)
                binding.tvName.setTextColor("#4B7CEC".parseColorString())
                binding.tvValue.setTextColor("#333333".parseColorString())
            } else {
                binding.root.setBackgroundResource(AppResources.Color2.white)
                binding.tvName.setTextColor("#B1AEAE".parseColorString())
                binding.tvValue.setTextColor("#4B7CEC".parseColorString())
            }
        } else {
            binding.root.visibility = View.GONE
        }
    }

    private fun onItemClick(data: HolderBean40001) {
        DialogDataShower.navigate(itemView.context, data.redirect_data)
    }

    private fun onOptionClick(option: Option?) {
        DialogDataShower.navigate(itemView.context, option?.redirect_data)
    }
}
