/*
 * Shows a square icon, loaded from a url or given as a drawable, in front of the first line of a
 * child TextView, and shifts the text so it does not overlap the icon. The TextView is looked up
 * among the children when it is first needed, and each setter repeats that lookup while the field
 * is still null. The two setTitleWithImg overloads indent only the first line with a leading
 * margin span, and the two SingleLine overloads indent every line with left padding. Every setter
 * sizes the icon and centers it vertically on the first line with the same calculation, and it
 * swallows any exception.
 */
package com.rendalia.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.media.ImageLoader

class NetTagTextViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Added as the first child in init, so any children from XML come after it; each setter makes
     * it a width-by-width square and shows or hides it.
     */
    val imageView = ImageView(context)

    /**
     * Stays null until findTextView locates a child TextView, and every setter reaches it through
     * safe calls, so with no TextView they only change the icon.
     */
    var textView: TextView? = null

    init {
        addView(imageView)

        // At construction only the icon has been added, so this lookup succeeds only if a TextView
        // is already a child; onLayout and each setter try again later.
        if (textView == null) {
            findTextView()
        }
    }

    /**
     * Scans every child and keeps the last TextView seen, so the later one wins when there are
     * several; the field is never cleared when none is found.
     */
    fun findTextView() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is TextView) {
                textView = child
            }
        }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Runs after each layout pass, when the children inflated from XML are attached.
        if (textView == null) {
            findTextView()
        }
    }

    /**
     * Indents only the first line by width + gap through a leading margin span, so later lines
     * wrap back to the left edge under the icon; the image comes from url via ImageLoader.
     */
    fun setTitleWithImg(url: String?, title: String?, width: Int, gap: Int = 0) {
        if (textView == null) {
            findTextView()
        }
        try {
            // A null or empty url hides the icon and sets plain text, which also drops the span
            // from an earlier call.
            if (url.isNullOrEmpty()) {
                imageView.visibility = GONE
                textView?.text = title
                return
            }
            // Turning off font padding and, from API 28, fallback line spacing keeps the drawn
            // first line tied to the font metrics behind lineHeight, which the centering below
            // depends on.
            textView?.includeFontPadding = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                textView?.setFallbackLineSpacing(false)
            }
            // With width 32 and gap 8 the first line starts 40 px in; the 0 leaves the other lines
            // unindented.
            val span = LeadingMarginSpan.Standard(width + gap, 0)
            if (imageView.visibility == GONE) {
                imageView.visibility = VISIBLE
            }
            imageView.layoutParams.width = width
            imageView.layoutParams.height = width
            // Vertically center the icon on the first text line
            val lineHeight = textView?.lineHeight?.toFloat() ?: 0f
            // TextView.lineHeight already includes lineSpacingExtra, so subtracting it leaves the
            // bare line height; for lineHeight 60 and extra 12 this is 48, and a 32 px icon gets
            // topMargin 48/2 - 32/2 = 8, while an icon at least as tall as the line gets 0.
            val lineSpace =
                (lineHeight - (textView?.lineSpacingExtra ?: 0f)).toInt()
            (imageView.layoutParams as LayoutParams).topMargin =
                if (width < lineSpace) {
                    lineSpace / 2 - width / 2
                } else {
                    0
                }
            ImageLoader.load(context, url, imageView)
            val ss = SpannableString(title ?: "")
            // The span covers the whole title; a null title becomes an empty string with a
            // zero-length span.
            ss.setSpan(span, 0, title?.length ?: 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            textView?.text = ss
        } catch (e: Exception) {
        }
    }

    /**
     * Indents the whole TextView with left padding of width + gap instead of a span, so every line
     * starts past the icon rather than wrapping under it.
     */
    fun setTitleWithImg4SingleLine(url: String?, title: String?, width: Int, gap: Int = 0) {
        if (textView == null) {
            findTextView()
        }
        try {
            if (url.isNullOrEmpty()) {
                imageView.visibility = GONE
                // Zero padding undoes the indent left by an earlier call that showed an icon.
                textView?.setPadding(0,0,0,0)
                textView?.text = title
                return
            }
            textView?.includeFontPadding = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                textView?.setFallbackLineSpacing(false)
            }
            if (imageView.visibility == GONE) {
                imageView.visibility = VISIBLE
            }
            imageView.layoutParams.width = width
            imageView.layoutParams.height = width
            // Vertically center the icon on the first text line
            val lineHeight = textView?.lineHeight?.toFloat() ?: 0f
            val lineSpace =
                (lineHeight - (textView?.lineSpacingExtra ?: 0f)).toInt()
            (imageView.layoutParams as LayoutParams).topMargin =
                if (width < lineSpace) {
                    lineSpace / 2 - width / 2
                } else {
                    0
                }
            ImageLoader.load(context, url, imageView)
            // setPadding replaces all four sides, so any padding the TextView had from XML is lost
            // and only the left indent remains.
            textView?.setPadding(width + gap,0,0,0)
            textView?.text = title
        } catch (e: Exception) {
        }
    }


    /**
     * Works like the url overload but shows the given drawable directly; a null drawable takes the
     * no-icon path.
     */
    fun setTitleWithImg4SingleLine(drawable: Drawable?, title: String?, width: Int, gap: Int = 0) {
        if (textView == null) {
            findTextView()
        }
        try {
            if (drawable == null) {
                imageView.visibility = GONE
                textView?.setPadding(0,0,0,0)
                textView?.text = title
                return
            }
            textView?.includeFontPadding = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                textView?.setFallbackLineSpacing(false)
            }
            if (imageView.visibility == GONE) {
                imageView.visibility = VISIBLE
            }
            imageView.layoutParams.width = width
            imageView.layoutParams.height = width
            // Vertically center the icon on the first text line
            val lineHeight = textView?.lineHeight?.toFloat() ?: 0f
            val lineSpace =
                (lineHeight - (textView?.lineSpacingExtra ?: 0f)).toInt()
            (imageView.layoutParams as LayoutParams).topMargin =
                if (width < lineSpace) {
                    lineSpace / 2 - width / 2
                } else {
                    0
                }
            imageView.setImageDrawable(drawable)
            textView?.setPadding(width + gap,0,0,0)
            textView?.text = title
        } catch (e: Exception) {
        }
    }

    /**
     * Drawable version of the span-based setter: only the first line is indented, and a null
     * drawable hides the icon and sets plain text.
     */
    fun setTitleWithImg(drawable: Drawable?, title: String?, width: Int, gap: Int = 0) {
        if (textView == null) {
            findTextView()
        }
        try {
            if (drawable == null) {
                imageView.visibility = GONE
                textView?.text = title
                return
            }
            textView?.includeFontPadding = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                textView?.setFallbackLineSpacing(false)
            }
            val span = LeadingMarginSpan.Standard(width + gap, 0)
            if (imageView.visibility == GONE) {
                imageView.visibility = VISIBLE
            }
            imageView.layoutParams.width = width
            imageView.layoutParams.height = width
            // Vertically center the icon on the first text line
            val lineHeight = textView?.lineHeight?.toFloat() ?: 0f
            val lineSpace =
                (lineHeight - (textView?.lineSpacingExtra ?: 0f)).toInt()
            (imageView.layoutParams as LayoutParams).topMargin =
                if (width < lineSpace) {
                    lineSpace / 2 - width / 2
                } else {
                    0
                }
            imageView.setImageDrawable(drawable)
            val ss = SpannableString(title ?: "")
            ss.setSpan(span, 0, title?.length ?: 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            textView?.text = ss
        } catch (e: Exception) {
        }
    }
}
