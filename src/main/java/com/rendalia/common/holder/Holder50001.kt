/*
 * Shows the bean's filter value as text and colors each run of digits with one foreground color
 * span.
 */
package com.rendalia.common.holder

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import app.media.parseColorString
import app.resources.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50001
import com.rendalia.common.databinding.Item50001Binding
import com.rendalia.common.list.BaseViewHolder

@CellType(50001)
internal class Holder50001(parentView: ViewGroup) :
    BaseViewHolder<HolderBean50001>(parentView, AppResources.Layout.item_50001) {
    private val binding = Item50001Binding.bind(itemView)

    override fun bind(bean: HolderBean50001?) {
        // A null bean or filter gives an empty string, which has no matches and leaves the text
        // view empty.
        var text = bean?.filter?.toString() ?: ""
        val spannableString = SpannableString(text)

// 使用正则表达式匹配数字
        val pattern = "\\d+"
        val matcher = pattern.toRegex().findAll(text)

// 遍历匹配的数字并设置红色字符串
        for (matchResult in matcher) {
            val start = matchResult.range.first
            // range.last is inclusive but setSpan takes an exclusive end, hence the +1. For "3 of
            // 12" the spans cover 0 to 1 and 5 to 7.
            val end = matchResult.range.last + 1
            spannableString.setSpan(
                ForegroundColorSpan("#E4332A".parseColorString()),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        binding.tvContent.text = spannableString
    }
}
