/*
 * An AlertDialog that shows the progress layout as its content and uses the dialog_style theme
 * when built with only a context.
 */
package com.rendalia.common.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.resources.AppResources

class YbProgressDialog : AlertDialog {
    /**
     * Without a theme, the dialog uses AppResources.Style.dialog_style.
     */
    constructor(context: Context) : super(context, AppResources.Style.dialog_style)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calling setContentView after super.onCreate replaces AlertDialog's own layout with the
        // progress layout.
        setContentView(AppResources.Layout.layout_progress)
    }
}
