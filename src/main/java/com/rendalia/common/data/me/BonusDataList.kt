/*
 * Wraps one nullable BonusData, named list though it is not a collection.
 */
package com.rendalia.common.data.me

data class BonusDataList(
    val list: BonusData?,
)
