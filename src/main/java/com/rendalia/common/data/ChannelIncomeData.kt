package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean

/**
 * Earnings of one channel: the total and its rows, which are list cells (HolderBean50011...).
 */
data class ChannelIncomeData(
    val total_qudao_commission: String? = "",
    val list: List<BaseHolderBean>? = null,
)
