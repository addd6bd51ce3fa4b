/*
 * Adapter for up to nine invoice images plus an optional trailing add cell. It keeps one mutable
 * list, which is shared with the activity through getImages. View type 0 is a photo and type 1 is
 * the add cell at position images.size. Deleting a photo always brings the add cell back, and
 * filling the last slots hides it. A Boolean payload only reveals a photo's error label, without a
 * full rebind.
 */
package com.galdavel.theater.ui.me.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageLoader
import app.media.setDebouncedClickListener
import cc.shinichi.library.ImagePreview
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ItemMaterialPublishPhotoBinding
import com.galdavel.theater.databinding.ItemMaterialPublishPhotoSelectorBinding
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.view.PicDownloadClickListener

class TiXianTicketPhotoAdapter(
    private val addClickListener: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returned as-is by getImages, so flags set by the activity on these objects show up on the
     * next bind.
     */
    private val images = mutableListOf<MaterialImage>()

    /**
     * Stays false until setData runs; when true, getItemCount adds one extra row.
     */
    private var showAddButton = false

    fun addImages(dataList: List<MaterialImage>) {
        if (dataList.isNotEmpty()) {
            // When the new items exactly fill the free slots, the add cell is removed first. For
            // example, with 4 images and 5 picked, 9-4=5, so position 4 is removed and 5 rows are
            // inserted there. In other cases, the rows go in just before the add cell.
            if (9 - images.size == dataList.size) {
                val position = images.size
                showAddButton = false
                notifyItemRemoved(position)
                images.addAll(dataList)
                notifyItemRangeInserted(position, dataList.size)
            } else {
                val position = images.size
                images.addAll(dataList)
                notifyItemRangeInserted(position, dataList.size)
            }
        }
    }

    fun getImages(): MutableList<MaterialImage> = images

    override fun getItemCount(): Int = images.size + if (showAddButton) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // Any position past the photos is the add cell.
        return if (position >= images.size) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        // The activity's Boolean payload only reveals tvError; calls without a payload fall
        // through to the full two-argument bind.
        if (payloads.isNotEmpty()) {
            if (payloads.getOrNull(0) is Boolean) {
                if (holder is MaterialPhotoViewHolder) {
                    holder.itemView.findViewById<View>(R.id.tvError).visibility =
                        View.VISIBLE
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            MaterialPhotoViewHolder(ItemMaterialPublishPhotoBinding.inflate(LayoutInflater.from(parent.context),parent,false).root)
        } else {
            MaterialPhotoSelectorHolder(ItemMaterialPublishPhotoSelectorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root)
        }
    }

    fun setData(list: MutableList<MaterialImage>?) {
        images.clear()
        list?.let { images.addAll(it) }
        // The add cell shows only while fewer than nine images are held.
        showAddButton = images.size < 9
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is MaterialPhotoViewHolder) {
                val image = images.getOrNull(position)
                val binding = ItemMaterialPublishPhotoBinding.bind(holder.itemView)
                ImageLoader.load(holder.itemView.context,image?.url,binding.contentImage,300)
                binding.ivClose.visibility = View.VISIBLE
                // The error label is hidden on every full bind because recycled holders may still
                // show an earlier item's label.
                binding.tvError.visibility = View.GONE
                // 删除
                binding.ivClose.setDebouncedClickListener {
                    // The position is read at click time, so earlier deletions that shifted rows
                    // are taken into account.
                    val layoutPosition = holder.bindingAdapterPosition
                    images.removeAt(layoutPosition)
                    notifyItemRemoved(layoutPosition)
                    // After a removal at least one slot is free, so the add cell is restored at
                    // the new end, images.size.
                    if (!showAddButton) {
                        showAddButton = true
                        notifyItemInserted(images.size)
                    }
                }
                // 预览
                binding.root.setDebouncedClickListener {
                    val layoutPosition = holder.bindingAdapterPosition
                    // Null URLs become empty strings so the preview indices stay aligned with the
                    // adapter positions.
                    val list = arrayListOf<String>()
                    images.forEach {
                        list.add(it.url ?: "")
                    }
                    ImagePreview.getInstance()
                        .setContext(it.context)
                        .setImageList(list)
                        .setDownloadClickListener(PicDownloadClickListener())
                        .setIndex(layoutPosition)
                        .start()
                }
            } else if (holder is MaterialPhotoSelectorHolder) {
                holder.itemView.setDebouncedClickListener {
                    // Requests the free slot count, for example 6 when 3 images are held.
                    addClickListener?.invoke(9 - images.size)
                }
            }
        } catch (e: Exception) {
            // binding errors are ignored
        }
    }
}
