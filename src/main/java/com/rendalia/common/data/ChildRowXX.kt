package com.rendalia.common.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Row of HomeTitleData.child_rows. No caller reads its content yet, so it declares no fields.
 */
@Keep
class ChildRowXX : Serializable
