package com.rendalia.common.selector

import android.content.Context
import android.util.AttributeSet
import com.luck.picture.lib.widget.CompleteSelectView

/** The picture selector's "complete" button, as the custom preview layout places it. */
class SelectorCustomCompleteSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CompleteSelectView(context, attrs, defStyleAttr)
