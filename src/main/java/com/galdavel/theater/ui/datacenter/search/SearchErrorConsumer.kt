/*
 * Handles a failed search by showing its message as a toast and stopping both the refresh and
 * load-more indicators; only a refresh switches the page to its error state.
 */
package com.galdavel.theater.ui.datacenter.search

import app.media.ToastUtil
import io.reactivex.rxjava3.functions.Consumer

class SearchErrorConsumer(private val isRefresh:Boolean, private val fragment: DataSearchChildFragment):
    Consumer<Throwable>{

    override fun accept(t: Throwable) {
        ToastUtil.show(t.message)
        if (isRefresh){
            fragment.binding.ybContentPage.showError()
        }
        fragment.binding.refreshLayout.finishRefresh()
        fragment.binding.refreshLayout.finishLoadMore()
    }
}
