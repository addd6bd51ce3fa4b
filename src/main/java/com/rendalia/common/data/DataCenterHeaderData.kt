/*
 * Header of a data-center list that pairs a text total with profit rows.
 */
package com.rendalia.common.data

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataCenterHeaderData(
    var total:String? = "",
    var child_rows:List<DataCenterProfitData> = emptyList()
):Parcelable,Serializable
