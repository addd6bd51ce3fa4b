/*
 * A serializable recursive row, where child_rows nests further rows and position can be
 * reassigned.
 */
package com.rendalia.common.data.config

import java.io.Serializable

data class OrderChildRows(
    val title: String? = "",
    val type: String? = "",
    val child_rows: List<OrderChildRows>?,
    var position: Int,
) : Serializable
