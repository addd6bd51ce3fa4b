package com.rendalia.common.data.config

import java.io.Serializable

/**
 * One category of the order filter (OrderPageConfig.filter_config): a title, its options and, for
 * date categories, the range the date wheel may pick from.
 */
data class OrderFilterCategory(
    val title: String? = "",
    val child_rows: List<OrderFilterItem>? = null,
    val date_range: OrderFilterDateRange? = null,
) : Serializable
