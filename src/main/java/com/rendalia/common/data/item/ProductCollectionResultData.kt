/*
 * Middle layer of the nesting: holds a nullable ProductCollectionData under data.
 */
package com.rendalia.common.data.item

import java.io.Serializable

data class ProductCollectionResultData(
    val data: ProductCollectionData?
) : Serializable
