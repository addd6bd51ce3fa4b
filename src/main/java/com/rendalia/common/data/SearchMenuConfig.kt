package com.rendalia.common.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One menu row of the settings or about page: a title (which may contain a literal "\n"), an end
 * text and where a tap leads.
 */
@Keep
data class SearchMenuConfig(
    val name: String? = "",
    val sub_name: String? = "",
    val redirect_data: RedirectData? = null,
) : Serializable
