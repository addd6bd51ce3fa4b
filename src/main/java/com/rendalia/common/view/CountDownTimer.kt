/*
 * A view that shows a countdown split into hours, minutes and seconds. countDown starts an Rx
 * interval that ticks each second from the given count down to 0 on the main thread. Each tick is
 * written into three text views, and the callback runs at 0. Detaching disposes the subscription.
 * Reattaching before the end restarts from the time still left, because the end is stored against
 * elapsedRealtime and the callback is kept until it fires.
 */
package com.rendalia.common.view

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.rendalia.common.databinding.LayoutCountDownTimerBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import rx.RxSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class CountDownTimer @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var binding = LayoutCountDownTimerBinding.inflate(LayoutInflater.from(getContext()), this, true)
    private var disposable: Disposable? = null
    /** elapsedRealtime at which the count reaches 0, so time spent detached still counts. */
    private var endAtMillis = 0L
    private var finishCallback: (() -> Unit)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val callback = finishCallback
        // It resumes only while a callback is still pending, since that is cleared at 0, and the
        // old subscription has been disposed.
        if (callback != null && disposable?.isDisposed == true) {
            val leftMillis = (endAtMillis - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
            // This rounds up, so 2,300 ms left gives 3 seconds. If the end has already passed, 0
            // seconds emits a single 0 at once and fires the callback.
            countDown((leftMillis + 999) / 1000, callback)
        }
    }

    override fun onDetachedFromWindow() {
        disposable?.dispose()
        super.onDetachedFromWindow()
    }

    fun countDown(seconds: Long, onFinished: () -> Unit) {
        // Stopping any earlier countdown keeps two subscriptions from writing to the same text
        // views.
        disposable?.dispose()
        finishCallback = onFinished
        endAtMillis = SystemClock.elapsedRealtime() + seconds * 1000
        // The interval emits 0, 1, 2 and so on, starting at once. take(seconds + 1) and Remaining
        // turn that into seconds down to 0; for example, 3 gives 3, 2, 1, 0.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS).take(seconds + 1)
            .map(Remaining(seconds)).subscribeOn(Schedulers.io())
            .observeOn(RxSchedulers.main())
            .subscribe(object : Consumer<Long> {
                override fun accept(t: Long) {
                    updateTime(t)
                }

                private fun updateTime(secondsLeft: Long) {
                    val sdf = SimpleDateFormat("HH:mm:ss", Locale.CHINA)
                    // Formatting in UTC makes the Date read as a duration rather than a local
                    // clock time.
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"))
                    val formattedTime = sdf.format(Date(secondsLeft * 1000))

                    // 按冒号分割获取时、分、秒
                    val timeParts: List<String> = formattedTime.split(":")

                    // 设置 TextView 的文本
                    if (timeParts.size == 3) {
                        binding.tvHour.setText(timeParts[0])
                        binding.tvMinute.setText(timeParts[1])
                        binding.tvSecond.setText(timeParts[2])
                    }
                    if (secondsLeft == 0L) {
                        // It is cleared before the callback runs, so a later reattach does not
                        // restart a finished countdown.
                        finishCallback = null
                        onFinished()
                    }
                }
            })
    }

    /**
     * This maps the tick index to seconds left, as start minus elapsed ticks.
     */
    class Remaining(private val start: Long) : Function<Long, Long> {
        private fun remaining(elapsed: Long): Long {
            return start - elapsed
        }

        override fun apply(elapsed: Long): Long {
            return remaining(elapsed)
        }
    }
}
