/*
 * Immutable data record for cell type 40001, extending BaseHolderBean.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.Option

/**
 * name_list defaults to empty but accepts null; every other field must be supplied.
 */
@CellType(40001)
data class HolderBean40001(
    val create_time: String,
    val name_list: List<KeyValueData>? = emptyList(),
    val wx_type_name: String?,
    val tag_url: String,
    val title: String,
    val type: String,
    val playlet_status: String,
    val statistics: List<Option>,
) : BaseHolderBean()
