/*
 * Builds share content and sends it to social apps, either through the UMeng share SDK
 * (ShareAction with a UMShareListener) or through explicit Android intents aimed at a fixed target
 * package. Image and video entry points first check that the target client is installed and, for
 * image lists, that there are at most nine items. They then choose a route: a single image goes to
 * shareImage, while several images are downloaded to local files or URIs before the multi-image
 * intent or SDK call. Every SDK path reports completion only from onResult, so errors and cancels
 * never reach the caller's callback. Helpers also render a View or a QR code to a Bitmap, scale
 * bitmaps, and request converted share links from the server as an RxJava Single.
 */
package com.galdavel.theater.util

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import app.media.ToastUtil
import app.media.VideoDownloader
import app.media.createGson
import cc.shinichi.library.tool.image.DownloadPictureUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.galdavel.theater.view.share.ShareVideo
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.BaseMediaObject
import com.umeng.socialize.media.UMEmoji
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMQQMini
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.media.UMusic
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ShareLinksResult
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.view.PermissionRequester
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.ArrayList

object ShareUtil {

    /**
     * Measures with UNSPECIFIED in both directions so the view takes its natural content size
     * rather than any parent constraint, then lays it out at the origin so width and height are
     * set before the bitmap is sized from them.
     */
    fun captureView(view: View): Bitmap? {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // 视图布局
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // Uses the size produced by the layout call above; without that layout, a view not yet
        // attached would report 0 here.
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * 获取转链结果，link_val 为链接列表或商品列表转成的 json
     */
    fun fetchUnionLinks(
        linkValueList: List<Map<String, Any>>? = null,
        productBeanList: List<ProductBean>? = null, type: String? = "0", url: String? = ""
    ): Single<ShareLinksResult> {

        // linkValueList wins when both lists are given; if both are null or empty, link_val is
        // sent as an empty string rather than being omitted.
        val json = if (!linkValueList.isNullOrEmpty()) {
            createGson().toJson(linkValueList)
        } else if (!productBeanList.isNullOrEmpty()) {
            createGson().toJson(productBeanList)
        } else {
            ""
        }
        return RetrofitManager.getInstance().getSingle(
            "/api/goods/getUnionLinks",
            mutableMapOf<String, String>().apply {
                // Null arguments are replaced so that every request carries all three keys, with
                // type defaulting to "0" and url to "".
                this["type"] = type ?: "0"
                this["link_val"] = json
                this["url"] = url ?: ""
            }, ShareLinksResult::class.java
        )
    }

    /**
     * 保存二维码
     */
    fun saveQrCode(activity: Context, url: String?): Single<String> {
        // The QR work runs lazily on subscribe, on the io scheduler, and the path is delivered on
        // the main thread, so callers can update UI directly in onSuccess.
        return Single.create<String> { emitter ->
            generateAndSaveQrCode(url, activity, emitter)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 生成并保存二维码
     *
     * @param url 包含二维码数据的字符串
     * @param context 上下文
     * @param emitter SingleEmitter对象
     */
    private fun generateAndSaveQrCode(url: String?, context: Context, emitter: SingleEmitter<String>) {
        // Any failure, whether in encoding or in writing the file, becomes the same error message,
        // and the original exception is not passed on to the subscriber.
        try {
            // url为空时使用空字符串
            val sureUrl = url ?: ""
            // 将String类型的请求信息通过ScanUtil.buildBitmap接口生成QR码图。
            val qrBitmap = ScanUtil.buildBitmap(
                sureUrl,
                HmsScanBase.QRCODE_SCAN_TYPE,
                520,
                520,
                HmsBuildBitmapOption.Creator().setBitmapMargin(0).create()
            )
            // 保存二维码图片
            val path = DownloadPictureUtil.saveBitmap(
                context,
                qrBitmap,
                "yb_share/${System.currentTimeMillis()}.png",
                Bitmap.CompressFormat.PNG
            )
            // 检查路径是否有效
            if (path.isNullOrEmpty()) {
                // A null or empty path from saveBitmap counts as a failure, so a success always
                // carries a non-empty file path.
                emitter.onError(Throwable("保存失败"))
                return
            }
            emitter.onSuccess(path.toString())
        } catch (e: Exception) {
            emitter.onError(Throwable("保存失败"))
        }
    }

    /**
     * 分享视频
     */
    fun shareVideo(
        video: UMVideo?,
        activity: Activity,
        platform: SHARE_MEDIA,
        callback: (() -> Unit)? = null
    ) {
        // A null video only shows a toast; the callback is not invoked.
        if (video == null) {
            ToastUtil.show("视频地址为空")
            return
        }
        //分享
        ShareAction(activity)
            .withMedia(video)
            .setPlatform(platform)
            .setCallback(object : UMShareListener {
                override fun onStart(p0: SHARE_MEDIA?) {
                }

                // Only a successful result triggers the callback; start, error and cancel are
                // ignored, so callers cannot tell a failed share from one still pending.
                override fun onResult(p0: SHARE_MEDIA?) {
                    callback?.invoke()
                }

                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                }

                override fun onCancel(p0: SHARE_MEDIA?) {
                }
            }).share()
    }

    /**
     * 分享图片
     */
    fun shareImage(
        path: String?,
        activity: Activity,
        platform: SHARE_MEDIA,
        callback: (() -> Unit)? = null
    ) {
        // Classifies the string in order: http(s) URL, then any path containing "/files/", then
        // strings containing "base64", and anything else is rejected with a toast. For example,
        // "/data/user/0/pkg/files/a.png" is shared as a File, while an http URL that also contains
        // "base64" still takes the URL branch.
        if (path.isNullOrEmpty()) {
            ToastUtil.show("图片地址为空")
            return
        }
        //网络图片或本地文件
        if (path.startsWith("https://") || path.startsWith("http://")
            || path.contains("/files/")
        ) {
            //分享
            ShareAction(activity)
                .withMedia(
                    if (path.startsWith("https://") || path.startsWith("http://")) {
                        UMImage(
                            activity, path
                        )
                    } else {
                        // Local files are wrapped as File so the SDK reads them from disk instead
                        // of treating the path as a URL.
                        UMImage(activity, File(path))
                    }
                )
                .setPlatform(platform)
                .setCallback(object : UMShareListener {
                    override fun onStart(p0: SHARE_MEDIA?) {
                    }

                    override fun onResult(p0: SHARE_MEDIA?) {
                        callback?.invoke()
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {
                    }

                }).share()
        } else if (path.contains("base64")) {//base64图片
            // The string is first decoded into a Bitmap by Glide, and the share starts only once
            // onResourceReady fires. If loading fails, no override handles it, so nothing is
            // shared and the callback is not called.
            Glide.with(activity).asBitmap().load(path)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        //分享
                        ShareAction(activity)
                            .withMedia(
                                UMImage(
                                    activity, resource
                                )
                            )
                            .setPlatform(platform)
                            .setCallback(object : UMShareListener {
                                override fun onStart(p0: SHARE_MEDIA?) {
                                }

                                override fun onResult(p0: SHARE_MEDIA?) {
                                    callback?.invoke()
                                }

                                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                                }

                                override fun onCancel(p0: SHARE_MEDIA?) {
                                }
                            }).share()
                    }

                    // Nothing to release here, since the bitmap is used only inside
                    // onResourceReady.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })
        } else {
            ToastUtil.show("图片地址不合法")
        }
    }

    /**
     * 友盟分享
     */
    fun shareMedia(
        context: Activity,
        media: BaseMediaObject,
        platform: SHARE_MEDIA,
        callback: (() -> Unit)? = null
    ) {
        // The install check runs before any media handling, so a missing client returns early with
        // a toast naming the client by platform group.
        if (!UMShareAPI.get(context).isInstall(context, platform)) {
            var name = when (platform) {
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.WEIXIN_CIRCLE -> "微信"
                SHARE_MEDIA.QQ -> "QQ"
                else -> "客户端"
            }
            ToastUtil.show("请先安装$name")
            return
        }
        //分享
        ShareAction(context).apply {
            // Each branch smart-casts media so the matching withMedia overload is chosen; a
            // BaseMediaObject of any other subtype matches no branch, and the share proceeds with
            // no media attached.
            when (media) {
                is UMImage -> withMedia(media)
                is UMVideo -> withMedia(media)
                is UMWeb -> withMedia(media)
                is UMQQMini -> withMedia(media)
                is UMusic -> withMedia(media)
                is UMMin -> withMedia(media)
                is UMEmoji -> withMedia(media)
            }
        }
            .setPlatform(platform)
            .setCallback(object : UMShareListener {
                override fun onStart(p0: SHARE_MEDIA?) {
                }

                override fun onResult(p0: SHARE_MEDIA?) {
                    callback?.invoke()
                }

                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                }

                override fun onCancel(p0: SHARE_MEDIA?) {
                }

            }).share()
    }

