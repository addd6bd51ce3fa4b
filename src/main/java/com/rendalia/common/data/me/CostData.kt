/*
 * Holds a single cost as a String, defaulting to empty when omitted.
 */
package com.rendalia.common.data.me

data class CostData(
    val cost: String = "",
)
