/*
 * Holds income text, its tip and nested IncomeConfig rows, all nullable.
 */
package com.rendalia.common.data

data class MeIncomeData(
    //收益
    val bonus: String?,
    //tip
    val bonus_tips: String?,
    val child_rows: List<IncomeConfig>?,
)
