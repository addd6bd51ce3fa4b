/*
 * Shows one channel's earnings. onCreate inflates the binding and wires the toolbar, and initView
 * hooks up refresh, retry and the adapter. initData then reads channel, name and qudao from the
 * intent and starts the first load. loadData posts those values to the earnings endpoint and
 * routes the result to ChannelIncomeConsumer or ChannelErrorConsumer. Rows raising the 订单明细 action
 * open an order screen for their date range.
 */
package com.galdavel.theater.ui.me.activity.earning

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.databinding.ActivityChannelProfitBinding
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ChannelIncomeDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean50011
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 渠道收益详情
 */
@Route(path = "/app/profit_channel")
class ChannelProfitActivity : BaseActivity(), ViewHolderActionListener {
    lateinit var channel: String
    lateinit var name: String
    lateinit var qudao: String
    lateinit var binding: ActivityChannelProfitBinding
    /**
     * Holds the in-flight earnings request. loadData replaces it and onDestroy disposes it.
     */
    var disposable: Disposable? = null
    val adapter = YbBaseAdapter<BaseHolderBean>(this)

    /**
     * 取数据
     */
    fun loadData(refresh: Boolean = false) {
        // A pull-to-refresh load resets the refresh layout and scrolls back to the top before the
        // new data arrives.
        if (refresh) {
            binding.run {
                refreshLayout.reset()
                recyclerView.scrollToPosition(0)
            }
        }
        val params = mapOf(
            "channel" to channel,
            "name" to name,
            "qudao" to qudao,
        )
        // Disposing the previous request first stops a slower earlier response from overwriting
        // the result of this one.
        disposable?.dispose()
        disposable = RetrofitManager.getInstance().getSingle(
            "/api/ucenter/userQudaoEarnings",
            params, ChannelIncomeDataResult::class.java
        ).subscribe(
            ChannelIncomeConsumer(refresh,this),
            ChannelErrorConsumer(refresh,this),
        )
    }

    override fun initData() {
        super.initData()
        // A missing extra becomes the string "null" through toString, so these lateinit fields are
        // always set before loadData reads them.
        channel = intent?.getStringExtra("channel").toString()
        name = intent?.getStringExtra("name").toString()
        qudao = intent?.getStringExtra("qudao").toString()
        binding.run {
            tvTitle.text = name
            // The first load passes refresh=false, so a failure shows the error page rather than
            // only stopping the spinner.
            contentPage.showLoading()
        }
        loadData()
    }

    override fun initView() {
        super.initView()
        binding.run {
            contentPage.setTargetView(refreshLayout)
            refreshLayout.setOnRefreshListener {
                loadData(true)
            }
            // Retrying from the error page reloads with refresh=false, so another failure shows
            // the error page again.
            contentPage.setOnErrorButtonClickListener {
                contentPage.showLoading()
                loadData()
            }
            recyclerView.adapter = adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChannelProfitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener { finish() }
        // initView must run after inflation and before initData, because the first load's
        // consumers write into views that initView has wired.
        initView()
        initData()
    }

    override fun onViewHolderAction(
        actionName: String,
        position: Int,
        bean: Any,
        view: View,
        vararg extra: String
    ) {
        when (actionName) {
            "订单明细" -> {
                // Only HolderBean50011 rows carry the start and end dates passed on; other beans
                // with this action are ignored.
                if (bean is HolderBean50011) {
                    val map = mutableMapOf<String, Any>()
                    map["qudao"] = qudao
                    map["start_date"] = bean.start_date
                    map["end_date"] = bean.end_date
                    map["title"] = name
                    JumpUtil.jumpWithLoginCheck(
                        this, RedirectData(
                            link_type = "native",
                            sub_type = "order",
                            link_val = map
                        )
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Disposing here stops the consumers from touching the binding after the activity is
        // destroyed.
        disposable?.dispose()
        super.onDestroy()
    }

    override fun getScreenName(): String {
        return "我的收益详情"
    }
}
