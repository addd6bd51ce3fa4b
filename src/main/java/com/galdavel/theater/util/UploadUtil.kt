/*
 * Uploads local image files to an object storage bucket using temporary credentials fetched from
 * the app server's "/api/System/getOss" endpoint, and reports the public URLs. Each entry point
 * first requests credentials, then builds an OSSClient with 15-second timeouts, and puts each file
 * under a key of the form app/yyyy/MM/dd/image/<name from buildUniqueFileName>; the URL is the
 * returned host, a slash and that key. Single uploads answer through a callback or a Single, and
 * LocalMedia batches collect URLs in input order. MaterialImage uploads stream per-file progress
 * and rewrite each image's url and from_local in place. Failures reach callers as an empty string
 * or empty list; the Rx error signals stay inside this object.
 */
package com.galdavel.theater.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import io.reactivex.rxjava3.schedulers.Schedulers
import app.media.buildUniqueFileName
import app.media.getMediaPath
import rx.RxSchedulers
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.luck.picture.lib.entity.LocalMedia
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.data.OSSData
import com.rendalia.common.data.OSSDataResult
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.utils.FileUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 图片上传工具
 */
object UploadUtil {
    /**
     * Failures still arrive through onSuccess, as an empty string, because fetchOssAndUpload
     * reports every outcome through its callback; the emitter is never given an error.
     */
    fun updateImage(context: Context, path: String, emitter: SingleEmitter<String>) {
        fetchOssAndUpload(context, path) { url ->
            emitter.onSuccess(url)
        }
    }

    /**
     * Turns a credential response into the bucket data paired with a ready client for
     * fetchOssClient. A null data object or an empty host becomes an error Single, so later
     * flatMaps only run with a host that can form URLs. The client is built on the application
     * instance, not a caller's context, and OSS logging is not switched on here.
     */
    private object OssClientMapper : Function<OSSDataResult, SingleSource<out Pair<OSSData, OSSClient>>> {
        override fun apply(ossResult: OSSDataResult): SingleSource<out Pair<OSSData, OSSClient>> {
            if (ossResult.data != null) {
                // 构建OSS上传凭证
                val accessKeyId = ossResult.data!!.AccessKeyId
                val accessKeySecret = ossResult.data!!.AccessKeySecret
                val securityToken = ossResult.data!!.SecurityToken
                val credentialProvider = OSSStsTokenCredentialProvider(
                    accessKeyId,
                    accessKeySecret,
                    securityToken
                )

                // 配置客户端设置
                val conf =
                    ClientConfiguration().apply {
                        // Timeouts are in milliseconds, so 15 * 1000 gives 15 seconds each for
                        // connecting and for socket reads; the client allows up to 10 concurrent
                        // requests and 2 retries of a failed request.
                        connectionTimeout = 15 * 1000
                        socketTimeout = 15 * 1000
                        maxConcurrentRequest = 10
                        maxErrorRetry = 2
                    }

                val data = ossResult.data
                // The host is checked before the client is created because every result URL is
                // built from it, and an empty host would give URLs like "/app/...".
                if (data!!.host.isNullOrEmpty()) {
                    return Single.error(RuntimeException("上传失败"))
                }

                // 创建OSS客户端实例
                val oss =
                    OSSClient(
                        YbBaseApplication.getInstance(),
                        data!!.endpoint,
                        credentialProvider,
                        conf
                    )
                return Single.just(Pair(data, oss))
            }
            return Single.error(RuntimeException("上传失败"))
        }
    }

    /**
     * Wraps the callback upload in a Single whose value is observed on the main thread; an empty
     * string means the upload failed.
     */
    fun uploadImage(context: Context, path: String): Single<String> {
        return Single
            .create<String> {
                updateImage(context, path, it)
            }.observeOn(RxSchedulers.mainThread())
    }

    /**
     * Precondition: ossData.host must be non-empty, since the success URL is built from it. The
     * date part of the key comes from the device's current date at call time, so the same file
     * uploaded on two days lands under two folders.
     */
    fun uploadToOss(
        path: String,
        callback: (String) -> Unit,
        oss: OSSClient,
        ossData: OSSData,
    ) {
        // Only the base name goes into the object key; PutObjectRequest still reads the file from
        // the full path.
        val fileName = FileUtil.getFileName(path)
        // 定义对象上传目录结构：app/日期/image/文件名
        val objectKey =
            "app/${
                SimpleDateFormat("yyyy/MM/dd").format(
                    Date(),
                )
            }/image/${buildUniqueFileName(fileName)}"
        // 构建上传请求
        val putObjectRequest = PutObjectRequest(ossData.bucket, objectKey, path)

