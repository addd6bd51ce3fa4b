/*
 * Shows a server-configured home dialog image, sized to the screen once its bitmap has downloaded.
 * showDialog fetches the image, computes a display size and passes the data and size through
 * fragment arguments, and getDialogView rebuilds the layout from them. Unlike the ad dialog it
 * stores no rotation state. It can also show a second close button that sends a request described
 * by the dialog data.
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
import com.galdavel.theater.databinding.LayoutUserGuideBinding
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.data.HomeDialogData
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.view.dialog.YbBaseDialogFragment

import app.media.BottomSheetHelper
import app.media.dpToPxRounded
import app.media.setDebouncedClickListener

import kotlin.jvm.JvmStatic

class HomeCommonDialog : YbBaseDialogFragment() {

    companion object{
        @JvmStatic
        fun showDialog(
            context: FragmentActivity, homeDialogData: HomeDialogData
        ) {
            // The try covers only starting the load; onResourceReady runs later as a callback, so
            // exceptions thrown inside it are not caught here.
            try {
                Glide.with(context).asBitmap().load(homeDialogData.icon_url)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap, transition: Transition<in Bitmap>?
                        ) {
                            val originWidth = resource.width
                            val originHeight = resource.height
                            val screenWidth = BottomSheetHelper.screenWidth
                            val screenHeight = BottomSheetHelper.screenHeight
                            // The fitting works as in the ad dialog but with a 160dp horizontal
                            // margin. On a 1080 px screen at 3 px/dp the width target is 600, and
                            // a 600×900 image gets 900*100/600 = 150, then 150*600/100 = 900.
                            var targetWidth = screenWidth - 160.dpToPxRounded()
                            var targetHeight = originHeight * 100 / originWidth * targetWidth / 100

                            // The height is capped so that at least 200dp of vertical room
                            // remains, and width is then recomputed from the inverse ratio.
                            if (targetHeight > screenHeight - 200.dpToPxRounded()) {
                                targetHeight =
                                    screenHeight - 200.dpToPxRounded()
                                targetWidth = originWidth * 100 / originHeight * targetHeight / 100
                            }

                            val loginDialog = HomeCommonDialog()
                            val bundle = Bundle()
                            // The data and size travel in the arguments Bundle so getDialogView
                            // can read them back after recreation.
                            bundle.putSerializable("homeDialogData", homeDialogData)
                            bundle.putInt("width", targetWidth)
                            bundle.putInt("height", targetHeight)
                            loginDialog.arguments = bundle
                            loginDialog.showWithController(context,"homeDialogData")

                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            } catch (e: Exception) {
            }
        }
    }

    override fun getDialogView(): View {
        // Taps outside the dialog do not dismiss it; it closes through a close button or an image
        // click.
        setCanceledOnTouchOutside(false)
        val binding = LayoutUserGuideBinding.inflate(layoutInflater)
        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        arguments?.let {
            val dialogData = it.getSerializable("homeDialogData") as HomeDialogData?
            if (dialogData != null) {
                try {
                    // The image view takes the size computed in showDialog before the image is
                    // loaded into it.
                    binding.iv.layoutParams.apply {
                        width = it.getInt("width")
                        height = it.getInt("height")
                    }

                    Glide.with(requireContext()).load(dialogData.icon_url).into(binding.iv)
                    binding.iv.setDebouncedClickListener {
                        JumpUtil.jumpWithLoginCheck(requireContext(), dialogData.redirect_data)
                        dismissAllowingStateLoss()
                    }

                    // Only the exact value "1" enables the extra close button; any other value,
                    // including null, hides it.
                    if (dialogData.is_option_show == "1") {
                        binding.ivClose1.visibility = android.view.View.VISIBLE
                        binding.ivClose1.setDebouncedClickListener {
                            dismissAllowingStateLoss()
                            // This close button dismisses first and then sends request_api through
                            // getSingle with every param converted to a string. A missing api
                            // becomes an empty path and missing params an empty map, and both the
                            // result and any error are ignored.
                            RetrofitManager.getInstance().getSingle(
                                dialogData.request_api ?: "",
                                dialogData.params?.mapValues { entry -> entry.value.toString() } ?: emptyMap(),
                                ApiResponse::class.java
                            ).subscribe({ }, { })
                        }
                    } else {
                        // The extra close button is hidden here so it stays out of the layout.
                        binding.ivClose1.visibility = android.view.View.GONE
                    }
                } catch (e: Exception) {
                }
            }
        }
        return binding.root
    }
}
