/*
 * Shows one material category as a paged list that can be narrowed by tab, sort chips, a filter
 * popup and a keyword search. The category has to be set through create before the view is built:
 * initView wires the controls, and the first onResume posts switchTab, which loads page one. Tab
 * clicks, sort choices, filter confirmation, search, clear, retry and pull-to-refresh each call
 * getData. getData builds its query from the category, the current tab, searchKey, filterMap and
 * sortMap. The two maps are rebuilt from selection flags stored in the category's own beans, and
 * the disposable keeps only one request in flight.
 */
package com.galdavel.theater.ui.materialcenter

import event.LoginEvent
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.media.ToastUtil
import app.media.dpToPxRounded
import app.media.setDebouncedClickListener
import com.galdavel.theater.R
import com.galdavel.theater.databinding.FragmentMaterialCenterChildBinding
import com.galdavel.theater.databinding.ItemMaterialCenterSortFilterBinding
import com.galdavel.theater.view.CustomNavigator
import com.lxj.xpopup.enums.PopupPosition
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.FilterPopBean
import com.rendalia.common.data.ListDataResult
import com.rendalia.common.data.MaterialCenterCategory
import com.rendalia.common.data.MaterialCenterTab
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.view.GridItemDecoration
import io.reactivex.rxjava3.disposables.Disposable
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.Subscribe
import com.lxj.xpopup.XPopup

class MaterialCenterChildFragment : BaseFragment() {
    /**
     * Turns on EventBus registration so onLoginStatusChanged receives LoginEvent.
     */
    override fun isNeedEventBus() = true

    private var index = 0
    /**
     * Last page loaded successfully. A refresh that succeeds sets it to 1, and it only goes up
     * when load-more returns items.
     */
    private var page = 1
    private lateinit var binding: FragmentMaterialCenterChildBinding
    private lateinit var category: MaterialCenterCategory

    /**
     * Position in category.child_rows. It picks which tab's filters, sorts and type/id pair are
     * used.
     */
    private var tabIndex: Int = 0
    private var tabs: List<MaterialCenterTab>? = null
    private var filters: List<FilterPopBean>? = null
    private var sort: List<MaterialCenterTab>? = null
    private val baseAdapter = YbBaseAdapter<BaseHolderBean>()
    /**
     * Stays true until the first onResume has loaded data. It also stops the login handler from
     * reading category before that.
     */
    private var isFirst = true
    /**
     * Created on the first filter tap and reused after that; a reused popup gets the current
     * filters through setDate.
     */
    private var pop: CustomFilterPop? = null
    /**
     * The keyword last submitted, not the live text in the box. A resubmit is compared against it
     * to skip a duplicate request.
     */
    private var searchKey: String = ""
    /**
     * The request in flight. It is disposed before each new request and in onDestroy.
     */
    private var disposable: Disposable? = null

