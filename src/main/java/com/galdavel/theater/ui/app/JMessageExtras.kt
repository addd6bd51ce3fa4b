/*
 * Gson model for the push extras, carrying an optional RedirectData target.
 */
package com.galdavel.theater.ui.app

import androidx.annotation.Keep
import com.rendalia.common.data.RedirectData

@Keep
data class JMessageExtras(
    val redirect_data: RedirectData?
)
