/*
 * Mutable record for cell type 50008; every field is a String defaulting to empty, so a
 * no-argument instance can be filled field by field.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * A plain class, not a data class: equality is by identity and there is no copy.
 */
@CellType(50008)
class HolderBean50008(
    var after_coupon_price: String = "",
    var commission_avg: String = "",
    var commission_rate_avg: String = "",
    var coupon_discount: String = "",
    var goods_commission: String = "",
    var goods_id: String = "",
    var goods_img_url: String = "",
    var pre_commission: String = "",
    var goods_price_avg: String = "",
    var goods_type_icon_url: String = "",
    var order_count: String = "",
    var order_count_total: String = "",
    var has_coupon: String = "",
    var coupon_type: String = "",
    var price: String = "",
    var qudao: String = "",
    var title: String = "",
    var rank_url: String = "",
    var yb_commission_sum: String = "",
) : BaseHolderBean()
