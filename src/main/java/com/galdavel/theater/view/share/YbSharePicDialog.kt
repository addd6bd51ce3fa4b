/*
 * Shows a full-screen share dialog for a ShareParams built by the caller, with a rounded preview
 * of one of its images. newInstance and create store the params and callbacks in public fields.
 * getDialogView passes the params to the share view, wires the cancel, item-click and
 * task-finished callbacks, and loads the preview. When shareParams is null, the inflated layout is
 * returned without any of this setup.
 */
package com.galdavel.theater.view.share

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.galdavel.theater.R
import com.galdavel.theater.databinding.LayoutSharePictureBinding
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import app.media.dpToPxRounded

class YbSharePicDialog : YbBaseDialogFragment() {

    var shareParams: ShareParams? = null
    var onShareTaskFinished: ((taskId: String) -> Unit)? = null
    /**
     * Handed to the share view unchanged in getDialogView.
     */
    var onShareItemClick: ((String) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(
            shareParams: ShareParams,
            onShareItemClick: ((String) -> Unit)? = null,
            onShareTaskFinished: ((taskId: String) -> Unit)? = null,
        ) = YbSharePicDialog().apply {
            this.onShareTaskFinished = onShareTaskFinished
            this.shareParams = shareParams
            this.onShareItemClick = onShareItemClick
        }

        /**
         * newInstance with the share-item callback only, so that a trailing lambda receives the
         * chosen item's label.
         */
        @JvmStatic
        fun create(shareParams: ShareParams, onShareItemClick: ((String) -> Unit)? = null) =
            newInstance(shareParams, onShareItemClick)
    }

    override fun getDialogView(): View {
        val binding = LayoutSharePictureBinding.inflate(LayoutInflater.from(requireContext()))
        shareParams?.apply {
            binding.shareView.setShareParams(this)
            binding.shareView.onCancelClick = { dismissAllowingStateLoss() }
            binding.shareView.onShareItemClick = onShareItemClick
            // The task-finished callback is wired only when shareTaskId is non-empty; when it is
            // wired, it reports the task id taken from shareParams.
            if (!shareTaskId.isNullOrEmpty()) {
                binding.shareView.onShareTaskFinished = { onShareTaskFinished?.invoke(shareParams!!.shareTaskId!!) }
            }
            var url: String? = null
            // The preview prefers the main share object when it is an image, then falls back to
            // the sub object. For example, a non-image main object with an image sub object shows
            // the sub object's first image. If neither is an image, url stays null and an empty
            // string is loaded instead.
            when {
                mainShareType == YbShareType.IMAGE && mainShareObject is UMYbImage -> {
                    url = (mainShareObject as UMYbImage).images?.getOrNull(0)
                }

                subShareType == YbShareType.IMAGE && subShareObject is UMYbImage -> {
                    url = (subShareObject as UMYbImage).images?.getOrNull(0)
                }
            }

            Glide.with(requireContext())
                .load(url ?: "")
                .transform(RoundedCorners(6.dpToPxRounded()))
                .apply(
                    RequestOptions()
                        .error(R.drawable.default_load_view)
                ).into(binding.iv)
        }
        return binding.root
    }

    /**
     * Same resize as the multi-image dialog: on each resume the window width and height match the
     * parent.
     */
    override fun onResume() {
        super.onResume()
        val wl = dialog!!.window!!.attributes
        //调整dialog背景大小
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = wl
    }
}
