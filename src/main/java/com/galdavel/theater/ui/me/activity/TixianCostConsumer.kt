/*
 * Receives a successful cost response and writes its cost, prefixed with ￥, into the cost label of
 * the one binding section that payType selects.
 */
package com.galdavel.theater.ui.me.activity

import com.rendalia.common.data.me.CostResult
import io.reactivex.rxjava3.functions.Consumer

class TixianCostConsumer(private val payType: String, private val activity: TixianActivity):
    Consumer<Any> {
    private fun showCost(t: CostResult){
        var cost = t.data?.cost
        when (payType) {
            "1" -> {
                activity.binding.zfbBinding.costText.text = "￥$cost"
            }

            "3" -> {
                activity.binding.companyBinding.costText.text = "￥$cost"
            }

            "4" -> {
                activity.binding.personalCardBinding.costText.text = "￥$cost"
            }

            else -> {
                // Any payType other than "1", "3" or "4" lands here and updates cardBinding.
                activity.binding.cardBinding.costText.text = "￥$cost"
            }
        }
    }

    override fun accept(t: Any) {
        // A value that is not a CostResult throws ClassCastException here, before any label is
        // touched.
        showCost(t as CostResult)
    }
}
