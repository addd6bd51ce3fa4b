/*
 * Serializable image entry whose size defaults to zero and image to empty.
 */
package com.rendalia.common.data

import java.io.Serializable

data class AdImage(
    var height: Int = 0,
    var width: Int = 0,
    var image: String = "",
) : Serializable
