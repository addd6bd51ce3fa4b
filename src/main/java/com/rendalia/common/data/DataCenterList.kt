/*
 * Body of a data-center list: item rows plus an optional header, both nullable.
 */
package com.rendalia.common.data

import android.os.Parcelable
import com.rendalia.common.data.item.BaseHolderBean
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataCenterList(
    var child_rows:List<BaseHolderBean>?,
    var header_data:DataCenterHeaderData?
):Parcelable,Serializable
