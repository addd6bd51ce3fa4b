/*
 * Feeds banner data into a banner widget with one full-size image per page. onCreateHolder builds
 * a bare ImageView that fills its parent and crops to fill it. onBindView then loads each entry's
 * icon_url into that same view.
 */
package com.galdavel.theater.ui.me.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.media.ImageLoader
import com.youth.banner.adapter.BannerAdapter
import com.rendalia.common.adapter.BannerViewHolder
import com.rendalia.common.data.BannerData

class MeBannerAdapter(val context: Context, list: MutableList<BannerData>?) :
    BannerAdapter<BannerData, BannerViewHolder>(list) {
    override fun onBindView(
        holder: BannerViewHolder?, data: BannerData?, position: Int, size: Int
    ) {
        // The holder's itemView is the ImageView built in onCreateHolder, which is why this cast
        // holds.
        ImageLoader.loadBannerImage(context, data?.icon_url, holder!!.itemView as ImageView)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent!!.context)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.layoutParams = layoutParams
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }
}
