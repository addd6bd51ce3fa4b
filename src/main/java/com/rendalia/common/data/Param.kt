/*
 * Serializable name-value string pair; @Keep stops code shrinking from removing or renaming it.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class Param(
    val name: String,
    val value: String
) : Serializable
