/*
 * Writes the helper's lines to android.util.Log under the caller's tag.
 */
package com.valdanor.pinduoduo.secure.network

import android.util.Log

/** The network helper's log lines. */
object SecureLog {
    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun error(tag: String, where: String, message: String) {
        // error("Net", "connect", "timeout") logs "connect: timeout" at error level.
        Log.e(tag, "$where: $message")
    }
}
