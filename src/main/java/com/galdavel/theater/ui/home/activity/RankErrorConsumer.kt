/*
 * Handles a failed rank request by toasting the message and showing the error page only for a
 * refresh. It ends both the refresh and load-more indicators, since either could be active.
 */
package com.galdavel.theater.ui.home.activity

import io.reactivex.rxjava3.functions.Consumer
import app.media.ToastUtil

class RankErrorConsumer(
    private val refresh: Boolean,
    private val fragment: MaterialRankFragment,
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ToastUtil.showToast(t.message)
        if (refresh) {
            fragment.binding.contentPage.showError()
        }
        fragment.binding.refreshLayout.finishRefresh()
        fragment.binding.refreshLayout.finishLoadMore()
    }
}
