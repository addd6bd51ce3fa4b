package com.rendalia.common.data.config

import java.io.Serializable

/**
 * One option of an order filter category. Choosing it puts name -> value into the filter
 * parameters; title is the text shown.
 */
data class OrderFilterItem(
    val title: String? = "",
    val name: String? = "",
    val value: String? = "",
) : Serializable
