/*
 * Shows search results for a keyword and channel (qudao) taken from redirect_data, with a tab per
 * search title, a sort row, a second filter row and a two-column staggered list. Every trigger
 * (tab click, filter change, search button, pull refresh, load more, login event) goes through
 * isLoggedIn and then loadDataFor. loadDataFor builds an Rx Observable from the search or guess
 * request; the callback classes feed its emitter and PageLoadConsumer writes the result back.
 * selectedIndex, pageNo, searchParam, isShowGuessLike, keyword and searchFilterState are shared
 * mutable state that those classes read and write. onCreate must inflate the binding and run
 * initView before initData.
 */
package com.galdavel.theater.ui.search

import event.LoginEvent
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivitySearchResultBinding
import com.galdavel.theater.databinding.LayoutFilterTextviewBinding
import com.galdavel.theater.ui.app.ApplicationViewModel
import com.galdavel.theater.ui.home.model.SearchModel
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.me.view.FilterStatus
import com.galdavel.theater.util.SearchHistoryUtil
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ListDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.SearchDataResult
import com.rendalia.common.data.SearchTitleData
import com.rendalia.common.data.SortFieldlist
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import launch.AppLaunchHelper
import app.media.dpToPx
import app.media.getStringValue
import app.media.parseColorString
import app.media.setDebouncedClickListener
import app.media.showToast
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.Subscribe

@Route(path = "/app/search_list")
class SearchResultActivity : BaseActivity(), ViewHolderActionListener {

    /**
     * 重定向跳转参数
     */
    @Autowired(name = "redirect_data")
    @JvmField
    var redirectData: RedirectData? = null

    /**
     * Set in onCreate before anything else touches views; PageLoadConsumer also reaches into it.
     */
    lateinit var binding: ActivitySearchResultBinding

    lateinit var searchModel: SearchModel
    /**
     * Index into searchTitles. It picks the qudao, the need_login flag and the filter lists used
     * by every request.
     */
    var selectedIndex = 0
    /**
     * Last page loaded. Load-more requests ask for pageNo + 1, and PageLoadConsumer updates it.
     */
    var pageNo = 1

    val resultAdapter = ResultAdapter(this)

    /**
     * Sort row. It keeps one selected position plus that item's three-state direction, and
     * getFilterParams turns both into request parameters.
     */
    inner class FirstFilterAdapter : YbSingleTypeAdapter<SortFieldlist>(null, R.layout.layout_filter_textview) {
        // 当前选中第几个
        var selectedPosition = -1

        // 第一个tab 三态
        var filterStatus: FilterStatus? = null

        // An item titled "综合" gets no direction state (null); any other item starts at None. When
        // the bound row is the selected one, its view state is copied into filterStatus.
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val holderPosition = holder.bindingAdapterPosition
            val bind = LayoutFilterTextviewBinding.bind(holder.itemView)
            bind.tv.text = getData().getOrNull(holderPosition)?.title
            when (getData().getOrNull(holderPosition)?.title) {
                "综合" -> {
                    bind.tv.filterStatus = null
                }

                else -> {
                    bind.tv.filterStatus = FilterStatus.None
                }
            }
            bind.tv.isChecked = selectedPosition == holderPosition
            if (selectedPosition == holderPosition) {
                filterStatus = bind.tv.filterStatus
            }

            // A tap on an unchecked item moves the selection and rebinds the old row so it shows
            // unchecked. Every tap then calls changeStatus, with false for the "价格" item and true
            // otherwise, saves the new state and reloads from page 1 if isLoggedIn allows.
            bind.tv.setDebouncedClickListener {
                val clickPosition = holder.bindingAdapterPosition
                if (!bind.tv.isChecked) {
                    val history = selectedPosition
                    selectedPosition = clickPosition
                    notifyItemChanged(history)
                    bind.tv.isChecked = true
                }

                val initialChangeToDesc = when (getData().getOrNull(clickPosition)?.title) {
                    "价格" -> {
                        false
                    }

                    else -> {
                        true
                    }
                }

                bind.tv.changeStatus(initialChangeToDesc)
                this@FirstFilterAdapter.filterStatus = bind.tv.filterStatus
                if (isLoggedIn()) {
                    binding.cont.showLoading()
                    loadDataFor(true)
                }
            }
        }

