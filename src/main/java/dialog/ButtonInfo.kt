package dialog

import android.view.View

/** A dialog button: its text, whether a click closes the dialog, and what a click does. */
class ButtonInfo @JvmOverloads constructor(
    val text: String?,
    val dismissOnClick: Boolean = true,
    val listener: View.OnClickListener? = null,
)
