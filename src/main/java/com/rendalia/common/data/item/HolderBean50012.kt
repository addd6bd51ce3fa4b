package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * Order record row (cell type 50012). Times, amounts and the order id are kept as strings.
 */
@CellType(50012)
data class HolderBean50012(
    var goods_title: String? = "",
    var order_id: String? = "",
    var order_price: String? = "",
    var order_create_at: String? = "",
    var order_finish_at: String? = "",
    var order_view_time: String? = "",
    var view_commission: String? = "",
    var relation_title: String? = "",
) : BaseHolderBean()
