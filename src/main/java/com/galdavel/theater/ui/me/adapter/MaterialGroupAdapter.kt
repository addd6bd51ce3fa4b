/*
 * Shows a list of material entries as either text rows or picture rows. setData replaces the whole
 * backing list and refreshes everything. getItemViewType turns each entry's type string into a
 * view type, and onCreateViewHolder picks the holder class from it. onBindViewHolder then fills
 * that holder from msg_content, which is the displayed text for text rows and the image source for
 * picture rows.
 */
package com.galdavel.theater.ui.me.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageLoader
import com.rendalia.common.data.MaterialBean
import com.rendalia.common.databinding.ItemMaterialPictureBinding
import com.rendalia.common.databinding.ItemMaterialTextBinding

class MaterialGroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Owned by the adapter: setData copies the caller's elements in rather than keeping the
     * caller's list, and a null list leaves it empty.
     */
    private val items = mutableListOf<MaterialBean>()
    fun setData(list: List<MaterialBean>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only type "3" gives view type 1 (picture); "1" and every other value give 0 (text), so
        // for example "2" renders as a text row.
        return when (items[position].type) {
            "1" -> {
                0
            }
            "3" -> {
                1
            }
            else -> {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        // Dispatches on the holder's class, which onCreateViewHolder chose from the same view
        // type, so each row gets the matching binding.
        when (holder) {

            is MaterialTextViewHolder -> {
                holder.binding.tvContent.text = data.msg_content
            }

            is MaterialPictureViewHolder -> {
                //加载图片
                ImageLoader.loadImage(
                    holder.itemView.context,
                    data.msg_content,
                    holder.binding.ivPicture
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if(viewType==1){
            MaterialPictureViewHolder(
                ItemMaterialPictureBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }else{
            MaterialTextViewHolder(
                ItemMaterialTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
