/*
 * A centered single-line text view that draws its own rounded background, which can be stroked or
 * use a gradient, with an optional separate fill for the disabled state. Construction reads the
 * styleable attributes once. With no preset index it passes the raw corner, colors and stroke to
 * applyLegacyShape; otherwise it looks the index up in YbButtonStyle and calls applyStyle. Both
 * paths end in setBackgroundShape, which wraps getBackgroundShape in a state list when a disabled
 * color is given. bindEditText ties the enabled flag to whether every given EditText holds text,
 * and that flag selects which background and text color show.
 */
package com.rendalia.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import app.media.dpToPx
import app.media.parseColorString
import app.resources.AppResources
import java.util.HashSet

class YbButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setSingleLine(true)
        gravity = Gravity.CENTER

        val typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.YbButton)
        // -1 means no preset was set; any other value is used as an index into
        // YbButtonStyle.values().
        val buttonStyle = typedArray.getInt(AppResources.Styleable.YbButton_YbButtonStyle, -1)
        val corner = typedArray.getDimensionPixelSize(AppResources.Styleable.YbButton_ybCorner, 0)
        val strokeWidth = typedArray.getDimensionPixelSize(AppResources.Styleable.YbButton_ybStrokeWidth, 0)
        // These defaults are fully transparent, which is the int 0. A zero fill is skipped in
        // getBackgroundShape, and a zero unableColor gives no disabled state.
        val color = typedArray.getColor(AppResources.Styleable.YbButton_ybColor, "#00000000".parseColorString())
        val unableColor = typedArray.getColor(AppResources.Styleable.YbButton_ybUnableColor, "#00000000".parseColorString())
        val strokeColor = typedArray.getColor(AppResources.Styleable.YbButton_ybStrokeColor, "#000000".parseColorString())

        typedArray.recycle()
        // The stroke width arrives in pixels and is divided by density here because
        // applyLegacyShape passes it back through dpToPx.
        if (buttonStyle == -1) {
            applyLegacyShape(corner.toFloat(), color, unableColor, strokeWidth / resources.displayMetrics.density, strokeColor)
        } else {
            // An out-of-range index gives null from getOrNull, so the background is left as it was
            // instead of throwing.
            YbButtonStyle.values().getOrNull(buttonStyle)?.let {
                applyStyle(it, corner.toFloat())
            }
        }

    }

    /**
     * Builds a single GradientDrawable. A zero or null argument leaves that property unset, so 0
     * can never serve as a real fill or stroke color.
     */
    fun getBackgroundShape(
        cornerRadius: Float = 0f,
        cornerRadii: FloatArray? = null,
        @ColorInt colors: IntArray? = null,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TL_BR,
        strokeWidth: Int = 0,
        @ColorInt strokeColor: Int = 0,
        @ColorInt solidColor: Int = 0,
        alpha: Int = 255,
    ): Drawable {
        return GradientDrawable().apply {
            if (cornerRadius > 0) {
                setCornerRadius(cornerRadius)
            }
            if (cornerRadii != null) {
                // Copies the caller's array so later changes to it don't reach the drawable. Per
                // GradientDrawable these radii take precedence over cornerRadius.
                setCornerRadii(FloatArray(cornerRadii.size) { cornerRadii[it] })
            }
            setOrientation(orientation)
            setAlpha(alpha)
            colors?.let { setColors(it) }
            // Set after setColors, so a non-zero solidColor takes the place of any gradient.
            if (solidColor != 0) {
                setColor(solidColor)
            }
            // A stroke is drawn only when both the width is positive and the color is non-zero.
            if (strokeWidth > 0 && strokeColor != 0) {
                setStroke(strokeWidth, strokeColor)
            }
        }
    }

    fun setBackgroundShape(
        cornerRadius: Float = 0f,
        cornerRadii: FloatArray? = null,
        @ColorInt colors: IntArray? = null,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TL_BR,
        strokeWidth: Int = 0,
        @ColorInt strokeColor: Int = 0,
        @ColorInt solidColor: Int = 0,
        @ColorInt unableColor: Int = 0,
    ) {
        val shape = getBackgroundShape(cornerRadius, cornerRadii, colors, orientation, strokeWidth, strokeColor, solidColor)
        // A zero unableColor means one plain drawable is used in every state.
        if (unableColor != 0) {
            val stateDrawable = StateListDrawable()
            stateDrawable.addState(intArrayOf(android.R.attr.state_enabled), shape)
            // The disabled shape keeps the corners but drops the gradient and stroke, filling with
            // unableColor only.
            val disableShape =
                getBackgroundShape(cornerRadius, cornerRadii, null, GradientDrawable.Orientation.TL_BR, 0, 0, unableColor)
            // StateListDrawable picks the first matching entry, so the enabled shape must come
            // first. This empty spec matches every state and serves as the disabled fallback.
            stateDrawable.addState(intArrayOf(), disableShape)
            background = stateDrawable
        } else {
            background = shape
        }
    }

    // 需要绑定的输入框集合
    private val boundEditTexts = HashSet<EditText>()

    /**
     * 绑定输入框
     * @param editTexts 需要绑定的EditText，当前输入事件触发时，如果所有的EditText都有值，则自动设置按钮的enabled状态为true，否则为false
     */
    fun bindEditText(vararg editTexts: EditText) {
        // 清空之前的绑定关系
        boundEditTexts.clear()
        // The button starts disabled and turns on only when the number of non-empty fields equals
        // the number passed in. With no arguments the loop never runs, so it stays disabled.
        isEnabled = false
        for (editText in editTexts) {
            // Pre-filled fields count at once. For example, with three fields where two hold text,
            // the set reaches 2 of 3 and the button stays disabled.
            if (editText.text.toString().isNotEmpty()) {
                boundEditTexts.add(editText)
                isEnabled = boundEditTexts.size == editTexts.size
            }
            // Watchers added by earlier calls are not removed, and they keep updating the shared
            // set and the enabled flag.
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Emptying any bound field removes it from the set and disables the button.
                    if (s.isNullOrEmpty()) {
                        boundEditTexts.remove(editText)
                        if (isEnabled) {
                            isEnabled = false
                        }
                    } else {
                        // Adding is skipped while the button is enabled. The set ignores a field
                        // already present, so repeated edits to one field never inflate the count.
                        if (!isEnabled) {
                            boundEditTexts.add(editText)
                            if (boundEditTexts.size == editTexts.size) {
                                isEnabled = true
                            }
                        }
                    }
                }
            })
        }
    }

    fun applyStyle(style: YbButtonStyle, corner: Float) {
        // A positive corner from XML overrides the style's own cornerRadius; 0 falls back to it.
        setBackgroundShape(
            corner.takeIf { it > 0 } ?: style.cornerRadius,
            solidColor = style.solidColor,
            colors = style.colors,
            strokeWidth = style.strokeWidth,
            strokeColor = style.strokeColor,
            orientation = style.orientation,
            unableColor = style.unableColor,
        )

        // With a disabled text color, state_enabled maps to textColor and its negation to
        // unableTextColor. Otherwise a single color applies in every state.
        if (style.unableTextColor != 0) {
            val colorStateList =
                ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)), intArrayOf(
                    style.textColor,
                    style.unableTextColor))
            setTextColor(colorStateList)
        } else {
            setTextColor(style.textColor)
        }
    }

    /**
     * Used when no preset is chosen. It draws only a solid fill, corners and a stroke whose width
     * is given in dp and converted through dpToPx.
     */
    fun applyLegacyShape(cornerSize: Float, solidColor: Int, unableColor: Int, strokeWidth: Float, strokeColor: Int) {
        setBackgroundShape(
            cornerRadius = cornerSize,
            strokeWidth = strokeWidth.dpToPx().toInt(),
            strokeColor = strokeColor,
            solidColor = solidColor,
            unableColor = unableColor,
        )
    }
}
