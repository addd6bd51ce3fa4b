/*
 * Shows a searchable, filterable list of the user's orders, chosen by a top tab row (which may
 * open a sub-menu of child types) and a row of status titles. onCreate inflates the binding and
 * calls initView, which wires the search, filter, settings-banner and refresh controls, then
 * starts loadPageConfig. When a complete config arrives, parseLinkParams picks the starting
 * selection from redirectData, both navigators are built and loadOrders fetches the first page.
 * tabPosition, childTabIndex, statusIndex, keyword and params are read by every request, and each
 * user action updates one of them and reloads with loadOrders(true). loadOrders(false) appends the
 * next page, using page and scrollId from the previous response.
 */
package com.galdavel.theater.ui.me.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityOrderBinding
import com.galdavel.theater.databinding.LayoutOrderIndicatorBinding
import com.galdavel.theater.ui.app.ApplicationViewModel
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.me.popup.OrderFilterPop
import com.galdavel.theater.ui.me.popup.OrderMorePop
import com.galdavel.theater.ui.settings.SettingsActivity
import com.galdavel.theater.view.CustomNavigator
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.OrderDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.config.OrderChildRows
import com.rendalia.common.data.config.OrderPageConfig
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.YbBaseAdapter
import app.media.ToastUtil
import app.media.dpToPx
import app.media.setDebouncedClickListener
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback

/***
 * 我的订单
 */
@Route(path = "/app/order")
class OrderActivity : BaseActivity(), ActivityResultCallback<ActivityResult> {

    /**
     * Assigned in onCreate before initView runs, so every listener set up there may use it.
     */
    lateinit var binding: ActivityOrderBinding
    /**
     * Registered in initView with this activity as callback, so results arrive in
     * onActivityResult.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Read only after an isInitialized check in parseLinkParams, so the screen also works when it
     * was never set.
     */
    @Autowired(name = "redirect_data")
    lateinit var redirectData: RedirectData //订单跳转参数

    /**
     * Index into tabRows for the selected top tab; the request type comes from this row or one of
     * its child_rows.
     */
    private var tabPosition = 0
    /**
     * Index into statusRows; its type is sent as the status parameter.
     */
    private var statusIndex = 0
    /**
     * Kept only once a config with non-empty tab, status and filter lists has arrived.
     */
    private var pageConfig: OrderPageConfig? = null //页面配置数据
    private var tabRows: List<OrderChildRows>? = null //tab
    private var statusRows: List<OrderChildRows>? = null //订单状态

    /**
     * The pending order request, disposed before a new one starts and in onDestroy.
     */
    private var request: Disposable? = null
    /**
     * Created on the first sub-menu open and then reused with setDate.
     */
    private var morePop: OrderMorePop? = null
    /**
     * -1 means the top tab itself is used; otherwise an index into that tab's child_rows, and 0
     * also shows the parent title.
     */
    private var childTabIndex = -1

    /**
     * Number of the last page loaded; reset to 1 by a first-page load and raised by one after each
     * non-empty appended page.
     */
    private var page = 1
    private var keyword = ""
    /**
     * Cursor from the last successful response, sent only with next-page requests.
     */
    private var scrollId: String? = ""
    /**
     * Filter entries from redirect dates or the filter popup, merged into every request.
     */
    private var params = mutableMapOf<String, String>() //筛选参数

    private val adapter = YbBaseAdapter<BaseHolderBean>()

    /**
     * A start_date plus end_date pair counts as one filter. Example: {start_date, end_date, x}
     * gives size 3 minus 1, so the badge shows 2; with only start_date the count is 1.
     */
    private fun updateFilterBadge() {
        val count = if (params.containsKey("start_date") && params.containsKey("end_date")) {
            params.size - 1
        } else params.size
        if (count > 0) {
            binding.ivFilter.setImageResource(R.drawable.icon_filter_checked)
            binding.tvFilterCount.text = count.toString()
            binding.tvFilterCount.visibility = View.VISIBLE
        } else {
            binding.ivFilter.setImageResource(R.drawable.icon_filter)
            binding.tvFilterCount.visibility = View.GONE
        }
    }

