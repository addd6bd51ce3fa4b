/*
 * Handles a failed channel income request for ChannelProfitActivity. It toasts the message, then
 * either ends pull-to-refresh or shows the page's error state.
 */
package com.galdavel.theater.ui.me.activity.earning

import app.media.ToastUtil
import io.reactivex.rxjava3.functions.Consumer

class ChannelErrorConsumer(
    private val refresh: Boolean,
    private val activity: ChannelProfitActivity,
): Consumer<Throwable> {
    private fun showError(throwable: Throwable){
        ToastUtil.show(throwable.message)
        if (refresh) {
            // On refresh, only the spinner stops. Whatever list is already shown stays visible.
            activity.binding.refreshLayout.finishRefresh()
        } else {
            activity.binding.contentPage.showError()
        }
    }
    override fun accept(throwable: Throwable) {
        showError(throwable)
    }
}
