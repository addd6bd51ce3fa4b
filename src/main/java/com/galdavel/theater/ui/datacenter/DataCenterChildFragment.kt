/*
 * Shows one category's statistics page: a header with a total and switchable time tabs, optional
 * profit and platform selectors, and a paged list loaded from /api/stats/getList. newInstance sets
 * the category and index. onCreateView wires the listeners through initView. The first onResume
 * after each view is created runs initData, which binds the selectors and starts a full-page load.
 * getData builds its query from the category and the selector indexes. A refresh replaces the list
 * and rebuilds the header, and a load-more appends rows. One shared disposable holds the request
 * in flight.
 */
package com.galdavel.theater.ui.datacenter

import event.LoginEvent
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.media.ToastUtil
import app.media.dpToPx
import app.media.setDebouncedClickListener
import com.galdavel.theater.R
import com.galdavel.theater.databinding.FragmentDataCenterChildBinding
import com.galdavel.theater.util.JumpUtil
import com.galdavel.theater.view.CustomNavigator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.DataCenterCategory
import com.rendalia.common.data.DataCenterHeaderData
import com.rendalia.common.data.DataCenterListResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.view.dialog.YbBottomSelectDialogFragment
import io.reactivex.rxjava3.disposables.Disposable
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.Subscribe

class DataCenterChildFragment : BaseFragment() {
    /**
     * Only one request is live at a time: getData disposes this before subscribing again, so a
     * stale response never reaches the callbacks.
     */
    private var disposable: Disposable? = null
    /**
     * Header from the last successful refresh; initHeader does nothing while it is null.
     */
    private var headerData: DataCenterHeaderData? = null
    /**
     * Assigned only in newInstance; initView and onResume check isInitialized, so an instance
     * built any other way shows a toast and never loads.
     */
    private lateinit var category: DataCenterCategory
    /**
     * Zero-based position from newInstance; the search button sends it one-based, so index 2 is
     * sent as "3".
     */
    private var index: Int = 0
    lateinit var binding: FragmentDataCenterChildBinding
    /**
     * Positions in category.profit_rows and category.child_rows picked in the bottom dialogs; both
     * start at the first row.
     */
    var profitIndex: Int = 0
    var platformIndex = 0
    /**
     * Selected header tab; showData reads header child_rows at this position, and initHeader sets
     * it back to 0 on every refresh.
     */
    var timeIndex = 0
    /**
     * Last page appended. A load-more asks for page + 1 but only advances page when rows come
     * back, so after page 3 an empty reply leaves it at 3.
     */
    private var page = 1
    private val baseAdapter = YbBaseAdapter<BaseHolderBean>()
    /**
     * True until initData has run for the current view.
     */
    private var isFirst = true


