/*
 * Empty holder that marks a view as the add-account row.
 */
package com.galdavel.theater.ui.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ChangeUserSelectHolder(
    itemView: View
): RecyclerView.ViewHolder(itemView){
}
