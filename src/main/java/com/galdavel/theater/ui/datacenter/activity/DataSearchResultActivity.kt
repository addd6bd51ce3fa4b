/*
 * Shows search results for a keyword inside one of the data-center category tabs, with paging,
 * pull-to-refresh and per-tab filters. The router supplies redirect_data, whose link_val gives the
 * starting keyword and tab. The tab list comes from the application view model's LiveData; once it
 * arrives, the navigator is built and a tab is selected after a short delay. Selecting a tab,
 * submitting or clearing a search, confirming filters, refreshing and retrying all lead into
 * loadData. loadData merges the keyword, the tab's type/id and the chosen filters into query
 * parameters, and keeps at most one request alive. Results and failures return through
 * ResultCallback and ErrorCallback, which update the list, the page counter and the loading, empty
 * and error views.
 */
package com.galdavel.theater.ui.datacenter.activity

import com.rendalia.common.list.YbBaseAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rendalia.common.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.R
import com.galdavel.theater.ui.materialcenter.CustomFilterPop
import com.galdavel.theater.view.CustomNavigator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.rendalia.common.data.DataCenterCategory
import com.rendalia.common.data.FilterPopBean
import com.rendalia.common.data.ListDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.item.BaseHolderBean
import com.galdavel.theater.databinding.ActivityDataSearchResultBinding
import com.galdavel.theater.util.SearchHistoryUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import com.rendalia.common.http.RetrofitManager
import app.media.ToastUtil
import app.media.setDebouncedClickListener
import app.media.dpToPx
import com.galdavel.theater.ui.app.ApplicationViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

@Route(path = "/app/data_search_result")
class DataSearchResultActivity : BaseActivity() {

    private lateinit var binding: ActivityDataSearchResultBinding

    /**
     * A 0-based index into tabs for the selected category. It is set from link_val before tabs
     * exist, so it can be out of range until setTabData checks it.
     */
    private var tabIndex = 0
    /**
     * Assigned only when the view model delivers a non-empty list. setTabData,
     * resetFilterSelection and loadData all read it and would throw if called before that.
     */
    private lateinit var tabs: List<com.rendalia.common.data.DataCenterCategory>

    /**
     * Created on the first filter click and reused afterwards, with its data swapped in through
     * setDate.
     */
    private var filterPop: CustomFilterPop? = null
    /**
     * Filter groups of the current tab; each group's child_rows carry the isSelected flags that
     * updateFilterCount reads.
     */
    private var filterList: List<com.rendalia.common.data.FilterPopBean>? = null

    private val resultAdapter = YbBaseAdapter<BaseHolderBean>()
    /**
     * The last page loaded with data. Load-more asks for page + 1, and the counter only advances
     * when that page returns items.
     */
    private var page = 1
    /**
     * The last submitted search term, which can differ from the text box until the user submits;
     * when empty, no keyword parameter is sent.
     */
    private var keyword = ""

    /**
     * The in-flight search; loadData disposes it before starting another, so only the latest
     * request's callbacks run.
     */
    private var pendingRequest: Disposable? = null
    /**
     * Maps each filter group's type to its selected child id; rebuilt from filterList by
     * updateFilterCount and merged into every request.
     */
    private val filterParams = mutableMapOf<String, String>()

    /**
     * Filled from the route's redirect_data extra; if it is still unset when initViews runs, the
     * activity finishes.
     */
    @Autowired(name = "redirect_data")
    lateinit var redirectData: com.rendalia.common.data.RedirectData

    override fun getScreenName(): String {
        return "数据搜索结果"
    }

    override fun onDestroy() {
        // Disposing first stops ResultCallback or ErrorCallback from touching views of a destroyed
        // activity.
        pendingRequest?.dispose()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDataSearchResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }

