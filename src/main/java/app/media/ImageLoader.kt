/*
 * Routes each image load in the app through Glide and reports or clears Glide's caches. Every
 * loadX alias, and the two Context extensions at the end, ends in load, which drops the request
 * for an unusable context and otherwise applies an optional pixel override. getCacheSize adds up
 * the disk-cache directory with the recursive folderSize and formats the total with formatSize.
 * clearCache empties the memory cache and the disk cache.
 */
package app.media

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Loads images with Glide. Sizes are pixels; Int.MIN_VALUE (Target.SIZE_ORIGINAL) keeps the
 * image's own size. A null context, or an activity already finishing, loads nothing.
 */
object ImageLoader {

    @JvmStatic
    @JvmOverloads
    fun load(context: Context?, url: String?, imageView: ImageView, size: Int = 0) {
        // Glide refuses to start a load for a destroyed activity, so a finishing or destroyed one
        // returns before Glide.with is reached.
        if (context == null || (context is Activity && (context.isFinishing || context.isDestroyed))) return
        val request = Glide.with(context).load(url)
        // A size of 0 means no override; any other value, e.g. 200, goes to override(200) and
        // requests 200 by 200 pixels.
        if (size == 0) request.into(imageView) else request.override(size).into(imageView)
    }

    @JvmStatic
    fun loadImage(context: Context?, url: String?, imageView: ImageView) = load(context, url, imageView)

    @JvmStatic
    fun loadIcon(context: Context?, url: String?, imageView: ImageView) = load(context, url, imageView)

    @JvmStatic
    fun loadBannerImage(context: Context?, url: String?, imageView: ImageView) = load(context, url, imageView)

    @JvmStatic
    fun loadSized(context: Context?, url: String?, imageView: ImageView, size: Int) = load(context, url, imageView, size)

    @JvmStatic
    fun loadWithSize(context: Context?, url: String?, imageView: ImageView, size: Int) = load(context, url, imageView, size)

    @JvmStatic
    fun loadWithPlaceholder(context: Context?, url: String?, imageView: ImageView, size: Int) = load(context, url, imageView, size)

    @JvmStatic
    fun loadImageSized(context: Context?, url: String?, imageView: ImageView, size: Int) = load(context, url, imageView, size)

    @JvmStatic
    fun loadImageWithSize(context: Context?, url: String?, imageView: ImageView, size: Int) = load(context, url, imageView, size)

    @JvmStatic
    fun loadTagImage(context: Context?, url: String?, imageView: ImageView, size: Int) = load(context, url, imageView, size)

    /** The size of Glide's disk cache, e.g. "0.0Byte", "12.50KB", "3.20MB". */
    @JvmStatic
    fun getCacheSize(context: Context): String {
        // Glide returns null when it has no cache directory, and that is reported as an empty
        // cache.
        val dir = Glide.getPhotoCacheDir(context) ?: return "0.0Byte"
        return formatSize(folderSize(dir).toDouble())
    }

    /** Empties the memory cache now and the disk cache on a background thread. */
    @JvmStatic
    fun clearCache(context: Context) {
        val app = context.applicationContext
        Glide.get(app).clearMemory()
        // Glide requires clearMemory on the main thread and clearDiskCache off it, hence the
        // split. The application context keeps the background thread from holding an activity.
        Thread { Glide.get(app).clearDiskCache() }.start()
    }

    /**
     * A directory's size is the sum of its entries, recursively; listFiles giving null, as for an
     * unreadable directory, counts as 0.
     */
    private fun folderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0L else file.length()

    /**
     * Each step divides by 1024 and stops at the first unit whose value is under 1, rounding half
     * up to two places: 12800 bytes is 12.5 kb, shown as 12.50KB. Below 1 KB the raw Double
     * prints, e.g. 512.0Byte.
     */
    private fun formatSize(size: Double): String {
        val kb = size / 1024
        if (kb < 1) return "${size}Byte"
        val mb = kb / 1024
        if (mb < 1) return BigDecimal(kb).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB"
        val gb = mb / 1024
        if (gb < 1) return BigDecimal(mb).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB"
        return BigDecimal(gb).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB"
    }
}

fun Context.loadImage(url: String?, imageView: ImageView) = ImageLoader.load(this, url, imageView)

fun Context.loadImageSized(url: String?, imageView: ImageView, size: Int) = ImageLoader.load(this, url, imageView, size)
