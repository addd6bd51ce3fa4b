/*
 * Shows a centered popup, built on the library's CenterPopupView, that displays one message string
 * and closes when its close view is tapped.
 */
package com.rendalia.common.view.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import app.media.setDebouncedClickListener
import app.resources.AppResources
import com.lxj.xpopup.core.CenterPopupView

class CustomPopup : CenterPopupView {
    var text: String = ""

    constructor(context: Context) : super(context)

    constructor(context: Context, text: String) : this(context) {
        this.text = text
    }

    override fun getImplLayoutId() = AppResources.Layout.custom_popup

    /**
     * The text is copied into the view only here, so changing it after the popup is created does
     * not change what is shown.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(AppResources.Id.tv_text).text = this.text
        findViewById<View>(AppResources.Id.tv_close).setDebouncedClickListener { dismiss() }
    }
}
