/*
 * Gives 32 characters: each of MD5's 16 bytes of the UTF-8 text as two digits.
 */
package util

import java.security.MessageDigest

/** MD5 as lowercase hex. */
object Md5Util {
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
