package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * Product card (cell type 10001). Prices and coupon values are kept as strings.
 */
@CellType(10001)
data class HolderBean10001(
    var goods_title: String? = "",
    var goods_img_url: String? = "",
    var goods_type_icon_url: String? = "",
    var price: String? = "", // 原价
    var after_coupon_price: String? = "", // 券后价
    var has_coupon: String? = "",
    var coupon_type: String? = "",
    var coupon_discount: String? = "",
    var pre_commission: String? = "",
) : BaseHolderBean()