        initViews()
    }

    fun initViews() {
        if (!::redirectData.isInitialized) {
            finish()
            return
        }

        val linkVal = redirectData.link_val
        // Missing keys fall back to an empty keyword and the first tab, and a null link_val keeps
        // both initial values; e.g. sub_tab_value "3" gives tabIndex 2, while a non-numeric value
        // gives 1 - 1 = 0.
        if (linkVal != null) {
            keyword = if (linkVal.containsKey("keyword")) {
                linkVal["keyword"] as String
            } else {
                ""
            }

            // sub_tab_value is 1-based
            tabIndex = if (linkVal.containsKey("sub_tab_value")) {
                ((linkVal["sub_tab_value"] as String).toIntOrNull() ?: 1) - 1
            } else {
                0
            }
        }

        // contentPage covers the whole content area and reflects whether the tab config loaded;
        // ybContentPage, below, covers only the result list.
        binding.contentPage.setTargetView(binding.clContent)
        binding.contentPage.setOnErrorButtonClickListener { onEmptyRetryClick(it) }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Shows the clear button only while the box has text, independently of the submitted
            // keyword.
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                binding.ivClear.visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
            }
        })
        binding.ivClear.setDebouncedClickListener { onClearClick(it) }
        binding.tvSearch.setDebouncedClickListener { onSearchClick(it) }
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }

        // Pulling down reloads page 1; pulling up requests the next page.
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        binding.ybContentPage.setTargetView(binding.refreshLayout)
        binding.ybContentPage.setOnErrorButtonClickListener { onErrorRetry(it) }

        binding.recyclerView.adapter = resultAdapter

        observeTabs()
    }

    private fun observeTabs() {
        binding.ybContentPage.showLoading()
        // Each emission rebuilds the tab bar and reselects a tab, which resets that tab's filters
        // and reloads the results.
        getAppViewModel(ApplicationViewModel::class.java).dataCenterLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                binding.contentPage.showError()
            } else {
                binding.contentPage.showContent()
                tabs = it
                setTabData()
            }
        }
    }

    private fun setTabData() {
        binding.indicator.navigator = CustomNavigator(this).apply {
            setAdjustMode(true)
            setEqualSpacing(true)
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabs.size
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    // A 10 dp wide, 3 dp tall rounded line drawn 5 dp off the bottom in the main
                    // colour; MODE_EXACTLY keeps it at lineWidth rather than the title's width.
                    val indicator = LinePagerIndicator(context)
                    indicator.lineHeight = 3f.dpToPx()
                    indicator.lineWidth = 10f.dpToPx()
                    indicator.roundRadius = 1f.dpToPx()
                    indicator.yOffset = 5f.dpToPx()
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.setColors(
                        ContextCompat.getColor(this@DataSearchResultActivity, R.color.color_main)
                    )
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return object : SimplePagerTitleView(context) {
                        /**
                         * Bold while selected and regular otherwise, on top of the colour switch
                         * done by the base class.
                         */
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            typeface = Typeface.DEFAULT_BOLD
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            typeface = Typeface.DEFAULT
                        }
                    }.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                        text = tabs.getOrNull(index)?.title
                        selectedColor = ContextCompat.getColor(this@DataSearchResultActivity, R.color.color_main)
                        normalColor = Color.parseColor("#171717")
                        // No pager drives this navigator, so a title click drives selection
                        // directly through selectTabAt.
                        setDebouncedClickListener {
                            selectTabAt(index)
                        }
                    }
                }
            }
        }

        binding.ivFilter.setDebouncedClickListener { onFilterClick(it) }

        // Selects the first tab and loads it 100 ms after the navigator is set. tabIndex keeps the
        // value read from link_val, or 0 when that value is outside tabs.
        binding.indicator.postDelayed(
            { selectTabAt(tabIndex.takeIf { it in tabs.indices } ?: 0) },
            100
        )
    }

    /**
     * Marks the indicator, clears that tab's filters and puts the submitted keyword back into the
     * box, dropping any unsubmitted typing. It then reloads page 1.
     */
    private fun selectTabAt(index: Int) {
        tabIndex = index
        binding.indicator.onPageSelected(index)
        resetFilterSelection()
        binding.etSearch.setText(keyword)
        binding.ybContentPage.showLoading()
        loadData(true)
    }

    private fun resetFilterSelection() {
        // isSelected is cleared on the tab's own sub_rows objects, so previously chosen filters
        // are lost whenever a tab is selected again.
        filterList = tabs[tabIndex].sub_rows
        filterList?.forEach {
            it.child_rows?.forEach { item -> item.isSelected = false }
        }
        updateFilterCount()
    }

    private fun updateFilterCount() {
        // Rebuilt from scratch, so groups deselected in the popup stop being sent.
        filterParams.clear()
        // Only the first selected child of each group counts. For example, two groups where only
        // one has a selected child give a count of 1 and a single type-to-id entry.
        val count = filterList?.count { filterPopBean ->
            val selected = filterPopBean.child_rows?.firstOrNull { it.isSelected }
            if (selected != null) {
                filterParams[filterPopBean.type!!] = selected.id!!
            }
            selected != null
        } ?: 0

        // A positive count switches to the checked icon and shows the number as a badge.
        if (count > 0) {
            binding.ivFilter.setImageResource(R.drawable.icon_filter_checked)
            binding.tvFilterCount.text = count.toString()
            binding.tvFilterCount.visibility = View.VISIBLE
        } else {
            binding.ivFilter.setImageResource(R.drawable.icon_filter)
            binding.tvFilterCount.visibility = View.GONE
        }
    }

    private fun loadData(isRefresh: Boolean) {
        // Records the current keyword under data_search_history on every call, load-more included.
        SearchHistoryUtil.addHistory("data_search_history", keyword)
        if (isRefresh) {
            // A fresh first page re-enables load-more after an earlier no-more-data state.
            binding.refreshLayout.resetNoMoreData()
            binding.recyclerView.scrollToPosition(0)
        }

        val params = mutableMapOf<String, String>()
        // For example, with page 2 already loaded, load-more sends page 3.
        params["page"] = if (isRefresh) "1" else (page + 1).toString()
        params["page_size"] = "10"
        if (keyword.isNotEmpty()) params["keyword"] = keyword
        // The tab adds its own type-to-id pair, which is skipped when the tab has no type.
        tabs[tabIndex].run {
            if (!type.isNullOrEmpty()) params[type!!] = id!!
        }

        // Added last, so a filter whose type equals the tab's type overrides the tab's id.
        if (filterParams.isNotEmpty()) {
            params.putAll(filterParams)
        }

        // Because of this cancel, a refresh started during a load-more drops the load-more's
        // result.
        pendingRequest?.dispose()
        pendingRequest = RetrofitManager.getInstance().getSingle(
            "/api/stats/search",
            params,
            ListDataResult::class.java
        ).subscribe(
            ResultCallback(isRefresh, this),
            ErrorCallback(isRefresh, this)
        )
    }

    /**
     * Retrying from the result error view reruns page 1 with the same tab, keyword and filters.
     */
    fun onErrorRetry(v: View) {
        binding.ybContentPage.showLoading()
        loadData(true)
    }

    fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        loadData(true)
    }

    fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        loadData(false)
    }

    /**
     * Asks the view model to fetch the tab config again; the observer set up in observeTabs reacts
     * to whatever it posts.
     */
    fun onEmptyRetryClick(v: View) {
        binding.contentPage.showLoading()
        getAppViewModel(ApplicationViewModel::class.java).loadDataCenterConfig()
    }

    /**
     * Runs for any editor action and always returns true, so the event is consumed. Blank input
     * only shows a toast, and resubmitting the same keyword does not reload.
     */
    fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val value = binding.etSearch.text.toString().trim().toString()
        if (value.isEmpty()) {
            ToastUtil.show("请输入搜索词")
            return true
        }

        if (keyword == value) return true
        keyword = value
        binding.ybContentPage.showLoading()
        loadData(true)

        return true
    }

    /**
     * Follows the same rules as onEditorAction: blank input shows a toast and an unchanged keyword
     * is ignored.
     */
    fun onSearchClick(v: View) {
        val value = binding.etSearch.text.toString().trim().toString()
        if (value.isEmpty()) {
            ToastUtil.show("请输入搜索词")
            return
        }

        if (keyword == value) return
        keyword = value
        binding.ybContentPage.showLoading()
        loadData(true)
    }

    /**
     * Empties the box; results reload without a keyword only if a keyword was actually in effect.
     */
    fun onClearClick(v: View) {
        binding.etSearch.setText("")
        if (keyword.isNotEmpty()) {
            keyword = ""
            binding.ybContentPage.showLoading()
            loadData(true)
        }
    }

    fun onBackClick(v: View) {
        finish()
    }

    fun onFilterClick(v: View) {
        // Nothing opens while the current tab has no filter groups.
        val list = filterList
        if (list.isNullOrEmpty()) return

        try {
            if (filterPop == null) {
                filterPop = CustomFilterPop(
                    this,
                    list,
                    onConfirm = FilterCallback(this)
                )
            } else {
                filterPop?.setDate(list)
            }

            // Skipped while the popup is already showing; otherwise it is anchored under tabBar
            // with a shadowed background.
            if (filterPop?.isShow != true) {
                XPopup.Builder(this).hasShadowBg(true).atView(binding.tabBar).popupPosition(PopupPosition.Bottom).asCustom(filterPop).show()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Receives the popup's confirmed groups, makes them current, rebuilds filterParams and the
     * badge, then reloads page 1.
     */
    private class FilterCallback(private val activity: DataSearchResultActivity) : (List<FilterPopBean>?) -> Unit {
        override fun invoke(list: List<FilterPopBean>?) {
            activity.filterList = list
            activity.updateFilterCount()
            activity.binding.ybContentPage.showLoading()
            activity.loadData(true)
        }
    }

    /**
     * Handles a successful response; refresh decides whether the data replaces the list or is
     * appended to it.
     */
    private class ResultCallback(
        private val refresh: Boolean,
        private val activity: DataSearchResultActivity,
    ) : Consumer<ListDataResult> {
        override fun accept(t: ListDataResult) {
            val listDataResult = t
            if (refresh) {
                // A refresh resets the page counter, and an empty first page shows the empty view
                // instead of the list.
                activity.page = 1
                activity.binding.refreshLayout.finishRefresh()
                if (listDataResult.data.isNullOrEmpty()) {
                    activity.binding.ybContentPage.showEmpty()
                } else {
                    activity.resultAdapter.setData(listDataResult.data)
                    activity.binding.ybContentPage.showContent()
                }
            } else {
                // An empty later page ends paging. Otherwise page advances only here, so a failed
                // load-more retries the same page.
                if (listDataResult.data.isNullOrEmpty()) {
                    activity.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    activity.page++
                    activity.resultAdapter.addData(listDataResult.data)
                    activity.binding.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    private class ErrorCallback(
        private val refresh: Boolean,
        private val activity: DataSearchResultActivity,
    ) : Consumer<Throwable> {
        /**
         * Toasts the error message. Only a refresh switches to the error view, so a failed
         * load-more keeps the items already loaded. Both the refresh and load-more indicators are
         * stopped, since either could be running.
         */
        override fun accept(t: Throwable) {
            val throwable = t
            ToastUtil.show(throwable.message)

            if (refresh) activity.binding.ybContentPage.showError()
            activity.binding.refreshLayout.finishRefresh()
            activity.binding.refreshLayout.finishLoadMore()
        }
    }
}