    /**
     * Maps each filter group type to its selected ids joined by commas. changeFilterState rebuilds
     * it.
     */
    private val filterMap = linkedMapOf<String, String>()
    /**
     * Maps each sort type to its chosen id, which is "0" after a reset. changeSortState rebuilds
     * it.
     */
    private val sortMap = linkedMapOf<String, String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMaterialCenterChildBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    @Subscribe
    public fun onLoginStatusChanged(event: LoginEvent) {
        // Only category id "4" reloads when login changes. Because isFirst is checked first, the
        // lateinit category is never read while it could still be unset.
        if (!isFirst && category.id == "4") {
            binding.ybContentPage.showLoading()
            getData(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Without the isInitialized check, a fragment built without create would crash here. With
        // it, that fragment never loads.
        if (isFirst && this::category.isInitialized) {
            initData()
            isFirst = false
        }
    }

    override fun onDestroy() {
        // Disposing first stops the request callbacks from touching binding after the fragment is
        // destroyed.
        disposable?.dispose()
        super.onDestroy()
    }

    /**
     * Only stores the index and reloads nothing. On first resume, initData opens the tab stored
     * here.
     */
    fun setTabIndex(tabIndex: Int) {
        this.tabIndex = tabIndex
    }

    fun switchTab(tabIndex: Int) {
        // No ViewPager drives the indicator, so it is fed a zero-offset scroll and a selection by
        // hand to highlight the title.
        binding.indicator.onPageScrolled(tabIndex, 0f, 0)
        binding.indicator.onPageSelected(tabIndex)
        this.tabIndex = tabIndex
        // Reloads the filters and sorts for the new tab. The sort ids go back to "0" and the popup
        // is reset, so the new tab starts with no sort chosen.
        initFilter()
        initSort()
        binding.ybContentPage.showLoading()
        getData(true)
    }

    private fun initData() {
        // Runs on the indicator's message queue, after the current onResume pass returns.
        binding.indicator.post {
            switchTab(tabIndex)
        }
    }


    private fun initTab() {
        // When there are no child rows the strip is hidden; getData then adds no tab parameter.
        tabs = category.child_rows
        if (tabs.isNullOrEmpty()) {
            binding.indicator.setVisibility(View.GONE)
        } else {
            binding.indicator.setVisibility(View.VISIBLE)
            binding.indicator.setNavigator(CustomNavigator(requireContext()).apply {
                // With adjust mode off, each title keeps its own width instead of the titles
                // sharing the strip equally.
                isAdjustMode = false
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return tabs!!.size
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        return object : SimplePagerTitleView(context) {
                            override fun onDeselected(index: Int, totalCount: Int) {
                                super.onDeselected(index, totalCount)
                                typeface = Typeface.DEFAULT
                            }

                            override fun onSelected(index: Int, totalCount: Int) {
                                super.onSelected(index, totalCount)
                                typeface = Typeface.DEFAULT_BOLD
                            }
                        }.apply {
                            setPadding(12.dpToPxRounded(), 0, 12.dpToPxRounded(), 0)
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                            text = tabs?.getOrNull(index)?.title
                            selectedColor = Color.BLACK
                            normalColor = Color.parseColor("#999999")
                            // Tapping a title always calls switchTab, so tapping the current tab
                            // reloads it as well.
                            setDebouncedClickListener {
                                switchTab(index)
                            }
                        }
                    }

                    // No underline is drawn; a selected title shows as bold black text.
                    override fun getIndicator(context: Context?): IPagerIndicator? {
                        return null
                    }
                }
            })
        }
    }

    private fun initFilter() {
        // The filter groups are the sub_rows of the current tab. If there are none, the filter
        // icon is hidden and its click does nothing.
        filters = category.child_rows?.getOrNull(tabIndex)?.sub_rows
        if (filters.isNullOrEmpty()) {
            binding.ivFilter.setVisibility(View.GONE)
        } else {
            binding.ivFilter.setVisibility(View.VISIBLE)
        }
        // Recounts the badge from the new tab's selection flags before the popup is reset.
        changeFilterState()
        pop?.resetFilter(true)
    }

