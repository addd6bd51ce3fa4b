/*
 * Placeholder view that draws the empty, error or loading state from one inflated layout: an icon,
 * a title, a subtitle, a button and a progress view. Each show method sets the visibility of every
 * part for its state. When the caller passes no text or icon, the defaults come from the current
 * EmptyPageConfig. The button forwards clicks to the listener held in that config.
 */
package com.rendalia.common.list.empty

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import config.EmptyPageConfig
import app.media.dpToPxRounded
import app.media.setDebouncedClickListener
import app.resources.AppResources

class YbErrorPage @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private var config: EmptyPageConfig = EmptyPageConfig()

    /**
     * A nonzero iconRes replaces the progress view with an ImageView showing that icon, so
     * showLoading displays the icon instead. The old progress view is removed first, so repeated
     * assignments do not stack views.
     */
    var errorPageConfig: EmptyPageConfig
        get() = config
        set(value) {
            config = value
            if (value.iconRes != 0) {
                progress?.let {
                    it.visibility = GONE
                    removeView(it)
                }
                progress = ImageView(context).also {
                    it.setImageResource(value.iconRes)
                    it.scaleType = ImageView.ScaleType.FIT_XY
                }
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, natural height, with a
                // 10dp margin on each side.
                addView(progress, LayoutParams(-1, -2).also {
                    val px = 10.dpToPxRounded()
                    it.setMargins(px, px, px, px)
                })
            }
        }

    private var icon: ImageView
    private var title: TextView
    private var subtitle: TextView
    private var button: TextView
    private var progress: View? = null

    init {
        // attachToRoot is true, so the layout's views become children of this page before the
        // lookups below.
        LayoutInflater.from(context).inflate(AppResources.Layout.layout_error_page, this, true)
        icon = findViewById(AppResources.Id.ivEmpty)
        title = findViewById(AppResources.Id.tvEmpty)
        subtitle = findViewById(AppResources.Id.tvSubEmpty)
        button = findViewById(AppResources.Id.btEmpty)
        progress = findViewById(AppResources.Id.progress)
        button.setDebouncedClickListener {
            onButtonClick(it)
        }
    }

    private fun onButtonClick(view: View) {
        // The listener is read from the config at click time, so replacing the config or the
        // listener later takes effect without rebinding.
        errorPageConfig.onButtonClickListener?.onClick(view)
    }

    fun showEmpty(
        emptyText: CharSequence = "",
        @DrawableRes iconRes: Int = 0,
        subtitleText: CharSequence? = null,
        buttonText: String? = null
    ) {
        icon.visibility = VISIBLE
        // An iconRes of 0 means the caller gave no icon, so the config's empty icon is used.
        icon.setImageResource(if (iconRes == 0) errorPageConfig.defaultEmptyIconRes else iconRes)
        title.visibility = VISIBLE
        title.text = if (emptyText.isEmpty()) errorPageConfig.defaultEmptyText else emptyText
        // The link movement method is set only for caller text, so clickable spans in that text
        // respond to taps. The transparent highlight hides the tap flash.
        if (emptyText.isNotEmpty()) {
            title.movementMethod = LinkMovementMethod.getInstance()
            title.highlightColor = Color.TRANSPARENT
        }
        // Both the subtitle and the button are hidden when their text is null or empty. Passing
        // neither gives an icon and title only.
        if (subtitleText.isNullOrEmpty()) {
            subtitle.visibility = GONE
        } else {
            subtitle.visibility = VISIBLE
            subtitle.text = subtitleText
        }
        if (buttonText.isNullOrEmpty()) {
            button.visibility = GONE
        } else {
            button.visibility = VISIBLE
            button.text = buttonText
        }
        progress?.visibility = GONE
    }

    fun showError(errorText: String = "", @DrawableRes iconRes: Int = 0) {
        icon.visibility = VISIBLE
        icon.setImageResource(if (iconRes == 0) errorPageConfig.defaultErrorIconRes else iconRes)
        title.visibility = VISIBLE
        title.text = if (errorText.isEmpty()) errorPageConfig.defaultErrorText else errorText
        // The error state always shows the button with a fixed retry label. Its click goes to the
        // config's listener.
        button.visibility = VISIBLE
        button.text = "点击重试"
        progress?.visibility = GONE
        subtitle.visibility = GONE
    }

    /**
     * Only the progress view stays visible, whether it is the original one or the icon that
     * replaced it.
     */
    fun showLoading() {
        icon.visibility = GONE
        title.visibility = GONE
        subtitle.visibility = GONE
        button.visibility = GONE
        progress?.visibility = VISIBLE
    }
}
