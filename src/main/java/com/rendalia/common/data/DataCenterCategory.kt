/*
 * Models one data-center category that carries three separate lists of filter rows.
 */
package com.rendalia.common.data

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Every property is a nullable var, so an empty default can still be set to null.
 */
@Parcelize
data class DataCenterCategory(
    var id:String? = "",
    var type:String? = "",
    var title:String? = "",
    var isShop:String? = "",
    var child_rows:List<FilterPopBean>? = emptyList(),
    var profit_rows:List<FilterPopBean>? = emptyList(),
    var sub_rows:List<FilterPopBean>? = emptyList(),
):Parcelable,Serializable
