/*
 * Holds an optional BannerData list plus an optional icon URL and name for cell type 1012.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.BannerData

@CellType(1012)
data class HolderBean1012(
    var child_rows: List<BannerData>?,
    var icon_url: String?,
    var name: String?,
) : BaseHolderBean()
