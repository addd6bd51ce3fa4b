/*
 * Holds a nullable PidInfo and member figures, kept as nullable strings.
 */
package com.rendalia.common.data

data class TeamInfoData(
    val pidInfo: PidInfo?,
    val todayMember: String?,
    val totalMember: String?,
    val yesterdayMember: String?,
    val lastMonthMember: String?,
    val is_wechat: String?
)
