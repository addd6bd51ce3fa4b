/*
 * A cell of type 1005 that describes one entry: names, icon and tag images, a text video flag,
 * tags and time.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(1005)
data class HolderBean1005(
    var id: String?,
    var name: String?,
    var sub_name: String?,
    var icon_url: String?,
    var tag_url: String?,
    var is_video: String?,
    val tag_list: List<String>?,
    val time: String?
) : BaseHolderBean()
