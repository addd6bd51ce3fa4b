/*
 * A cell tagged with type 1001 that holds two separate, nullable lists of BannerData.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.BannerData

@CellType(1001)
data class HolderBean1001(var child_rows: List<BannerData>?,var child_rows2: List<BannerData>?) : BaseHolderBean()
