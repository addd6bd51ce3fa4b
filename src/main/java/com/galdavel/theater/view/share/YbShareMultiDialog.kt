/*
 * Shows a full-screen share dialog for lists of poster and image URLs plus an optional link, with
 * two checkable groups that choose which pictures are shared. newInstance stores the inputs in
 * public fields. getDialogView inflates the binding, labels each group with its count, wires the
 * two toggles and calls refresh. refresh rebuilds a ShareParams from the checked groups and the
 * link, hands it to the share view and updates the preview, and each accepted toggle calls it
 * again.
 */
package com.galdavel.theater.view.share

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.galdavel.theater.R
import com.galdavel.theater.databinding.LayoutShareMultiBinding
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import app.media.ClipboardUtil
import app.media.ToastUtil
import app.media.dpToPxRounded
import app.media.setDebouncedClickListener

class YbShareMultiDialog : YbBaseDialogFragment() {

    /**
     * Assigned in getDialogView before refresh first runs; refresh reads it, so it must not run
     * before the view is inflated.
     */
    private lateinit var binding: LayoutShareMultiBinding
    /**
     * Attached to the share view only when the built ShareParams has a non-empty shareTaskId.
     */
    var onShareTaskFinished: ((taskId: String) -> Unit)? = null
    var posters: List<String>? = null
    var images: List<String>? = null
    var link: String? = null
    var shareParams: ShareParams? = null

    companion object {

        /**
         * 多图片分享
         *
         * @param posters 海报
         * @param images 图片
         * @param link 分享链接
         */
        @JvmStatic
        fun newInstance(
            posters: List<String>? = null,
            images: List<String>? = null,
            link: String? = null,
            onShareTaskFinished: ((taskId: String) -> Unit)? = null
        ) = YbShareMultiDialog().apply {
            this.onShareTaskFinished = onShareTaskFinished
            this.posters = posters
            this.images = images
            this.link = link
        }
    }

    /**
     * Builds a new ShareParams on each call, so unchecking a group drops its URLs. Checked posters
     * go in before checked images, so with both checked the list is the posters followed by the
     * images.
     */
    private fun refresh() {
        val shareParams = ShareParams()
        val imgs = mutableListOf<String>()
        posters?.apply {
            if (isNotEmpty()) {
                if (binding.cbPosters.isChecked) {
                    imgs.addAll(this)
                }
            }
        }
        images?.apply {
            if (isNotEmpty()) {
                if (binding.cbImages.isChecked) {
                    imgs.addAll(this)
                }
            }
        }
        shareParams.assembleImageShare(images = imgs)

        // A null or empty link adds no extra item; otherwise the item copies the link to the
        // clipboard and shows a toast.
        link?.apply {
            if (isNotEmpty()) {
                shareParams.extItem = ExtItem(0, "素材链接", R.drawable.img_share_copylink_dialog, onClick = {
                    ClipboardUtil.copyText(context, link)
                    ToastUtil.show("复制成功")
                    false
                })
            }
        }

        this.shareParams = shareParams
        binding.shareView.setShareParams(this.shareParams!!)
        binding.shareView.onCancelClick = { dismissAllowingStateLoss() }
        if (!this.shareParams!!.shareTaskId.isNullOrEmpty()) {
            binding.shareView.onShareTaskFinished = { onShareTaskFinished?.invoke(this.shareParams!!.shareTaskId!!) }
        }
        // The preview follows the poster box: with it checked the first poster is shown, otherwise
        // the first image. For example, posters unchecked and images [a, b] gives a. A null or
        // empty result hides the preview.
        val url = if (binding.cbPosters.isChecked) posters?.firstOrNull() else images?.firstOrNull()
        if (url.isNullOrEmpty()) {
            binding.iv.visibility = View.GONE
        } else {
            binding.iv.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(url)
                .transform(RoundedCorners(6.dpToPxRounded()))
                .apply(
                    RequestOptions()
                        .error(R.drawable.default_load_view)
                ).into(binding.iv)
        }
    }

    override fun getDialogView(): View {
        binding = LayoutShareMultiBinding.inflate(LayoutInflater.from(requireContext()))

        // 展示有多少张
        posters?.apply {
            if (isNotEmpty()) {
                binding.tvPosters.text = "海报(${size})"
            }
        }
        images?.apply {
            if (isNotEmpty()) {
                binding.tvImages.text = "图片(${size})"
            }
        }

        // Unchecking posters is refused while images is unchecked, so at least one group stays
        // selected; the image toggle below mirrors this. A refused click returns before refresh,
        // so the share view is unchanged.
        binding.clPosters.setDebouncedClickListener {
            val isCheck = binding.cbPosters.isChecked
            if (isCheck) {
                if (!binding.cbImages.isChecked) {
                    ToastUtil.show("至少选中一项")
                    return@setDebouncedClickListener
                }
            }
            binding.cbPosters.isChecked = !isCheck
            refresh()
        }
        binding.clImages.setDebouncedClickListener {
            val isCheck = binding.cbImages.isChecked
            if (isCheck) {
                if (!binding.cbPosters.isChecked) {
                    ToastUtil.show("至少选中一项")
                    return@setDebouncedClickListener
                }
            }
            binding.cbImages.isChecked = !isCheck
            refresh()
        }

        refresh()
        return binding.root
    }

    /**
     * On each resume the window is stretched to match its parent in both directions.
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
