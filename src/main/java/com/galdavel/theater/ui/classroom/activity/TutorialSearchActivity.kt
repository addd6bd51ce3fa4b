/*
 * Shows a paged list of tutorials that match a search keyword, fetched twenty items per request
 * from "/api/portal/getTutorialCenterList". onCreate builds the views, connects pull-to-refresh,
 * load-more and the error retry button to loadData, then requests the first page. loadData either
 * starts again from page one and replaces the adapter contents, or requests page + 1 and appends
 * the results. Each request disposes the previous subscription, so only the latest reply updates
 * the views.
 */
package com.galdavel.theater.ui.classroom.activity

import android.os.Bundle
import app.media.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.databinding.ActivityTutorialSearchBinding
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ListDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.YbBaseAdapter
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.JvmField

@Route(path = "/app/tutorial_search")
class TutorialSearchActivity : BaseActivity() {
    private lateinit var binding: ActivityTutorialSearchBinding
    /**
     * Last page loaded successfully. It is reset to 1 on refresh and moves forward only after a
     * non-empty load-more.
     */
    private var page = 1

    private val adapter = YbBaseAdapter<BaseHolderBean>()
    private var disposable: Disposable? = null

    @JvmField
    @Autowired(name = "keyword")
    var keyword: String? = ""

    fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }
        val pm = mutableMapOf<String, String>()
        // Example: after a refresh, page is 1, so the next load-more requests "2". Only a
        // non-empty reply moves page to 2.
        pm["page"] = if (isRefresh) "1" else (page + 1).toString()
        pm["page_size"] = "20"
        pm["keyword"] = keyword ?: ""
        // Cancelling the earlier request keeps a late reply, such as an old load-more, from
        // changing the list after a refresh.
        disposable?.dispose()
        disposable =
            RetrofitManager.getInstance().getSingle(
                "/api/portal/getTutorialCenterList",
                pm,
                ListDataResult::class.java
            ).subscribe({
                if (isRefresh) {
                    page = 1
                    binding.refreshLayout.finishRefresh()
                    if (it.data.isNullOrEmpty()) {
                        binding.contentPage.showEmpty()
                    } else {
                        adapter.setData(it.data)
                        binding.contentPage.showContent()
                    }
                } else {
                    // An empty next page ends load-more with a no-more-data state and leaves page
                    // unchanged.
                    if (it.data.isNullOrEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        page += 1
                        adapter.addData(it.data)
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }, {
                ToastUtil.show(it.message)
                // A failed refresh switches to the error view, whose button retries. A failed
                // load-more keeps the items already shown.
                if (isRefresh) {
                    binding.contentPage.showError()
                }
                // Both indicators are finished because either kind of load may be running.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            })
    }

    override fun initView() {
        super.initView()
        binding.contentPage.setTargetView(binding.refreshLayout)
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            loadData(true)
        }
        binding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadData(false)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        initView()
        binding.contentPage.showLoading()
        loadData(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the callbacks from touching the binding once the activity is destroyed.
        disposable?.dispose()
    }


}
