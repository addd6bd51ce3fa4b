/*
 * Holds a share-material id, image URL and type as non-null strings, and can be passed as either
 * Parcelable or Serializable.
 */
package com.rendalia.common.data

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductsShareMaterialTheme(
    val id: String,
    val img_url: String,
    val type: String,
) : Parcelable, Serializable
