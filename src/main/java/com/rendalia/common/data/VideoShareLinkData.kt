/*
 * Holds one mutable, nullable url and is Serializable so Java serialization can carry it.
 */
package com.rendalia.common.data

import java.io.Serializable

data class VideoShareLinkData(var url: String?) : Serializable
