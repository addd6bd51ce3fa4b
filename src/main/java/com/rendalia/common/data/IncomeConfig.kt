/*
 * Mutable text and income pair, both nullable, implementing java.io.Serializable.
 */
package com.rendalia.common.data

import java.io.Serializable

data class IncomeConfig(
    var text : String?,
    var income : String?,
):Serializable
