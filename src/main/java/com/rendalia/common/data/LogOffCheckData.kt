package com.rendalia.common.data

/**
 * Account deletion status: is_unsubscribe "1" means a deletion is pending, with left_time left.
 */
data class LogOffCheckData(
    val is_unsubscribe: String? = "",
    val left_time: String? = "",
)
