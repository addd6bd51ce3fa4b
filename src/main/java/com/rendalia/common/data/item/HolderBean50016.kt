/*
 * Carries a message row's string fields, all defaulting to empty, so any subset of arguments
 * builds an instance.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor on the JVM.
 */
@CellType(50016)
data class HolderBean50016 constructor(
    val goods_id: String = "",
    val goods_title: String = "",
    val goods_type_icon_url: String = "",
    val group_name: String = "",
    val id: String = "",
    val msg_content: String = "",
    val msg_create_at: String = "",
    val msg_id: String = "",
    val platform_name: String = "",
    val score: String = "",
): BaseHolderBean()
