/*
 * Puts the fields of IncomeOnceData and IncomeCate together in one class, with every amount kept
 * as a String and both lists nullable.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean

data class IncomeData(
    val qudao: List<BaseHolderBean>?,
    val totalCount: String,
    val totalMoney: String,
    val totalSettle: String,
    val total_commission: String,
    val total_self_commission: String,
    val total_team_commission: String,
    val child_rows : List<FilterPopBean>?
)
