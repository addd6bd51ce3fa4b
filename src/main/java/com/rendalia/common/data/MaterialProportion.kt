/*
 * Holds the share-proportion and subsidy texts for one type, and can be passed as Serializable or
 * Parcelable.
 */
package com.rendalia.common.data

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Every property is a non-null string, so readers need no null checks.
 */
@Parcelize
data class MaterialProportion(
    val icon_url: String,
    val share_proportion: String,
    val share_proportion_title: String,
    val sub_name: String,
    val subsidy: String,
    val subsidy_title: String,
    val subsidy_info: String,
    val type: String
) : Serializable, Parcelable
