package com.rendalia.common.data

/**
 * Payload of /api/system/getAppUpdate; only the Android entry is read.
 */
data class AppUpdateData(
    val android: AppVersion? = null,
)
