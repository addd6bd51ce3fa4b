/*
 * Holds one filter row and binds its view once, so every later bind reuses that binding.
 */
package com.galdavel.theater.ui.me.popup

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galdavel.theater.databinding.ItemFilterTextBinding

class FilterItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var binding = ItemFilterTextBinding.bind(itemView)
}
