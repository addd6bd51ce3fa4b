package com.rendalia.common.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.AppResources

/** The row shown for a cell type that has no holder (layout_error_place). */
class ErrorPlaceHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val errorText: TextView = view.findViewById(AppResources.Id.tvError)
}
