/*
 * Serializable search entry; @Keep stops shrinkers from removing or renaming the class.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AiSearchData(
    val icon_url: String,
    val params: List<Param>,
    val title: String,
) : Serializable
