/*
 * Shows one of two deletion-status layouts depending on whether the "status" extra is non-empty.
 * When it is empty, the button reopens AboutUsActivity. When it is non-empty, the screen can show
 * a per-second countdown built from the "left" extra, and its button sends a request to
 * "/api/user/cancelUnsubscribe". Both the request and the countdown subscriptions go into one
 * CompositeDisposable, which is cleared in onDestroy. The two nested consumer classes hold a
 * reference to the activity so they can dismiss the progress indicator and navigate.
 */
package com.galdavel.theater.ui.me.activity.logoff

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.databinding.ActivityLogOffStatusBinding
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.http.RetrofitManager
import com.galdavel.theater.ui.settings.AboutUsActivity
import app.media.ToastUtil
import util.TimeUtil
import app.media.parseColorString
import io.reactivex.rxjava3.schedulers.Schedulers
import rx.RxSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

@Route(path = "/app/user_deleteAccount_status")
class LogOffStatusActivity : BaseActivity() {

    private lateinit var binding: ActivityLogOffStatusBinding

    /**
     * Collects the request and countdown subscriptions so that clearing it in onDestroy stops
     * their callbacks from touching views after the screen is gone.
     */
    private val disposables = CompositeDisposable()

    private fun openAboutUs(v: View) {
        val intent = Intent(this, AboutUsActivity::class.java)
        // When an AboutUsActivity is already in the task, the activities above it are closed and
        // that same instance is reused rather than a new one being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    private fun cancelUnsubscribe(ignoredView: View) {
        showProgress()
        // The map is always empty, so the request carries no parameters.
        val params = mutableMapOf<String, String>()
        disposables.add(RetrofitManager.getInstance()
            .getSingle("/api/user/cancelUnsubscribe", params, ApiResponse::class.java)
            .subscribe(CancelSuccessConsumer(this), CancelErrorConsumer(this)))
    }

    /**
     * Success path: hides progress and shows the server message in a toast, or a fixed text when
     * the message is null. It then navigates to AboutUsActivity with the same flags that
     * btnConfirm1 uses.
     */
    private class CancelSuccessConsumer(
        private val activity: LogOffStatusActivity
    ) : Consumer<ApiResponse> {

        override fun accept(t: ApiResponse) {
            val activity = activity
            activity.dismissProgress()
            ToastUtil.show(t.message ?: "撤销成功")

            val intent = Intent(activity, AboutUsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            activity.startActivity(intent)
        }
    }

    /**
     * Failure path: hides progress and shows the throwable's message, which can be null.
     */
    private class CancelErrorConsumer(
        private val activity: LogOffStatusActivity
    ) : Consumer<Throwable> {

        override fun accept(t: Throwable) {
            val activity = activity
            activity.dismissProgress()
            ToastUtil.show(t.message)
        }
    }

    private fun onBackClick(ignoredView: View) {
        onBackPressed()
    }

    override fun applyStatusBarDelayed() {}

    override fun initView() {
        val status = intent.getStringExtra("status")
        // A non-empty status selects the second layout. A null or empty status falls through to
        // the first layout.
        if (!status.isNullOrEmpty()) {
            binding.status1.visibility = View.GONE
            binding.status2.visibility = View.VISIBLE

            // "left" is a count of seconds held as a string. When it is missing, "0" is used and
            // the countdown is hidden. A value that is not numeric makes toLong throw
            // NumberFormatException.
            val left = (intent.getStringExtra("left") ?: "0").toLong()
            if (left <= 0) {
                binding.tvLeft.visibility = View.GONE
            } else {
                // Worked example: with left = 3, interval fires immediately and then every second.
                // take(4) keeps ticks 0 to 3, and the mapper turns them into 3, 2, 1, 0. The extra
                // tick therefore lets the final 0 be shown.
                binding.tvLeft.visibility = View.VISIBLE
                // Ticks once per second, emitting the remaining seconds down to 0
                disposables.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(1 + left)
                    .map(CountdownMapper(left))
                    .subscribeOn(Schedulers.io())
                    .observeOn(RxSchedulers.mainScheduler())
                    .subscribe(object : Consumer<Any> {
                        // Multiplies the seconds by 1000 to get milliseconds for formatDuration.
                        // The span starts at 8, the length of the fixed prefix, so only the
                        // formatted time is coloured.
                        private fun showCountdown(it: Long) {
                            val text = TimeUtil.formatDuration(it * 1000)
                            val spannableString =
                                SpannableString("注销进度倒计时：$text")
                            spannableString.setSpan(
                                ForegroundColorSpan("#7449FF".parseColorString()),
                                8,
                                8 + text.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.tvLeft.text = spannableString
                        }

                        override fun accept(it: Any) {
                            // The consumer is typed as Any, but the mapper emits Long values, so
                            // the cast through Number always succeeds here.
                            showCountdown((it as Number).toLong())
                        }
                    }))
            }
        } else {
            // No status: shows only the first layout and keeps the countdown hidden.
            binding.status1.visibility = View.VISIBLE
            binding.status2.visibility = View.GONE
            binding.tvLeft.visibility = View.GONE
        }

        binding.btnConfirm1.setOnClickListener {
            openAboutUs(it)
        }

        binding.btnConfirm2.setOnClickListener {
            cancelUnsubscribe(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogOffStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }

        initView()
    }

    override fun onDestroy() {
        // Disposes the pending request and the ticking interval before the views are torn down.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Maps the zero-based tick count to the seconds remaining as total minus t. With total 3, tick
     * 1 gives 2 and tick 3 gives 0.
     */
    private class CountdownMapper(
        private val total: Long
    ) : Function<Long, Long> {
        override fun apply(t: Long): Long {
            return total - t
        }
    }
}
