package utils

import java.security.MessageDigest

object FileNameHelper {

    /**
     * A file name for a download URL: the MD5 of the URL in hex, so the same URL always maps to
     * the same file and the name holds no path characters. Null counts as "".
     */
    @JvmStatic
    fun sourceToFileName(source: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((source ?: "").toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }
}
