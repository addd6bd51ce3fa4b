/*
 * Frame that swaps its content child with an error page for the empty, error and loading states.
 * The error page is added in the constructor. The content view is either given through
 * setTargetView or taken from the other children on the first measure or layout pass. Each show
 * call sets the visibility of the error page, the target and an optional secondary view, then
 * tells the error page which state to draw.
 */
package com.rendalia.common.list.empty

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import config.EmptyPageConfig

class YbContentPage @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context!!, attrs, defStyleAttr) {

    private var targetView: View? = null
    private var secondaryView: View? = null
    private val errorPage = YbErrorPage(context)

    /**
     * This keeps the last child that is not the error page. It does nothing until there are at
     * least two children, because the error page is always one of them.
     */
    private fun findTargetView() {
        if (childCount > 1) {
            for (index in 0 until childCount) {
                val childAt = getChildAt(index)
                if (childAt !is YbErrorPage) {
                    targetView = childAt
                }
            }
        }
    }

    /**
     * Inflated XML children are attached only after the constructor returns, so this search
     * usually finds nothing. onMeasure and onLayout retry it.
     */
    init {
        if (targetView == null) {
            findTargetView()
        }
        // The error page is added before any inflated children, so it sits at index 0.
        addView(errorPage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        errorPage.visibility = GONE
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (targetView == null) findTargetView()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (targetView == null) findTargetView()
    }

    fun setEmptyConfig(emptyConfig: EmptyPageConfig) {
        // The listener already set is copied onto the new config, so calling
        // setOnErrorButtonClickListener before this call keeps its listener.
        emptyConfig.onButtonClickListener = errorPage.errorPageConfig.onButtonClickListener
        errorPage.errorPageConfig = emptyConfig
    }

    fun setOnErrorButtonClickListener(listener: OnClickListener?) {
        errorPage.errorPageConfig.onButtonClickListener = listener
    }

    fun setTargetView(view: View?) {
        this.targetView = view
    }

    fun showContent() {
        errorPage.visibility = GONE
        // Each show method requires a target view, found or set beforehand, or the !! throws a
        // NullPointerException.
        targetView!!.visibility = VISIBLE
        secondaryView?.visibility = VISIBLE
    }

    fun showEmpty(
        emptyText: String = "",
        @DrawableRes iconRes: Int = 0,
        subtitle: CharSequence? = null,
        buttonText: String? = null
    ) {
        errorPage.visibility = VISIBLE
        targetView!!.visibility = GONE
        secondaryView?.visibility = GONE
        // The button text is passed through. A null or empty value hides the retry button.
        errorPage.showEmpty(emptyText, iconRes, subtitle, buttonText)
    }

    fun showError(errorText: String = "", @DrawableRes iconRes: Int = 0) {
        errorPage.visibility = VISIBLE
        targetView!!.visibility = GONE
        secondaryView?.visibility = GONE
        errorPage.showError(errorText, iconRes)
    }

    fun showLoading() {
        errorPage.visibility = VISIBLE
        targetView!!.visibility = GONE
        secondaryView?.visibility = GONE
        errorPage.showLoading()
    }

    /**
     * 辅助View，比如其他控件显示异常时让其一起显示隐藏
     */
    fun setTargetView(targetView: View?, secondaryView: View?) {
        // The secondary view is shown and hidden together with the target in every show method.
        this.targetView = targetView
        this.secondaryView = secondaryView
    }
}
