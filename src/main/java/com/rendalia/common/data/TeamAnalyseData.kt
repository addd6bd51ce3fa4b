package com.rendalia.common.data

/**
 * Fans report of /api/ucenter/teamFansReport, for direct and indirect fans.
 */
data class TeamAnalyseData(
    val direct: Direct? = null,
    val indirect: Direct? = null,
)
