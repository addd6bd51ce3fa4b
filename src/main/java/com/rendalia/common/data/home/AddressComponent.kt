/*
 * Holds the address parts as non-null strings, including distance, and is nested in Result.
 */
package com.rendalia.common.data.home

data class AddressComponent(
    val city: String,
    val direction: String,
    val distance: String,
    val district: String,
    val province: String,
    val street: String,
    val street_number: String
)
