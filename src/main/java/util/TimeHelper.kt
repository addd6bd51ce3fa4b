package util

/** The request timestamp: seconds since the epoch. */
object TimeHelper {
    @JvmStatic
    fun getTimestamp(): Long = System.currentTimeMillis() / 1000
}
