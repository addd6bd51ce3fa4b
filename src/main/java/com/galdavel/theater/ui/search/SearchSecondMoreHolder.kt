package com.galdavel.theater.ui.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// com.galdavel.theater.ui.search.SearchSecondMoreHolder
class SearchSecondMoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
