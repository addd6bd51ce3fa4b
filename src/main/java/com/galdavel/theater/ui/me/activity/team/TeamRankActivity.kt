/*
 * Shows a two-tab team ranking screen, where the tab picks the ranking type and a radio group
 * picks the time range. Tab clicks, radio changes, pull-to-refresh and the error retry button all
 * end in loadData, which cancels any pending request and fetches the ranking for the current
 * tabIndex and period. firstLoad separates the first fetch, which is driven by the content page's
 * loading and error states, from later fetches, which are driven by the refresh layout.
 * bindRankData moves the first three entries into the podium views and hands the remaining entries
 * to the list adapter.
 */
package com.galdavel.theater.ui.me.activity.team

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import app.media.ToastUtil
import app.media.dpToPx
import app.media.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityTeamRankBinding
import com.galdavel.theater.view.CustomNavigator
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ListDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean50010
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.YbBaseAdapter
import io.reactivex.rxjava3.disposables.Disposable
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@Route(path = "/app/team_rank")
class TeamRankActivity : BaseActivity() {

    private lateinit var binding: ActivityTeamRankBinding

    /**
     * Selected tab, 0 or 1; it is sent as type = tabIndex + 1.
     */
    private var tabIndex = 0
    /**
     * Holds the in-flight request so a newer load or onDestroy can dispose it.
     */
    private var request: Disposable? = null
    private val adapter = YbBaseAdapter<BaseHolderBean>()
    private val titles = listOf("收益榜", "拉新榜")
    /**
     * Stays true until the first successful response, so a failed first load followed by a retry
     * still counts as the first load.
     */
    private var firstLoad = true

    // 时间筛选，请求时 flag = period + 1
    private var period = 3
    /**
     * The default of 3 matches the rbToday branch below, so the initial request sends flag 4.
     */
    override fun getScreenName() = "团队榜单"

    override fun initView() {
        val adapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = object : SimplePagerTitleView(context) {
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        typeface = Typeface.DEFAULT_BOLD
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        typeface = Typeface.DEFAULT
                    }
                }
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                titleView.text = titles.getOrNull(index)
                titleView.setSelectedColor(Color.WHITE)
                titleView.normalColor = Color.WHITE
                // Sets tabIndex and moves the indicator highlight itself; this listener is the
                // only call to onPageSelected in this class.
                titleView.setDebouncedClickListener {
                    tabIndex = index
                    binding.indicator.onPageSelected(tabIndex)
                    showProgress()
                    loadData()
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineHeight = 2f.dpToPx()
                indicator.lineWidth = 9f.dpToPx()
                indicator.roundRadius = 1f.dpToPx()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(ContextCompat.getColor(this@TeamRankActivity, R.color.white))
                return indicator
            }
        }

        val commonNavigator = CustomNavigator(this)
        commonNavigator.isAdjustMode = true//默认铺满
        commonNavigator.setEqualSpacing(true)//等宽
        commonNavigator.adapter = adapter

        binding.indicator.navigator = commonNavigator

        binding.contentPage.setTargetView(binding.refreshLayout)
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            loadData()
        }
        binding.contentRecycler.adapter = this.adapter

        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbToday -> {
                    period = 3
                }

                R.id.rbYesterday -> {
                    period = 0
                }

                R.id.rbThisMonth -> {
                    period = 1
                }

                R.id.rbLastMonth -> {
                    period = 2
                }
            }
            showProgress()
            loadData()
        }
    }


    private fun loadData() {
        // For later loads, the refresh state is reset and the list is scrolled back to the top
        // before new data arrives.
        if (!firstLoad) {
            binding.refreshLayout.reset()
            binding.contentRecycler.scrollToPosition(0)
        }

        val params = mutableMapOf<String, String>()
        params["type"] = (tabIndex + 1).toString() // 1:收益榜；2:拉新榜;
        params["flag"] = (period + 1).toString()
        // Disposing the previous request keeps a slower, outdated response from overwriting the
        // result of this one.
        request?.dispose()
        request = RetrofitManager.getInstance().getSingle("/api/ucenter/teamRank", params, ListDataResult::class.java)
            .subscribe({
                dismissProgress()
                // The first success swaps the loading page for content and clears firstLoad. Later
                // successes only end the pull-to-refresh animation.
                if (firstLoad) {
                    binding.contentPage.showContent()
                    firstLoad = false
                } else {
                    binding.refreshLayout.finishRefresh()
                }
                // The unit follows the tab that is selected when the response arrives: tab 0 gives
                // 元 and tab 1 gives 人.
                val unit = when (tabIndex) {
                    0 -> "元"
                    1 -> "人"
                    else -> ""
                }
                bindRankData(it, unit)
            }, {
                ToastUtil.show(it.message)
                dismissProgress()
                // On failure, only the first load shows the error page with its retry button.
                // Later failures keep the old content and just stop refreshing.
                if (firstLoad) {
                    binding.contentPage.showError()
                } else {
                    binding.refreshLayout.finishRefresh()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before initView, because initView reads binding views.
        binding = ActivityTeamRankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        initView()
        // The loading state is shown before the first fetch, and firstLoad routes its result to
        // showContent or showError.
        binding.contentPage.showLoading()
        loadData()
    }

    override fun onDestroy() {
        // Disposing here stops the callbacks from touching views after the activity is destroyed.
        request?.dispose()
        super.onDestroy()
    }

    /**
     * 列表-排行数据
     */
    private fun bindRankData(body: ListDataResult, unit: String) {
        val rank1: HolderBean50010
        val rank2: HolderBean50010
        val rank3: HolderBean50010
        val list = body.data
        // A null or empty list sets all three podium slots to null, and the adapter then receives
        // that same null or empty data.
        if (list.isNullOrEmpty()) {
            binding.rankTop1View.setData(1, null, unit)
            binding.rankTop2View.setData(2, null, unit)
            binding.rankTop3View.setData(3, null, unit)
        } else if (list.size == 1) {
            rank1 = body.data?.removeAt(0) as HolderBean50010
            binding.rankTop1View.setData(1, rank1, unit)
            binding.rankTop2View.setData(2, null, unit)
            binding.rankTop3View.setData(3, null, unit)
        } else if (list.size == 2) {
            rank1 = body.data?.removeAt(0) as HolderBean50010
            binding.rankTop1View.setData(1, rank1, unit)
            rank2 = body.data?.removeAt(0) as HolderBean50010
            binding.rankTop2View.setData(2, rank2, unit)
            binding.rankTop3View.setData(3, null, unit)
        } else if (list.size >= 3) {
            rank1 = body.data?.removeAt(0) as HolderBean50010
            binding.rankTop1View.setData(1, rank1, unit)
            rank2 = body.data?.removeAt(0) as HolderBean50010
            binding.rankTop2View.setData(2, rank2, unit)
            rank3 = body.data?.removeAt(0) as HolderBean50010
            binding.rankTop3View.setData(3, rank3, unit)
        }
        // All three podium views are made visible whatever the entry count; empty slots rely on
        // setData receiving null.
        binding.rankTop1View.visibility = View.VISIBLE
        binding.rankTop2View.visibility = View.VISIBLE
        binding.rankTop3View.visibility = View.VISIBLE
        adapter.setData(body.data)
    }
}
