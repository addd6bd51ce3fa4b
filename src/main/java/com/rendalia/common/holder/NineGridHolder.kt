/*
 * Holds the views of one grid cell and looks up its image view once, so each bind can reuse it.
 */
package com.rendalia.common.holder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.resources.AppResources

class NineGridHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imageView: ImageView = itemView.findViewById(AppResources.Id.image)
}
