package com.rendalia.common.data.config

import java.io.Serializable

/**
 * OrderFilterCategory.date_range: the bounds of the date wheel, as epoch milliseconds in text.
 */
data class OrderFilterDateRange(
    val start_date: String? = "",
    val end_date: String? = "",
) : Serializable
