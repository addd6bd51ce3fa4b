/*
 * Serializable presale price, deposit, time-window and title strings, all nullable; any field
 * omitted from a constructor call is an empty string.
 */
package com.rendalia.common.data.item

import java.io.Serializable

data class PreSaleInfo(
    val price: String? = "",
    val pre_sale_price: String? = "",
    val pre_sale_deposit: String? = "",
    val pre_sale_start_time: String? = "",
    val pre_sale_end_time: String? = "",
    val pre_sale_tail_end_time: String? = "",
    val pre_sale_tail_start_time: String? = "",
    val pre_sale_title: String? = ""
) : Serializable
