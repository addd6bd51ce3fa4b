/*
 * Carries the data for one list cell of type 50011; no field has a default, so all seven strings
 * must be supplied.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(50011)
data class HolderBean50011(
    val date: String,
    val money: String,
    val name: String,
    val settle: String,
    val times: String,
    val start_date: String,
    val end_date: String,
) : BaseHolderBean()