        // 异步执行上传操作
        oss.asyncPutObject(
            putObjectRequest,
            OssUploadCallback(ossData, objectKey, callback),
        )
    }

    /**
     * Keeps objectKey so the URL can be rebuilt once the SDK reports success. Both outcomes call
     * the same callback, on whatever thread the SDK delivers them, so callers tell failure apart
     * only by the empty string.
     */
    private class OssUploadCallback(
        private val ossData: OSSData,
        private val objectKey: String,
        private val callback: (String) -> Unit,
    ) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
        override fun onSuccess(
            request: PutObjectRequest?,
            result: PutObjectResult?,
        ) {
            // 构造完整的访问URL
            val url = "${ossData.host}/$objectKey"
            // With host h and key app/.../image/x.jpg the callback receives h/app/.../image/x.jpg.
            callback(url)
        }

        override fun onFailure(
            request: PutObjectRequest?,
            clientException: ClientException?,
            serviceException: ServiceException?,
        ) {
            // The client and service exceptions are dropped; callers get no error detail.
            callback("")
        }
    }

    /**
     * Requests fresh credentials and then uploads one file. A request error, null data, an empty
     * host or a failed put each pass an empty string, and only a finished put passes a URL.
     */
    fun fetchOssAndUpload(
        context: Context,
        path: String,
        callback: (String) -> Unit,
    ) {
        // 从App服务端获取OSS上传凭证
        RetrofitManager.getInstance().post(
            "/api/System/getOss",
            mutableMapOf<String, Any>(),
            OSSDataResult::class.java,
            object : ResponseCallback<OSSDataResult> {
                override fun onSuccess(result: OSSDataResult) {
                    if (result.data != null) {
                        // 构建OSS上传凭证
                        val accessKeyId = result.data!!.AccessKeyId
                        val accessKeySecret = result.data!!.AccessKeySecret
                        val securityToken = result.data!!.SecurityToken
                        val credentialProvider =
                            OSSStsTokenCredentialProvider(
                                accessKeyId,
                                accessKeySecret,
                                securityToken,
                            )

                        // 配置客户端设置
                        val conf =
                            ClientConfiguration().apply {
                                connectionTimeout = 15 * 1000
                                socketTimeout = 15 * 1000
                                maxConcurrentRequest = 10
                                maxErrorRetry = 2
                            }

                        val data = result.data

                        // 创建OSS客户端实例
                        val oss =
                            OSSClient(
                                context,
                                data!!.endpoint,
                                credentialProvider,
                                conf,
                            )

                        // OSSLog.enableLog switches on SDK logging for the process, so after the
                        // first debug call it stays on for every later client.
                        if (YbBaseApplication.getInstance().isDebug()) {
                            OSSLog.enableLog() // 调试模式下开启OSS日志
                        }

                        val host = data.host
                        // Unlike OssClientMapper, the host is checked after the client has been
                        // built, so a client is created and then dropped when the host is missing.
                        if (host.isNullOrEmpty()) {
                            callback("")
                            return
                        }

                        // 执行上传操作
                        uploadToOss(path, callback, oss, data)
                    } else {
                        callback("")
                    }
                }

                override fun onError(
                    errorMessage: String,
                    code: Int,
                ) {
                    callback("")
                }
            },
        )
    }

    /**
     * 批量上传本地媒体文件，结果通过回调返回
     */
    fun uploadImages(
        context: Context,
        images: List<LocalMedia>,
        callback: (List<String>) -> Unit,
    ) {
        // An empty list returns at once without calling the callback and without requesting
        // credentials.
        if (images.isEmpty()) {
            return
        }
        // Each batch fetches its own credentials; nothing is cached between calls.
        RetrofitManager.getInstance().post(
            "/api/System/getOss",
            mutableMapOf<String, Any>(),
            OSSDataResult::class.java,
            BatchUploadCallback(context, callback, images),
        )
    }

    /**
     * On valid credentials it builds one client and uploads every image with it. Null data, an
     * empty host or a request error all end in one call with an empty list.
     */
    private class BatchUploadCallback(
        private val context: Context,
        private val callback: (List<String>) -> Unit,
        private val images: List<LocalMedia>,
    ) : ResponseCallback<OSSDataResult> {
        override fun onSuccess(result: OSSDataResult) {
            if (result.data != null) {
                // 构建OSS上传凭证
                val accessKeyId = result.data!!.AccessKeyId
                val accessKeySecret = result.data!!.AccessKeySecret
                val securityToken = result.data!!.SecurityToken
                val credentialProvider =
                    OSSStsTokenCredentialProvider(
                        accessKeyId,
                        accessKeySecret,
                        securityToken,
                    )

                // 配置客户端设置
                val conf =
                    ClientConfiguration().apply {
                        connectionTimeout = 15 * 1000
                        socketTimeout = 15 * 1000
                        maxConcurrentRequest = 10
                        maxErrorRetry = 2
                    }

                val data = result.data

                // 创建OSS客户端
                val oss =
                    OSSClient(
                        context,
                        data!!.endpoint,
                        credentialProvider,
                        conf,
                    )

                if (YbBaseApplication.getInstance().isDebug()) {
                    OSSLog.enableLog() // 调试模式下开启OSS日志
                }

                val host = data.host
                if (host.isNullOrEmpty()) {
                    callback(emptyList())
                    return
                }

                // concatMap runs the uploads one after another in input order, so the URLs line up
                // with images. buffer(images.size) gathers them into one list, e.g. 3 images give
                // one list of 3 URLs. If any upload errors, the stream ends and BatchErrorConsumer
                // reports an empty list, discarding URLs already gathered.
                Observable
                    .fromIterable(images)
                    .concatMap(LocalImageUploader(result, oss))
                    .buffer(images.size)
                    .observeOn(RxSchedulers.mainThread())
                    .subscribe(
                        BatchSuccessConsumer(callback),
                        BatchErrorConsumer(callback),
                    )
            } else {
                callback(emptyList())
            }
        }

        override fun onError(
            errorMessage: String,
            code: Int,
        ) {
            callback(emptyList())
        }
    }

    /**
     * Each image gets its own Observable subscribed on the io scheduler. The put itself is
     * asynchronous, so the inner Observable finishes only when the SDK callback fires.
     */
    private class LocalImageUploader(
        private val result: OSSDataResult,
        private val client: OSSClient,
    ) : Function<LocalMedia, ObservableSource<out String>> {
        /**
         * concatMap subscribes to the next image's Observable only after this one completes.
         */
        override fun apply(img: LocalMedia): ObservableSource<out String> = uploadImage(img)

        private fun uploadImage(img: LocalMedia?): ObservableSource<out String> =
            Observable
                .create<String> {
                    uploadLocalMedia(img!!, result, client, it)
                }.subscribeOn(Schedulers.io())
    }

    /**
     * Emits exactly one value or one error per image. Paths starting with "http" are passed
     * through unchanged without a put; others are uploaded under a new dated key. result.data is
     * non-null here because BatchUploadCallback checked it before starting the stream.
     */
    private fun uploadLocalMedia(
        img: LocalMedia,
        result: OSSDataResult,
        oss: OSSClient,
        emitter: ObservableEmitter<String>,
    ) {
        val imgPath = img.path
        if (imgPath.startsWith("http")) {
            // 已经为远程URL，直接返回
            emitter.onNext(img.path)
            emitter.onComplete()
        } else {
            // 构建上传路径：app/日期/image/文件名
            val fileName = img.fileName
            val objectKey =
                "app/${
                    SimpleDateFormat("yyyy/MM/dd").format(
                        Date(),
                    )
                }/image/${buildUniqueFileName(fileName)}"
            val bucket = result.data!!.bucket
            // The http test uses img.path, but the bytes are read from getMediaPath(), so the two
            // may differ for the same item.
            val putObjectRequest = PutObjectRequest(bucket, objectKey, img.getMediaPath())
            oss.asyncPutObject(
                putObjectRequest,
                ImageUploadCallback(result, objectKey, emitter),
            )
        }
    }

    /**
     * Receives the single list produced by buffer, in the same order as the input images.
     */
    private class BatchSuccessConsumer(
        private val callback: (List<String>) -> Unit,
    ) : Consumer<List<String>> {
        override fun accept(urls: List<String>) {
            invokeCallback(urls)
        }

        private fun invokeCallback(urls: List<String>?) {
            callback(urls!!)
        }
    }

    private class BatchErrorConsumer(
        private val callback: (List<String>) -> Unit,
    ) : Consumer<Throwable> {
        /**
         * The cause is ignored; any failure in the batch gives the caller an empty list.
         */
        override fun accept(t: Throwable) {
            notifyEmpty()
        }

        private fun notifyEmpty() {
            callback(emptyList())
        }
    }

    /**
     * Emits one URL and completes, which lets concatMap move on to the next image.
     */
    private class ImageUploadCallback(
        private val ossResult: OSSDataResult,
        private val objectKey: String,
        private val emitter: ObservableEmitter<String>,
    ) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
        override fun onSuccess(
            request: PutObjectRequest?,
            result: PutObjectResult?,
        ) {
            // 构建访问URL并返回
            val url = "${ossResult.data?.host!!}/$objectKey"
            emitter.onNext(url)
            emitter.onComplete()
        }

        override fun onFailure(
            request: PutObjectRequest?,
            clientException: ClientException?,
            serviceException: ServiceException?,
        ) {
            // This error ends the whole batch, so later images are not uploaded.
            emitter.onError(Throwable("上传失败"))
        }
    }

    /**
     * 上传本地素材图片，通过function回调上传进度（最大99），完成后以原列表回调onComplete，失败时回调空列表
     * @param images
     * @param function
     * @return 上传订阅，images为空时返回null
     */
    @SuppressLint("CheckResult")
    fun uploadMaterialImages(
        images: List<MaterialImage>,
        function: ((Int) -> Unit)? = null,
        onComplete: (List<MaterialImage>) -> Unit,
    ): Disposable? {
        // With no images nothing is subscribed, onComplete is not called, and the caller gets null
        // instead of a Disposable.
        if (images.isEmpty()) {
            return null
        }
        // Holds the latest upload fraction, from 0 to 1, per object key. It is owned by this one
        // subscription and read only through ProgressConsumer.
        val map = LinkedHashMap<String, Float>()
        val localImages = images.filter { it.from_local }
        // Only local images send progress, so only they count toward the total; if there are none,
        // no progress is emitted and the division in ProgressConsumer is never reached.
        val size = localImages.size
        // On completion onComplete receives the same list it was given, whose local entries
        // MaterialUploadCallback has already updated in place.
        return fetchOssClient()
            .flatMap(MaterialListMapper(images))
            .observeOn(RxSchedulers.mainThread())
            .subscribe(
                ProgressConsumer(map, size, function),
                MaterialErrorConsumer(onComplete),
                { onComplete(images) },
            )
    }

    /**
     * Each progress event updates one file's fraction and then reports the sum over the total
     * count. Example: two local files, A at 1.0 and B at 0.5, give 1.5 * 100 / 2 = 75. The value
     * is capped at 99, so 100 is never reported; the finish is signalled by onComplete instead.
     */
    private class ProgressConsumer(
        private val map: MutableMap<String, Float>,
        private val total: Int,
        private val callback: ((Int) -> Unit)?,
    ) : Consumer<Pair<String, Float>> {
        override fun accept(pair: Pair<String, Float>) {
            onProgress(pair)
        }

        private fun onProgress(pair: Pair<String, Float>?) {
            pair?.run {
                map[this.first] = this.second
                var sum = 0F
                for (entry in map.entries) {
                    sum += entry.value
                }
                callback?.invoke((sum * 100.0f / total).toInt().coerceAtMost(99))
            }
        }
    }

    /**
     * Any failure gives an empty list rather than the originals, even though images that finished
     * earlier have already had url and from_local changed.
     */
    private class MaterialErrorConsumer(
        private val callback: (List<MaterialImage>) -> Unit,
    ) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            notifyEmpty()
        }

        private fun notifyEmpty() {
            callback(emptyList())
        }
    }

    /**
     * Fetches credentials as a Single and maps them through OssClientMapper to the bucket data and
     * a client. An empty host or missing data comes out as an error.
     */
    fun fetchOssClient(): Observable<Pair<OSSData, OSSClient>> =
        RetrofitManager
            .getInstance()
            .getSingle(
                "/api/System/getOss",
                mutableMapOf<String, Any>(),
                OSSDataResult::class.java,
            ).flatMap(OssClientMapper)
            .toObservable()

    /**
     * Uses flatMap, so all images start at once and their progress pairs interleave; non-local
     * items complete right away without emitting.
     */
    private class MaterialListMapper(
        private val images: List<MaterialImage>,
    ) : Function<Pair<OSSData, OSSClient>, ObservableSource<out Pair<String, Float>>> {
        override fun apply(t: Pair<OSSData, OSSClient>): ObservableSource<out Pair<String, Float>> = uploadImages(t)

        private fun uploadImages(t: Pair<OSSData, OSSClient>?): ObservableSource<out Pair<String, Float>> =
            Observable
                .fromIterable(images)
                .flatMap(MaterialUploader(t!!))
    }

    /**
     * No subscribeOn is applied, so uploadFile runs on whichever thread delivers the client pair,
     * and the SDK then carries on asynchronously.
     */
    private class MaterialUploader(
        private val ossPair: Pair<OSSData, OSSClient>,
    ) : Function<MaterialImage, ObservableSource<out Pair<String, Float>>> {
        override fun apply(img: MaterialImage): ObservableSource<out Pair<String, Float>> = uploadImage(img)

        private fun uploadImage(img: MaterialImage?): ObservableSource<out Pair<String, Float>> =
            Observable
                .create<Pair<String, Float>> {
                    uploadFile(img!!, ossPair, it)
                }
    }

    private fun uploadFile(
        img: MaterialImage,
        ossPair: Pair<OSSData, OSSClient>,
        emitter: ObservableEmitter<Pair<String, Float>>,
    ) {
        // Images already held remotely complete without emitting, so they add nothing to progress
        // and are left unchanged.
        if (!img.from_local) {
            emitter.onComplete()
            return
        }
        // 构建上传路径：app/日期/image/文件名
        val localMedia = img.image ?: run {
            emitter.tryOnError(Throwable("上传失败"))
            return
        }
        val fileName = localMedia.fileName
        val objectKey =
            "app/${
                SimpleDateFormat("yyyy/MM/dd").format(
                    Date(),
                )
            }/image/${buildUniqueFileName(fileName)}"
        val bucket = ossPair.first.bucket
        val putObjectRequest = PutObjectRequest(bucket, objectKey, localMedia.getMediaPath())
        // Each event sends the object key and the bytes sent over the file size, e.g. 512 of 2048
        // bytes gives 0.25. The key equals objectKey, so each file fills one slot in the progress
        // map.
        putObjectRequest.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
            emitter.onNext(Pair(request.objectKey, currentSize * 1.0f / totalSize))
        }
        ossPair.second.asyncPutObject(
            putObjectRequest,
            MaterialUploadCallback(emitter, ossPair, objectKey, img),
        )
    }

    /**
     * On success it writes the URL into the image only while the subscription is live, so a
     * cancelled upload leaves the image marked local. onComplete is still called either way.
     */
    private class MaterialUploadCallback(
        private val emitter: ObservableEmitter<Pair<String, Float>>,
        private val ossPair: Pair<OSSData, OSSClient>,
        private val objectKey: String,
        private val img: MaterialImage,
    ) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
        override fun onSuccess(
            request: PutObjectRequest?,
            result: PutObjectResult?,
        ) {
            // 上传成功后更新图片地址
            if (!emitter.isDisposed) {
                val url = "${ossPair.first.host}/$objectKey"
                img.url = url
                // Clearing from_local means a later uploadMaterialImages call skips this image
                // instead of uploading it again.
                img.from_local = false
                if (YbBaseApplication.getInstance().isDebug()) {
                    Log.w("UploadUtil", "path:$url")
                }
            }
            emitter.onComplete()
        }

        override fun onFailure(
            request: PutObjectRequest?,
            clientException: ClientException?,
            serviceException: ServiceException?,
        ) {
            // One failure errors the merged flatMap stream, which disposes the other in-flight
            // emitters; their later callbacks neither update their images nor raise errors.
            emitter.tryOnError(Throwable("上传失败"))
        }
    }
}
