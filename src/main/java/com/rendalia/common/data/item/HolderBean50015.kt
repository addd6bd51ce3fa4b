package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * Deal news row (cell type 50015). content is HTML whose links the holder makes clickable.
 */
@CellType(50015)
data class HolderBean50015(
    var content: String? = "",
    var publish_time: String? = "",
    var qudao_name: String? = "",
) : BaseHolderBean()
