/*
 * Record with all-nullable fields, made Parcelable by @Parcelize, which generates the parcel
 * writing and reading from the constructor properties.
 */
package com.rendalia.common.data

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

/**
 * Only mobile and nickname default to empty strings, and an explicit null still stays null.
 */
@Parcelize
data class PidInfo(
    val avatar: String?,
    val group_id: String?,
    val id: String?,
    val mobile: String? = "",
    val nickname: String? = "",
    val pid: String?,
    val wechat: String?,
    val team_phone: String?,
    val wechat_code: String?
) : Parcelable
