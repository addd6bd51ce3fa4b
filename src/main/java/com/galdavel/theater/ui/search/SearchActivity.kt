/*
 * A search landing screen that shows tab titles from the app-wide search config, a banner and
 * hot-search chips from the search model, the locally stored history, and live suggestions while
 * the user types. Keyword searches from typed text, hot chips without a redirect, history tags,
 * suggestion rows and the GotoSearchListener callback all end in jumpToSearchList. That method
 * pairs the keyword with the qudao of the tab at selectedTab, so the tab navigator and every
 * search share that index and the titles list. onCreate must inflate the binding and obtain the
 * view model before initView wires the observers. History is first read when the home result
 * arrives and is re-read on later resumes.
 */
package com.galdavel.theater.ui.search

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import app.media.ToastUtil
import app.media.dpToPx
import app.media.parseColorString
import app.media.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivitySearchBinding
import com.galdavel.theater.databinding.ItemSearchInputFilterBinding
import com.galdavel.theater.databinding.ItemSearchSuggestionBinding
import com.galdavel.theater.ui.app.ApplicationViewModel
import com.galdavel.theater.ui.home.model.SearchModel
import com.galdavel.theater.ui.me.adapter.MeBannerAdapter
import com.galdavel.theater.util.JumpUtil
import com.galdavel.theater.util.SearchHistoryUtil
import com.youth.banner.indicator.CircleIndicator
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.BannerData
import com.rendalia.common.data.HotSearch
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.SearchTitleData
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.view.dialog.YbConfirmDialog
import dialog.ButtonInfo
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import rx.RxSchedulers

@Route(path = "/app/search_home")
class SearchActivity : BaseActivity(), GotoSearchListener {
    private lateinit var binding: ActivitySearchBinding
    private lateinit var viewModel: SearchModel
    /**
     * Stays null until the config observer delivers a non-empty list; meanwhile the navigator
     * counts zero tabs and searches send an empty qudao.
     */
    private var titles: List<SearchTitleData>? = null
    /**
     * Index into titles; it is only read through getOrNull, so an index past the end yields an
     * empty qudao instead of throwing.
     */
    private var selectedTab = 0

    /**
     * Receives every edit of the search box, including an empty string when the box is cleared, so
     * the debounced pipeline below also requests suggestions for "".
     */
    private val searchSubject = PublishSubject.create<String>()
    private val historyList = mutableListOf<String>()
    private val bannerAdapter = MeBannerAdapter(this, null)

