package com.rendalia.common.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The plain holder of the single-layout adapters. */
class YbSingleTypeHolder(view: View) : RecyclerView.ViewHolder(view)