    /**
     * loadMore true restarts at page 1 (resetting the refresh layout and scrolling to top, with a
     * loading view unless isLoading is false); false asks for page + 1 with the saved scrollId.
     */
    private fun loadOrders(loadMore: Boolean, isLoading: Boolean = true) {
        if (loadMore) {
            if (isLoading) {
                binding.contentPage.showLoading()
            }
            binding.srl.reset()
            binding.recyclerView.scrollToPosition(0)
        }
        val map = mutableMapOf<String, String>()
        //普通tab、更多tab 二选一
        if (childTabIndex == -1) {
            // A missing row gives an empty type rather than failing.
            map["type"] = tabRows?.getOrNull(tabPosition)?.type ?: ""
        } else {
            val childRows = tabRows?.getOrNull(tabPosition)?.child_rows
            map["type"] = childRows?.getOrNull(childTabIndex)?.type ?: ""
        }
        map["status"] = statusRows?.getOrNull(statusIndex)?.type ?: ""
        // Example: after a first-page load page is 1, so the next load-more asks for "2" and, if
        // rows come back, page becomes 2.
        map["page"] = if (loadMore) "1" else (page + 1).toString()
        map["page_size"] = "10"
        if (keyword.isNotEmpty()) {
            map["keyword"] = keyword
        }
        if (!loadMore) {
            map["scroll_id"] = scrollId ?: ""
        }
        //跳转参数
        if (params.isNotEmpty()) {
            // Added last, so any params key equal to a key set above replaces that value.
            map.putAll(params)
        }
        // Disposing the previous request stops its callbacks, so an older response cannot
        // overwrite the list after the selection has changed.
        request?.dispose()
        request = RetrofitManager.getInstance().getSingle(
            "/api/order/search",
            map, OrderDataResult::class.java
        ).subscribe({
            dismissProgress()
            val dataResult = it.data?.data
            if (loadMore) {
                // A first-page result always resets paging, whether or not it has rows.
                page = 1
                binding.srl.finishRefresh()
                // An empty first page shows the empty view and keeps the old scrollId.
                if (dataResult.isNullOrEmpty()) {
                    binding.contentPage.showEmpty()
                } else {
                    adapter.setData(dataResult)
                    binding.contentPage.showContent()
                    scrollId = it.data!!.scroll_id
                }
            } else {
                if (dataResult.isNullOrEmpty()) {
                    // An empty next page stops further load-more and leaves page and scrollId
                    // unchanged.
                    binding.srl.finishLoadMoreWithNoMoreData()
                } else {
                    page++
                    adapter.addData(dataResult)
                    binding.srl.finishLoadMore()
                    scrollId = it.data!!.scroll_id
                }
            }
        }, LoadErrorConsumer(loadMore, this))
    }

    /**
     * 加载页面配置
     */
    private fun loadPageConfig() {
        // Loads the config only when none is cached, then observes it with this activity as
        // lifecycle owner, so each later value rebuilds the screen.
        val applicationViewModel = getAppViewModel(ApplicationViewModel::class.java)
        if (applicationViewModel.orderConfigLiveData.value == null) {
            applicationViewModel.loadPreloadConfigs()
        }
        applicationViewModel.orderConfigLiveData.observe(this) { data ->
            if (data == null || data.tab_config.isNullOrEmpty() || data.status_config.isNullOrEmpty() || data.filter_config.isNullOrEmpty()) {
                binding.allPage.showError()
            } else {
                pageConfig = data
                tabRows = data.tab_config
                statusRows = data.status_config
                // Runs before the navigators are built because their title views read tabPosition
                // and childTabIndex to pick their labels.
                parseLinkParams()
                setupStatusNavigator()
                setupTabNavigator()
                binding.allPage.showContent()
                // Position 0 is skipped, since the freshly built navigators start there.
                if (tabPosition != 0) {
                    binding.tab.onPageSelected(tabPosition)
                }
                if (statusIndex != 0) {
                    binding.status.onPageSelected(statusIndex)
                }
                loadOrders(true)
            }
        }
    }