    private fun initSort() {
        sort = category.child_rows?.getOrNull(tabIndex)?.sort_rows
        // Resets every sort id to "0", then rebuilds sortMap from those zeros, so a tab switch
        // sends all sort types as "0".
        resetSortState()
        changeSortState()
        if (sort.isNullOrEmpty()) {
            binding.rvSort.setVisibility(View.GONE)
            // With no sort row, the list gets 10dp of top padding; when the row is shown, top
            // padding is 0.
            binding.recyclerView.setPadding(10.dpToPxRounded(), 10.dpToPxRounded(), 10.dpToPxRounded(), 0)
        } else {
            binding.rvSort.setVisibility(View.VISIBLE)
            binding.recyclerView.setPadding(10.dpToPxRounded(), 0, 10.dpToPxRounded(), 0)
            binding.rvSort.setAdapter(object : YbSingleTypeAdapter<MaterialCenterTab>(sort, R.layout.item_material_center_sort_filter) {
                override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                    super.onBindViewHolder(holder, position)
                    // Here getData() is the adapter's item list, not the fragment's
                    // getData(Boolean).
                    getData().getOrNull(position)?.apply tab@{
                        ItemMaterialCenterSortFilterBinding.bind(holder.itemView).apply {
                            filter.setText(title)
                            // Picking a value resets all sorts to "0" and then sets only this
                            // chip, so one sort is active at a time. For example, with sorts A and
                            // B, choosing B=1 gives sortMap {A:"0", B:"1"}.
                            filter.init(id) { id ->
                                resetSortState()
                                this@tab.id = id
                                // Rebinds the chips so the others show their reset value.
                                setData(sort)
                                changeSortState()
                                binding.ybContentPage.showLoading()
                                getData(true)
                            }
                        }
                    }
                }
            })
        }
    }

    private fun initView() {
        // If category was never set, a toast is shown and no listeners are attached. onResume will
        // not load either.
        if (!this::category.isInitialized) {
            ToastUtil.show("初始化失败")
            return
        }
        binding.etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    binding.ivClear.setVisibility(if (s.toString().isEmpty()) View.GONE else View.VISIBLE)
                }
            }
        )
        binding.ivClear.setDebouncedClickListener {
            binding.etSearch.setText("")
            // A request is sent only if a keyword was applied before; clearing text that was never
            // submitted just empties the box.
            if (searchKey.isNotEmpty()) {
                searchKey = ""
                binding.ybContentPage.showLoading()
                getData(true)
            }
            hideSoftInput()
            binding.etSearch.clearFocus()
        }
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            val searchText = binding.etSearch.getText()?.toString()?.trim().orEmpty()
            if (searchText.isEmpty()) {
                ToastUtil.show("请输入搜索词")
            } else {
                hideSoftInput()
                binding.etSearch.clearFocus()
                // If the keyword is unchanged, the keyboard is hidden but no request is sent.
                // Returning true consumes the editor action.
                if (searchKey == searchText) {
                    return@setOnEditorActionListener true
                }
                searchKey = searchText
                binding.ybContentPage.showLoading()
                getData(true)
            }
            true
        }
        // Uses the same rules as the keyboard action: blank text shows a toast and an unchanged
        // keyword is skipped.
        binding.tvSearch.setDebouncedClickListener {
            val searchText = binding.etSearch.getText()?.toString()?.trim().orEmpty()
            if (searchText.isEmpty()) {
                ToastUtil.show("请输入搜索词")
            } else {
                hideSoftInput()
                binding.etSearch.clearFocus()
                if (searchKey == searchText) {
                    return@setDebouncedClickListener
                }
                searchKey = searchText
                binding.ybContentPage.showLoading()
                getData(true)
            }
        }
        binding.ivFilter.setDebouncedClickListener {
            if (filters.isNullOrEmpty()) return@setDebouncedClickListener
            try {
                // Reuses the popup with the current filters, or creates one. Its callback stores
                // the returned list, rebuilds filterMap and reloads.
                pop = pop?.apply {
                    setDate(filters!!)
                } ?: let {
                    CustomFilterPop(
                        requireContext(),
                        filters,
                        category.advertisement
                    ) { list ->
                        filters = list
                        changeFilterState()
                        binding.ybContentPage.showLoading()
                        getData(true)
                    }
                }
                pop?.apply {
                    // A popup that is already showing is not shown again.
                    if (isShow) return@setDebouncedClickListener
                }
                XPopup.Builder(requireContext()).hasShadowBg(true)
                    .atView(binding.rlSearch)
                    .animationDuration(500)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(pop)
                    .show()
            } catch (ex: Exception) {
            }
        }
        // The content page swaps refreshLayout with loading, empty and error states.
        binding.ybContentPage.setTargetView(binding.refreshLayout)
        binding.ybContentPage.setOnErrorButtonClickListener {
            binding.ybContentPage.showLoading()
            getData(true)
        }
        binding.refreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            getData(false)
        }

        // Orientation "2" gives a single vertical list, anything else a 3-column staggered grid.
        // The item decoration is built with 3 spans either way.
        if (category.orientation == "2") {
            binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        } else {
            binding.recyclerView.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        }
        binding.recyclerView.addItemDecoration(GridItemDecoration(12.dpToPxRounded(), 11.dpToPxRounded(), 3))
        binding.recyclerView.setAdapter(baseAdapter)
        // Builds the tabs, filter and sort for the starting tabIndex. switchTab rebuilds the
        // filter and sort later.
        initTab()
        initFilter()
        initSort()
    }

    private fun changeFilterState() {
        // count totals the selected options across all groups. Two selected in group a and one in
        // group b give count 3 and filterMap {a:"id1,id2", b:"id3"}; groups with nothing selected
        // are left out.
        filterMap.clear()
        var count = 0
        filters?.forEach { bean ->
            bean.child_rows?.filter { it.isSelected }?.takeIf { it.isNotEmpty() }?.apply {
                count += size
                // A group with selected options but a null type throws here.
                filterMap[bean.type!!] = map { it.id }.joinToString(",")
            }
        }
        if (count > 0) {
            binding.ivFilter.setImageResource(R.drawable.icon_filter_checked)
            binding.tvFilterCount.setText(count.toString())
            binding.tvFilterCount.setVisibility(View.VISIBLE)
        } else {
            binding.ivFilter.setImageResource(R.drawable.icon_filter)
            binding.tvFilterCount.setVisibility(View.GONE)
        }
    }

    private fun resetSortState() {
        sortMap.clear()
        sort?.forEach {
            // Changes the MaterialCenterTab objects held inside category, so the reset stays on
            // them after tab switches.
            it.id = "0"
        }
    }

    private fun changeSortState() {
        sortMap.clear()
        sort?.forEach {
            // Entries whose type is null or empty are skipped, and a null id is sent as "0".
            it.type?.apply {
                if (isNotEmpty()) {
                    sortMap[it.type!!] = it.id ?: "0"
                }
            }
        }
    }

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh resets the refresh layout and scrolls to the top before it sends the
            // request.
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }
        val paramsMap = mutableMapOf<String, String>()
        // Load-more asks for page+1, and page only moves on success, so a failed load-more retries
        // the same page. With page=2 it requests "3".
        paramsMap["page"] = if (isRefresh) "1" else page.plus(1).toString()
        paramsMap["page_size"] = "12"
        //category.type=category.id
        if (!category.type.isNullOrEmpty()) {
            // The category's type is used as the key and its id as the value; a null id is sent as
            // "".
            paramsMap[category.type!!] = category.id ?: ""
        }
        if (category.child_rows.isNullOrEmpty().not()) {
            // tabs.type=tabs.id
            paramsMap[category.child_rows?.getOrNull(tabIndex)?.type ?: ""] =
                category.child_rows?.getOrNull(tabIndex)?.id ?: ""
        }
        if (searchKey.isNotEmpty()) {
            paramsMap["keyword"] = searchKey
        }
        if (filterMap.isNotEmpty()) {
            // The filter map and then the sort map are put after the base keys, so a matching key
            // from them overwrites the earlier value.
            paramsMap.putAll(filterMap)
        }
        if (sortMap.isNotEmpty()) {
            paramsMap.putAll(sortMap)
        }
        // Disposes the previous request so a late reply cannot overwrite this one.
        disposable?.dispose()
        disposable = RetrofitManager.getInstance().getSingle("/api/playlet/getListLevel", paramsMap, ListDataResult::class.java)
            .subscribe({
                if (isRefresh) {
                    page = 1
                    binding.refreshLayout.finishRefresh()
                    // An empty result on refresh shows the empty page and leaves the old adapter
                    // data in place.
                    if (it.data.isNullOrEmpty()) {
                        binding.ybContentPage.showEmpty()
                    } else {
                        baseAdapter.setData(it.data)
                        binding.ybContentPage.showContent()
                    }
                } else {
                    if (it.data.isNullOrEmpty()) {
                        // An empty load-more result marks the list as having no more data, and
                        // page stays where it was.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        page += 1
                        baseAdapter.addData(it.data)
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }, {
                // The error page appears only on refresh. Both refresh and load-more are finished,
                // so neither spinner is left running.
                ToastUtil.show(it.message)
                if (isRefresh) binding.ybContentPage.showError()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            })
    }

    companion object {

        @JvmStatic
        fun create(index: Int, category: MaterialCenterCategory): MaterialCenterChildFragment {
            val fragment = MaterialCenterChildFragment()
            fragment.category = category
            fragment.index = index
            return fragment
        }

        @JvmStatic
        fun newInstance(index: Int, category: MaterialCenterCategory): MaterialCenterChildFragment {
            return create(index, category)
        }
    }

}
