/*
 * Runs an upload of MaterialImage items through UploadUtil.uploadMaterialImages while showing its
 * progress both as text and on a progress bar, then passes the result to the optional callback and
 * closes. newInstance stores the inputs, and getDialogView starts the upload each time it builds
 * the view and keeps the Disposable. The tvAgree button and onDismiss both dispose it, so no
 * upload outlives the dialog.
 */
package com.galdavel.theater.view

import android.content.DialogInterface
import android.view.View
import app.media.setDebouncedClickListener
import com.galdavel.theater.databinding.DialogUploadProgressBinding
import com.galdavel.theater.util.UploadUtil
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import io.reactivex.rxjava3.disposables.Disposable

class UploadProgressDialog : YbBaseDialogFragment() {
    private lateinit var inflate: DialogUploadProgressBinding
    private var uploadDisposable: Disposable? = null
    private var images: List<MaterialImage>? = null
    private var onComplete: ((MutableList<MaterialImage>) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(
            images: List<MaterialImage>,
            onComplete: ((MutableList<MaterialImage>) -> Unit)? = null
        ): UploadProgressDialog {
            // Inputs are kept in fields rather than arguments, so only this instance has them.
            return UploadProgressDialog().apply {
                this.images = images
                this.onComplete = onComplete
            }
        }
    }

    override fun getDialogView(): View {

        inflate = DialogUploadProgressBinding.inflate(layoutInflater)
        setCanceledOnTouchOutside(false)
        inflate.tvAgree.setDebouncedClickListener {
            uploadDisposable?.dispose()
            dismissAllowingStateLoss()
        }
        // After system recreation the images and callback are not restored, so the dialog closes.
        val pending = images ?: run {
            dismissAllowingStateLoss()
            return inflate.root
        }
        uploadDisposable =
            UploadUtil.uploadMaterialImages(pending, { progress ->
                inflate.tvProgress.text = "$progress%"
                // The same integer feeds label and bar, e.g. 42 gives the text "42%" and bar
                // progress 42.
                inflate.progressBar.progress = progress
            }, {
                // toMutableList passes the callback a new list built from the result, even though
                // the input was a read-only List.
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