        // Example: selected item value "price" with Asc gives {order=asc, sort=price}. With
        // nothing selected, sort is null and filterStatus is null, so the map is empty and no sort
        // keys are sent.
        fun getFilterParams(): Map<String, String> {
            val sort = getData().getOrNull(selectedPosition)?.value
            val order = when (filterStatus) {
                null -> ""
                FilterStatus.None -> ""
                FilterStatus.Asc -> "asc"
                FilterStatus.Desc -> "desc"
            }
            val params = mutableMapOf<String, String>()
            if (order.isNotEmpty()) {
                params["order"] = order
            }
            if (!sort.isNullOrEmpty()) {
                params["sort"] = sort
            }
            return params
        }

        // Clears the selection and direction before the new list arrives, so an old index never
        // points into a different tab's sort fields.
        override fun setData(data: List<SortFieldlist>?) {
            selectedPosition = -1
            filterStatus = null
            super.setData(data)
        }

    }

    /**
     * Its clicks feed getFilterParams, which both request builders merge in.
     */
    private val sortFilterAdapter = FirstFilterAdapter()

    // 二级筛选项适配器
    private val secondFilterAdapter = SearchResultSecondFilterAdapter(
        null,
        { showSearchFilter() },
        {
            // The first lambda opens the search filter popup; this second one reloads from page 1.
            if (isLoggedIn()) {
                binding.cont.showLoading()
                loadDataFor(true)
            }
        }
    )

    /**
     * Subscription of the request in flight. It is disposed before each new load, inside
     * isLoggedIn and in onDestroy, so at most one result reaches PageLoadConsumer.
     */
    private var requestDisposable: Disposable? = null
    /**
     * Starts from the redirect's keyword and is replaced by the trimmed input on each search.
     */
    private var keyword: String? = ""
    private var searchTitles: List<SearchTitleData>? = null

    /**
     * Selection from SearchFilterPop; null means no popup filters. It is cleared on each tab
     * switch.
     */
    private var searchFilterState: SearchFilterModel? = null

    /**
     * Without redirectData there is nothing to search, so the activity closes.
     */
    override fun initData() {
        super.initData()

        val redirect = redirectData
        if (redirect == null) {
            finish()
            return
        }

        keyword = redirect.link_val.getStringValue("keyword")
        binding.etSearch.setText(keyword)

        val appViewModel = getAppViewModel(ApplicationViewModel::class.java)
        // 获取搜索标签数据
        if (appViewModel.searchTitleLiveData.value == null) appViewModel.loadPreloadConfigs()

        // Runs on every non-empty emission. It picks the tab whose qudao matches the redirect,
        // defaulting to 0, with the last match winning: titles with qudao [a, b, b] and target b
        // give index 2. It then fills both filter rows and rebuilds the navigator, which starts
        // the first load.
        appViewModel.searchTitleLiveData.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                searchTitles = list
                // 处理跳转参数
                val targetQudao = redirectData?.link_val.getStringValue("qudao")
                var targetIndex = 0
                list.forEachIndexed { index, searchTitleData ->
                    if (searchTitleData.qudao == targetQudao) {
                        targetIndex = index
                    }
                }

                selectedIndex = targetIndex

                secondFilterAdapter.setData(list[targetIndex].options)
                binding.recyclerFilterSecond.isVisible = !list[targetIndex].options.isNullOrEmpty()

                sortFilterAdapter.setData(list[targetIndex].sort_fieldlist)
                binding.recyclerFilterFirst.isVisible = !list[targetIndex].sort_fieldlist.isNullOrEmpty()

                setupNavigator()
            }
        }
    }

    /**
     * Builds the tab strip from searchTitles. Tapping a tab other than the current one resets both
     * filter rows and the popup filters, then loads the new tab from page 1.
     */
    private fun setupNavigator() {

        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return searchTitles?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = SimplePagerTitleView(context)
                clipPagerTitleView.text = searchTitles?.getOrNull(index)?.title
                clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                clipPagerTitleView.selectedColor =
                    ContextCompat.getColor(this@SearchResultActivity, R.color.ab_primary_brand)
                clipPagerTitleView.normalColor = "#333333".parseColorString()
                clipPagerTitleView.setDebouncedClickListener {
                    if (selectedIndex != index) {
                        selectedIndex = index
                        val item = searchTitles?.getOrNull(selectedIndex)
                        secondFilterAdapter.moreChecked = false

                        secondFilterAdapter.setData(item?.options)
                        binding.recyclerFilterSecond.isVisible = !item?.options.isNullOrEmpty()

                        sortFilterAdapter.setData(item?.sort_fieldlist)
                        binding.recyclerFilterFirst.isVisible = !item?.sort_fieldlist.isNullOrEmpty()

                        // 切tab时重置筛选，避免带着旧筛选查询
                        searchFilterState = null
                        syncPagerAndLoad()
                    }
                }
                return clipPagerTitleView
            }

            // MODE_EXACTLY draws a fixed 10 dp line under the selected title, not one as wide as
            // the text.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineHeight = 3f.dpToPx()// 线条高度
                indicator.lineWidth = 10f.dpToPx()

                indicator.roundRadius = 2f.dpToPx()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(
                    ContextCompat.getColor(
                        this@SearchResultActivity,
                        R.color.ab_primary_brand
                    )
                )
                return indicator
            }
        }

        binding.tabIndicator.navigator = commonNavigator
        // The indicator is not tied to a ViewPager, so syncPagerAndLoad moves it by hand before
        // loading.
        syncPagerAndLoad()
    }

    /**
     * Returns false only when the current tab has need_login "1" and the user is not logged in. In
     * that case it shows an empty state whose button text "前往登录" is matched in initView. The
     * pending request is always disposed first, so old results cannot overwrite this state.
     */
    private fun isLoggedIn(): Boolean {
        requestDisposable?.dispose()

        val loginState = searchTitles?.getOrNull(selectedIndex)?.need_login
        if (loginState == "1") {
            if (UserInfoUtil.isLoggedIn()) {
                return true
            } else {
                binding.cont.showEmpty(
                    "由于您未登录",
                    R.drawable.icon_empty,
                    "当前未展示搜索结果",
                    "前往登录"
                )

                return false
            }
        } else {
            return true
        }
    }

    /**
     * The guess request runs only when the Observable is subscribed, and it reads state at that
     * moment.
     */
    private fun buildGuessObservable(
        isRefresh: Boolean,
    ): Observable<List<BaseHolderBean>> {
        return Observable.create(GuessGoodsSubscribe(this, isRefresh))
    }

    /**
     * Parameters and the history entry are taken when this is called, and the POST runs on
     * subscribe. page is "1" on refresh, otherwise pageNo + 1 (pageNo 3 sends "4"). A refresh
     * clears searchParam and sends none; load-more sends the value SearchCallback stored. Sort and
     * second-row filters are merged last, and their keys replace earlier ones of the same name.
     */
    private fun buildSearchObservable(
        isRefresh: Boolean,
    ): Observable<List<BaseHolderBean>> {
        SearchHistoryUtil.addHistory("search_history", keyword)

        val params = mapOf(
            "page" to if (isRefresh) "1" else (pageNo + 1).toString(),
            "page_size" to "10",// 默认10
        ).toMutableMap().apply {
            if (!keyword.isNullOrEmpty()) {
                this["keyword"] = keyword!!
            }
            this["qudao"] = searchTitles?.getOrNull(selectedIndex)?.qudao ?: ""
            if (!isRefresh) {
                this["search_param"] = searchParam ?: ""
            } else {
                searchParam = ""
            }
            this += sortFilterAdapter.getFilterParams()
            this += secondFilterAdapter.getSelectedFilters()

            searchFilterState?.let {
                // Each popup choice becomes its own key with value "1"; price bounds are sent only
                // when non-empty.
                it.list?.forEach { item ->
                    this[item] = "1"
                }
                if (!it.start.isNullOrEmpty()) {
                    this["start_price"] = it.start.orEmpty()
                }
                if (!it.end.isNullOrEmpty()) {
                    this["end_price"] = it.end.orEmpty()
                }
            }
        }

        return Observable.create { emitter ->
            RetrofitManager.getInstance().post(
                "/api/goods/search", params,
                SearchDataResult::class.java, SearchCallback(isRefresh, emitter, this)
            )
        }
    }

    /**
     * Written by SearchCallback from each search response and sent back on the next page.
     */
    var searchParam: String? = ""

    // 加载更多时是否请求猜你喜欢
    var isShowGuessLike: Boolean = false
    /**
     * A refresh resets the refresh layout and scrolls to the top. It asks the search API for page
     * 1 and, if that list is empty, guess results for page 1 instead. Load-more asks the guess
     * source or the search source for pageNo + 1, depending on isShowGuessLike.
     */
    private fun loadDataFor(isRefresh: Boolean) {
        hideKeyboard(binding.etSearch)

        if (isRefresh) {
            binding.smr.reset()
            binding.recyclerView.scrollToPosition(0)
            isShowGuessLike = false
        }

        requestDisposable?.dispose()

        val observable: Observable<List<BaseHolderBean>> = if (isRefresh) {
            // 搜索结果为空时改为请求猜你喜欢
            buildSearchObservable(true)
                .flatMap {
                    if (it.isEmpty()) {
                        buildGuessObservable(true)
                    } else {
                        Observable.just(it)
                    }
                }
        } else {
            if (isShowGuessLike) {
                buildGuessObservable(false)
            } else {
                buildSearchObservable(false)
            }
        }

        // Errors always stop both refresh and load-more animations. A redirect error opens its
        // target and closes this screen. Other errors show the error view only on refresh, so a
        // failed load-more keeps the current list.
        requestDisposable =
            observable.subscribe(PageLoadConsumer(isRefresh, this), Consumer { throwable ->
                showToast(throwable.message)

                binding.smr.finishRefresh()
                binding.smr.finishLoadMore()
                when (throwable) {
                    is ResultRedirectDataError -> {
                        binding.cont.showEmpty()
                        JumpUtil.jumpWithLoginCheck(
                            this,
                            throwable.redirectData
                        )
                        finish()
                    }

                    else -> {
                        if (isRefresh) {
                            binding.cont.showError()
                        }
                    }
                }
            })
    }

    /**
     * Builds guess parameters inside subscribe, so they reflect the tab, page and filters at
     * subscription time. They match the search filters but add oaid and leave out search_param.
     */
    private inner class GuessGoodsSubscribe(
        private val activity: SearchResultActivity,
        private val isRefresh: Boolean,
    ) : ObservableOnSubscribe<List<BaseHolderBean>> {
        override fun subscribe(emitter: ObservableEmitter<List<BaseHolderBean>>) {
            val params = mapOf(
                "qudao" to (searchTitles?.getOrNull(selectedIndex)?.qudao ?: ""),
                "page" to if (isRefresh) "1" else (pageNo + 1).toString(),
                "page_size" to "10",
            ).toMutableMap().apply {
                if (!keyword.isNullOrEmpty()) {
                    this["keyword"] = keyword!!
                }
                this += sortFilterAdapter.getFilterParams()
                this += secondFilterAdapter.getSelectedFilters()
                searchFilterState?.let {
                    it.list?.forEach { item: String ->
                        this[item] = "1"
                    }
                    if (!it.start.isNullOrEmpty()) {
                        this["start_price"] = it.start.orEmpty()
                    }
                    if (!it.end.isNullOrEmpty()) {
                        this["end_price"] = it.end.orEmpty()
                    }
                }
            }.also {
                // oaid is sent as an empty string when AppLaunchHelper has none.
                it["oaid"] = AppLaunchHelper.getOaid() ?: ""
            }

            RetrofitManager.getInstance().post(
                "/api/goods/guessGoods",
                params, ListDataResult::class.java,
                GuessGoodsCallback(activity, isRefresh, emitter)
            )
        }
    }

    /**
     * Opens the popup with the current selection. The result replaces searchFilterState (null
     * clears it) and reloads page 1. Whenever a filter is set, moreChecked marks the second row's
     * more item, and the whole row is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showSearchFilter() {
        SearchFilterPop.newInstance(searchFilterState) { it: SearchFilterModel? ->
            searchFilterState = it
            if (isLoggedIn()) {
                binding.cont.showLoading()
                loadDataFor(isRefresh = true)
            }
            secondFilterAdapter.moreChecked = it != null
            secondFilterAdapter.notifyDataSetChanged()
        }.show(supportFragmentManager, "search_filter")
    }

    private fun TextView.setupTextWatcher() {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // The clear icon is hidden while the search box is empty.
            override fun afterTextChanged(s: Editable?) {
                binding.ivClear.isGone = s.toString().isEmpty()
            }
        })
    }

    /**
     * Drives the indicator straight to selectedIndex with no scroll offset, then loads page 1 if
     * isLoggedIn allows.
     */
    private fun syncPagerAndLoad() {
        binding.tabIndicator.onPageScrolled(selectedIndex, 0f, 0)
        binding.tabIndicator.onPageSelected(selectedIndex)

        if (isLoggedIn()) {
            binding.cont.showLoading()
            loadDataFor(true)
        }
    }

    override fun initView() {
        super.initView()
        binding.etSearch.setupTextWatcher()

        binding.ivClear.setDebouncedClickListener {
            binding.etSearch.setText("")
            hideKeyboard(it)
            binding.etSearch.clearFocus()
        }

        binding.recyclerView.adapter = resultAdapter

        // Two columns here are what ResultAdapter's cast and GridSpacingDecoration's spanIndex
        // check rely on.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration())

        // cont shows loading, empty and error states over the refresh layout.
        binding.cont.setTargetView(binding.smr)
        binding.cont.setOnErrorButtonClickListener {
            if (it is TextView) {
                // This text comes from isLoggedIn's empty state. That button opens login instead
                // of retrying.
                if (it.text.toString() == "前往登录") {
                    // 点击”前往登录“按钮
                    ARouter.getInstance().build("/app/login").navigation()
                    return@setOnErrorButtonClickListener
                }
            }
            if (isLoggedIn()) {
                binding.cont.showLoading()
                loadDataFor(true)
            }
        }
        // Pull refresh skips showLoading because the refresh header already shows progress.
        binding.smr.setOnRefreshListener {
            if (isLoggedIn()) {
                loadDataFor(isRefresh = true)
            }
        }
        binding.smr.setOnLoadMoreListener {
            if (isLoggedIn()) {
                loadDataFor(isRefresh = false)
            }
        }

        binding.recyclerFilterFirst.adapter = sortFilterAdapter
        binding.recyclerFilterSecond.layoutManager = GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        binding.recyclerFilterFirst.layoutManager = GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        
        binding.recyclerFilterSecond.adapter = secondFilterAdapter

        // 搜索按钮
        binding.tvSearch.setDebouncedClickListener {
            val currentKeyword = binding.etSearch.text?.toString()?.trim()
            if (currentKeyword.isNullOrEmpty()) {
                showToast("请输入搜索词")
                return@setDebouncedClickListener
            }

            keyword = currentKeyword

            if (isLoggedIn()) {
                binding.cont.showLoading()
                loadDataFor(true)
            }
        }

        // 监听键盘完成按钮
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            val currentKeyword = binding.etSearch.text?.toString()?.trim()
            if (currentKeyword.isNullOrEmpty()) {
                showToast("请输入搜索词")
                return@setOnEditorActionListener true
            }

            keyword = currentKeyword

            if (isLoggedIn()) {
                binding.cont.showLoading()
                loadDataFor(true)
            }

            true // 消费事件
        }
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    /**
     * The binding must exist before initView. initView then sets adapters and layout managers
     * before initData can start a load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        searchModel = getAppViewModel(SearchModel::class.java)

        initView()
        initData()
    }

    /**
     * Reloads page 1 after a login but not after a logout, without going through isLoggedIn or
     * showing the loading view.
     */
    @Subscribe
    fun onLoginStatusChanged(loginEvent: LoginEvent) {
        if (!loginEvent.isLogout) {
            loadDataFor(true)
        }
    }

    override fun onViewHolderAction(
        actionName: String,
        position: Int,
        bean: Any,
        view: View,
        vararg extra: String
    ) {

    }

    /**
     * Disposing here keeps a late response from touching views after the activity is destroyed.
     */
    override fun onDestroy() {
        requestDisposable?.dispose()
        super.onDestroy()
    }

    override fun getScreenName(): String {
        return "商品搜索结果"
    }
}
