/*
 * Describes one image or video entry; its transient fields are skipped by Java serialization and
 * read back as false or null.
 */
package com.rendalia.common.data

import com.luck.picture.lib.entity.LocalMedia
import java.io.Serializable

data class MaterialImage(
    var url: String? = null,
    val is_video: String = "",
    @Transient
    var from_local: Boolean = false,//是否是本地选择的图片
    @Transient
    var is_error: Boolean = false,//是否错误的图片
    @Transient
    val image: LocalMedia? = null,
) : Serializable
