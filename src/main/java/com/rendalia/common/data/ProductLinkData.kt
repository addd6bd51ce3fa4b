/*
 * Holds a product's link fields, such as the buy, schema and short URLs, popup settings and an
 * Android package, all nullable and Serializable.
 */
package com.rendalia.common.data

import java.io.Serializable

data class ProductLinkData(
    val pop_up: String?,
    val pop_up_msg: String?,
    val buy_link: String?,
    val schema_url: String?,
    val short_url: String?,
    val qudao: String?,
    val shop_type: String?,
    val mini_config: MiniConfig?,
    val android_package: String?,
    val target_name: String?,
) : Serializable
