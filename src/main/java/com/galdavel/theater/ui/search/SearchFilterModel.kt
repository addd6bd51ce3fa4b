package com.galdavel.theater.ui.search

// com.galdavel.theater.ui.search.SearchFilterModel
data class SearchFilterModel(
    val list: List<String>?,
    val start: String?,
    val end: String?,
)
