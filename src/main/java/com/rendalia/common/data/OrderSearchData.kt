package com.rendalia.common.data

/**
 * Answer of an order retrieval; msg, when not empty, is shown in a dialog.
 */
data class OrderSearchData(
    val msg: String? = "",
)
