/*
 * Holds order counts and commission as strings; none has a default, so all three are required.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(50017)
data class HolderBean50017 (
    val order_count : String,
    val valid_order_count : String,
    val view_commission : String
): BaseHolderBean()
