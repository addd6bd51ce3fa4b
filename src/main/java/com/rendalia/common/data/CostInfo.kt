/*
 * Serializable holder for a single nullable invoice quota kept as a string.
 */
package com.rendalia.common.data

import java.io.Serializable

data class CostInfo(
    val invoice_quota: String?
) : Serializable
