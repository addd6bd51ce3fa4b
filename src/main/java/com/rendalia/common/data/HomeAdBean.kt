/*
 * Describes one home advertisement block as a serializable holder bean, with layout values, coupon
 * text and nested child rows.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean

import java.io.Serializable

class HomeAdBean(
    var header_color: String = "",
    var header_image: String = "",
    var background_image: String = "",
    var height: String = "",
    var icon_url: String = "",
    var name: String = "",
    var sub_name: String = "",
    var width: String = "",
    var coupon_discount: String = "",
    var after_coupon_price: String = "",
    var ads_version: String = "",
    var child_rows: List<HomeAdSubBean>?
) : BaseHolderBean(), Serializable
