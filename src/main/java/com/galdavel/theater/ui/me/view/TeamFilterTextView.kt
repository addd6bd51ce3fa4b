/*
 * Text view with a trailing sort icon that shows a FilterStatus and cycles it on click. The
 * filterStatus setter swaps the end drawable, using sizes read from XML attributes at
 * construction. init sets the starting status from a string code and installs a debounced click
 * listener that advances the cycle and reports the new code.
 */
package com.galdavel.theater.ui.me.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import app.media.dpToPxRounded
import app.media.setDebouncedClickListener
import com.galdavel.theater.R
import com.galdavel.theater.ui.me.view.FilterStatus.Asc
import com.galdavel.theater.ui.me.view.FilterStatus.Desc
import com.galdavel.theater.ui.me.view.FilterStatus.None

class TeamFilterTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatCheckedTextView(context, attrs, defStyleAttr) {

    var defaultIconRes: Int
    var ascIconRes: Int
    var descIconRes: Int
    var iconWidth: Int
    var iconHeight: Int

    /**
     * Starts null, so no icon shows and both change methods do nothing until a status is set. The
     * initial value bypasses the setter.
     */
    var filterStatus: com.galdavel.theater.ui.me.view.FilterStatus? = null
        set(status) {
            // Setting the current status again keeps the existing drawable.
            if (field == status) return
            field = status

            if (status == null) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                return
            }
            val iconRes = when (status) {
                None -> defaultIconRes
                Asc -> ascIconRes
                Desc -> descIconRes
            }
            val drawable = AppCompatResources.getDrawable(context, iconRes)
            // Both sizes must be non-zero for fixed bounds; otherwise the drawable's own size is
            // used.
            if (iconWidth != 0 && iconHeight != 0) {
                drawable?.setBounds(0, 0, iconWidth, iconHeight)
                setCompoundDrawablesRelative(null, null, drawable, null)
            } else {
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
            }
        }

    init {
        compoundDrawablePadding = 3.dpToPxRounded()
        val array = context.obtainStyledAttributes(attrs, R.styleable.TeamFilterTextView)
        // Attributes are read by raw index into the TeamFilterTextView styleable. A missing size
        // reads as 0.
        defaultIconRes = array.getResourceId(4, R.drawable.icon_sort_default)
        ascIconRes = array.getResourceId(0, R.drawable.icon_sort_up)
        descIconRes = array.getResourceId(1, R.drawable.icon_sort_down)
        iconWidth = array.getDimensionPixelSize(3, 0)
        iconHeight = array.getDimensionPixelSize(2, 0)
        array.recycle()
    }

    /**
     * Toggles between Asc and Desc. From None, the flag picks the first direction, which is Desc
     * by default.
     */
    fun changeStatus(initialChangeToDesc: Boolean = true) {
        val status = filterStatus ?: return
        filterStatus =
            when (status) {
                Asc -> Desc
                Desc -> Asc
                None -> if (initialChangeToDesc) {
                    Desc
                } else {
                    Asc
                }
            }
    }


    /**
     * Cycles from None to Desc to Asc and back to None.
     */
    fun changeStatusRepeated() {
        val status = filterStatus ?: return
        filterStatus =
            when (status) {
                Asc -> None
                Desc -> Asc
                None -> Desc
            }
    }


    fun init(
        status: String?,
        onFilterStatusChanged: (String) -> Unit,
    ) {
        // The codes match the FilterStatus values. A null or any other string starts at None.
        val initStatus = when (status) {
            "1" -> Desc
            "2" -> Asc
            else -> None
        }
        filterStatus = initStatus
        setDebouncedClickListener { view ->
            changeStatusRepeated()
            // Starting from "1", a click moves Desc to Asc and reports "2", and the next click
            // moves to None and reports "0".
            val status = filterStatus ?: None
            onFilterStatusChanged(status.value)
        }
    }
}
