/*
 * Pairs a nullable list of HolderBean90004 items with optional RedirectData; neither field has a
 * default.
 */
package com.rendalia.common.data.me

import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.item.HolderBean90004

data class HolderBean90004ResultList(
    val list: List<HolderBean90004>?,
    val redirect_data: RedirectData?,
)
