/*
 * Applies a successful channel income response to ChannelProfitActivity. It stops pull-to-refresh
 * when this was a refresh, shows the total commission, then either fills the adapter or shows the
 * empty state.
 */
package com.galdavel.theater.ui.me.activity.earning

import com.rendalia.common.data.ChannelIncomeDataResult
import io.reactivex.rxjava3.functions.Consumer

class ChannelIncomeConsumer(
    private val refresh: Boolean,
    private val activity: ChannelProfitActivity
): Consumer<ChannelIncomeDataResult> {
    private fun showIncome(result: ChannelIncomeDataResult){
        if (refresh) {
            activity.binding.refreshLayout.finishRefresh()
        }
        result.data.let {
            activity.binding.tvAmount.text = "￥${it?.total_qudao_commission}"
            // A null data object and a null or empty list both take the empty branch. The adapter
            // is not cleared here.
            if (it?.list.isNullOrEmpty()) {
                activity.binding.contentPage.showEmpty()
            } else {
                activity.adapter.setData(it?.list)
                activity.binding.contentPage.showContent()
            }
        }
    }
    override fun accept(t: ChannelIncomeDataResult) {
        showIncome(t)
    }
}
