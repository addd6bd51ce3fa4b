/*
 * A SwitchCompat that drops the checked value restored from saved state, so a value set by code
 * before restoration is kept.
 */
package com.rendalia.common.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

class YbSwitchButton : SwitchCompat {
    private var restoringState: Boolean = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onRestoreInstanceState(state: Parcelable?) {
        restoringState = true
        super.onRestoreInstanceState(state)
        restoringState = false
    }

    /**
     * During a restore, the first setChecked call is dropped and the flag is cleared, so any later
     * call in the same restore still takes effect.
     */
    override fun setChecked(checked: Boolean) {
        if (!restoringState) {
            super.setChecked(checked)
        }else{
            restoringState = false
        }
    }
}
