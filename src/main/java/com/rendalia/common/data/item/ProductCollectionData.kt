/*
 * Serializable wrapper around a single nullable collection id string.
 */
package com.rendalia.common.data.item

import java.io.Serializable

data class ProductCollectionData(
    val collection_id: String?
) : Serializable
