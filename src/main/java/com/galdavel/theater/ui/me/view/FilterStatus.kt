/*
 * Sort states for a filter column, each with the string code that TeamFilterTextView reads and
 * reports.
 */
package com.galdavel.theater.ui.me.view

enum class FilterStatus(var value: String) {
    None("0"),
    Asc("2"),   // 升序
    Desc("1"), // 降序
}
