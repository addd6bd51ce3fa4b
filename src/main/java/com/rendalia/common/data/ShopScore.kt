/*
 * Holds goods, logistics and service scores as strings; @Keep shields it from code shrinking.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class ShopScore(
    val goods: String,
    val logistics: String,
    val service: String,
)
