package com.rendalia.common.data

import androidx.annotation.Keep

/**
 * GoodsSearchaResult.search_page_config: the search result tabs.
 */
@Keep
data class ItemSearchConfigBean(
    val data: List<SearchTitleData>? = null,
)
