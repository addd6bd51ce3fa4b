package report

import com.fm.openinstall.SharePlatform

/**
 * Share statistics (OpenInstall's reportShare): who shared, and to which platform. The OpenInstall
 * SDK is not served here (stubs/ hold only its value types), so nothing is sent and the callback,
 * if any, hears false.
 */
object ShareReporter {
    @JvmStatic
    fun reportShare(shareCode: String, platform: SharePlatform, callback: ((Boolean) -> Unit)?) {
        callback?.invoke(false)
    }
}
