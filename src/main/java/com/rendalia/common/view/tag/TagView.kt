/*
 * A single-line, centered tag label that shortens long text with an end ellipsis; createTag gives
 * it a pixel text size, padding and a rounded rectangle background with an optional border.
 */
package com.rendalia.common.view.tag

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.media.dpToPx
import app.media.dpToPxRounded

class TagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Uses null attributes, then sets the label text.
     */
    constructor(context: Context, tag: CharSequence) : this(context, null) {
        text = tag
    }

    init {
        // WRAP_CONTENT lets the parent's measureChildren size the tag to its text, while maxEms 9
        // caps the width and longer text ends in an ellipsis.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        maxLines = 1
        maxEms = 9
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.CENTER

        includeFontPadding = false
    }

    companion object {
        fun createTag(
            context: Context,
            tag: CharSequence,
            textSize: Float = 13F,
            textColor: Int = 0xFF333333.toInt(),
            horizontalPadding: Int = 5.dpToPxRounded(),
            verticalPadding: Int = 3.dpToPxRounded(),
            cornerSize: Float = 2f.dpToPx(),
            backgroundColor: Int = 0xFFF4F4F4.toInt(),
            borderColor: Int = 0,
            borderStrokeWidth: Float = 0F
        ): TagView = TagView(context, tag).apply {
            // The size is taken in pixels, so TagContainer's resolved dimension applies unchanged;
            // the default 13F is pixels too.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            setTextColor(textColor)
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            background = GradientDrawable().apply {
                // The stroke width is truncated, so a width below 1 px becomes 0.
                setStroke(borderStrokeWidth.toInt(), borderColor)
                setColor(backgroundColor)
                setShape(GradientDrawable.RECTANGLE)
                cornerRadius = cornerSize
            }
        }
    }
}
