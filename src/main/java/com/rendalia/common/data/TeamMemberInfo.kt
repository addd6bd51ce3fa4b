/*
 * Holds one team member's profile and commission figures, all as strings, and is Parcelable so it
 * can be passed between Android components.
 */
package com.rendalia.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamMemberInfo(
    val is_direct: String,
    val avatar: String,
    val invitation: String,
    val mobile: String,
    val nickname: String,
    val wechat: String?,
    val inviter: String?,
    val total_member: String,
    val total_commission: String,
    val direct_live_member: String,
    val commission_for_me: String,
    val pre_commission_today: String?,
    val pre_commission_month: String?,
    val direct_today_member: String?,
    val direct_month_member: String?,
    val direct_total_member: String?
) : Parcelable
