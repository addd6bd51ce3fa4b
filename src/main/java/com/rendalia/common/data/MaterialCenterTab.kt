package com.rendalia.common.data

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

// 素材中心 筛选 => 分类
@Parcelize
data class MaterialCenterTab(
    var id: String? = "",
    var type: String? = "",
    var title: String? = "", // 标题
    var sub_rows: List<FilterPopBean>? = listOf(),
    var sort_rows: List<MaterialCenterTab>? = listOf(),
) : Serializable, Parcelable
