package com.rendalia.common.data

/**
 * Fans report of one group (TeamAnalyseData.direct or .indirect). All values are display text.
 */
data class Direct(
    val newpeople: String? = "",
    val actpeople: String? = "",
    val noactpeople: String? = "",
    val noactpeople_more: String? = "",
    val find_order: String? = "",
    val orderNum: String? = "",
    val oauth_time: String? = "",
)
