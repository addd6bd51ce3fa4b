/*
 * Product rank entry with string-typed rank fields and required redirect data.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class ProductRankData(
    val has_rank: String,
    val rank: String,
    val rank_id: String,
    val rank_name: String,
    val rank_title: String,
    val rank_type: String,
    val redirect_data: RedirectData,
)
