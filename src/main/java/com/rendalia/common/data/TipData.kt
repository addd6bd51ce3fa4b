/*
 * Pairs an optional tip name with optional redirect data, either of which may be null.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class TipData(
    val redirect_data: RedirectData?,
    val name: String?
)
