/*
 * Gathers the address components, location, business, city code and formatted address, all of them
 * required.
 */
package com.rendalia.common.data.home

data class Result(
    val addressComponent: AddressComponent,
    val business: String,
    val cityCode: Int,
    val formatted_address: String,
    val location: Location,
)
