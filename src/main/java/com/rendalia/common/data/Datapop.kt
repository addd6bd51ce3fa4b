/*
 * Pairs an integer qudao value with a title, kept intact by @Keep.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class Datapop(
    val qudao: Int,
    val title: String
)
