/*
 * Handles a failed cost request by resetting to ￥0 the same payType-selected cost label that
 * TixianCostConsumer fills; the throwable itself is never shown.
 */
package com.galdavel.theater.ui.me.activity

import io.reactivex.rxjava3.functions.Consumer

class TixianErrorConsumer(private val payType: String, private val activity: TixianActivity):
    Consumer<Any> {
    private fun showError(throwable: Throwable){
        when (payType) {
            "1" -> {
                activity.binding.zfbBinding.costText.text = "￥0"
            }

            "3" -> {
                activity.binding.companyBinding.costText.text = "￥0"
            }

            "4" -> {
                activity.binding.personalCardBinding.costText.text = "￥0"
            }

            else -> {
                activity.binding.cardBinding.costText.text = "￥0"
            }
        }
    }

    override fun accept(throwable: Any) {
        // The cast only checks the type. The throwable goes no further than showError, which
        // ignores it.
        showError(throwable as Throwable)
    }
}
