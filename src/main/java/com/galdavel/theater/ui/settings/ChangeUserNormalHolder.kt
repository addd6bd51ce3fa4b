/*
 * Empty holder that marks a view as a saved-account row.
 */
package com.galdavel.theater.ui.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ChangeUserNormalHolder(
    itemView: View
): RecyclerView.ViewHolder(itemView){
}
