/*
 * Holds lat and lng as non-null Double coordinates, used as the location in Result.
 */
package com.rendalia.common.data.home

data class Location(
    val lat: Double,
    val lng: Double
)
