/*
 * Applies a successful rank response to the fragment. A refresh resets mPage to 1 and either
 * replaces the adapter data or shows the empty page. A load-more appends the data, or marks that
 * no more data exists.
 */
package com.galdavel.theater.ui.home.activity

import com.rendalia.common.data.MaterialRankResult
import io.reactivex.rxjava3.functions.Consumer

class RankSuccessConsumer(
    private val refresh: Boolean,
    private val fragment: MaterialRankFragment,
) : Consumer<MaterialRankResult> {
    override fun accept(result: MaterialRankResult) {
        if (refresh) {
            fragment.mPage = 1
            fragment.binding.refreshLayout.finishRefresh()
            if (result.data.isNullOrEmpty()) {
                fragment.binding.contentPage.showEmpty()
            } else {
                fragment.mAdapter.setData(result.data)
                fragment.binding.contentPage.showContent()
            }
        } else {
            if (result.data.isNullOrEmpty()) {
                fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // mPage advances only on a non-empty page, so an empty or failed load-more leaves
                // the next request at the same page number.
                fragment.mPage = fragment.mPage + 1
                fragment.mAdapter.appendData(result.data)
                fragment.binding.refreshLayout.finishLoadMore()
            }
        }
    }
}
