/*
 * Holds three nullable lists of strings that serve as search filter options.
 */
package com.galdavel.theater.ui.me.dialog

data class SearchFilterModel(
    val isAuth: List<String>?,
    val isAct: List<String>?,
    val groupTitle: List<String>?,
)
