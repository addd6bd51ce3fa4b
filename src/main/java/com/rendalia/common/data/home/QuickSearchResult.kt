/*
 * An ApiResponse holding a nullable QuickSearchData, where @Keep stops the shrinker from removing
 * it.
 */
package com.rendalia.common.data.home

import androidx.annotation.Keep

import com.rendalia.common.http.ApiResponse

@Keep
data class QuickSearchResult(
    val data: QuickSearchData?,
) : ApiResponse()
