package com.rendalia.common.data

/**
 * Team summary of /api/ucenter/teamFansReportInfo. All values are display text; the *_more texts
 * explain the "valid" counts.
 */
data class TeamAnalyseInfo(
    val direct: String? = "",
    val direct_real: String? = "",
    val direct_real_more: String? = "",
    val indirect: String? = "",
    val indirect_real: String? = "",
    val indirect_real_more: String? = "",
    val user_fans: String? = "",
    val user_fans_real: String? = "",
)
