/*
 * Bottom-sheet dialog that inflates a share layout and passes its ShareParams and callbacks to the
 * layout's shareView. getDialogView reads the fields once, so they must be set before the view is
 * built, normally through newInstance or create. Cancel dismisses the dialog with state loss
 * allowed.
 */
package com.galdavel.theater.view.share

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.galdavel.theater.databinding.LayoutShareDialogBinding
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import kotlin.jvm.JvmStatic

class YbShareDialog : YbBottomDialogFragment() {
    var shareParams: ShareParams? = null
    var onShareItemClick: ((String) -> Unit)? = null
    var onShareTaskFinished: ((String?) -> Unit)? = null
    override fun getDialogView(): View {
        return LayoutShareDialogBinding.inflate(LayoutInflater.from(requireContext())).apply {
            val sp = shareParams
            // Without ShareParams the layout is returned unconfigured, with no params and no
            // cancel or item callbacks.
            sp ?: return@apply
            // The task-finished callback is wired only when the task id is non-empty, and it
            // rereads shareParams when it fires.
            if (!sp.shareTaskId.isNullOrEmpty()) {
                shareView.onShareTaskFinished = {
                    onShareTaskFinished?.invoke(shareParams!!.shareTaskId)
                }
            }
            shareView.setShareParams(sp)
            shareView.onCancelClick = {
                dismissAllowingStateLoss()
            }

            // This copies the current callback reference, so assigning onShareItemClick after the
            // view is built does not reach shareView.
            shareView.onShareItemClick = onShareItemClick
        }.root
    }


    companion object {
        @JvmStatic
        fun newInstance(
            shareParams: ShareParams,
            onShareItemClick: ((String) -> Unit)? = null,
            onShareTaskFinished: ((String?) -> Unit)? = null
        ): YbShareDialog {
            return YbShareDialog().apply {
                this.onShareTaskFinished = onShareTaskFinished
                this.shareParams = shareParams
                this.onShareItemClick = onShareItemClick
            }
        }

        /**
         * newInstance with the share-item callback only, so that a trailing lambda receives the
         * chosen item's label.
         */
        @JvmStatic
        fun create(shareParams: ShareParams, onShareItemClick: ((String) -> Unit)? = null) =
            newInstance(shareParams, onShareItemClick)

    }
}
