/*
 * Serializable model pairing a title with Option and SortFieldlist lists; need_login is kept as a
 * String.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class SearchTitleData(
        val options: List<Option>,
        val qudao: String,
        val sort_fieldlist: List<SortFieldlist>,
        val title: String,
        val need_login: String,
) : Serializable
