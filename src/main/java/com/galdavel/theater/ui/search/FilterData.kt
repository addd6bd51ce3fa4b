/*
 * Pairs a title string with a list of string values.
 */
package com.galdavel.theater.ui.search

data class FilterData(
    val title: String,
    val value: List<String>
)
