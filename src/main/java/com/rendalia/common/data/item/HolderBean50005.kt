package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * Selectable product row with a price-drop control (cell type 50005). isChecked is local UI state
 * kept by the list, not sent by the server; it starts unchecked.
 */
@CellType(50005)
data class HolderBean50005(
    var goods_title: String? = "",
    var goods_img_url: String? = "",
    var goods_type_icon_url: String? = "",
    var price: String? = "",
    var after_coupon_price: String? = "",
    var has_coupon: String? = "",
    var coupon_type: String? = "",
    var coupon_discount: String? = "",
    var pre_commission: String? = "",
    var sales_num: String? = "",
    var shop_name: String? = "",
    var compare: String? = "",
    var is_compare_notice: String? = "",
    var isChecked: Boolean = false,
) : BaseHolderBean()
