/*
 * Holds commission totals as strings plus an optional, nullable list of child filter rows.
 */
package com.rendalia.common.data

data class IncomeCate(
    val total_commission: String,
    val total_self_commission: String,
    val total_team_commission: String,
    val child_rows: List<FilterPopBean>?
)
