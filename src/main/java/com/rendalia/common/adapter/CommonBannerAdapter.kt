/*
 * Banner adapter that shows each URL string as a full-size, centre-cropped image.
 */
package com.rendalia.common.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.media.ImageLoader
import com.youth.banner.adapter.BannerAdapter

class CommonBannerAdapter(
    val context: Context,
    images: List<String>?
) : BannerAdapter<String, BannerViewHolder>(images) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // Assumes a non-null parent. The plain ImageView becomes the holder's itemView, and
        // onBindView casts it back.
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
        try {
            // Exceptions during loading are swallowed, so one failing item does not stop the
            // banner binding.
            ImageLoader.load(context, data, holder!!.itemView as ImageView)
        } catch (e: Exception) {
        }
    }
}
