/*
 * Draws clickable text in the given color, or a fixed fallback color when none is set, and
 * forwards clicks to an optional listener.
 */
package com.galdavel.theater.ui.login.activity

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

class ClickableColorSpan(@ColorInt val color: Int? = null, val clickListener: View.OnClickListener? = null) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        clickListener?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // A null color falls back to the parsed constant, and the underline is cleared after the
        // default styling is applied.
        ds.color = color ?: Color.parseColor("#4B7CEC")
        ds.isUnderlineText = false
    }
}
