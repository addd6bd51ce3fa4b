package com.rendalia.common.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A dialog described by the server. Each button may be null, which leaves it out.
 * message_align "1" aligns the text to the start and "2" to the end (centred otherwise);
 * horizontal_button_exchange "1" swaps the left and right buttons.
 */
@Keep
data class CommonNetDialogData(
    val title: String?,
    val content: String?,
    val left_button: CommonNetDialogButtonData?,
    val bottom_button: CommonNetDialogButtonData?,
    val right_button: CommonNetDialogButtonData?,
    val message_align: String?,
    val horizontal_button_exchange: String?,
) : Serializable
