package util

/** Time texts for countdowns. */
object TimeUtil {

    /** A duration as "HH:mm:ss", led by the days when there are any: 90061000 ms → "1天01:01:01". */
    @JvmStatic
    fun formatDuration(ms: Long): String {
        val seconds = ms / 1000
        val days = seconds / 86400
        val time = String.format("%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60)
        return if (days > 0) "${days}天$time" else time
    }
}
