/*
 * NestedScrollView that holds an error page as its only child and toggles it against content views
 * found elsewhere. The is_match attribute decides whether the error page fills the viewport or
 * wraps its content. The content views are supplied through setTargetView, and each show call
 * swaps visibility between them and the error page, then sets the page's state.
 */
package com.rendalia.common.list.empty

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.widget.NestedScrollView
import config.EmptyPageConfig
import app.resources.AppResources

class YbNestedContentPage : NestedScrollView {
    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        val a = context.obtainStyledAttributes(attrs, AppResources.Styleable.YbNestedContentPage)
        // is_match defaults to true when the attribute is absent.
        matchParent = a.getBoolean(AppResources.Styleable.YbNestedContentPage_is_match, true)
        a.recycle()

        // Fill viewport stretches the child to the scroll area's height, which a match-parent
        // error page needs in order to fill the screen.
        isFillViewport = matchParent

        errorPage = YbErrorPage(context)
        // NestedScrollView accepts a single direct child, so the error page takes that slot and
        // the content to hide must be passed in through setTargetView.
        addView(errorPage, FrameLayout.LayoutParams(-1, if (matchParent) -1 else -2))
        errorPage.visibility = View.GONE
    }

    private var targetView: View? = null
    private var secondaryView: View? = null
    private var matchParent = true
    private var errorPage: YbErrorPage

    fun setEmptyConfig(emptyConfig: EmptyPageConfig) {
        // The existing button listener is carried onto the new config so that it is not lost.
        emptyConfig.onButtonClickListener = errorPage.errorPageConfig.onButtonClickListener
        errorPage.errorPageConfig = emptyConfig
    }

    fun setOnErrorButtonClickListener(listener: OnClickListener?) {
        errorPage.errorPageConfig.onButtonClickListener = listener
    }

    fun setTargetView(view: View?) {
        targetView = view
    }

    fun showContent() {
        errorPage.visibility = View.GONE
        // The safe calls make every show method a no-op for targets that were never set.
        targetView?.visibility = View.VISIBLE
        secondaryView?.visibility = View.VISIBLE
    }

    fun showEmpty(
        emptyText: String = "",
        @DrawableRes iconRes: Int = 0,
        subtitle: CharSequence? = null
    ) {
        errorPage.visibility = View.VISIBLE
        targetView?.visibility = View.GONE
        secondaryView?.visibility = View.GONE
        // No button text is passed, so the empty state here never shows the button.
        errorPage.showEmpty(emptyText, iconRes, subtitle)
    }

    fun showError(errorText: String = "", @DrawableRes iconRes: Int = 0) {
        errorPage.visibility = View.VISIBLE
        targetView?.visibility = View.GONE
        secondaryView?.visibility = View.GONE
        errorPage.showError(errorText, iconRes)
    }

    fun showLoading() {
        errorPage.visibility = View.VISIBLE
        targetView?.visibility = View.GONE
        secondaryView?.visibility = View.GONE
        errorPage.showLoading()
    }

    /**
     * 辅助View，比如其他控件显示异常时让其一起显示隐藏
     */
    fun setTargetView(targetView: View?, secondaryView: View?) {
        this.targetView = targetView
        this.secondaryView = secondaryView
    }
}
