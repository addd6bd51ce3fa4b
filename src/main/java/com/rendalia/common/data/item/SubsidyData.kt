/*
 * Serializable name, commission and url strings, all required and non-null, plus a nullable
 * redirect_data.
 */
package com.rendalia.common.data.item

import com.rendalia.common.data.RedirectData
import java.io.Serializable

data class SubsidyData(
    val name: String,
    val commission: String,
    val url: String,
    val redirect_data: RedirectData?
) : Serializable
