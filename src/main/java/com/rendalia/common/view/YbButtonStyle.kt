package com.rendalia.common.view

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import app.media.dpToPx

/**
 * The presets of YbButton's YbButtonStyle attribute, by index: a filled main-colour button, an
 * outlined one and a grey one. A disabled button turns grey with lighter text.
 */
enum class YbButtonStyle(
    val cornerRadius: Float,
    @ColorInt val solidColor: Int,
    @ColorInt val colors: IntArray?,
    val strokeWidth: Int,
    @ColorInt val strokeColor: Int,
    val orientation: GradientDrawable.Orientation,
    @ColorInt val unableColor: Int,
    @ColorInt val textColor: Int,
    @ColorInt val unableTextColor: Int,
) {
    PRIMARY(22f.dpToPx(), 0, intArrayOf(0xFFFF5A7A.toInt(), 0xFFFF2C55.toInt()), 0, 0,
        GradientDrawable.Orientation.LEFT_RIGHT, 0xFFD9D9D9.toInt(), 0xFFFFFFFF.toInt(), 0xFF8C8C8C.toInt()),
    OUTLINE(22f.dpToPx(), 0xFFFFFFFF.toInt(), null, 1f.dpToPx().toInt(), 0xFFFF2C55.toInt(),
        GradientDrawable.Orientation.TL_BR, 0xFFF0F0F0.toInt(), 0xFFFF2C55.toInt(), 0xFFAAAAAA.toInt()),
    GREY(22f.dpToPx(), 0xFFF2F2F2.toInt(), null, 0, 0,
        GradientDrawable.Orientation.TL_BR, 0, 0xFF333333.toInt(), 0),
}
