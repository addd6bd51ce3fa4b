/*
 * Describes one entry with title, type and value, plus a mutable isSel flag.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class SortFieldlist(
    val title: String,
    val type: String,
    val value: String,
    var isSel: Boolean
)
