/*
 * A ConstraintLayout whose height follows its width through an aspectRatio XML attribute, which is
 * read once at construction. When the ratio is positive, each measure pass forces an exact height
 * of width divided by ratio; otherwise measuring is left to ConstraintLayout unchanged.
 */
package com.rendalia.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.AppResources

class AspectConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val aspectRatio: Float

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, AppResources.Styleable.AspectConstraintLayout
        )
        // An unset attribute gives 0, which turns the ratio off.
        aspectRatio = typedArray.getFloat(AppResources.Styleable.AspectConstraintLayout_aspectRatio, 0f)
        typedArray.recycle()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectRatio > 0f) {
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            // For example, width 1080 and ratio 1.5 give height 720; any fraction is dropped by
            // toInt.
            val heightSize = (widthSize / aspectRatio).toInt()
            val newSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, newSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
