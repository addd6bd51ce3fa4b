/*
 * Holds an optional icon URL, name and sub name for cell type 2001; all three may be null.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(2001)
data class HolderBean2001(
    var icon_url: String?,
    var name: String?,
    var sub_name: String?,
) : BaseHolderBean()
