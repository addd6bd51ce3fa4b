package text

import java.io.EOFException

import okio.Buffer

/**
 * Samples up to 16 code points from the first 64 bytes; a control character
 * that is not whitespace means the content is probably not UTF-8 text.
 */
fun Buffer.isProbablyUtf8(): Boolean {
    return try {
        val buf = Buffer()
        copyTo(buf, 0, size.coerceAtMost(64))
        var i = 0
        while (i < 16 && !buf.exhausted()) {
            val cp = buf.readUtf8CodePoint()
            if (Character.isISOControl(cp) && !Character.isWhitespace(cp)) return false
            i++
        }
        true
    } catch (e: EOFException) {
        false
    }
}
