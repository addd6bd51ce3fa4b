/*
 * Shows paged search results for one data-center category by combining a keyword, a three-state
 * sort, an optional platform tab and multi-select filters into the query of one request. Sort
 * taps, tab picks, confirmed filters, a changed keyword, pull-to-refresh and error retry all
 * reload page 1 through getData. Load-more asks for the page after the last one loaded. Replies go
 * to SearchResultConsumer and failures to SearchErrorConsumer, which write back into binding, page
 * and baseAdapter, so those members are internal. category must be set through newInstance before
 * the view is created.
 */
package com.galdavel.theater.ui.datacenter.search

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.media.ToastUtil
import app.media.parseColorString
import app.media.setDebouncedClickListener
import com.galdavel.theater.R
import com.galdavel.theater.databinding.FragmentDataSearchChildBinding
import com.galdavel.theater.ui.materialcenter.CustomFilterPop
import com.galdavel.theater.util.SearchHistoryUtil
import com.lxj.xpopup.enums.PopupPosition
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.DataCenterCategory
import com.rendalia.common.data.FilterPopBean
import com.rendalia.common.data.ListDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.view.dialog.YbBottomSelectDialogFragment
import io.reactivex.rxjava3.disposables.Disposable
import com.lxj.xpopup.XPopup

/**
 * 数据搜索结果子Fragment
 */
class DataSearchChildFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and also read by both consumers to switch the loading, empty, error
     * and content states.
     */
    internal lateinit var binding: FragmentDataSearchChildBinding

    /**
     * Created on the first filter tap and reused after that; later taps only refresh its rows
     * through setDate.
     */
    private var pop: CustomFilterPop? = null
    /**
     * Filter groups whose child_rows carry isSelected flags; the popup callback replaces this list
     * and changeFilterState turns the flags into filterMap.
     */
    internal var filters: List<FilterPopBean>? = null

    //顶部tab index
    private var tabIndex = 0
    /**
     * Read with getOrNull(tabIndex), so a missing tab list or an index out of range just leaves
     * the tab parameter out of the request.
     */
    private var tabs: List<FilterPopBean>? = null
    //搜索关键词
    private var searchKey = ""
    // 排序状态，0:默认排序
    private var sortType = 0
    /**
     * On refresh its rows are replaced with the reply; on load-more the reply is appended.
     */
    internal val baseAdapter = YbBaseAdapter<BaseHolderBean>()
    /**
     * Kept so each new request disposes the previous one and an older reply cannot land after a
     * newer one.
     */
    private var getDataDisposable: Disposable? = null
    /**
     * Last page shown: a successful refresh sets it to 1, and it only goes up when load-more
     * returns rows, so a failed or empty load-more asks for the same page next time.
     */
    internal var page = 1
    private lateinit var category:DataCenterCategory
    private var index =0
    /**
     * Group type mapped to the comma-joined ids selected in that group; for example, ids 3 and 7
     * under one type become "3,7".
     */
    private var filterMap:MutableMap<String,String> = mutableMapOf()

    companion object{
        @JvmStatic
        fun newInstance(index:Int,category: DataCenterCategory)
            = DataSearchChildFragment().also {
            it.category = category
            it.index = index
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDataSearchChildBinding.inflate(layoutInflater,container,false)
        initView()
        return binding.root
    }

    private fun initView() {
        // Without a category none of the listeners are wired and no request is sent.
        if (!this::category.isInitialized){
            ToastUtil.show("初始化失败")
            return
        }

        binding.ybContentPage.setTargetView(binding.refreshLayout)
        // Retrying from the error page reloads from page 1.
        binding.ybContentPage.setOnErrorButtonClickListener {
            binding.ybContentPage.showLoading()
            getData(true)
        }
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            getData(true)
        }
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        binding.ybContentPage.setTargetView(binding.refreshLayout)
        //排序点击
        binding.tvSort.setDebouncedClickListener { binding.ivSort.performClick() }
        binding.ivSort.setDebouncedClickListener {
            // Cycles 0 to 1 (down icon, blue), 1 to 2 (up icon, blue), then 2 back to 0 (default
            // icon, grey); the new value is sent as amount_sort.
            when(sortType){
                0->{
                    sortType = 1
                    binding.ivSort.setImageResource(R.drawable.icon_sort_down)
                    binding.tvSort.setTextColor("#4B7CEC".parseColorString())
                }
                1->{
                    sortType = 2
                    binding.ivSort.setImageResource(R.drawable.icon_sort_up)
                    binding.tvSort.setTextColor("#4B7CEC".parseColorString())

                }
                2->{
                    sortType = 0
                    binding.ivSort.setImageResource(R.drawable.icon_sort_default)
                    binding.tvSort.setTextColor("#999999".parseColorString())
                }
            }
            binding.ybContentPage.showLoading()
            getData(true)
        }
        //筛选点击
        binding.tvFilter.setDebouncedClickListener { binding.ivFilter.performClick() }
        binding.ivFilter.setDebouncedClickListener {
            // Does nothing when the category has no filter groups.
            if (filters.isNullOrEmpty()){
                return@setDebouncedClickListener
            }
            // Keeps a second tap from opening the popup again while it is showing.
            if (pop?.isShow == true){
                return@setDebouncedClickListener
            }
            try {
                if (pop == null){
                    // On confirm the chosen list replaces filters, the badge and filterMap are
                    // rebuilt, and page 1 is reloaded.
                    pop = CustomFilterPop(requireContext(), filters){ filterList ->
                        filters = filterList
                        changeFilterState()
                        binding.ybContentPage.showLoading()
                        getData(true)
                    }
                }else{
                    // filters is non-empty here because of the check at the top of this listener.
                    pop?.setDate(filters!!)
                }
                // The popup is anchored below the tab bar and closes on an outside touch.
                XPopup.Builder(requireContext()).isViewMode(true)
                    .atView(binding.tab)
                    .dismissOnTouchOutside(true)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(pop)
                    .show()
            } catch (e: Exception) {
                Log.e("DataSearchChildFragment", "filter popup failed", e)
            }
        }

        binding.recyclerView.adapter = baseAdapter

        initData()
    }

    private fun initData() {
        // Tabs and filters are set up before the first request, so it already carries the tab
        // parameter and an empty filterMap.
        initTab()
        initFilter()
        binding.ybContentPage.showLoading()
        getData(true)
    }

    private fun initFilter() {
        filters = category.sub_rows
        if (filters.isNullOrEmpty()){
            binding.ivFilter.visibility = View.GONE
            binding.tvFilter.visibility = View.GONE
        }else{
            binding.ivFilter.visibility = View.VISIBLE
            binding.tvFilter.visibility = View.VISIBLE
        }
        // Clears any selections left in the shared category data, so every start has no filters
        // applied.
        filters?.forEach {
            it.child_rows?.forEach { c ->
                c.isSelected =false
            }
        }
        changeFilterState()
    }

    private fun initTab() {
        tabs = category.child_rows
        if (tabs.isNullOrEmpty()){
            binding.indicator.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }else{
            binding.indicator.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
            // Shows the title of the tab at tabIndex, which starts at 0.
            binding.tvPlatform.text = category.child_rows?.get(tabIndex)?.title
            binding.tvPlatform.setDebouncedClickListener {
                // The list follows child_rows order, so the position picked maps straight to
                // tabIndex.
                val sourceData = category.child_rows?.map { it.title!! }
                val popupView = YbBottomSelectDialogFragment.create(sourceData
                ) { position, text ->
                    binding.tvPlatform.text = text
                    tabIndex = position
                    binding.ybContentPage.showLoading()
                    getData(true)
                }
                popupView.show(parentFragmentManager,"choose_platform")
            }
        }
    }

    internal fun changeFilterState() {
        filterMap.clear()
        var count = 0
        // count adds up selected items over all groups; two picks in one group and one in another
        // give a badge of 3 and two map entries.
        filters?.forEach {
            val selectList = it.child_rows?.filter { c -> c.isSelected }
            if (!selectList.isNullOrEmpty()) {
                count+=selectList.size
                filterMap[it.type!!] = selectList.map { s -> s.id }.joinToString(",")
            }
        }
        if (count>0){
            binding.tvFilter.setTextColor("#4B7CEC".parseColorString())
            binding.ivFilter.setImageResource(R.drawable.icon_filter_checked)
            binding.tvFilterCount.text = count.toString()
            binding.tvFilterCount.visibility = View.VISIBLE
        }else{
            binding.tvFilter.setTextColor("#999999".parseColorString())
            binding.ivFilter.setImageResource(R.drawable.icon_filter_999)
            binding.tvFilterCount.visibility = View.GONE
        }
    }


    //true——刷新数据，false——加载更多
    internal fun getData(isRefresh: Boolean) {
        SearchHistoryUtil.addHistory("data_search_history",searchKey)

        if (isRefresh){
            // A refresh resets the footer state and scrolls to the top before page 1 arrives.
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }
        val params = mutableMapOf<String, String>().apply {
            // After page 2 has loaded, load-more asks for page 3; a refresh always asks for page
            // 1.
            put("page", if (isRefresh) "1" else (page + 1).toString())
            put("page_size", "10")
            put("amount_sort", sortType.toString())
            if (searchKey.isNotEmpty()){
                put("keyword",searchKey)
            }
            // Category, tab and filter pairs are added in this order, so a later pair overwrites
            // an earlier one that uses the same key.
            if (!category.type.isNullOrEmpty()){
                put(category.type!!,category.id!!)
            }
            val ct = tabs?.getOrNull(tabIndex)
            if (ct != null && !ct.type.isNullOrEmpty()){
                put(ct.type!!,ct.id!!)
            }

            if (filterMap.isNotEmpty()){
                putAll(filterMap)
            }
        }
        getDataDisposable?.dispose()
        getDataDisposable = RetrofitManager.getInstance().getSingle("/api/stats/search",params, ListDataResult::class.java)
            .subscribe(SearchResultConsumer(isRefresh,this),
                SearchErrorConsumer(isRefresh,this))
    }

    fun search(key: String) {
        // An unchanged keyword triggers no reload.
        if (key != searchKey){
            searchKey = key
            binding.ybContentPage.showLoading()
            getData(true)
        }
    }

    override fun onDestroyView() {
        // Disposing here keeps a late reply from reaching the consumers after the view is gone.
        getDataDisposable?.dispose()
        getDataDisposable = null
        super.onDestroyView()
    }

}
