/*
 * Applies one page of results to SearchResultActivity. A refresh sets pageNo back to 1 and either
 * replaces the list or shows the empty state. A load-more appends the page and moves pageNo on, or
 * marks that there is no more data when the page is empty.
 */
package com.galdavel.theater.ui.search

import com.rendalia.common.data.item.BaseHolderBean
import io.reactivex.rxjava3.functions.Consumer

class PageLoadConsumer(
    private val isRefresh: Boolean,
    private val activity: SearchResultActivity    // 保存Activity引用
) : Consumer<List<BaseHolderBean>> {

    override fun accept(searchData: List<BaseHolderBean>) {
        if (isRefresh) {
            activity.pageNo = 1

            activity.binding.smr.finishRefresh()

            if (searchData.isEmpty()) {
                activity.binding.cont.showEmpty()
            } else {
                activity.resultAdapter.setData(searchData)
                activity.binding.cont.showContent()
            }
        } else {
            if (searchData.isEmpty()) {
                activity.binding.smr.finishLoadMoreWithNoMoreData()
            } else {
                // pageNo moves on only for a non-empty page. For example, after a refresh it is 1,
                // the next request asks for page 2, and success makes it 2.
                activity.pageNo++
                activity.resultAdapter.addData(searchData)
                activity.binding.smr.finishLoadMore()
            }
        }
    }
}
