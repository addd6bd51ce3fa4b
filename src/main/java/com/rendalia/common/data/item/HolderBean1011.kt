/*
 * Pairs a non-null name with an optional HomeSubTabInfo list; it is not a data class, so it gets
 * no generated equals or copy.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(1011)
class HolderBean1011(
    val child_rows: List<HomeSubTabInfo>?,
    val name:String
) : BaseHolderBean()
