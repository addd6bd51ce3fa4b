/*
 * Serializable holder for a list of AiSearchData child rows.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class SearchPopupConfig(val child_rows: List<AiSearchData>) : Serializable
