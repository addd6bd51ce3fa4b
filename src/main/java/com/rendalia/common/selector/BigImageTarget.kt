/*
 * Shows a bitmap that Glide has loaded inside a view-pager item's subsampling image view, with a
 * starting zoom worked out from the image size. The scale fits the image width to the screen; long
 * images instead take the larger of the width-fit and height-fit scales. `sizes` holds width then
 * height, and the holder must be a SelectorViewPagerItem.
 */
package com.rendalia.common.selector

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.luck.picture.lib.utils.MediaUtils

class BigImageTarget(
    private val holder: RecyclerView.ViewHolder,
    private val screenWidth: Int,
    private val sizes: IntArray,
    private val availableHeight: Int,
) :
    CustomTarget<Bitmap>() {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // The cast throws ClassCastException if this target is given any other holder type.
        val holderItem = holder as SelectorViewPagerItem
        val previewImage = holderItem.binding.bigPreviewImage
        previewImage.isVisible = true
        // Width-fit scale: screen 1080 px over image width 540 gives 2.0.
        var scale = screenWidth / sizes[0].toFloat()
        // Long images are scaled to fill either the width or the available height
        if (MediaUtils.isLongImage(sizes[0], sizes[1])) {
            // Example: a 1080x4000 image with 2000 px available gives max(1.0, 0.5) = 1.0, so the
            // width fills the screen and the rest scrolls.
            scale = Math.max(screenWidth / sizes[0].toFloat(), (availableHeight / sizes[1].toFloat()))
        }
        // The state sets the scale, centre point (0,0) in source coordinates and no rotation.
        previewImage.setImage(
            ImageSource.cachedBitmap(resource),
            ImageViewState(scale, PointF(0f, 0f), SubsamplingScaleImageView.ORIENTATION_0)
        )
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
