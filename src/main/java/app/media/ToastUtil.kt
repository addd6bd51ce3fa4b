package app.media

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.rendalia.common.YbBaseApplication

/**
 * Short toasts on the application context. Empty messages show nothing; calls from other threads
 * are posted to the main thread.
 */
object ToastUtil {

    @JvmStatic
    fun show(msg: String?) {
        if (msg.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(YbBaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post { show(msg) }
        }
    }

    @JvmStatic
    fun showToast(msg: String?) = show(msg)
}

fun showToast(msg: String?) = ToastUtil.show(msg)

fun showMessage(msg: String?) = ToastUtil.show(msg)

fun String?.toast() = ToastUtil.show(this)

@JvmName("showToastOf")
fun String?.showToast() = ToastUtil.show(this)
