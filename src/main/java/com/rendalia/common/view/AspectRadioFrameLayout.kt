/*
 * A FrameLayout whose height follows its width through an aspectRatio XML attribute, which is read
 * once at construction. When the ratio is positive, measuring forces an exact height of width
 * divided by ratio; otherwise FrameLayout measures as usual.
 */
package com.rendalia.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.resources.AppResources

class AspectRadioFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val aspectRatio: Float

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, AppResources.Styleable.AspectRadioFrameLayout
        )
        // An unset attribute gives 0, which turns the ratio off.
        aspectRatio = typedArray.getFloat(AppResources.Styleable.AspectRadioFrameLayout_aspectRatio, 0f)
        typedArray.recycle()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectRatio > 0f) {
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            // For example, width 900 and ratio 2 give height 450; any fraction is truncated.
            val heightSize = (widthSize / aspectRatio).toInt()
            val newSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, newSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
