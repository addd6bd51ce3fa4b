/*
 * Serializable key-value text pair; can_copy is nullable and defaults to "1".
 */
package com.rendalia.common.data.item

import java.io.Serializable

data class KeyValueData(
    val key: String,
    val value: String,
    val can_copy: String? = "1"
) : Serializable