    /**
     * 解析跳转参数
     */
    private fun parseLinkParams() {
        // Any exception here leaves the fields as set up to that point, without showing an error.
        try {
            // Selection and keyword are reset on every config value, so each rebuild starts from
            // the redirect data alone.
            tabPosition = 0
            childTabIndex = -1
            statusIndex = 0
            keyword = ""
            // link_val values that are missing or not strings become null and are ignored.
            if (::redirectData.isInitialized) {
                val tabTitle = redirectData.link_val?.get("title") as? String
                val statusTitle = redirectData.link_val?.get("sub_title") as? String
                val keywordStr = redirectData.link_val?.get("keyword") as? String
                val startDate = redirectData.link_val?.get("start_date") as? String
                val endDate = redirectData.link_val?.get("end_date") as? String

                if (!keywordStr.isNullOrEmpty()) {
                    keyword = keywordStr
                    binding.etSearch.setText(keywordStr)
                }

                // The filter is replaced only when redirectData is set; otherwise earlier params
                // stay.
                params.clear()
                if (!startDate.isNullOrEmpty()) {
                    params["start_date"] = startDate
                }
                if (!endDate.isNullOrEmpty()) {
                    params["end_date"] = endDate
                }
                updateFilterBadge()

                // Rows are checked in order and the last match wins; a match in child_rows also
                // sets childTabIndex. Example: title equal to child 2 of tab 1 gives tabPosition
                // 1, childTabIndex 2.
                tabRows?.forEachIndexed { j, tabItem ->
                    if (tabTitle == tabItem.title) {
                        tabPosition = j
                    }
                    //在二级级菜单中
                    tabItem.child_rows?.forEachIndexed { k, orderChildRows ->
                        if (tabTitle == orderChildRows.title) {
                            tabPosition = j
                            childTabIndex = k
                        }
                    }
                }
                // If no status title matches, statusIndex stays 0.
                statusRows?.forEachIndexed { j, orderChildRows ->
                    if (statusTitle == orderChildRows.title) {
                        statusIndex = j
                    }
                }
            }
        } catch (e: Exception) {
            //ignore
        }
    }