    /**
     * Each suggestion row is a list of strings; only its first element is shown and searched, so
     * an empty list displays nothing and searches for an empty keyword.
     */
    private val suggestionAdapter = object : YbSingleTypeAdapter<List<String>>(
        null, R.layout.item_search_suggestion
    ) {
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val binding = ItemSearchSuggestionBinding.bind(holder.itemView)
            val data = getData().getOrNull(position)
            binding.tv.text = data?.getOrNull(0)
        }
        override fun onItemClick(position: Int, data: List<String>) {
            super.onItemClick(position, data)
            jumpToSearchList(data.getOrNull(0) ?: "")
        }
    }

    /**
     * Remains true until refreshHistory first runs, so onResume does not read history before the
     * first home result has been handled.
     */
    private var historyStale = true

    @SuppressLint("CheckResult")
    override fun initView() {
        super.initView()
        // This watcher only toggles the clear icon; a second watcher added further down drives
        // suggestions, and both fire on every edit.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.ivClear.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Setting the text to empty also triggers both watchers, which hide the clear icon and the
        // suggestion list.
        binding.ivClear.setDebouncedClickListener { view ->
            binding.etSearch.setText("")
            hideKeyboard(view)
            binding.etSearch.clearFocus()
        }

        // 设置状态页目标 view
        binding.contentPage.setTargetView(binding.scrollView)
        // The config lives in an app-scoped model and may already be loaded by another screen, so
        // it is requested here only when no value exists yet.
        val appViewModel = getAppViewModel(ApplicationViewModel::class.java)
        // 重试按钮
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            appViewModel.loadGoodsSearchConfig()
        }
        // 如果没有数据，主动触发加载
        if (appViewModel.searchTitleLiveData.value == null) {
            appViewModel.loadGoodsSearchConfig()
        }
        // A null or empty list shows the error page, whose retry button reloads. A real list is
        // stored, the tabs are rebuilt, and only then are search ads requested.
        appViewModel.searchTitleLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                binding.contentPage.showError()
            } else {
                binding.contentPage.showContent()
                titles = it
                setupNavigator()
                viewModel.loadSearchAds()
            }
        }

        binding.banner.run {
            setAdapter(bannerAdapter)
            addBannerLifecycleObserver(this@SearchActivity)
            setIndicator(CircleIndicator(this@SearchActivity))
            setIntercept(false)
            // A banner item that is not BannerData passes a null redirect to the jump helper.
            setOnBannerListener { data, position ->
                JumpUtil.jumpWithLoginCheck(this@SearchActivity, (data as? BannerData)?.redirect_data)
            }
        }

        // Row direction with wrapping lets the hot chips flow onto as many lines as their text
        // widths need.
        binding.recyclerHot.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)

        // A fresh adapter is built for every emission and captures that emission's hots list.
        // History is refreshed whether or not data is present.
        viewModel.homeResult.observe(this) {
            val data = it?.data
            if (data != null) {
                val hots = data.hot_search
                if (!hots.isNullOrEmpty()) {
                    binding.hotGroup.visibility = View.VISIBLE
                    binding.recyclerHot.adapter = object : YbSingleTypeAdapter<HotSearch>(hots, R.layout.item_search_input_filter) {
                        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                            super.onBindViewHolder(holder, position)
                            val binding = ItemSearchInputFilterBinding.bind(holder.itemView)
                            binding.root.text = hots[position].name
                        }
                        override fun onItemClick(position: Int, data: HotSearch) {
                            super.onItemClick(position, data)
                            // 优先跳转链接，无链接时执行搜索
                            if (hots.getOrNull(position)?.redirect_data != null) {
                                JumpUtil.jumpWithLoginCheck(this@SearchActivity, hots.getOrNull(position)?.redirect_data)
                            } else {
                                jumpToSearchList(hots.getOrNull(position)?.name ?: "")
                            }
                        }
                    }
                } else {
                    binding.hotGroup.visibility = View.GONE
                }
                // 设置Banner数据
                val bannerList = data.banner_list
                if (!bannerList.isNullOrEmpty()) {
                    binding.banner.visibility = View.VISIBLE
                    binding.banner.setDatas(data.banner_list)
                } else {
                    binding.banner.visibility = View.GONE
                }
                refreshHistory()
            } else {
                refreshHistory()
            }
        }

        // The listener returns true for every editor action, so the action is always consumed;
        // blank or whitespace-only input shows a toast instead of searching.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            val keyword = binding.etSearch.text?.toString()?.trim()
            if (keyword.isNullOrEmpty()) {
                ToastUtil.show("请输入搜索词")
            } else {
                jumpToSearchList(keyword)
            }
            true
        }

        binding.tvSearch.setDebouncedClickListener {
            val keyword = binding.etSearch.text?.toString()?.trim()
            if (keyword.isNullOrEmpty()) {
                ToastUtil.show("请输入搜索词")
                return@setDebouncedClickListener
            }
            jumpToSearchList(keyword)
        }

        // Only the confirm button clears history, and it clears the in-memory list, the stored
        // "search_history" entry, the tag view and the section's visibility together.
        binding.ivDelete.setDebouncedClickListener {
            val dialog = YbConfirmDialog.newInstance()
            dialog.setTitle("提示")
            dialog.setContent("确认删除搜索记录吗？")
            dialog.setLeftButtonInfo(ButtonInfo(text = "取消"))
            dialog.setRightButtonInfo(ButtonInfo(text = "确定") {
                historyList.clear()
                SearchHistoryUtil.removeHistory("search_history")
                binding.tagHistory.clear()
                binding.historyGroup.visibility = View.GONE
            })
            dialog.show(supportFragmentManager, "delete_tip")
        }

        // Non-empty text is pushed as typed. Empty text hides the suggestions at once rather than
        // waiting for the debounce.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s?.toString().isNullOrEmpty()) {
                    searchSubject.onNext(s.toString())
                } else {
                    binding.suggestRecycler.visibility = View.GONE
                    searchSubject.onNext("")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.suggestRecycler.adapter = suggestionAdapter
        // 输入防抖后加载联想词
        searchSubject
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(RxSchedulers.mainThread())
            .subscribe {
                viewModel.loadSuggestions(it)
            }

        // A null or empty result, or any exception while binding, hides the list. Scrolling to the
        // top first keeps a new result from opening at an old scroll position.
        viewModel.suggestionResult.observe(this) {
            try {
                val result = it?.result
                if (result.isNullOrEmpty()) {
                    binding.suggestRecycler.visibility = View.GONE
                } else {
                    binding.suggestRecycler.visibility = View.VISIBLE
                    binding.suggestRecycler.scrollToPosition(0)
                    suggestionAdapter.setData(it!!.result)
                }
            } catch (e: Exception) {
                binding.suggestRecycler.visibility = View.GONE
            }
        }
    }

    /**
     * Callback from GotoSearchListener; it uses the same redirect path as every other keyword
     * search.
     */
    override fun onSearch(keyword: String) {
        jumpToSearchList(keyword)
    }

    override fun applyStatusBarDelayed() {}

    override fun getScreenName(): String {
        return "商品搜索"
    }


    /**
     * The binding and viewModel must be assigned before initView, which reads both as soon as it
     * runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        viewModel = getActivityScopeViewModel(SearchModel::class.java)
        initView()
    }

    /**
     * The first refresh comes from the home-result observer; this keeps the tags current after
     * returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        // 历史已加载过时，回到页面刷新历史搜索
        if (!historyStale) {
            refreshHistory()
        }
    }

    /**
     * Clears historyStale, then rebuilds historyList from storage and replaces the tags; an empty
     * or null store hides the whole history section.
     */
    private fun refreshHistory() {
        historyStale = false
        historyList.clear()
        val history = SearchHistoryUtil.getHistory("search_history")
        if (!history.isNullOrEmpty()) {
            historyList.addAll(history)
            binding.tagHistory.setTags(historyList) { _, tag ->
                jumpToSearchList(tag)
            }
            binding.historyGroup.visibility = View.VISIBLE
        } else {
            binding.historyGroup.visibility = View.GONE
        }
    }

    /**
     * Rebuilt on each config emission. With adjust mode off, titles keep their own widths instead
     * of being stretched to fill the bar.
     */
    private fun setupNavigator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(false)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles?.size ?: 0
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at exactly lineWidth (10 dp) under the selected
                    // title, 3 dp high with 2 dp rounded ends.
                    lineHeight = 3f.dpToPx()
                    lineWidth = 10f.dpToPx()
                    roundRadius = 2f.dpToPx()
                    mode = LinePagerIndicator.MODE_EXACTLY
                    setColors(ContextCompat.getColor(this@SearchActivity, R.color.yb_main_color))
                }
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context).apply {
                    text = titles?.getOrNull(index)?.title
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    selectedColor = ContextCompat.getColor(this@SearchActivity, R.color.yb_main_color)
                    normalColor = "#333333".parseColorString()
                    // No pager is attached, so a tap drives the indicator by hand: a zero-offset
                    // scroll followed by a select. For example, tapping index 2 while on 0 sets
                    // selectedTab to 2, and later searches carry titles[2].qudao. Tapping the
                    // current tab does nothing.
                    setDebouncedClickListener {
                        if (selectedTab == index) return@setDebouncedClickListener
                        selectedTab = index
                        binding.tabIndicator.onPageScrolled(selectedTab, 0f, 0)
                        binding.tabIndicator.onPageSelected(selectedTab)
                    }
                }
                return simplePagerTitleView
            }
        }
        binding.tabIndicator.navigator = commonNavigator
    }

    /**
     * Builds a native "search_list" redirect with keyword and qudao parameters and hands it to the
     * login-checking jump helper. qudao is empty when titles are not loaded or selectedTab is out
     * of range.
     */
    private fun jumpToSearchList(keyword: String) {
        val jumpLinkData = RedirectData()
        jumpLinkData.sub_type = "search_list"
        jumpLinkData.link_type = "native"
        val params = hashMapOf<String, String>()
        params["keyword"] = keyword
        params["qudao"] = titles?.getOrNull(selectedTab)?.qudao ?: ""
        jumpLinkData.link_val = params
        JumpUtil.jumpWithLoginCheck(this, jumpLinkData)
    }
}
