/*
 * A SmartRefreshLayout with preset load-more behavior. It does not load more when the content
 * doesn't fill the view, the footer follows the content once there is no more data, and loading
 * starts on its own at the bottom. reset clears the no-more-data flag and closes an open footer.
 * setHeaderBackgroundColor asks the kernel to paint behind the current header.
 */
package com.rendalia.common.view

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

class YbRefreshLayout(context: Context?, attrs: AttributeSet?) : SmartRefreshLayout(context, attrs) {
    constructor(context: Context?) : this(context, null)

    init {
        setEnableLoadMoreWhenContentNotFull(false)
        setEnableFooterFollowWhenNoMoreData(true)
        setEnableAutoLoadMore(true)
    }

    override fun finishLoadMore(): RefreshLayout {
        // Finishes loading with no delay, marked successful and without setting no-more-data.
        return finishLoadMore(0, true, false)
    }

    fun reset() {
        if (mFooterNoMoreData) {
            resetNoMoreData()
        }
        // Header states are skipped, so a refresh in progress is not closed.
        if (!getState().isHeader) {
            closeHeaderOrFooter()
        }
    }

    fun setHeaderBackgroundColor(color: Int) {
        mKernel?.run {
            mRefreshHeader?.let {
                requestDrawBackgroundFor(it, color)
            }
        }
    }
}
