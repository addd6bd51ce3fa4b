/*
 * Serializable holder for a list of link strings that defaults to null.
 */
package com.rendalia.common.data

import java.io.Serializable

data class ShareLinksData(
    val link: List<String>? = null
) : Serializable
