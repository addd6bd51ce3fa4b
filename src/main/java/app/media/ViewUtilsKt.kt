/*
 * Collects standalone helpers for colors, unit conversion, HTML, null-tolerant map and JSON reads,
 * picked-media paths, Gson setup, collection removal, the soft keyboard, click debouncing, status
 * bar styling and file names. Most readers return a neutral default such as 0, an empty string or
 * null instead of throwing when input is missing or has the wrong type. The JvmName annotation
 * fixes the class name that Java callers use for these top-level functions.
 */
@file:JvmName("ViewUtilsKt")

package app.media

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.luck.picture.lib.entity.LocalMedia
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBeanTypeAdapter
import com.rendalia.common.data.item.IntegerAdapter
import com.rendalia.common.data.item.LongAdapter

import org.json.JSONObject

/**
 * A 0 id and any lookup exception both yield 0.
 */
fun getColorRes(colorRes: Int, context: Context): Int {
    return if (colorRes == 0) {
        0
    } else try {
        ContextCompat.getColor(context, colorRes)
    } catch (e: Exception) {
        0
    }
}

fun String.parseColorString(): Int {
    return android.graphics.Color.parseColor(this)
}

fun getColorResArray(colorsRes: IntArray?, context: Context): IntArray? {
    if (colorsRes == null) {
        return null
    }
    // If any single lookup throws, the whole result is null rather than a partly filled array.
    var colors: IntArray? = null
    try {
        val result = IntArray(colorsRes.size)
        for (i in colorsRes.indices) {
            result[i] = ContextCompat.getColor(context, colorsRes[i])
        }
        colors = result
    } catch (e: Exception) {
    }
    return colors
}

fun Int?.pxToDp(): Float {
    if (this == null) {
        return 0f
    }
    // Uses the system density, so 30 px at density 3.0 gives 10f. An Int divided by a Float yields
    // a Float, so no fraction is lost.
    return (this / Resources.getSystem().displayMetrics.density)
}

fun String?.fromHtmlString(): Spanned? {
    if (this==null||this.isEmpty()) {
        return null
    }
    // On API 24 and later, compact mode is combined with the div separator flag; older versions
    // fall back to the single-argument call.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
        this,
        Html.FROM_HTML_MODE_COMPACT or (Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV)
    ) else Html.fromHtml(
        this
    )
}

fun <K, V> Map<K, V>?.getIntValue(key: K): Int {
    // Only a boxed Int counts here: a Long or Double stored under the key also returns 0.
    if (this == null || this[key] !is Int) {
        return 0
    }
    return this[key] as Int
}

/**
 * 安全获取 JSONObject 中的子 JSONObject
 *
 * @param json JSONObject
 * @param key 键值
 * @return 若键不存在或值为 null，返回 null
 */
fun getJsonObject(json: JSONObject?, key: String): JSONObject? {
    // A key whose value is not an object makes getJSONObject throw; that is caught, so the result
    // is null in that case too.
    if (json != null && json.has(key)) {
        try {
            return json.getJSONObject(key)
        } catch (e: Exception) {
        }
    }
    return null
}

fun <K, V> Map<K, V>?.getStringValue(key: K): String {
    if (this == null || this[key] !is String) {
        return ""
    }
    return this[key] as String
}

fun getJsonString(json: JSONObject?, key: String): String? {
    if (json != null && json.has(key)) {
        try {
            return json.getString(key)
        } catch (e: Exception) {
        }
    }
    return null
}

fun LocalMedia.getMediaPath(): String {
    // 1.media.getRealPath();为原图path
    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
    var path = realPath
    if (isCut) {
        path = cutPath
    }
    // Throws if the chosen path is null.
    return path!!
}

fun Int.isLightColor(): Boolean {
    val red = android.graphics.Color.red(this)
    val green = android.graphics.Color.green(this)
    val blue = android.graphics.Color.blue(this)
    // Computes weighted luma from the RGB channels and ignores alpha. White gives 255, which is
    // light; pure red gives about 76, which is dark; 128 is the threshold.
    val lum = 0.299 * red + 0.587 * green + 0.114 * blue
    return lum >= 128
}

