/*
 * Holds the feedback photos for a three-column grid, with an optional add tile after the last
 * photo and a capacity of nine. Positions below the image count are photos, and the one position
 * past them is the add tile. The showAddButton flag decides whether that tile counts as an item.
 * It is switched together with matching insert or remove notifications so the item count stays
 * consistent. setData sets the flag in the first place, so until it runs the add tile is hidden.
 */
package com.galdavel.theater.ui.me.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cc.shinichi.library.ImagePreview

import com.galdavel.theater.databinding.ItemMaterialPublishPhotoBinding
import com.galdavel.theater.databinding.ItemMaterialPublishPhotoSelectorBinding
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.view.PicDownloadClickListener

import app.media.ImageLoader
import app.media.setDebouncedClickListener

/**
 * The callback receives how many more photos fit, computed as nine minus the current count.
 */
class FeedbackPhotoAdapter(private val onAddClickListener: ((Int) -> Unit)? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val images = mutableListOf<MaterialImage>()
    private var showAddButton = false
    private val TYPE_PHOTO = 0
    private val TYPE_ADD = 1

    fun addImages(dataList: List<MaterialImage>) {
        if (dataList.isNullOrEmpty()) {
            return
        }
        val original = images.size
        // Only a batch that exactly fills the nine slots hides the tile. For example, 4 images
        // plus 5 picked removes the tile at position 4 before the 5 photos are inserted there.
        if (9 - original == dataList.size) {
            // The list is full now, so the add button at the end goes away
            showAddButton = false
            notifyItemRemoved(original)
            images.addAll(dataList)
            notifyItemRangeInserted(original, dataList.size)
        } else {
            images.addAll(dataList)
            notifyItemRangeInserted(original, dataList.size)
        }
    }

    /**
     * Returns the backing list itself rather than a copy.
     */
    fun getImages(): MutableList<MaterialImage> {
        return images
    }

    override fun getItemCount(): Int {
        return images.size + if (showAddButton) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Any position at or past the image count maps to the add tile.
        return if (position >= images.size) TYPE_ADD else TYPE_PHOTO
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception thrown while binding is swallowed, leaving the row as it was.
        try {
            if (holder is MaterialPhotoViewHolder) {
                val item = images.getOrNull(position)
                val binding = ItemMaterialPublishPhotoBinding.bind(holder.itemView)
                ImageLoader.load(holder.itemView.context, item?.url, binding.contentImage, 300)
                binding.ivClose.visibility = View.VISIBLE
                binding.ivClose.setDebouncedClickListener {
                    // The holder's current adapter position is read at click time, because earlier
                    // removals shift rows without rebinding them.
                    val removedPosition = holder.bindingAdapterPosition
                    images.removeAt(removedPosition)
                    notifyItemRemoved(removedPosition)
                    // A removal always frees a slot, so a hidden tile reappears at the new end.
                    // For example, going from 9 photos to 8 inserts the tile at position 8.
                    if (!showAddButton) {
                        showAddButton = true
                        notifyItemInserted(images.size)
                    }
                }
                binding.root.setDebouncedClickListener {
                    val position = holder.bindingAdapterPosition
                    // Null URLs become empty strings, so the preview list keeps the same indices
                    // as the grid.
                    val imageList = images.map { it.url ?: "" }
                    ImagePreview.getInstance().setContext(it.context).setImageList(ArrayList(imageList)).setDownloadClickListener(PicDownloadClickListener())
                        .setIndex(position).start()
                }
            } else if (holder is MaterialPhotoSelectorHolder) {
                holder.itemView.setDebouncedClickListener {
                    // For example, with 3 photos the selector is asked for up to 6 more.
                    onAddClickListener?.invoke(9 - images.size)
                }
            }
        } catch (e: Exception) {
            // Binding failures are ignored
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_PHOTO) {
            val binding =
                ItemMaterialPublishPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MaterialPhotoViewHolder(binding.root)
        } else {
            val binding = ItemMaterialPublishPhotoSelectorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            MaterialPhotoSelectorHolder(binding.root)
        }
    }

    fun setData(list: List<MaterialImage>?) {
        images.clear()
        if (!list.isNullOrEmpty()) {
            images.addAll(list)
        }
        // The tile shows whenever fewer than nine images are present, e.g. 0 images gives 1 item
        // in the grid.
        showAddButton = images.size < 9
        notifyDataSetChanged()
    }
}
