/*
 * Applies a search reply: a refresh resets page to 1 and either shows the empty state or replaces
 * the rows, while load-more appends rows and moves page on.
 */
package com.galdavel.theater.ui.datacenter.search

import com.rendalia.common.data.ListDataResult
import io.reactivex.rxjava3.functions.Consumer

class SearchResultConsumer(private val isRefresh:Boolean, private val fragment:DataSearchChildFragment):
    Consumer<ListDataResult>{

    override fun accept(t: ListDataResult) {
        if (isRefresh){
            fragment.page = 1
            fragment.binding.refreshLayout.finishRefresh()
            if (t.data.isNullOrEmpty()){
                fragment.binding.ybContentPage.showEmpty()
            }else{
                fragment.baseAdapter.setData(t.data)
                fragment.binding.ybContentPage.showContent()
            }
        }else{
            // An empty load-more reply marks the list as having no more data and leaves page
            // unchanged.
            if (t.data.isNullOrEmpty()){
                fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }else{
                fragment.page++
                fragment.baseAdapter.addData(t.data)
                fragment.binding.refreshLayout.finishLoadMore()
            }
        }

    }
}
