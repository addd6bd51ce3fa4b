/*
 * Tab and status rows default to empty lists, and filter categories default to null.
 */
package com.rendalia.common.data.config

import java.io.Serializable

data class OrderPageConfig(
    var tab_config: List<OrderChildRows>? = listOf(),
    var status_config: List<OrderChildRows>? = listOf(),
    var filter_config: List<OrderFilterCategory>? = null,
) : Serializable
