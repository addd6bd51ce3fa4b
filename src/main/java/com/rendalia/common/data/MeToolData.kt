package com.rendalia.common.data

import androidx.annotation.Keep

/**
 * One tool section of the "me" page: a title and its entries.
 */
@Keep
data class MeToolData(
    val name: String? = "",
    val child_rows: MutableList<Data>? = null,
)