    /**
     * 分享多图至QQ
     */
    private fun shareToQQMultipleImages(
        context: Activity,
        uriList: List<Uri>
    ) {
        // Targets a fixed component in the QQ package, so the intent goes only to that activity
        // rather than to any app that accepts images.
        val componentName = ComponentName(
            "com.tencent.mobileqq",
            "com.tencent.mobileqq.activity.JumpActivity"
        )
        // ACTION_SEND_MULTIPLE needs the URIs as an ArrayList extra under EXTRA_STREAM, so the
        // list is copied into java.util.ArrayList.
        val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            component = componentName
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uriList))
            type = "image/*"
        }
        context.startActivity(Intent.createChooser(shareIntent, "分享"))
    }

    /**
     * Checks run in order: empty list, QQ installed, more than nine paths, and then the route is
     * chosen. For example, three URLs trigger the storage permission request, are downloaded as
     * URIs, and are sent by intent.
     */
    fun shareQQImg(
        context: Activity,
        pathList: List<String>,
        isLocal: Boolean = false,
        onShareTaskFinished: (() -> Unit)? = null
    ) {
        if (pathList.isNullOrEmpty()) return
        if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.QQ)) {
            ToastUtil.show("请先安装QQ")
            return
        }
        //超过一定张数提示用户
        if (pathList.size > 9) {
            ToastUtil.show("最多支持九张图片")
            return
        }
        // A single image goes through shareImage only when isLocal is set. Otherwise even one
        // image is downloaded and sent by intent.
        if (pathList.size == 1 && isLocal) {
            shareImage(pathList[0], context, SHARE_MEDIA.QQ, onShareTaskFinished)
        } else {
            PermissionRequester.requestStoragePermission(context) {
                //多图分享
                DownloadPictureUtil.downloadPicturesAsUris(context, pathList) {
                    shareToQQMultipleImages(context, it)
                    // Invoked right after the intent is started, so it signals that the hand-off
                    // happened, not that the user finished sharing.
                    onShareTaskFinished?.invoke()
                }
            }
        }
    }

    /**
     * Success handler for the Weibo multi-image download: receives the local file paths and shares
     * them all through the SDK to SINA.
     */
    class MultiImageConsumer(
        private val activity: Activity,
        private val pathList: List<String>,
        private val callback: (() -> Unit)?
    ) : Consumer<List<String>> {
        override fun accept(t: List<String>) {
            shareImages(t)
        }

        /**
         * Dismisses the progress indicator shown by shareToWeiboImages before sharing, and relies
         * on the activity being a BaseActivity.
         */
        fun shareImages(path: List<String>) {
            (activity as BaseActivity).dismissProgress()
            //多图分享
            ShareAction(activity).apply {
                val umImages = arrayOfNulls<UMImage>(pathList.size)
                for (i in path.indices) {
                    umImages[i] = UMImage(activity, File(path[i]))
                }
                // All images are attached in one withMedias call, so a single share action carries
                // every picture.
                withMedias(*umImages)
            }
                .setPlatform(SHARE_MEDIA.SINA)
                .withText("多图分享")
                .setCallback(object : UMShareListener {
                    override fun onStart(p0: SHARE_MEDIA?) {
                    }

                    override fun onResult(p0: SHARE_MEDIA?) {
                        callback?.invoke()
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {
                    }

                }).share()
        }
    }

    /**
     * Error handler for the same download; it only dismisses the progress indicator, and the
     * throwable is not reported to the user.
     */
    class ShareErrorConsumer(private val activity: Activity) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            hideLoadingOnError(t)
        }

        fun hideLoadingOnError(it: Throwable) {
            (activity as BaseActivity).dismissProgress()
        }
    }

    /**
     * 分享多图至微博
     */
    fun shareToWeiboImages(
        context: Activity,
        pathList: List<String>,
        callback: (() -> Unit)? = null
    ) {
        // Unlike the QQ and WeChat variants, there is no empty-list check and no storage
        // permission request here.
        if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.SINA)) {
            ToastUtil.show("请先安装微博")
            return
        }
        //超过一定张数提示用户
        if (pathList.size > 9) {
            ToastUtil.show("最多支持九张图片")
            return
        }
        // A single path always goes through shareImage, whether it is local or remote.
        if (pathList.size == 1) {
            shareImage(pathList[0], context, SHARE_MEDIA.SINA, callback)
        } else {
            // The multi-image route runs only when the context is a BaseActivity, because it needs
            // showProgress and the consumers cast to BaseActivity; for any other Activity nothing
            // happens.
            if (context is BaseActivity) {
                context.showProgress()
                // Downloads into the "weibo" location; MultiImageConsumer then shares the
                // resulting local paths, and ShareErrorConsumer hides the progress indicator on
                // failure.
                DownloadPictureUtil.downloadPicturesRx(context, pathList, "weibo")
                    .subscribe(
                        MultiImageConsumer(
                            context, pathList, callback
                        ),
                        ShareErrorConsumer(context)
                    )
            }
        }

    }

    /**
     * Same flow as shareQQImg with WEIXIN as the target: a single local image goes through the
     * SDK, and anything else is downloaded and sent by an explicit intent.
     */
    fun shareWxImg(
        context: Activity,
        pathList: List<String>,
        isLocal: Boolean = false,
        onShareTaskFinished: (() -> Unit)? = null
    ) {
        if (pathList.isNullOrEmpty()) return
        if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.show("请先安装微信")
            return
        }
        //超过一定张数提示用户
        if (pathList.size > 9) {
            ToastUtil.show("最多支持九张图片")
            return
        }
        if (pathList.size == 1 && isLocal) {
            shareImage(pathList[0], context, SHARE_MEDIA.WEIXIN, onShareTaskFinished)
        } else {
            PermissionRequester.requestStoragePermission(context) {
                //多图分享
                DownloadPictureUtil.downloadPicturesAsUris(context, pathList) {
                    shareToWechatMultiImages(context, it)
                    onShareTaskFinished?.invoke()
                }
            }
        }
    }

    /**
     * 分享多图至微信
     */
    private fun shareToWechatMultiImages(
        context: Activity,
        uriList: List<Uri>
    ) {
        // The same component as shareWechatMultiVideos; that method uses it with ACTION_SEND for a
        // single video, while this one uses ACTION_SEND_MULTIPLE for an image list.
        val componentName =
            ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")

        val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            component = componentName
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uriList))
            type = "image/*"
        }
        context.startActivity(Intent.createChooser(shareIntent, "分享"))
    }

    /**
     * The install check is done against WEIXIN, while the share itself targets WEIXIN_CIRCLE
     * through shareImage, which applies its own path classification.
     */
    fun shareToWechatCircle(context: Activity, path: String, callback: (() -> Unit)? = null) {
        if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.show("请先安装微信")
            return
        }
        shareImage(path, context, SHARE_MEDIA.WEIXIN_CIRCLE, callback)
    }


    /**
     * 分享视频至微信，可选用友盟分享或下载后调用系统分享
     */
    fun shareWxVideo(
        context: Activity,
        media: ShareVideo?,
        isUseShareSdk: Boolean = true,
        onShareTaskFinished: (() -> Unit)? = null
    ) {
        // A null media returns silently, with no toast and no callback.
        if (media == null) return
        if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.show("请先安装微信")
            return
        }
        if (isUseShareSdk) {
            shareVideo(media, context, SHARE_MEDIA.WEIXIN, onShareTaskFinished)
        } else {
            val videoUrl = media.videoUrl
            // On the download route, a missing video URL also returns silently before any
            // permission prompt.
            if (videoUrl.isNullOrEmpty()) return
            PermissionRequester.requestStoragePermission(context) {
                VideoDownloader.download(media.videoUrl!!, context) {
                    // Receives the URI of the downloaded file and hands it to the explicit intent;
                    // the callback follows immediately, as in the image variants.
                    shareWechatMultiVideos(context, it)
                    onShareTaskFinished?.invoke()
                }
            }
        }
    }


    /**
     * 分享视频至微信
     */
    private fun shareWechatMultiVideos(
        context: Activity,
        uri: Uri
    ) {
        val componentName =
            ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            component = componentName
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this.putExtra(Intent.EXTRA_STREAM, uri)
            this.type = "video/*"
        }
        context.startActivity(Intent.createChooser(shareIntent, "分享"))
    }

    /**
     * 按比例缩放bitmap
     * */
    fun scaleBitmap(
        src: Bitmap,
        limitWidth: Int? = null,//限制的宽度
        limitHeight: Int? = null//限制的高度
    ): Bitmap? {
        val bitmapWidth = src.width
        val bitmapHeight = src.height

        val width = bitmapWidth.toFloat()
        val height = bitmapHeight.toFloat()
        // With both limits, the smaller ratio is used so the result fits inside the box while
        // keeping the aspect ratio. For example, 1000x500 limited to 200x200 gives min(0.2, 0.4) =
        // 0.2, so the result is 200x100. With width only, 600x400 limited to 300 gives 0.5, so the
        // result is 300x200.
        val scaleSize = if (limitWidth != null && limitHeight != null) {
            val scaleSize1 = limitWidth * 1.0f / width
            val scaleSize2 = limitHeight * 1.0f / height
            minOf(scaleSize1, scaleSize2)
        } else if (limitWidth != null) {
            limitWidth * 1.0f / width
        } else if (limitHeight != null) {
            limitHeight * 1.0f / height
        } else 0f
        // Sizes are truncated by toInt below, so fractional results round down; for example, 333 x
        // 0.5 = 166.5 gives 166.
        val scaleWidth = (width * scaleSize)
        val scaleHeight = (height * scaleSize)

        val matrix = Matrix()
        // The scale pivots at the origin, so the scaled source starts at the top-left corner and
        // fills the new bitmap exactly.
        matrix.postScale(scaleSize, scaleSize, 0f, 0f)
        val resizeBitmap = Bitmap.createBitmap(
            scaleWidth.toInt(), scaleHeight.toInt(), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(resizeBitmap)
        canvas.drawBitmap(src, matrix, Paint())
        return resizeBitmap
    }
}
