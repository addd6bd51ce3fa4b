package com.rendalia.common.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of one banner page. */
class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view)
