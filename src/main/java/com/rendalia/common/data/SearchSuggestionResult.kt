package com.rendalia.common.data

/**
 * Answer of the outside suggestion service, not of our server, so it is no ApiResponse. Each
 * entry of result is a list whose first element is the suggested keyword.
 */
data class SearchSuggestionResult(
    val result: List<List<String>>? = null,
)
