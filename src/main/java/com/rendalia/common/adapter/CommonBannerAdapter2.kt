/*
 * Banner adapter for BannerData items. Each item's icon_url is loaded into a full-size,
 * centre-cropped BannerImageView.
 */
package com.rendalia.common.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.media.ImageLoader
import com.youth.banner.adapter.BannerAdapter
import com.rendalia.common.data.BannerData

class CommonBannerAdapter2(
    val context: Context,
    images: List<BannerData>? = null
) : BannerAdapter<BannerData, BannerViewHolder>(images) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // onBindView casts itemView back to ImageView.
        val imageView = BannerImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: BannerData?, position: Int, size: Int) {
        // Unlike CommonBannerAdapter, this has no try/catch, so loader exceptions propagate. Null
        // data passes a null URL.
        ImageLoader.load(context, data?.icon_url, holder!!.itemView as ImageView)
    }


}
