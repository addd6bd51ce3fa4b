/*
 * Carries the data for one list cell of type 50010; every text field defaults to an empty string,
 * so any of them may be left out.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * Only position can change after construction, and it starts at 4 unless a value is passed.
 */
@CellType(50010)
data class HolderBean50010(
    val avatar: String = "",
    val group_id: String = "",
    val group_title: String = "",
    val group_icon: String = "",
    val id: String = "",
    val isAuth: String = "",
    val isOrder: String = "",
    val join_data: String = "",
    val nickname: String = "",
    val relation: String = "",
    val score: String = "",
    val unit_name: String = "",
    var position: Int = 4
) : BaseHolderBean()
