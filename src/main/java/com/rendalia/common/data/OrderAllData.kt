/*
 * Holds a nullable list of BaseHolderBean items plus order counts and commission amounts as
 * strings; scroll_id defaults to an empty string.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean

data class OrderAllData(
    val data: List<BaseHolderBean>?,
    val order_count: String,
    val valid_order_count: String,
    val pre_commission: String,
    val commission: String,
    val scroll_id: String? = ""
)
