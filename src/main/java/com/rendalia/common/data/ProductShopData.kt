package com.rendalia.common.data

/**
 * Shop link of a product; shop_kl is the shop token copied to the clipboard.
 */
data class ProductShopData(
    val shop_kl: String? = "",
)
