/*
 * Holds a nullable list of product beans for a home sub list.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.ProductBean

data class HomeSubListData(
    val list: List<ProductBean>?
)
