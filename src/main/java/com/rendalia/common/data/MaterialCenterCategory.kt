package com.rendalia.common.data

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

// 素材中心分类
@Parcelize
data class MaterialCenterCategory(
    var id: String? = "",
    var type: String? = "",
    var title: String? = "",
    var orientation: String? = "",
    var isShop: String? = "",
    var advertisement: List<MaterialCenterTab> ? = listOf(),
    var child_rows: List<MaterialCenterTab>? = listOf(),
) : Serializable, Parcelable
