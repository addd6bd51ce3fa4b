package com.rendalia.common.data

import java.io.Serializable

/**
 * One app version offer. update "1" means a newer version exists and enforce "1" hides the close
 * button; source is the apk URL and isStoreChannel "1" sends the user to the app store first.
 * Serializable because UpdateDialog gets it through its arguments.
 */
data class AppVersion(
    val update: String? = "",
    val version: String? = "",
    val enforce: String? = "",
    val updateTip: String? = "",
    val source: String? = "",
    val isStoreChannel: String? = "",
) : Serializable
