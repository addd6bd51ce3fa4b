package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * Ranked product row (cell type 50009). Without rank_url the rank is shown as a number.
 */
@CellType(50009)
data class HolderBean50009(
    var title: String? = "",
    var goods_img_url: String? = "",
    var order_count: String? = "",
    var order_count_total: String? = "",
    var rank_url: String? = "",
    var yb_commission: String? = "",
) : BaseHolderBean()
