/*
 * Provides a base bottom-sheet dialog fragment for a BaseActivity host, with the same window
 * styling, back-key rules and dialog-controller hooks as the plain base dialog. onCreateDialog
 * takes the content from getDialogView, and onStart then adjusts the sheet's BottomSheetBehavior
 * each time the fragment starts. showWithController stores a tag for onDisplay, which does the
 * real show, and onDismiss reports back through notifyDismissed. The host activity captured in
 * onAttach is also used to show and hide its progress indicator.
 */
package com.rendalia.common.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.media.BottomSheetHelper
import app.media.parseColorString
import app.resources.AppResources
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.view.dialog.dialogcontroller.DialogControllerHelper
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplays
import com.rendalia.common.view.dialog.dialogcontroller.IDialogController

abstract class YbBottomDialogFragment : BottomSheetDialogFragment(), IDialogController {


    var needBackFinishActivity = false
    /**
     * Set in onAttach, where the cast throws if the host is not a BaseActivity, so this fragment
     * can only be attached to one.
     */
    var mActivity: BaseActivity? = null
    var tempTag: String? = null
    /**
     * The callback currently registered on the sheet's behavior, kept so that onStart can remove
     * it before adding a fresh one.
     */
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    @JvmField
    var canceledOnTouchOutside: Boolean = true

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        canceledOnTouchOutside = cancel
    }
    abstract fun getDialogView(): View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as BaseActivity
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val layout: View = getDialogView()
        // After the content is set, its parent container gets a transparent background, so only
        // the layout's own background shows.
        dialog.setContentView(layout)
        (layout.parent as View).background = ColorDrawable(0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) with(dialog) {
            window?.run {
                statusBarColor = ContextCompat.getColor(
                    requireActivity(),
                    AppResources.Color2.black_overlay
                )
                setBackgroundDrawable(ColorDrawable("#00000000".parseColorString()))
            }
        }
        // canceledOnTouchOutside is read here, after getDialogView has run, so a subclass can
        // still change it inside getDialogView.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        if (!canceledOnTouchOutside) {
            // 消费所有按键，返回键可按需关闭宿主 Activity
            dialog.setOnKeyListener { dialog2, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && needBackFinishActivity) {
                    dismissAllowingStateLoss()
                    activity?.finish()
                }
                true
            }
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        notifyDismissed()
    }

    /**
     * onStart runs again each time the fragment returns to the foreground, so the old callback is
     * removed before a new one from BottomSheetHelper is added; otherwise callbacks would pile up
     * on the behavior.
     */
    override fun onStart() {
        super.onStart()
        val dg = dialog as BottomSheetDialog
        val bottomSheet = dg.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.run {
            val params = layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as BottomSheetBehavior<FrameLayout>?
            if (behavior != null) {
                sheetCallback?.let { behavior.removeBottomSheetCallback(it) }
                val callback = BottomSheetHelper.createCallback()
                sheetCallback = callback
                behavior.addBottomSheetCallback(callback)
                // Skipping the collapsed state makes a hiding sheet go straight to hidden instead
                // of stopping at its peek height.
                behavior.setSkipCollapsed(true)
            }
            // Assigning the same params object again asks the sheet for a new layout pass.
            layoutParams = params
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }

    /**
     * Forwards to the host activity only while it is not finishing, and does nothing before
     * onAttach has set mActivity.
     */
    open fun showProgress() {
        mActivity?.run {
            if (!isFinishing) {
                mActivity?.showProgress()
            }
        }
    }

    open fun hideProgress() {
        mActivity?.run {
            if (!isFinishing) {
                mActivity?.dismissProgress()
            }
        }
    }

    /**
     * The tag is stored before DialogDisplays.showIn so that onDisplay can show under it.
     */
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
     * Skips a null or finishing activity and ignores any exception thrown by the show.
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
