/*
 * Holds one titled row of order and ad figures as nullable strings, able to go through a Parcel or
 * Java serialization.
 */
package com.rendalia.common.data

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataCenterProfitData(
    var title: String? = "",
    var order: String? = "",
    var order_num: String? = "",
    var ad: String? = "",
    var ad_num: String? = ""
) : Serializable, Parcelable
