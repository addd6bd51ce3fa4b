/*
 * Describes a home dialog: an icon, a redirect, an option flag, and an endpoint with parameters.
 * Every field may be null.
 */
package com.rendalia.common.data

import java.io.Serializable

data class HomeDialogData(
    val icon_url: String?,
    val redirect_data: RedirectData?,
    val is_option_show: String?,
    val request_api: String?,
    val params: Map<String, Any>?,
) : Serializable
