package com.rendalia.common.data

/**
 * UserPageData.upGrade: the upgrade banner of the "me" page. The button shows only with both a
 * label and a redirect.
 */
data class UpGradeData(
    val title: String? = "",
    val icon: String? = "",
    val button: String? = "",
    val redirect_data: RedirectData? = null,
)