fun createGson(): Gson {
    // Enables lenient parsing and registers custom adapters for BaseHolderBean and for primitive
    // int and long fields.
    return GsonBuilder()
        .setLenient()
        .registerTypeAdapter(BaseHolderBean::class.java, HolderBeanTypeAdapter())
        .registerTypeAdapter(Int::class.javaPrimitiveType, IntegerAdapter())
        .registerTypeAdapter(Long::class.javaPrimitiveType, LongAdapter())
        .create()
}

/**
 * 将 DP 转换为 PX
 */
fun Float.dpToPx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )
}

/**
 * 将 DP 转换为四舍五入的 PX
 */
fun Int.dpToPxRounded(): Int {
    // For example, 3 dp at density 2.75 is 8.25 px, which rounds to 8.
    return Math.round(this.toFloat().dpToPx())
}

/**
 * 删除集合中第一个满足条件的元素
 * @param filter 条件函数
 * @return 是否删除成功
 */
fun <E> MutableCollection<E>?.removeFirstMatch(filter: (E) -> Boolean): Boolean {
    this ?: return false
    for (item in this) {
        if (filter(item)) {
            // Returns right after removing, so the for-loop's iterator never advances over the
            // changed collection. remove(item) drops an element equal to item, which need not be
            // the same instance.
            this.remove(item)
            return true
        }
    }
    return false
}
/**
 * 删除集合中所有满足条件的元素
 * @param filter 条件函数
 * @return 是否有元素被删除
 */
fun <E> MutableCollection<E>?.removeAllMatches(filter: (E) -> Boolean): Boolean {
    this ?: return false
    var removed = false
    val iterator = this.iterator()

    while (iterator.hasNext()) {
        val item = iterator.next()
        if (filter(item)) {
            // Removing through the iterator is what permits deletion during the loop; removing
            // from the collection directly would break the iteration.
            iterator.remove()
            removed = true
        }
    }

    return removed
}

/**
 * 请求焦点并显示键盘
 * @param view 需要请求焦点并显示键盘的 View
 */
fun requestFocusAndShowKeyboard(view: View) {
    view.requestFocus()
    // Posting the request makes it run after the focus change has been handled on the UI thread.
    view.post {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * 设置防抖的点击事件
 * @param listener 点击事件监听器
 */
fun View.setDebouncedClickListener(listener: View.OnClickListener?) {
    this.setOnClickListener(object : View.OnClickListener {
        // The timer state lives in this listener object, so each call gets its own. The first
        // click passes because epoch time far exceeds 500 ms; clicks at t, t+300 and t+600 ms then
        // fire, drop and fire.
        var lastClickTime = 0L
        val debounceInterval = 500 // 设置防抖时间间隔为 500 毫秒

        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= debounceInterval) {
                lastClickTime = currentTime
                listener?.onClick(v)
            }
        }
    })
}
fun Activity.setStatusBarStyle(full: Boolean, statusColor: Int) {
    // Passing full = true lets content draw behind the system bars.
    WindowCompat.setDecorFitsSystemWindows(window, !full)
    window.statusBarColor = statusColor

    val controller = WindowCompat.getInsetsController(window, window.decorView)
    // A transparent bar has no color to judge, so it gets the light appearance, meaning dark
    // icons; any other color is decided by the luminance test.
    val isLightBar = if (statusColor != Color.TRANSPARENT) {
        statusColor.isLightColor()
    } else {
        true
    }
    controller.isAppearanceLightStatusBars = isLightBar
}
/**
 * Build a unique file name.
 */
fun buildUniqueFileName(rawName: String?): String {
    // Keeps only ASCII letters, digits, underscore and dot, so "my photo(1).jpg" becomes
    // "myphoto1.jpg", which is then prefixed with the current time in milliseconds.
    val safeName = rawName?.replace(Regex("[^a-zA-Z0-9_\\.]"), "")
    return "${System.currentTimeMillis()}$safeName"
}
