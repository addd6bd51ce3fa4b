/*
 * Pager adapter that shows each media item full size. On bind it reads the item's display
 * dimensions and the screen size, then asks Glide to load the item's available path as a bitmap
 * into a BigImageTarget. That target applies the starting scale. setData only swaps the list
 * reference without notifying, so the caller must trigger a refresh.
 */
package com.rendalia.common.selector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DensityUtil
import com.rendalia.common.databinding.ItemSelectorViewPagerBinding
import app.media.dpToPxRounded

class SelectorViewPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setData is called; getItemCount then reports 0.
     */
    private var mediaList: List<LocalMedia>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSelectorViewPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectorViewPagerItem(binding)
    }

    override fun getItemCount(): Int = mediaList?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelectorViewPagerItem) {
            val item = getItem(position)
            // getItem returns null for positions past the end of the list, and then the page is
            // left as it is.
            if (item != null) {
                val sizes = getImageSize(item)
                val screenWidth = DensityUtil.getRealScreenWidth(holder.itemView.context)
                // The height left for the image is the screen height minus 56 dp and 77 dp of
                // other content.
                val availableHeight = DensityUtil.getScreenHeight(holder.itemView.context) - 56.dpToPxRounded() - 77.dpToPxRounded()
                // Each bind starts a new load into a new target bound to this holder.
                Glide.with(holder.itemView.context)
                    .asBitmap()
                    .load(item.availablePath)
                    .into(BigImageTarget(holder, screenWidth, sizes, availableHeight))

            }
        }
    }

    // Uses the cropped size when the image was cut, otherwise the original size
    fun getImageSize(media: LocalMedia): IntArray {
        val size: IntArray
        // Cropped dimensions are used only when both are positive; otherwise the original width
        // and height apply.
        if (media.isCut && media.cropImageWidth > 0 && media.cropImageHeight > 0) {
            size = intArrayOf(media.cropImageWidth, media.cropImageHeight)
        } else {
            size = intArrayOf(media.width, media.height)
        }
        return size
    }

    fun getItem(i: Int): LocalMedia? {
        // Throws if called while mediaList is null.
        return if (i >= mediaList!!.size) {
            null
        } else {
            mediaList!![i]
        }
    }

    /**
     * No notify is sent here, so the pager shows the new list only after the caller refreshes it.
     */
    fun setData(list: List<LocalMedia>?) {
        mediaList = list
    }
}
