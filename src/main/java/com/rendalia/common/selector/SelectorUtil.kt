/*
 * Builds PictureSelector requests for picking images or other media. openGallery is the one
 * builder: create, selectImages, selectImage and openImageSelector forward to it with the image
 * mime type, and selectMedia passes a chosen mime type through. Thumbnails and previews load
 * through GlideImageEngine. When crop is set, each pick is cropped by CropEngine through UCrop,
 * and startCrop runs the same UCrop setup on a media item outside the selector.
 */
package com.rendalia.common.selector

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.media.ImageLoader
import app.media.getMediaPath
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import java.io.File

/**
 * Opens the picture selector (PictureSelector) for images or videos, optionally cropping each
 * picked image to [AspectRatio]; callers finish with forResult(listener).
 */
object SelectorUtil {

    /**
     * max picks the mode and is also the cap: 9 gives MULTIPLE with up to 9 picks, while 1, 0 or a
     * negative value gives SINGLE.
     */
    @JvmStatic
    @JvmOverloads
    fun openGallery(
        context: Context,
        max: Int,
        crop: Boolean = false,
        ratio: AspectRatio? = null,
        mime: Int = SelectMimeType.ofImage()
    ): PictureSelectionModel {
        val model = PictureSelector.create(context)
            .openGallery(mime)
            .setImageEngine(GlideImageEngine)
            .setSelectionMode(if (max > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .setMaxSelectNum(max)
        // Without crop, ratio has no effect, because only CropEngine reads it.
        if (crop) model.setCropEngine(CropEngine(ratio))
        return model
    }

    @JvmStatic
    @JvmOverloads
    fun create(context: Context, max: Int, crop: Boolean = false, ratio: AspectRatio? = null) = openGallery(context, max, crop, ratio)

    @JvmStatic
    @JvmOverloads
    fun selectImages(context: Context, max: Int, crop: Boolean = false, ratio: AspectRatio? = null) = openGallery(context, max, crop, ratio)

    @JvmStatic
    @JvmOverloads
    fun selectImage(context: Context, max: Int, crop: Boolean = false, ratio: AspectRatio? = null) = openGallery(context, max, crop, ratio)

    @JvmStatic
    @JvmOverloads
    fun openImageSelector(context: Context, max: Int, crop: Boolean = false, ratio: AspectRatio? = null) = openGallery(context, max, crop, ratio)

    /**
     * Unlike the other entry points, selectMedia has no defaults, so crop, ratio and the
     * SelectMimeType value must all be given.
     */
    @JvmStatic
    fun selectMedia(context: Context, max: Int, crop: Boolean, ratio: AspectRatio?, mime: Int) = openGallery(context, max, crop, ratio, mime)

    /** Crops [media] into a new file; the result comes back to [activity] under [requestCode]. */
    @JvmStatic
    fun startCrop(activity: Activity, media: LocalMedia, ratio: AspectRatio?, requestCode: Int) {
        val source = Uri.fromFile(File(media.getMediaPath()))
        // The target sits in the app cache with the current time in its name, so each crop writes
        // a new file unless two start in the same millisecond.
        val target = Uri.fromFile(File(activity.cacheDir, "crop_${System.currentTimeMillis()}.jpg"))
        // The UCrop activity is started from activity, so its result comes back to that activity
        // under requestCode.
        crop(source, target, ratio).start(activity, requestCode)
    }

    private fun crop(source: Uri, target: Uri, ratio: AspectRatio?): UCrop {
        val crop = UCrop.of(source, target)
        // A ratio is applied only when both parts are positive; for example, 1 and 1 gives a
        // square crop, while null or a zero part sets no ratio on the request.
        if (ratio != null && ratio.aspectRatioX > 0 && ratio.aspectRatioY > 0) {
            crop.withAspectRatio(ratio.aspectRatioX, ratio.aspectRatioY)
        }
        return crop
    }

    /**
     * The selector calls onStartCrop with its own source and destination URIs; starting the crop
     * with the fragment sends the result back to that fragment under requestCode.
     */
    private class CropEngine(private val ratio: AspectRatio?) : CropFileEngine {
        override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int) {
            crop(srcUri, destinationUri, ratio).start(fragment.requireActivity(), fragment, requestCode)
        }
    }

    private object GlideImageEngine : ImageEngine {
        /**
         * The ordinary loads go to ImageLoader; only the sized load below calls Glide directly,
         * asking for an image sized maxWidth by maxHeight.
         */
        override fun loadImage(context: Context, url: String?, imageView: ImageView) = ImageLoader.load(context, url, imageView)

        override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) = ImageLoader.load(context, url, imageView)

        override fun loadGridImage(context: Context, url: String?, imageView: ImageView) = ImageLoader.load(context, url, imageView)

        /**
         * Pausing and resuming act on Glide's request manager for the given context, so other
         * loads tied to that context pause and resume too.
         */
        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }
}
