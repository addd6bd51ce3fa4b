/*
 * Holds one item view for a RecyclerView list, with no extra state.
 */
package com.galdavel.theater.ui.me.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MaterialPhotoSelectorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
