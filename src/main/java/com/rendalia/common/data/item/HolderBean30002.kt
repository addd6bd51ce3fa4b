/*
 * Read-only record for cell type 30002 with six non-null strings, including two rates stored as
 * text.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(30002)
data class HolderBean30002(
    val id: String,
    val name: String,
    val rate1: String,
    val rate2: String,
    val tag_url: String,
    val icon_url: String,
) : BaseHolderBean()
