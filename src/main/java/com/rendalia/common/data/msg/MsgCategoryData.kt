/*
 * Serializable holder of nullable badge counts plus the list of message category items.
 */
package com.rendalia.common.data.msg

import java.io.Serializable

data class MsgCategoryData(
    val badge_total: Int?,
    val badge_set_num: Int?,
    val list: List<MsgCategoryItemData>?,
):Serializable
