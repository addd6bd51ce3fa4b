/*
 * Lets the user look up a lost order by picking an issue date and entering a video ID. On creation
 * it sets up the toolbar and click handlers, then posts to the retrieve-config endpoint. That
 * response fills in the help link and the tips, and can narrow the startTime/endTime window that
 * bounds the date dialog. The dialog writes the picked timestamp into selectedOrderTime and its
 * formatted text into tvTime. The confirm button then checks both inputs, sends a GET to the
 * retrieve endpoint and shows any returned message in a confirm dialog.
 */
package com.galdavel.theater.ui.me.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.databinding.ActivityOrderGetBackBinding
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.OrderSearchResult
import com.rendalia.common.data.me.OrderGetBackConfigResult
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.view.dialog.YbConfirmDialog
import dialog.ButtonInfo
import app.media.ToastUtil
import app.media.setDebouncedClickListener
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 订单找回页面
 */

@Route(path = "/app/order_getback")
class OrderGetBackActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderGetBackBinding
    /**
     * Holds only the latest search subscription. It is disposed before a new search starts and in
     * onDestroy.
     */
    private var searchDisposable: Disposable? = null

    // 默认近30天
    private var startTime: Long = System.currentTimeMillis() - 30 * 24 * 60 * 60 * 1000L
    /**
     * Both bounds start as a 30-day window ending at construction time, a span of 2,592,000,000
     * ms. loadConfig may replace either one, and the dialog reads them as epoch milliseconds.
     */
    private var endTime: Long = System.currentTimeMillis()

    // 用户选择的出单时间
    private var selectedOrderTime: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderGetBackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }

        // initView reads binding, so it must run after the inflation above.
        initView()
    }

    override fun isImmersiveStatusBar(): Boolean = false

    override fun applyStatusBarDelayed() {
    }

    override fun initView() {
        binding.ctlChooser.setDebouncedClickListener(this::onChooserClick)
        binding.tvSure.setDebouncedClickListener(this::onSureClick)

        // 加载页面配置
        loadConfig()
    }

    private fun loadConfig() {
        RetrofitManager.getInstance().post(
            "/api/order/retrieveConfig",
            mapOf(),
            OrderGetBackConfigResult::class.java,
            object : ResponseCallback<OrderGetBackConfigResult> {
                // On failure only a toast is shown, and startTime and endTime keep their 30-day
                // defaults.
                override fun onError(errorMessage: String, code: Int) {
                    ToastUtil.show(errorMessage)
                }

                override fun onSuccess(t: OrderGetBackConfigResult) {
                    val helpTitle = t.data?.help?.title
                    // The help link is shown only when the title is non-empty.
                    binding.tvHelp.visibility = if (helpTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.tvHelp.text = helpTitle

                    // 设置帮助点击跳转
                    binding.tvHelp.setDebouncedClickListener {
                        val data = t.data?.help?.redirect_data
                        JumpUtil.jumpWithLoginCheck(this@OrderGetBackActivity, data)
                    }

                    val tips = t.data?.tips
                    // Both tip views follow the same emptiness check, but only tvTip2 receives the
                    // text.
                    binding.tvTip1.visibility = if (tips.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.tvTip2.visibility = if (tips.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.tvTip2.text = tips

                    // Each bound is replaced on its own, so a config with only end_date keeps the
                    // default start. A dialog that is already open keeps the bounds it was given.
                    t.data?.date_range?.start_date?.let {
                        startTime = it.toLong()
                    }

                    t.data?.date_range?.end_date?.let {
                        endTime = it.toLong()
                    }
                }
            }
        )
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    /**
     * 点击日期选择
     */
    private fun onChooserClick(v: View) {
        // Bounds and the previous pick are copied in when the dialog opens, so reopening it starts
        // on the last chosen date.
        OrderGetBackTimeChooserDialog.newInstance(
            startTime,
            endTime,
            selectedOrderTime
        ) { timeStamp, dateStr ->
            selectedOrderTime = timeStamp
            binding.tvTime.text = dateStr
        }.show(supportFragmentManager, "OrderGetBackTimeChooserDialog")
    }

    /**
     * 点击找回订单
     */
    private fun onSureClick(v: View) {
        searchOrder()
    }

    /**
     * 搜索订单
     */
    private fun searchOrder() {
        // The date is checked before the video ID. Each failure shows a toast and sends nothing.
        if (selectedOrderTime == null) {
            ToastUtil.show("请选择出单时间")
            return
        }

        val videoId = binding.etVideoId.text.toString().trim()
        if (videoId.isEmpty()) {
            ToastUtil.show("请输入抖音视频ID")
            return
        }

        // The request uses the displayed yyyy-MM-dd text from tvTime, not selectedOrderTime.
        val orderDate = binding.tvTime.text.toString().trim()
        showProgress()

        // Disposing the earlier request stops its callbacks, so only the newest search updates the
        // UI.
        searchDisposable?.dispose()
        searchDisposable = RetrofitManager.getInstance().getSingle(
            "/api/order/retrieve",
            mapOf(
                "video_id" to videoId,
                "order_date" to orderDate
            ),
            OrderSearchResult::class.java
        ).subscribe({ t ->
            dismissProgress()
            // 显示提示
            val message = t.data?.msg
            // A dialog appears only for a non-empty message. Otherwise success just dismisses the
            // progress indicator.
            if (!message.isNullOrEmpty()) {
                YbConfirmDialog.create().apply {
                    setTitle("提示")
                    setContent(message)
                    setRightButtonInfo(ButtonInfo("我知道了"))
                }.show(supportFragmentManager, "get_back")
            }
        }, {
            // On failure the exception message is toasted and the progress indicator is dismissed.
            ToastUtil.show(it.message)
            dismissProgress()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here keeps a late response from touching the views after destruction.
        searchDisposable?.dispose()
    }
}