    /**
     * Only result code 1008 is handled; the banner hides if the current user now has isorders
     * equal to "1".
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result != null && result.resultCode == 1008) {
            val data = UserInfoUtil.getCurrentUser()
            if ("1" == data?.isorders) {
                binding.llSettings.visibility = View.GONE
            }
        }
    }

    /**
     * Despite its name, builds the status row: plain text titles for statusRows, no indicator,
     * even spacing, attached to binding.status.
     */
    private fun setupTabNavigator() {
        CustomNavigator(this).apply {
            isAdjustMode = true
            setEqualSpacing(true)
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // Built only after loadPageConfig stored a non-empty status list.
                    return statusRows!!.size
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return SimplePagerTitleView(context).apply {
                        text = statusRows?.getOrNull(index)?.title
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        normalColor = Color.parseColor("#898989")
                        selectedColor = Color.parseColor("#333333")
                        // A click selects that status and reloads from page 1.
                        setDebouncedClickListener {
                            setStatusIndex(index)
                        }
                    }
                }
            }
        }.run {
            binding.status.navigator = this
        }
    }

    /**
     * Despite its name, builds the top tab row for tabRows with a rounded line indicator, attached
     * to binding.tab.
     */
    private fun setupStatusNavigator() {
        CustomNavigator(this).apply {
            isAdjustMode = false
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabRows!!.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        lineHeight = 4f.dpToPx()
                        lineWidth = 20f.dpToPx()
                        roundRadius = 2f.dpToPx()
                        mode = LinePagerIndicator.MODE_EXACTLY
                        setColors(ContextCompat.getColor(this@OrderActivity, R.color.theme))
                    }
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val commonPagerTitleView = CommonPagerTitleView(this@OrderActivity)
                    val viewBinding = LayoutOrderIndicatorBinding.inflate(LayoutInflater.from(context))
                    commonPagerTitleView.setContentView(viewBinding.root)
                    // The selected tab with a chosen child shows that child's title, unless the
                    // child index is 0, which shows the parent title.
                    if (tabPosition == index && childTabIndex != -1) {
                        viewBinding.titleText.text = if (childTabIndex == 0)
                            tabRows?.getOrNull(index)?.title else tabRows?.getOrNull(index)?.child_rows?.getOrNull(childTabIndex)?.title
                    } else {
                        viewBinding.titleText.text = tabRows?.getOrNull(index)?.title
                    }
                    // The arrow appears only for tabs that have child rows.
                    viewBinding.ivIndicator.visibility = if (tabRows?.getOrNull(index)?.child_rows.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // Selection only changes font weight and colour; swipe progress is not
                    // animated.
                    commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            viewBinding.titleText.typeface = android.graphics.Typeface.DEFAULT_BOLD
                            viewBinding.titleText.setTextColor(Color.BLACK)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            viewBinding.titleText.typeface = android.graphics.Typeface.DEFAULT
                            viewBinding.titleText.setTextColor(Color.parseColor("#494949"))
                        }

                        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        }

                        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        }
                    }
                    // Three cases: a tab without children clears childTabIndex and selects it; the
                    // already selected tab with children opens the sub-menu; an unselected tab
                    // with children is selected and restores its last child choice.
                    commonPagerTitleView.setDebouncedClickListener {
                        //无二级菜单
                        if (tabRows?.getOrNull(index)?.child_rows.isNullOrEmpty()) {
                            childTabIndex = -1
                            setTabPosition(index)
                        } else {
                            //处于选中状态
                            if (tabPosition == index) {
                                //展开二级菜单
                                if (morePop?.isShow == true) return@setDebouncedClickListener
                                //待展示的数据异常
                                if (tabRows.isNullOrEmpty()) return@setDebouncedClickListener
                                //动画展开
                                viewBinding.ivIndicator.animate().setDuration(200).rotation(180f)
                                // Popup setup errors are ignored, so the arrow may stay rotated if
                                // show fails.
                                try {
                                    // The popup is reused, so only its data and selected child
                                    // change between openings.
                                    if (morePop == null) {
                                        morePop = OrderMorePop(this@OrderActivity, tabRows?.getOrNull(index)?.child_rows, childTabIndex)
                                    } else {
                                        morePop!!.setDate(tabRows?.getOrNull(index)?.child_rows, childTabIndex)
                                    }
                                    // The handler is set again on each opening so it captures this
                                    // title view and index; tabPosition already equals index here,
                                    // so only the type changes.
                                    morePop?.onItemSelected = {
                                        //处理点击后的坐标变化
                                        childTabIndex = it.position
                                        viewBinding.titleText.text = if (childTabIndex == 0) tabRows?.getOrNull(index)?.title else tabRows?.getOrNull(index)?.child_rows?.getOrNull(childTabIndex)?.title
                                        viewBinding.titleText.tag = childTabIndex
                                        loadOrders(true)
                                    }
                                    // The overridden onDismiss() rotates the arrow back, undoing the 180°
                                    // turn above.
                                    XPopup.Builder(this@OrderActivity).setPopupCallback(object : SimpleCallback() {
                                        // Rotates the arrow back once the popup closes by any
                                        // means.
                                        override fun onDismiss(popupView: BasePopupView?) {
                                            //动画收起
                                            viewBinding.ivIndicator.animate().setDuration(200).rotation(0f)
                                        }
                                    }).atView(binding.tab)
                                        .isViewMode(true).dismissOnTouchOutside(true)
                                        .popupPosition(PopupPosition.Bottom)
                                        .asCustom(morePop).show()
                                } catch (e: Exception) {
                                    //ignore
                                }
                            } else {
                                // The tag holds the child last chosen in this title view; without
                                // one, child 0 is used, which shows the parent title.
                                childTabIndex = viewBinding.titleText.tag as Int? ?: 0
                                viewBinding.titleText.text = if (childTabIndex == 0) tabRows?.getOrNull(index)?.title else tabRows?.getOrNull(index)?.child_rows?.getOrNull(childTabIndex)?.title
                                viewBinding.titleText.tag = childTabIndex
                                setTabPosition(index)
                            }
                        }
                    }
                    return commonPagerTitleView
                }
            }
        }.run {
            binding.tab.navigator = this
        }
    }

    /**
     * Moves the status indicator and reloads from page 1; the caller passes an index inside
     * statusRows.
     */
    fun setStatusIndex(index: Int) {
        statusIndex = index
        binding.status.onPageSelected(index)
        loadOrders(true)
    }

    /**
     * Moves the tab indicator and reloads from page 1; childTabIndex must already be set for the
     * new tab.
     */
    fun setTabPosition(index: Int) {
        tabPosition = index
        binding.tab.onPageSelected(index)
        loadOrders(true)
    }

    override fun initView() {
        // allPage covers the whole screen while the config loads; contentPage below covers only
        // the list.
        binding.allPage.setTargetView(binding.all)
        // Retry asks the view model for the order config; the observer set in loadPageConfig
        // handles the new value.
        binding.allPage.setOnErrorButtonClickListener {
            binding.allPage.showLoading()
            getAppViewModel(ApplicationViewModel::class.java).loadOrderConfig()
        }

        // 搜索
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // 根据内容显示/隐藏清除按钮
                binding.ivClear.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
            }
        })
        // Clearing reloads only when a keyword was actually applied; otherwise it just empties the
        // field.
        binding.ivClear.setDebouncedClickListener {
            binding.etSearch.setText("")
            if (keyword.isNotEmpty()) {
                keyword = ""
                binding.contentPage.showLoading()
                loadOrders(true)
            }
            hideKeyboard(binding.etSearch)
            binding.etSearch.clearFocus()
        }
        // Returns true in every case, so the action is consumed; an unchanged keyword does not
        // reload.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            val key = binding.etSearch.text.toString().trim()
            if (key.isEmpty()) {
                ToastUtil.show("请输入搜索词")
                return@setOnEditorActionListener true
            }
            hideKeyboard(binding.etSearch)
            binding.etSearch.clearFocus()
            if (keyword == key) return@setOnEditorActionListener true
            keyword = key
            binding.contentPage.showLoading()
            loadOrders(true)
            true
        }
        // Same rules as the keyboard action: empty input only warns, an unchanged keyword does not
        // reload.
        binding.tvSearch.setDebouncedClickListener {
            val key = binding.etSearch.text.toString().trim()
            if (key.isEmpty()) {
                ToastUtil.show("请输入搜索词")
                return@setDebouncedClickListener
            }
            hideKeyboard(binding.etSearch)
            binding.etSearch.clearFocus()
            if (keyword == key) return@setDebouncedClickListener
            keyword = key
            binding.contentPage.showLoading()
            loadOrders(true)
        }
        binding.ivFilter.setDebouncedClickListener {
            // The chosen filters replace params with a new mutable copy, then the badge and list
            // refresh.
            val filterDialog = OrderFilterPop.Companion.newInstance(params) { newParams ->
                params = newParams.toMutableMap()
                updateFilterBadge()
                loadOrders(true)
            }
            filterDialog.show(supportFragmentManager, "order_filter")
        }

        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)
        val data = UserInfoUtil.getCurrentUser()
        // The banner stays hidden once the user has isorders "1" or closed it before, which is
        // stored in user storage.
        if ("1" == data?.isorders || UserInfoUtil.getUserStorage().getBoolean("is_orders_settings", false)) {
            binding.llSettings.visibility = View.GONE
        } else {
            binding.llSettings.visibility = View.VISIBLE
            binding.tvSettings.setDebouncedClickListener {
                try {
                    val intent = Intent(this@OrderActivity, SettingsActivity::class.java)
                    activityResultLauncher.launch(intent)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            binding.ivSettingsClose.setDebouncedClickListener {
                binding.llSettings.visibility = View.GONE
                // The stored flag keeps the banner hidden on later visits.
                UserInfoUtil.getUserStorage().putBoolean("is_orders_settings", true)
            }
        }
        // Pull-to-refresh reloads page 1 without the full loading view, since the refresh spinner
        // is already showing.
        binding.srl.setOnRefreshListener { loadOrders(true, false) }
        binding.srl.setOnLoadMoreListener { loadOrders(false) }
        binding.contentPage.setTargetView(binding.srl)
        binding.contentPage.setOnErrorButtonClickListener { loadOrders(true) }
        binding.recyclerView.adapter = adapter
        // Runs last so every view and listener above is ready before config data can arrive.
        loadPageConfig()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, which reads it throughout.
        binding = ActivityOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        // The up arrow just finishes this activity.
        binding.toolbar.setNavigationOnClickListener { finish() }
        initView()
    }

    override fun getScreenName(): String {
        return "我的订单"
    }

    /**
     * Overridden with an empty body, so this screen does nothing here.
     */
    override fun applyStatusBarDelayed() {
        //无须延迟状态栏
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending response from reaching views after the activity is gone.
        request?.dispose()
    }

    /**
     * Error handler for order requests; it holds the activity to reach its binding.
     */
    class LoadErrorConsumer(val loadMore: Boolean, val activity: OrderActivity) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            onError(t)
        }

        fun onError(it: Throwable) {
            ToastUtil.show(it.message)
            // Only a first-page failure replaces the list with the error view; a failed next page
            // keeps loaded rows.
            if (loadMore) {
                activity.binding.contentPage.showError()
            }
            // Both are finished, so whichever spinner started the request stops.
            activity.binding.srl.finishRefresh()
            activity.binding.srl.finishLoadMore()
        }
    }
}
