/*
 * Option record in which isSel is the only var, so its selection can change in place.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class Option(
    val name: String,
    val value: String,
    val title: String,
    val type: String,
    var isSel: Boolean,
    val redirect_data: RedirectData?
)
