package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * Channel earnings row (cell type 50003). channel, name and qudao open the channel profit screen.
 */
@CellType(50003)
data class HolderBean50003(
    var name: String? = "",
    var times: String? = "",
    var money: String? = "",
    var settle: String? = "",
    var channel: String? = "",
    var qudao: String? = "",
) : BaseHolderBean()
