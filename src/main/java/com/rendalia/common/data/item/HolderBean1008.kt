/*
 * Holds two nullable lists of BannerData for the cell marked CellType 1008; both lists may be
 * null.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.BannerData

@CellType(1008)
data class HolderBean1008(
    var child_rows: List<BannerData>?,
    var child_rows2: List<BannerData>?
) : BaseHolderBean()
