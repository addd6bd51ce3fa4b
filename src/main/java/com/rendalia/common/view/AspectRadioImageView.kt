/*
 * A ShapeableImageView whose height follows its width through an aspectRatio XML attribute, which
 * is read once at construction. When the ratio is positive, measuring forces an exact height of
 * width divided by ratio; otherwise the image view measures as usual.
 */
package com.rendalia.common.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import app.resources.AppResources

class AspectRadioImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {
    private val aspectRatio: Float

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, AppResources.Styleable.AspectRadioImageView
        )
        // An unset attribute gives 0, which turns the ratio off.
        aspectRatio = typedArray.getFloat(AppResources.Styleable.AspectRadioImageView_aspectRatio, 0f)
        typedArray.recycle()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectRatio > 0f) {
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            // For example, width 1080 and ratio 0.75 give height 1440; any fraction is truncated.
            val heightSize = (widthSize / aspectRatio).toInt()
            val newSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, newSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
