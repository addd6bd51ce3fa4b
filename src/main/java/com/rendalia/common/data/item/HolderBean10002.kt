package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * Image entry of the feed (cell type 10002): an image and where a tap leads.
 */
@CellType(10002)
data class HolderBean10002(
    var icon_url: String? = "",
) : BaseHolderBean()
