/*
 * Wraps a nullable, reassignable list of BannerData, so readers must handle null.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.BannerData

@CellType(90001)
data class HolderBean90001 (
    var child_rows: List<BannerData>?
    ): BaseHolderBean()
