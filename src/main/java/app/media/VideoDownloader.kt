/*
 * Downloads a video from a URL on the io scheduler and stores it in the shared video collection
 * through MediaStore, passing the saved content uri to an optional callback. download wraps
 * saveVideo in an Observable; saveVideo picks a file name from the Content-Disposition header or
 * the URL path, inserts a MediaStore row, copies the response body into it and emits the uri or an
 * error. SaveCallback and ErrorLogger receive the result on the scheduler from
 * RxSchedulers.mainThread().
 */
package app.media

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import rx.RxSchedulers

object VideoDownloader {
    @SuppressLint("CheckResult")
    fun download(
        downPathUrl: String,
        context: Context,
        callback: ((Uri) -> Unit)? = null
    ) {
        ToastUtil.show("开始下载")
        // The work runs on the io scheduler, and success or failure reaches SaveCallback or
        // ErrorLogger on the observe scheduler.
        Observable.create<Uri> { emitter ->
            saveVideo(
                downPathUrl, context, emitter
            )
        }.subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread()).subscribe(SaveCallback(callback), ErrorLogger)
    }

    private fun saveVideo(
        downPathUrl: String,
        context: Context,
        emitter: ObservableEmitter<Uri>
    ) {
        val url = URL(downPathUrl)
        val conn = url.openConnection() as HttpURLConnection
        conn.connectTimeout = 30 * 1000
        try {
        val inputStream = conn.inputStream
        val timeMillis = System.currentTimeMillis()
        val responseCode = conn.responseCode
        val extName = downPathUrl.substring(downPathUrl.lastIndexOf(".") + 1)
        val originalName = if (responseCode == 200) {
            var header = conn.getHeaderField("Content-Disposition") ?: ""
            if (!header.contains("filename=")) {
                val file = conn.url.file
                file.substring(file.lastIndexOf("/") + 1)
            } else {
                // Keeps the text after filename=, whose nine characters are skipped; e.g.
                // filename="clip%20a.mp4" decodes to "clip a.mp4" and loses its quotes below.
                header = header.substring(header.indexOf("filename=") + 9)
                val name = URLDecoder.decode(header, "UTF-8")
                baseName(name.replace("\"".toRegex(), ""))
            }
        } else {
            null
        }
        // A non-200 response or an empty name falls back to the current time in milliseconds plus
        // the URL extension, e.g. 1700000000000.mp4.
        val displayName = if (originalName.isNullOrEmpty()) {
            "$timeMillis.$extName"
        } else {
            buildUniqueFileName(originalName)
        }
        val values = ContentValues()
        values.put(MediaStore.Video.Media.MIME_TYPE, getMimeType(displayName))
        values.put(MediaStore.Video.Media.DISPLAY_NAME, displayName)
        values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis())
        // From Android 10 the file goes under Pictures/Sampleshop/ through a relative path; older
        // versions need the directory created on external storage and an absolute path in DATA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(
                MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Sampleshop/"
            )
        } else {
            val boxxPath =
                Environment.getExternalStorageDirectory().toString() + "/Sampleshop/"
            val path = boxxPath
            val file = File(path)
            try {
                if (!file.exists()) {
                    //若不存在，创建目录
                    val mkdirs = file.mkdirs()
                    if (!mkdirs) {
                        emitter.onError(Throwable("保存失败"))
                        return
                    }
                }
            } catch (e: Exception) {
                emitter.onError(Throwable("保存失败"))
                return
            }
            values.put(MediaStore.Video.Media.DATA, path + displayName)
        }

        var targetStream: OutputStream? = null
        var uri: Uri? = null
        try {
            uri =
                context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            if (uri != null) {
                targetStream = context.contentResolver.openOutputStream(uri)
            }
            if (targetStream != null) {
                val buffer = ByteArray(1024 * 4)
                var len: Int
                while (inputStream.read(buffer).also { len = it } != -1) {
                    targetStream.write(buffer, 0, len)
                }
                targetStream.flush()
            }
            // If the insert returned null, the !! throws and the catch below reports the same
            // failure.
            emitter.onNext(uri!!)
            emitter.onComplete()
        } catch (e: Exception) {
            // Removes the row inserted for a failed download so no empty entry stays in the media
            // store.
            uri?.let { context.contentResolver.delete(it, null, null) }
            emitter.onError(Throwable("保存失败"))
        } finally {
            try {
                targetStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        } finally {
            // The connection is released whichever way the copy ends.
            conn.disconnect()
        }
    }

    private fun baseName(name: String): String {
        // Keeps only the last path segment after / or \, and turns . or .. into an empty name so
        // the timestamp name is used.
        val base = name.substringAfterLast('/').substringAfterLast('\\')
        return if (base == "." || base == "..") "" else base
    }

    fun getMimeType(url: String): String {
        // The extension comes from the chosen display name; when the map knows no type for it,
        // video/mp4 is used.
        val ext = MimeTypeMap.getFileExtensionFromUrl(url)
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
        if (mime.isNullOrEmpty()) {
            return "video/mp4"
        }
        return mime
    }

    class SaveCallback(private val callback: ((Uri) -> Unit)?) : Consumer<Uri> {
        override fun accept(it: Uri) {
            ToastUtil.show("保存视频成功")
            callback?.invoke(it)
        }
    }

    object ErrorLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            ToastUtil.show(it.message)
        }
    }
}
