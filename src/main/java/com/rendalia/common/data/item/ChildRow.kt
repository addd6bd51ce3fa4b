/*
 * Holds one name and value pair that can be passed as a Parcelable.
 */
package com.rendalia.common.data.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChildRow(
    val name: String, val value: String
) : Parcelable
