/*
 * Holds a name, an icon URL and a banner list that Holder1002 renders into one cell.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.BannerData

@CellType(1002)
data class HolderBean1002(
    var child_rows: MutableList<BannerData>?,
    var icon_url: String?,
    var name: String?,
) : BaseHolderBean()
