/*
 * Holds a non-null qudao list with count, money and settle totals, all stored as strings.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean

data class IncomeOnceData(
    val qudao: List<BaseHolderBean>,
    val totalCount: String,
    val totalMoney: String,
    val totalSettle: String
)
