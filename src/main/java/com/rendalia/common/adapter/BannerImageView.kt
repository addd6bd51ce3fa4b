package com.rendalia.common.adapter

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

/** The image of one banner page. */
class BannerImageView(context: Context) : AppCompatImageView(context)
