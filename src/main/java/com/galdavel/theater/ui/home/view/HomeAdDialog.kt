/*
 * Shows a promotional image dialog and rotates through the ads of one version across calls. showAd
 * picks an ad from the stored version--index pair, downloads its image as a bitmap and scales it
 * to fit the screen. It then records the pick and the display time in MMKV and passes the ad and
 * its size to a new dialog through fragment arguments. getDialogView reads those arguments back to
 * size and load the image and to wire the close and click actions.
 */
package com.galdavel.theater.ui.home.view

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
import com.tencent.mmkv.MMKV
import com.rendalia.common.data.HomeAdBean
import com.rendalia.common.data.HomeAdSubBean
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplayManager

import app.media.BottomSheetHelper
import app.media.EventTracker
import app.media.dpToPxRounded
import app.media.setDebouncedClickListener

import kotlin.jvm.JvmStatic

class HomeAdDialog : YbBaseDialogFragment() {

    companion object{
        @JvmStatic
        fun showAd(
            context: FragmentActivity, homeAdBean: HomeAdBean
        ) {
            var adBean: HomeAdSubBean? = null
            var adIndex = 0
            try {
                // ad_version 格式为 "版本--序号"，同版本时展示下一条广告
                val versionParts = MMKV.defaultMMKV().getString("ad_version", "0--0")?.split("--")
                if (versionParts?.getOrNull(0) == homeAdBean.ads_version) {
                    // On the same version the index advances by one, so a stored "v2--0" with
                    // ads_version "v2" gives index 1. If child_rows has no entry at that index the
                    // method returns without showing anything, and because the stored index does
                    // not change, nothing shows until ads_version changes.
                    adIndex = (versionParts?.getOrNull(1)?.toInt() ?: 0) + 1
                    adBean = homeAdBean.child_rows?.getOrNull(adIndex) ?: return
                } else {
                    // A different version, including the "0--0" default, restarts at the first ad.
                    adIndex = 0
                    adBean = homeAdBean.child_rows?.getOrNull(0) ?: return
                }
            } catch (e: Exception) {
            }

            Glide.with(context).asBitmap().load(adBean!!.icon_url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        val originWidth = resource.width
                        val originHeight = resource.height
                        val screenWidth = BottomSheetHelper.screenWidth
                        val screenHeight = BottomSheetHelper.screenHeight
                        var targetWidth = screenWidth - 100.dpToPxRounded()
                        // Height follows the image's aspect ratio, with the ratio truncated to
                        // whole percent by integer math. For example, with a 1080 px screen and
                        // 100dp = 300 px, targetWidth is 780, and a 1000×1500 image gives
                        // 1500*100/1000 = 150, then 150*780/100 = 1170.
                        var targetHeight = originHeight * 100 / originWidth * targetWidth / 100

                        // If the height would leave less than 200dp of vertical room, height is
                        // capped and width is recomputed from the inverse ratio. With a 1920 px
                        // screen and 200dp = 600 px the cap is 1320, so the 1170 above is kept.
                        if (targetHeight > screenHeight - 200.dpToPxRounded()) {
                            targetHeight =
                                screenHeight - 200.dpToPxRounded()
                            targetWidth = originWidth * 100 / originHeight * targetHeight / 100
                        }

                        // The time and the version--index pair are written only after the image
                        // has loaded, so a failed download leaves the rotation where it was.
                        MMKV.defaultMMKV().putLong("big_ad_time", System.currentTimeMillis())
                        MMKV.defaultMMKV()
                            .putString("ad_version", "${homeAdBean.ads_version}--${adIndex}").commit()
                        val loginDialog = HomeAdDialog()
                        val bundle = Bundle()
                        // The ad and its computed size travel in the arguments Bundle so the
                        // fragment can rebuild its view from them after recreation.
                        bundle.putSerializable("homeAdSubBean", adBean)
                        bundle.putInt("width", targetWidth)
                        bundle.putInt("height", targetHeight)
                        loginDialog.arguments = bundle
                        loginDialog.showWithController(context,"ad")

                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            // Exposure is tracked as soon as the load starts, before the bitmap arrives, so it is
            // counted even if the dialog is never shown.
            EventTracker.trackDialogExposure("首页", "首页广告弹窗",adBean.redirect_data.link_title )
        }
    }

    /**
     * HIGH priority is what this dialog reports to DialogDisplayManager for ordering against other
     * dialogs.
     */
    override fun getPriority(): DialogDisplayManager.Priority {
        return  DialogDisplayManager.Priority.HIGH
    }

    override fun getDialogView(): View {
        // Taps outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false)
        val binding = LayoutHomeAdBinding.inflate(layoutInflater)
        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        arguments?.let {
            val ad = it.getSerializable("homeAdSubBean") as HomeAdSubBean?
            if (ad != null) {
                try {
                    // The image view takes the size computed in showAd before the image is loaded
                    // into it.
                    binding.iv.layoutParams.apply {
                        width = it.getInt("width")
                        height = it.getInt("height")
                    }

                    Glide.with(requireContext()).load(ad.icon_url).into(binding.iv)
                    binding.iv.setDebouncedClickListener {

                        // A click goes through the login-checked jump, logs the click with the
                        // same labels used for the exposure, then closes the dialog.
                        JumpUtil.jumpWithLoginCheck(requireContext(), ad.redirect_data)
                        EventTracker.trackDialogClick("首页", "首页广告弹窗",ad.redirect_data.link_title )
                        dismissAllowingStateLoss()
                    }
                } catch (e: Exception) {
                }
            }
        }
        return binding.root
    }

}
