package com.rendalia.common.data

/**
 * Bank looked up from a card number (BankDataResult.data).
 */
data class BaskData(
    val bank_name: String? = "",
)
