/*
 * Shows the accounts already bound through this screen's plan and lets the user start a new
 * binding by requesting an authorization redirect. onCreate inflates the binding and sets up the
 * toolbar. initView then wires the buttons, the refresh and retry listeners and the adapter, and
 * onCreate starts the first list load. List responses go to BoundResultConsumer, which either
 * fills the adapter or shows the empty page. Failures show a toast and either end the refresh or
 * show the error page. The list call is kept in pendingRequest, while the redirect call is tied to
 * the activity through addToActivity.
 */
package com.galdavel.theater.ui.settings

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityDouyinBoundBinding
import com.galdavel.theater.databinding.ItemDouyinBoundBinding
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.BoundItemData
import com.rendalia.common.data.BoundResult
import com.rendalia.common.data.RedirectDataResult
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.addToActivity
import navigation.DialogDataShower
import app.media.ImageLoader
import app.media.ToastUtil
import app.media.setDebouncedClickListener
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * 抖音推广计划绑定
 */
@Route(path = "/app/douyin_bound")
class DouYinBoundActivity : BaseActivity() {

    private lateinit var binding: ActivityDouyinBoundBinding
    /**
     * Latest list request: fetchBounds disposes it before starting a new one, so only the newest
     * response reaches the UI, and onDestroy disposes it too.
     */
    private var pendingRequest: Disposable? = null

    /**
     * Starts with null data and one row layout; rows appear only after BoundResultConsumer calls
     * setData.
     */
    private val adapter = object : YbSingleTypeAdapter<BoundItemData>(
        null, R.layout.item_douyin_bound
    ) {

        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val binding = ItemDouyinBoundBinding.bind(holder.itemView)
            // getOrNull means a position past the current data leaves that row's views unchanged
            // instead of throwing.
            getData().getOrNull(position)?.let {
                binding.tvTitle.text = it.name
                ImageLoader.load(this@DouYinBoundActivity, it.icon_url, binding.ivAvatar)
            }
        }
    }

    private fun requestAuthUrl() {
        showProgress()
        // A response whose data or redirect_data is null counts as failure and shows a toast;
        // otherwise the redirect data goes to DialogDataShower. Progress is dismissed on both the
        // success and the error path.
        RetrofitManager.getInstance()
            .getSingle("api/playlet/douyinboundurl", mutableMapOf<String, String>(), RedirectDataResult::class.java)
            .subscribe({
                dismissProgress()
                if (it.data?.redirect_data == null) {
                    ToastUtil.show("获取授权链接失败")
                } else {
                    DialogDataShower.show(this, it.data?.redirect_data)
                }
            }, {
                ToastUtil.show(it.message)
                dismissProgress()
            }).addToActivity(this)
    }

    /**
     * refresh=true is pull-to-refresh: it resets the layout, scrolls to the top, and on error only
     * ends the refresh, so the current list stays visible. refresh=false is the first load or a
     * retry, and on error it shows the error page.
     */
    private fun fetchBounds(refresh: Boolean = false) {
        if (refresh) {
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }
        pendingRequest?.dispose()
        pendingRequest = RetrofitManager.getInstance()
            .getSingle("api/user/douyinbound", mutableMapOf<String, String>(), BoundResult::class.java)
            .subscribe(BoundResultConsumer(refresh, this), {
                ToastUtil.show(it.message)
                dismissProgress()
                if (refresh) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.contentPage.showError()
                }
            })
    }

    override fun initView() {
        binding.tvNext.setDebouncedClickListener {
            requestAuthUrl()
        }
        binding.contentPage.setTargetView(binding.recyclerView)
        binding.refreshLayout.setOnRefreshListener {
            fetchBounds(true)
        }
        // Shows loading before retrying, because the non-refresh path never touches the refresh
        // layout.
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            fetchBounds(false)
        }
        binding.recyclerView.setAdapter(adapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDouyinBoundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Must run after binding is assigned, since initView reads the lateinit binding. Loading
        // stays visible until the consumer or the error handler replaces it.
        initView()
        binding.contentPage.showLoading()
        fetchBounds()
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingRequest?.dispose()
    }

    override fun getScreenName(): String {
        return "推广计划绑定"
    }

    /**
     * Success handler for fetchBounds. It carries the refresh flag so it knows whether to stop the
     * refresh animation. As a nested class it can reach the activity's private binding and
     * adapter. Null or empty data shows the empty page with its message and drawable; otherwise
     * the adapter's data is replaced and the content is shown.
     */
    class BoundResultConsumer(
        private val refresh: Boolean,
        private val activity: DouYinBoundActivity
    ) : Consumer<BoundResult> {

        override fun accept(t: BoundResult) {
            handleResult(t)
        }

        private fun handleResult(bean: BoundResult) {
            if (refresh) {
                activity.binding.refreshLayout.finishRefresh()
            }
            if (bean.data.isNullOrEmpty()) {
                activity.binding.contentPage.showEmpty(
                    "暂无授权账号信息",
                    R.drawable.bg_douyin_bind_empty
                )
            } else {
                activity.adapter.setData(bean.data)
                activity.binding.contentPage.showContent()
            }
        }
    }
}
