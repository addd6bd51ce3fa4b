/*
 * A cell of type 1004 that holds a titled, iconed group of HolderBean1005 entries and a "more"
 * link.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.RedirectData

/**
 * Its fields match HolderBean1003 exactly; only the cell type number differs.
 */
@CellType(1004)
data class HolderBean1004(
    var child_rows: List<HolderBean1005>?,
    var icon_url: String?,
    var name: String?,
    var more_name: String?,
    var more_redirect_data: RedirectData?,
) : BaseHolderBean()
