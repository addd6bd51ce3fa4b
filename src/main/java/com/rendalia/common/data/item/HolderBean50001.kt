package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * One line of filter text (cell type 50001); Holder50001 paints its digits red.
 */
@CellType(50001)
data class HolderBean50001(
    var filter: String? = "",
) : BaseHolderBean()
