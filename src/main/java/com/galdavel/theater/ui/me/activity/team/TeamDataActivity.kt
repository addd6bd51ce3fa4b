/*
 * Shows a ranking list fetched from the server, with two tabs that pick which list is requested.
 * Tab clicks, pull-to-refresh and the error-page retry button all go through loadData, which
 * cancels any request still running before it starts a new one. The firstLoad flag decides whether
 * a response drives the full-page loading and error states or only ends the pull-to-refresh. Each
 * successful response replaces the adapter's whole list.
 */
package com.galdavel.theater.ui.me.activity.team

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import app.media.ToastUtil
import app.media.dpToPx
import app.media.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityTeamDataBinding
import com.galdavel.theater.view.CustomNavigator
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ListDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.YbBaseAdapter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

@Route(path = "/app/team_data")
class TeamDataActivity : BaseActivity() {
    override fun getScreenName(): String = "团队榜单"
    private lateinit var binding: ActivityTeamDataBinding
    /**
     * Zero-based selected tab. It is sent as type = tabIndex + 1, so tab 0 sends "1" and tab 1
     * sends "2".
     */
    private var tabIndex = 0
    /**
     * Holds the request in flight so a newer load or onDestroy can cancel it before its callbacks
     * run.
     */
    private var disposable: Disposable? = null
    /**
     * Stays true until the first successful response, so a failed first load keeps the full-page
     * error and a retry goes back through showContent.
     */
    private var firstLoad = true
    private val adapter = YbBaseAdapter<BaseHolderBean>()

    /**
     * Order must match the tab indexes, because the list's size gives the tab count and each index
     * maps to a type value.
     */
    private var tabTitles = listOf("团队", "个人")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // 取消返回按钮的 contentDescription
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        initView()
        // The loading page is shown first because firstLoad is still true, so the success callback
        // will switch it to content.
        binding.contentPage.showLoading()
        loadData()
    }

    override fun initView() {
        val navigator = CustomNavigator(this).apply {
            setAdjustMode(true)
            setEqualSpacing(true)
            adapter = object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
                override fun getCount(): Int = tabTitles.size

                override fun getIndicator(context: android.content.Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
                    return net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context).apply {
                        lineHeight = 2f.dpToPx()
                        lineWidth = 9f.dpToPx()
                        roundRadius = 1f.dpToPx()
                        mode = net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY
                        setColors(androidx.core.content.ContextCompat.getColor(this@TeamDataActivity, R.color.white))
                    }
                }

                override fun getTitleView(context: android.content.Context, index: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
                    return object : net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView(context) {
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            typeface = android.graphics.Typeface.DEFAULT_BOLD
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            typeface = android.graphics.Typeface.DEFAULT
                        }
                    }.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        // getOrNull leaves the title empty instead of throwing if an index has no
                        // entry.
                        text = tabTitles.getOrNull(index)
                        // Selected and normal colors are the same, so only the bold typeface set
                        // in onSelected marks the active tab.
                        selectedColor = Color.WHITE
                        normalColor = Color.WHITE
                        setDebouncedClickListener {
                            tabIndex = index
                            // No pager drives the indicator, so the click moves it by hand before
                            // reloading.
                            binding.magicIndicator.onPageSelected(tabIndex)
                            // Each callback calls dismissProgress, which ends this dialog.
                            showProgress()
                            loadData()
                        }
                    }
                }
            }
        }
        binding.magicIndicator.navigator = navigator

        binding.contentPage.setTargetView(binding.refreshLayout)
        binding.refreshLayout.setOnRefreshListener { loadData() }
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            loadData()
        }
        binding.recyclerView.adapter = adapter
    }

    private fun loadData() {
        // After the first load, the refresh state is reset and the list scrolls to the top so that
        // new data starts from its head.
        if (!firstLoad) {
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }
        val params = mutableMapOf<String, String>()
        params["type"] = "${tabIndex + 1}"
        // Dropping the earlier request means that when tabs are switched quickly, only the last
        // tab's response reaches the adapter.
        disposable?.dispose()
        disposable = RetrofitManager.getInstance().getSingle(
            url = "/api/ucenter/teamData",
            params = params,
            ListDataResult::class.java
        ).subscribe(Consumer {
            dismissProgress()
            if (firstLoad) {
                binding.contentPage.showContent()
                firstLoad = false
            } else {
                binding.refreshLayout.finishRefresh()
            }
            // setData is given the response's data field, replacing the shown rows.
            adapter.setData(it.data)
        }, Consumer {
            // On failure, a message is shown. Before any success, the full error page appears;
            // otherwise only the refresh spinner is stopped.
            ToastUtil.show(it.message)
            dismissProgress()
            if (firstLoad) {
                binding.contentPage.showError()
            } else {
                binding.refreshLayout.finishRefresh()
            }
        })
    }

    override fun onDestroy() {
        // Cancelling before super stops a late response from touching the views of a destroyed
        // screen.
        disposable?.dispose()
        super.onDestroy()
    }
}
