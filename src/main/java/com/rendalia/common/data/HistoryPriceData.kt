/*
 * Records one dated price point, holding the after-coupon price and commission as strings.
 */
package com.rendalia.common.data

data class HistoryPriceData(
    var after_coupon_price: String = "",
    var commission: String = "",
    var date: String = "",
)
