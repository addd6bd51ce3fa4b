/*
 * Carries one nullable BannerData list for cell type 1009; the var field can be reassigned after
 * construction.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.BannerData

@CellType(1009)
data class HolderBean1009(
    var child_rows: List<BannerData>?,
) : BaseHolderBean()
