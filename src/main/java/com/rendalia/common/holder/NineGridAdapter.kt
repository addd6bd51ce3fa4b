/*
 * Shows image URLs as thumbnails in a RecyclerView and opens a full-screen preview when one is
 * tapped. setData fills the list and rebinds everything. Each bind loads one URL through Glide
 * into the holder's image view and sets a tap handler that hands the whole list and the tapped
 * position to ImagePreview.
 */
package com.rendalia.common.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rendalia.common.view.PicDownloadClickListener
import app.media.setDebouncedClickListener
import app.resources.AppResources

class NineGridAdapter(var context: Context) : RecyclerView.Adapter<NineGridHolder>() {

    val imageUrls = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NineGridHolder {
        val view = LayoutInflater.from(parent.context).inflate(AppResources.Layout.item_nine_grid, parent, false)
        return NineGridHolder(view)
    }

    override fun onBindViewHolder(holder: NineGridHolder, position: Int) {
        try {
            Glide.with(context).load(imageUrls[position])
                .apply(RequestOptions().placeholder(AppResources.Drawable2.icon_default_square).error(AppResources.Drawable2.icon_default_square))
                .override(400)
                .into(holder.imageView)
            holder.itemView.setDebouncedClickListener{
                ImagePreview.getInstance().setContext(context)
                    .setImageList(imageUrls)
                    .setDownloadClickListener(PicDownloadClickListener())
                    .setIndex(holder.bindingAdapterPosition)
                    .start()

            }
        } catch (e: Exception) {
        }
    }

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataSource: List<String>) {
        imageUrls.clear()
        imageUrls.addAll(dataSource)
        notifyDataSetChanged()
    }

}
