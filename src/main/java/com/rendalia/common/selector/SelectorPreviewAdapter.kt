/*
 * Backs a grid of picked media thumbnails that ends in an "add" cell until `maxCount` items are
 * held. Taps select an item and report its position. A long press switches every row into edit
 * mode, which shows delete buttons. Deleting asks for confirmation in a dialog and then removes
 * the row. The listeners live in the companion object and take the adapter as a parameter. Because
 * item clicks, deletes and add clicks are resolved when they happen, edit mode and the list can
 * change between bind and click. Callers change the list through setData, addData, moveItem and
 * the delete flow, each of which sends its own change notifications.
 */
package com.rendalia.common.selector

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.databinding.ItemSelectorAddBinding
import com.rendalia.common.databinding.ItemSelectorPreviewBinding
import com.rendalia.common.view.dialog.YbConfirmDialog
import dialog.ButtonInfo
import app.media.ImageLoader
import app.media.getMediaPath
import app.media.setDebouncedClickListener
import app.resources.AppResources
import java.util.Collections

class SelectorPreviewAdapter(
    private val maxCount: Int = 5,
    private val onItemClick: ((position: Int) -> Unit)? = null,
    private val onItemDeleted: ((position: Int) -> Unit)? = null,
    private val onAddClick: ((remainCount: Int) -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only images; the add cell is not stored and is derived from the size in getItemCount
     * and getItemViewType.
     */
    private val mediaList: MutableList<LocalMedia> = mutableListOf()

    /**
     * Set by a long press and read at bind time to show or hide delete buttons; setEditMode
     * changes it without rebinding.
     */
    private var editMode: Boolean = false

    // One extra slot for the add button while the limit is not reached
    override fun getItemCount(): Int = if (mediaList.size < maxCount) {
        mediaList.size + 1
    } else {
        mediaList.size
    }

    // 0 = add button, 1 = image
    override fun getItemViewType(position: Int): Int {
        return if (position >= mediaList.size) 0 else 1
    }

    /**
     * A null list empties the adapter, leaving only the add cell.
     */
    fun setData(list: List<LocalMedia>?) {
        mediaList.clear()
        if (list != null) {
            mediaList.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun addData(list: List<LocalMedia>?) {
        if (list.isNullOrEmpty()) {
            return
        }

        val originCount = mediaList.size
        val addCount = list.size
        mediaList.addAll(list)
        // Reaching the limit removes the add cell, so a ranged insert would miscount. With max 5
        // and 3 items (4 rows), adding 2 gives 5 rows and no add cell, so the whole list is
        // rebound instead.
        if (originCount + addCount >= maxCount) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(originCount, addCount)
        }
    }

    fun getMediaList() = mediaList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = ItemSelectorPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SelectorPreviewItem(binding)
        } else {
            val binding = ItemSelectorAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SelectorAddItem(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelectorPreviewItem) {
            // The add cell is always past the last image, so a SelectorPreviewItem position is
            // always inside mediaList.
            val bean = mediaList[position]
            ImageLoader.load(holder.itemView.context, bean.getMediaPath(), holder.binding.image)
            if (bean.isChecked) {
                holder.binding.root.setBackgroundResource(AppResources.Drawable2.rectangle_sol8f51fe_rad4)
            } else {
                holder.binding.root.setBackgroundResource(android.R.color.transparent)
            }
            holder.binding.delete.visibility = if (editMode) View.VISIBLE else View.GONE

            // Listeners are set again on every bind, so they close over this bind's `bean`.
            // Positions are read from the holder only when a click happens.
            holder.itemView.setDebouncedClickListener {
                handleItemClick(this, bean, holder, it)
            }

            // Outside edit mode no delete listener is set here; the button is hidden anyway.
            if (editMode) {
                holder.binding.delete.setDebouncedClickListener {
                    showDeleteConfirm(holder, this, it)
                }
            }

            holder.itemView.setOnLongClickListener {
                enterEditMode(this, it)
            }
        } else if (holder is SelectorAddItem) {
            holder.itemView.setDebouncedClickListener {
                handleAddClick(this, it)
            }
        }
    }

    /**
     * Shifts by adjacent swaps, so the items in between move one step. From 1 to 3, swaps (1,2)
     * then (2,3) put the moved item at 3 and shift the old items 2 and 3 up to 1 and 2.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(mediaList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(mediaList, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Clears the first checked item, then checks the item matching `currentMedia`, leaving at most
     * that one marked.
     */
    fun isSelectMedia(currentMedia: LocalMedia) {
        val lastSelectPosition = getLastCheckPosition()
        if (lastSelectPosition != -1) {
            mediaList[lastSelectPosition].isChecked = false
            notifyItemChanged(lastSelectPosition)
        }
        val currentPosition = getCurrentPosition(currentMedia)
        if (currentPosition != -1) {
            mediaList[currentPosition].isChecked = true
            notifyItemChanged(currentPosition)
        }
    }

    fun getCurrentPosition(currentMedia: LocalMedia): Int {
        var position = -1
        for (i in mediaList.indices) {
            val media = mediaList[i]
            // A match on either path or id counts, and the first matching index wins.
            if (TextUtils.equals(media.path, currentMedia.path) || media.id == currentMedia.id) {
                position = i
                break
            }
        }
        return position
    }

    fun isEditMode() = editMode

    fun setEditMode(enable: Boolean) {
        editMode = enable
    }

    fun getOnItemClick() = onItemClick

    fun getOnItemDeleted() = onItemDeleted

    fun getOnAddClick() = onAddClick

    /**
     * Returns the first checked index, or -1 when none is checked.
     */
    fun getLastCheckPosition(): Int {
        var lastSelectPosition = -1
        for (i in mediaList.indices) {
            if (mediaList[i].isChecked) {
                lastSelectPosition = i
                break
            }
        }
        return lastSelectPosition
    }

    companion object {
        private fun handleAddClick(adapter: SelectorPreviewAdapter, it: View) {
            // Reports how many more may be added: with max 5 and 2 held, the callback gets 3.
            if (adapter.mediaList.size < adapter.maxCount) {
                adapter.onAddClick?.invoke(adapter.maxCount - adapter.mediaList.size)
            }
        }

        private fun enterEditMode(adapter: SelectorPreviewAdapter, it: View): Boolean {
            adapter.editMode = true
            // A full rebind is needed so every visible row picks up the delete button and its
            // listener.
            adapter.notifyDataSetChanged()
            return true
        }

        private fun deleteItem(holder: RecyclerView.ViewHolder, adapter: SelectorPreviewAdapter, it: View) {
            // The position is read when the delete is confirmed, not when the row was bound, so
            // earlier removals are taken into account.
            val currentPosition = holder.bindingAdapterPosition
            // Must be checked before removing. With max 5 and 5 items there is no add cell; after
            // removal, 4 items plus the add cell means one row is inserted at the end.
            val wasFull = adapter.mediaList.size >= adapter.maxCount
            adapter.mediaList.removeAt(currentPosition)
            adapter.notifyItemRemoved(currentPosition)
            // Dropping below the limit brings back the add slot at the end.
            if (wasFull) {
                adapter.notifyItemInserted(adapter.mediaList.size)
            }
            adapter.onItemDeleted?.invoke(currentPosition)
        }

        private fun showDeleteConfirm(holder: RecyclerView.ViewHolder, adapter: SelectorPreviewAdapter, it: View) {
            // Outside a BaseActivity there is no fragment manager to show the dialog, so the
            // delete tap does nothing.
            if (holder.itemView.context !is BaseActivity) return
            YbConfirmDialog.newInstance().apply {
                title = "确认删除该图片？"
                content = "此图片将从所选的图片中删除"
                leftButtonInfo = ButtonInfo("取消")
                rightButtonInfo = ButtonInfo("确认") {
                    deleteItem(holder, adapter, it)
                }
            }.show((holder.itemView.context as BaseActivity).supportFragmentManager, "images_delete")
        }

        private fun handleItemClick(
            adapter: SelectorPreviewAdapter,
            bean: LocalMedia,
            holder: RecyclerView.ViewHolder,
            it: View
        ) {
            // Taps are ignored in edit mode, so only the delete buttons act there.
            if (adapter.editMode) return
            adapter.isSelectMedia(bean)
            adapter.onItemClick?.invoke(holder.bindingAdapterPosition)
        }
    }
}
