/*
 * Read-only detail record for cell type 30001; every string field must be non-null, and only
 * tag_list may be null.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(30001)
data class HolderBean30001(
    val id: String,
    val name: String,
    val sub_name: String,
    val description: String,
    val theater_type:String,
    val platform:String,
    val tag_url: String,
    val icon_url: String,
    val tag_list: List<String>?,
) : BaseHolderBean()
