/*
 * Renders an item whose title text comes from HTML. bind fills the source and time labels, then
 * applyLinks parses the bean's content and replaces every URLSpan with a LinkClickSpan that
 * carries this holder and the bean. A tap on a link then goes to the holder's actionListener with
 * the link's URL, with action "LinkClick" and type 50015.
 */
package com.rendalia.common.holder

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.media.fromHtmlString
import app.resources.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50015
import com.rendalia.common.databinding.Item50015Binding
import com.rendalia.common.list.BaseViewHolder

@CellType(50015)
class Holder50015(parentView: ViewGroup) :
    BaseViewHolder<HolderBean50015>(parentView, AppResources.Layout.item_50015) {
    private val binding = Item50015Binding.bind(itemView)

    override fun bind(bean: HolderBean50015?) {
        if (bean != null) {
            binding.tvSource.text = "全网线报·${bean.qudao_name}"
            binding.tvTime.text = bean.publish_time
            applyLinks(binding.tvTitle, bean)
        }
    }

    private fun replaceLinkSpan(
        ssb: SpannableStringBuilder, span: URLSpan, bean: HolderBean50015
    ) {
        // The new span reuses the original's start, end and flags, so the clickable range and its
        // behaviour when the text is edited stay the same.
        val start = ssb.getSpanStart(span)
        val end = ssb.getSpanEnd(span)
        val flags = ssb.getSpanFlags(span)
        ssb.setSpan(LinkClickSpan(span, this, bean), start, end, flags)
        // Without this removal the range would hold both spans, and a tap could reach the
        // URLSpan's own handling instead of the holder.
        ssb.removeSpan(span) // 移除原始 span
    }

    private fun applyLinks(textView: TextView, bean: HolderBean50015) {
        val spannable = bean.content.fromHtmlString()
        val ssb = SpannableStringBuilder(spannable)

        // getSpans returns an array snapshot, so swapping spans inside the loop does not disturb
        // the iteration.
        ssb.getSpans(
            0, spannable?.length ?: 0, URLSpan::class.java
        ).forEach { span ->
            replaceLinkSpan(ssb, span, bean)
        }

        textView.text = ssb
        // LinkMovementMethod passes taps on the text to ClickableSpans; without it
        // LinkClickSpan.onClick is never called.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    class LinkClickSpan(
        val span: URLSpan, val holder: Holder50015, val bean: HolderBean50015
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // A link with a null URL does nothing; otherwise the URL is passed as the last
            // argument.
            span.url?.run {
                holder.actionListener?.onViewHolderAction("LinkClick", 50015, bean, widget, this)
            }
        }
    }
}
