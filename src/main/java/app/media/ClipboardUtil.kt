package app.media

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * Reads and writes the system clipboard. Text the app wrote itself, or already handled, is
 * remembered, so that an intercepting read does not offer it again.
 */
object ClipboardUtil {

    private const val KEY_HANDLED = "clipboard_handled_text"

    @JvmStatic
    fun copy(context: Context?, text: String?) {
        if (context == null || text == null) return
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("text", text))
        MMKV.defaultMMKV().putString(KEY_HANDLED, text)
    }

    @JvmStatic
    fun copyText(context: Context?, text: String?) = copy(context, text)

    @JvmStatic
    fun copyToClipboard(context: Context?, text: String?) = copy(context, text)

    @JvmStatic
    fun writeClipboard(context: Context?, text: String?) = copy(context, text)

    /**
     * The clipboard's text. With [isIntercept], text that was already handled gives null; with
     * [isPreRead], the text read is recorded as handled.
     */
    @JvmStatic
    fun readClipboard(context: Context?, isPreRead: Boolean, isIntercept: Boolean): String? {
        if (context == null) return null
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = manager.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        val text = clip.getItemAt(0).coerceToText(context)?.toString()
        if (text.isNullOrEmpty()) return null
        if (isIntercept && text == MMKV.defaultMMKV().getString(KEY_HANDLED, null)) return null
        if (isPreRead) MMKV.defaultMMKV().putString(KEY_HANDLED, text)
        return text
    }

    @JvmStatic
    fun readClipboardText(context: Context?, isPreRead: Boolean, isIntercept: Boolean) =
        readClipboard(context, isPreRead, isIntercept)
}
