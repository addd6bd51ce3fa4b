/*
 * Gson model for a push payload, holding its nested n_extras object.
 */
package com.galdavel.theater.ui.app

import androidx.annotation.Keep

@Keep
data class JMessageExtra(
    val n_extras: JMessageExtras?
)
