/*
 * Serializable model pairing an icon URL and name with optional redirect data.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChildRowXXX(
    val icon_url: String,
    val name: String,
    val redirect_data: RedirectData?
) : Serializable
