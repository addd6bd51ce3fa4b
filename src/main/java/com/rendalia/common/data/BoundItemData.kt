/*
 * Serializable bound item whose nullable name and icon_url default to empty strings.
 */
package com.rendalia.common.data

import java.io.Serializable

data class BoundItemData(
    var name: String? = "",
    var icon_url: String? = "",

    ) : Serializable