    /**
     * isRefresh asks for page 1 and replaces the content, otherwise the next page is appended;
     * showPage marks a full-page load that drives allPage's loading, content and error states.
     */
    private fun getData(isRefresh: Boolean, showPage: Boolean = false) {
        // Selector and pull refreshes clear any no-more-data state and scroll to the top;
        // full-page loads skip this.
        if (isRefresh && !showPage) {
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }
        // Insertion order is kept: page, page_size, then the category, platform and profit
        // filters.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["page"] = if (isRefresh) "1" else (page + 1).toString()
        params["page_size"] = "10"
        // Each filter is sent as a type-to-id pair, e.g. type "t" with id "5" adds t=5; a null
        // type or id becomes "".
        if (!category.type.isNullOrEmpty()) {
            params[category.type ?: ""] = category.id ?: ""
        }
        if (!category.child_rows.isNullOrEmpty()) {
            // platformIndex and profitIndex are set only from dialog positions over these same
            // lists.
            params[category.child_rows?.get(platformIndex)?.type ?: ""] = category.child_rows?.get(platformIndex)?.id ?: ""
        }
        if (!category.profit_rows.isNullOrEmpty()) {
            params[category.profit_rows?.get(profitIndex)?.type ?: ""] = category.profit_rows?.get(profitIndex)?.id ?: ""
        }
        disposable?.dispose()
        disposable = RetrofitManager.getInstance().getSingle("/api/stats/getList", params, DataCenterListResult::class.java)
            .subscribe({
                hideProgress()
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh()
                    if (it.data != null) {
                        // A successful refresh restarts paging, so the next load-more asks for
                        // page 2.
                        page = 1
                        if (showPage) binding.allPage?.showContent()
                        headerData = it.data!!.header_data
                        // Rebuilds the tabs and resets timeIndex to 0.
                        initHeader()
                        // The empty view covers only the recycler, so the header stays visible
                        // above it.
                        if (it.data!!.child_rows.isNullOrEmpty()) {
                            binding.ybContentPage?.showEmpty()
                        } else {
                            baseAdapter.setData(it.data!!.child_rows)
                            binding.ybContentPage?.showContent()
                        }
                    } else {
                        // Null data on a full-page load shows the error page, whose button retries
                        // through the listener set in initView.
                        if (showPage) binding.allPage?.showError()
                        ToastUtil.show("数据获取异常")
                        binding.refreshLayout.finishRefresh()
                    }
                } else {
                    if (it.data != null) {
                        if (it.data!!.child_rows.isNullOrEmpty()) {
                            // An empty page ends paging; the layout offers no more load-more until
                            // a refresh calls reset.
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            page++
                            baseAdapter.addData(it.data!!.child_rows)
                            binding.refreshLayout.finishLoadMore()
                        }
                    } else {
                        ToastUtil.show("数据获取异常")
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }, {
                // On a request error both finish calls run, since the callback does not check
                // which kind of load failed.
                hideProgress()
                ToastUtil.show(it?.message)
                if (showPage) binding.allPage?.showError()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            })
    }

    /**
     * Binds each selector's label and dialog, hides a selector whose list is empty, then starts
     * the first full-page load.
     */
    private fun initData() {
        if (!category.profit_rows.isNullOrEmpty()) {
            binding.allProfit.text = category.profit_rows?.get(profitIndex)?.title
            binding?.allProfit?.isVisible = true
            binding.allProfit.setDebouncedClickListener { view ->
                val list = category.profit_rows?.map { it.title!! }?.toCollection(ArrayList())
                val fragment = YbBottomSelectDialogFragment.create(list) { i, string ->
                    binding.allProfit.text = string
                    profitIndex = i ?: 0
                    showProgress()
                    getData(true)
                }
                fragment.show(parentFragmentManager, "choose_profit")
            }
        } else
            binding?.allProfit?.isVisible = false


        // Same flow as the profit selector, over child_rows and platformIndex.
        if (!category.child_rows.isNullOrEmpty()) {
            binding.allPlat.text = category.child_rows?.get(platformIndex)?.title
            binding?.allPlat?.isVisible = true
            binding.allPlat.setDebouncedClickListener { view ->
                val list = category.child_rows?.map { it.title!! }?.toCollection(ArrayList())
                val fragment = YbBottomSelectDialogFragment.create(list) { i, string ->
                    binding.allPlat.text = string
                    platformIndex = i ?: 0
                    showProgress()
                    getData(true)
                }
                fragment.show(parentFragmentManager, "choose_platform")
            }
        } else
            binding?.allPlat?.isVisible = false


        // initData runs from the first onResume after each view is created. It shows the
        // full-page loader and performs the first load.
        binding?.allPage?.showLoading()
        getData(isRefresh = true, showPage = true)
    }

    /**
     * Shows the total and rebuilds the tab strip from headerData's child_rows; without headerData
     * it returns at once.
     */
    private fun initHeader() {
        val data = headerData ?: return
        binding.total.text = "累计收益 ￥${data.total}"

        // A new navigator on each refresh keeps the tab count and titles in step with the latest
        // header; adjust mode with equal spacing spreads the tabs across the width.
        val navigator = CustomNavigator(requireContext())
        navigator.isAdjustMode = true
        navigator.setEqualSpacing(true)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return data.child_rows.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.setLineHeight(3f.dpToPx())
                indicator.setLineWidth(11f.dpToPx())
                indicator.setRoundRadius(2f.dpToPx())
                indicator.yOffset = 5f.dpToPx()
                indicator.setMode(2)
                indicator.setColors(ContextCompat.getColor(requireContext(), R.color.color_FF007A))
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                // The selected title turns bold and the others return to the default typeface.
                val titleView: SimplePagerTitleView = object : SimplePagerTitleView(context) {
                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        typeface = Typeface.DEFAULT
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        typeface = Typeface.DEFAULT_BOLD
                    }
                }
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                titleView.text = data.child_rows[index].title
                titleView.selectedColor = ContextCompat.getColor(requireContext(), R.color.color_FF007A)
                titleView.normalColor = Color.parseColor("#171717")
                // A tap only changes which header row showData displays; no request is made.
                titleView.setDebouncedClickListener {
                    timeIndex = index
                    binding.indicator.onPageSelected(timeIndex)
                    showData(data)
                }
                return titleView
            }
        }
        binding.indicator.navigator = navigator
        // Every refresh selects and shows the first tab, dropping any earlier tab choice.
        timeIndex = 0
        binding.indicator.onPageSelected(timeIndex)
        showData(data)
    }

    /**
     * Wires the page states, refresh, load-more and search, and attaches the adapter; without a
     * category it returns first, leaving everything unwired.
     */
    private fun initView() {
        if (!::category.isInitialized) {
            ToastUtil.show("初始化失败")
            return
        }

        // allPage wraps the whole refresh layout for full-page states, while ybContentPage wraps
        // only the recycler for the empty list.
        binding.allPage.setTargetView(binding.refreshLayout)
        binding.allPage.setOnErrorButtonClickListener {
            binding.allPage.showLoading()
            getData(isRefresh = true, showPage = true)
        }
        // A pull refresh reloads page 1 and a pull at the bottom loads the next page.
        binding.refreshLayout.setOnRefreshListener { layout: RefreshLayout? ->
            getData(isRefresh = true)
        }
        binding.refreshLayout.setOnLoadMoreListener { layout: RefreshLayout? ->
            getData(isRefresh = false)
        }
        binding.ybContentPage.setTargetView(binding.recyclerView)
        binding.ivSearch.setDebouncedClickListener {
            // The search target gets the tab position as sub_tab_value; JumpUtil checks login
            // before jumping.
            val redirectData = RedirectData().apply {
                sub_type = "data_search"
                link_type = "native"
                link_val = hashMapOf("sub_tab_value" to (index + 1).toString())
            }
            JumpUtil.jumpWithLoginCheck(requireContext(), redirectData)
        }
        binding.recyclerView.adapter = baseAdapter
    }

    /**
     * Each of the four values shows its group only when non-empty; a row with order "12" and an
     * empty ad shows group1 and hides group3.
     */
    fun showData(data: DataCenterHeaderData) {
        if (data.child_rows[timeIndex].order.isNullOrEmpty()) {
            binding.group1.isVisible = false
        } else {
            binding.group1.isVisible = true
            binding.tv11.text = data.child_rows[timeIndex].order
        }
        if (data.child_rows[timeIndex].order_num.isNullOrEmpty()) {
            binding.group2.isVisible = false
        } else {
            binding.group2.isVisible = true
            binding.tv22.text = data.child_rows[timeIndex].order_num
        }
        if (data.child_rows[timeIndex].ad.isNullOrEmpty()) {
            binding.group3.isVisible = false
        } else {
            binding.group3.isVisible = true
            binding.tv33.text = data.child_rows[timeIndex].ad
        }
        if (data.child_rows[timeIndex].ad_num.isNullOrEmpty()) {
            binding.group4.isVisible = false
        } else {
            binding.group4.isVisible = true
            binding.tv44.text = data.child_rows[timeIndex].ad_num
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fresh binding is inflated for each view, and initView runs on it before the next
        // onResume calls initData.
        binding = FragmentDataCenterChildBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels the request so no callback touches the binding of a destroyed view.
        disposable?.dispose()
        // The load is cancelled with the view; onResume runs it again for the next view.
        isFirst = true
        super.onDestroyView()
    }

    override fun isNeedEventBus() = true

    @Subscribe
    fun onLoginStatusChanged(loginEvent: LoginEvent) {
        // Only a logout that comes after the first load reloads the page; login events and events
        // before initData are ignored.
        if (!loginEvent.isLoggedIn && !isFirst) {
            binding.allPage?.showLoading()
            getData(isRefresh = true, showPage = true)
        }
    }

    override fun onResume() {
        super.onResume()
        // isFirst is cleared after initData and set again in onDestroyView, so later resumes of
        // the same view do not reload or re-bind the selectors.
        if (isFirst && ::category.isInitialized) {
            initData()
            isFirst = false
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(index: Int, category: DataCenterCategory): DataCenterChildFragment {
            // category and index are plain fields, not fragment arguments, so only this instance
            // holds them.
            val fragment = DataCenterChildFragment()
            fragment.category = category
            fragment.index = index
            return fragment
        }
    }
}
