/*
 * Pairs a Result with a status string, and neither field may be null.
 */
package com.rendalia.common.data.home

class MapBean(
    val result: Result,
    val status: String
)
