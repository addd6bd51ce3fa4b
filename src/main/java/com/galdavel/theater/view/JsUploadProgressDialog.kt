/*
 * Uploads a list of MaterialImage items through UploadUtil.uploadMaterialImages as soon as the
 * dialog view is built, shows each progress value as a percentage in tvProgress, and on completion
 * passes the result to the optional callback and closes. newInstance fills the fields,
 * getDialogView starts the upload and keeps its Disposable, and both the tvAgree button and
 * onDismiss dispose it, so the upload is disposed however the dialog closes.
 */
package com.galdavel.theater.view

import android.content.DialogInterface
import android.view.View
import app.media.setDebouncedClickListener
import com.galdavel.theater.databinding.DialogJsUploadProgressBinding
import com.galdavel.theater.util.UploadUtil
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import io.reactivex.rxjava3.disposables.Disposable

class JsUploadProgressDialog : YbBaseDialogFragment() {
    private lateinit var inflate: DialogJsUploadProgressBinding
    /**
     * Set only in getDialogView; it stays null when the dialog closes before an upload starts,
     * hence the safe calls.
     */
    private var uploadDisposable: Disposable? = null
    private var images: MutableList<MaterialImage>? = null
    private var onComplete: ((MutableList<MaterialImage>) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(
            images: MutableList<MaterialImage>,
            onComplete: ((MutableList<MaterialImage>) -> Unit)? = null
        ): JsUploadProgressDialog {
            // The list and callback live in plain fields, not fragment arguments, so they exist
            // only on this instance.
            return JsUploadProgressDialog().apply {
                this.images = images
                this.onComplete = onComplete
            }
        }
    }

    override fun getDialogView(): View {

        inflate = DialogJsUploadProgressBinding.inflate(layoutInflater)
        setCanceledOnTouchOutside(false)
        inflate.tvAgree.setDebouncedClickListener {
            uploadDisposable?.dispose()
            dismissAllowingStateLoss()
        }
        val pendingImages = images
        if (pendingImages == null) {
            // Recreated by the system without its images or callback; there is nothing to upload.
            dismissAllowingStateLoss()
            return inflate.root
        }
        uploadDisposable =
            UploadUtil.uploadMaterialImages(pendingImages, { progress ->
                inflate.tvProgress.text = "$progress%"
            }, {
                // toMutableList hands the callback a new list built from the upload result.
                onComplete?.invoke(it.toMutableList())
                dismissAllowingStateLoss()
            })
        return inflate.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        uploadDisposable?.dispose()
    }
}
