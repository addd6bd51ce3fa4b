/*
 * Provides a base DialogFragment whose subclasses supply the content view, with shared window
 * styling, back-key handling and hooks into a dialog controller. onCreateDialog builds the dialog
 * from getDialogView and the current flags. showWithController records a tag and hands the
 * fragment to DialogDisplays, while onDisplay does the actual show under that tag. Every dismissal
 * that reaches onDismiss is reported through notifyDismissed.
 */
package com.rendalia.common.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.media.parseColorString
import app.resources.AppResources
import com.rendalia.common.view.dialog.dialogcontroller.DialogControllerHelper
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplays
import com.rendalia.common.view.dialog.dialogcontroller.IDialogController

abstract class YbBaseDialogFragment : DialogFragment(), IDialogController {

    /**
     * The tag that onDisplay shows the fragment under; showWithController sets it.
     */
    var tempTag: String? = null
    /**
     * Used only when canceledOnTouchOutside is false; then a back press dismisses the dialog and
     * finishes the host activity.
     */
    var needBackFinishActivity = false
    @JvmField
    var canceledOnTouchOutside: Boolean = true

    /**
     * The flag is read only in onCreateDialog, so this must be called before the dialog is created
     * to take effect.
     */
    fun setCanceledOnTouchOutside(cancel: Boolean) {
        canceledOnTouchOutside = cancel
    }

    abstract fun getDialogView(): View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(getDialogView())
        // Window.statusBarColor exists only from Lollipop on, so the window styling is skipped on
        // older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) with(dialog) {
            window?.run {
                statusBarColor = ContextCompat.getColor(
                    requireActivity(),
                    AppResources.Color2.black_overlay
                )
                setBackgroundDrawable(ColorDrawable("#00000000".parseColorString()))
            }
        }
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        // When outside taps are blocked, back presses are swallowed too, while other keys return
        // false and keep their default handling.
        if (!canceledOnTouchOutside) {
            dialog.setOnKeyListener { dialog2, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (needBackFinishActivity) {
                        dismissAllowingStateLoss()
                        activity?.finish()
                    }
                    true
                } else {
                    false
                }
            }
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        notifyDismissed()
    }


    /**
     * Any exception from super.show is caught and dropped, so a show that fails leaves the dialog
     * hidden instead of crashing the caller.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }

    fun showWithController(target: FragmentActivity, tempTag: String?) {
        this.tempTag = tempTag
        DialogDisplays.showIn(this, target)
    }

    override fun getName(): String? {
        return DialogControllerHelper.getControllerName(this)
    }

    override fun notifyDismissed() {
        DialogControllerHelper.dismiss(this)
    }

    /**
     * Does nothing for a null or finishing activity; otherwise it shows on that activity's
     * supportFragmentManager under tempTag and ignores any exception.
     */
    override fun onDisplay(activity: FragmentActivity?) {
        try {
            if (activity == null || activity.isFinishing) {
                return
            }
            super.show(activity.supportFragmentManager, tempTag)
        } catch (e: Exception) {
        }
    }

    override fun onForceTerminated() {
        dismissAllowingStateLoss()
    }

    override fun getPriority() = DialogControllerHelper.defaultPriority(this)

    override fun isTransformDialog() = DialogControllerHelper.isTransform(this)
}
