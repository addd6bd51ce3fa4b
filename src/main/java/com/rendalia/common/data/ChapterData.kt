/*
 * Carries a chapter's name, content_id and id, which can be passed as either a Parcelable or a
 * Serializable.
 */
package com.rendalia.common.data

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * This is a plain class rather than a data class, so equals compares references, not field values.
 */
@Parcelize
class ChapterData(val name: String, val content_id: String, val id: String) : Serializable,
    Parcelable
