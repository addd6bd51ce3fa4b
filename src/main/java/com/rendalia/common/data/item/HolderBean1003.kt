/*
 * A cell of type 1003 that holds a titled, iconed group of HolderBean1005 entries and a "more"
 * link.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.RedirectData

/**
 * Its fields match HolderBean1004 exactly; only the cell type number differs.
 */
@CellType(1003)
data class HolderBean1003(
    var child_rows: List<HolderBean1005>?,
    var icon_url: String?,
    var name: String?,
    var more_name: String?,
    var more_redirect_data: RedirectData?,
) : BaseHolderBean()
