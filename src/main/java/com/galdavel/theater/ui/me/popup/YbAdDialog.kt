/*
 * Shows a promotional image dialog sized to fit the screen. showAd first loads the image as a
 * bitmap with Glide to read its pixel size. It then computes a display width and height, packs
 * them with the MePopData into fragment arguments, shows a new YbAdDialog and records an exposure
 * event. getDialogView reads those arguments back, sizes the image view and loads the image into
 * it. Tapping the image opens the ad's redirect target behind a login check, records a click and
 * closes the dialog.
 */
package com.galdavel.theater.ui.me.popup

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.galdavel.theater.databinding.LayoutHomeAdBinding
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.data.MePopData
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import app.media.BottomSheetHelper
import app.media.EventTracker
import app.media.dpToPxRounded
import app.media.setDebouncedClickListener

/**
 * 广告弹窗
 */
class YbAdDialog : YbBaseDialogFragment() {

    companion object {
        /**
         * 加载广告图片后按屏幕尺寸计算显示大小并显示弹窗
         */
        @JvmStatic
        fun showAd(
            context: FragmentActivity,
            bannerData: MePopData
        ) {
            Glide.with(context).asBitmap()
                .load(bannerData.icon_url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        // Only the bitmap's dimensions are used, to get the image's aspect ratio.
                        val containerWidth = bitmap.width
                        val containerHeight = bitmap.height
                        val screenWidth = BottomSheetHelper.getScreenWidth()
                        val screenHeight = BottomSheetHelper.getScreenHeight()
                        // The target width is the screen width minus 100dp.
                        var imageWidth = screenWidth - 100.dpToPxRounded()
                        // Integer math scales the ratio by 100. For example, a 800x1200 bitmap
                        // with imageWidth 780 gives 1200*100/800 = 150, then 150*780/100 = 1170.
                        // Fractions are truncated, so a ratio of 1.333 becomes 133.
                        var imageHeight = containerHeight * 100 / containerWidth * imageWidth / 100
                        // If the height would exceed the screen height minus 200dp, the height is
                        // capped there instead.
                        if (imageHeight > screenHeight - 200.dpToPxRounded()) {
                            imageHeight = screenHeight - 200.dpToPxRounded()
                            // The width is then recomputed from the capped height with the same
                            // ratio scheme.
                            imageWidth = containerWidth * 100 / containerHeight * imageHeight / 100
                        }

                        val dialog = YbAdDialog()
                        val bundle = Bundle()
                        // These keys must match those read in getDialogView.
                        bundle.putSerializable("meAdBean", bannerData)
                        bundle.putInt("width", imageWidth)
                        bundle.putInt("height", imageHeight)
                        dialog.setArguments(bundle)

                        dialog.showWithController(context, "me_ad")
                    }

                    // Nothing is held from the bitmap after onResourceReady, so there is nothing
                    // to release.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                })
            // This runs as soon as the load is requested, independently of whether onResourceReady
            // is reached.
            EventTracker.trackDialogExposure(
                bannerData.screen_name?:"",bannerData.mudule_name?:"",bannerData.redirect_data?.link_title?:""
            )
        }
    }

    override fun getDialogView(): View {
        // Tapping outside does not dismiss the dialog; ivClose and the image click call
        // dismissAllowingStateLoss.
        setCanceledOnTouchOutside(false)
        val binding = LayoutHomeAdBinding.inflate(layoutInflater)

        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        val arguments = arguments
        // Without arguments or a bean, the image view keeps its layout size and no image is
        // loaded.
        if (arguments != null) {
            val meAdBean = arguments.getSerializable("meAdBean") as MePopData?
            if (meAdBean != null) {
                try {
                    val layoutParams = binding.iv.layoutParams
                    // The layout params are changed in place before the view is laid out, so the
                    // computed size applies on first display.
                    layoutParams.width = arguments.getInt("width")
                    layoutParams.height = arguments.getInt("height")

                    Glide.with(requireContext()).load(meAdBean.icon_url).into(binding.iv)

                    binding.iv.setDebouncedClickListener {
                        // The jump happens first, then the click is tracked with the same screen,
                        // module and link title fields used for exposure, and then the dialog
                        // closes.
                        JumpUtil.jumpWithLoginCheck(requireContext(), meAdBean.redirect_data)
                        EventTracker.trackDialogClick(
                            meAdBean.screen_name?:"",meAdBean.mudule_name?:"",meAdBean.redirect_data?.link_title?:""
                        )
                        dismissAllowingStateLoss()
                    }
                } catch (e: Exception) {
                }
            }
        }
        return binding.root
    }

}
