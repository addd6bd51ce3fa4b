/*
 * Shows data search results as one pager page per data-center category, with a tab strip and a
 * search field above it. It reads the keyword and starting tab from the routed RedirectData, then
 * waits for the category list from ApplicationViewModel before it builds the pages and tabs. Typed
 * searches, tab clicks and clearing all share the `keyword` and `currentIndex` fields and pass the
 * keyword to the current page's `search`.
 */
package com.galdavel.theater.ui.datacenter.search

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
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityDataSearchResultBinding
import com.galdavel.theater.ui.app.ApplicationViewModel
import com.galdavel.theater.util.bindViewPager2
import com.galdavel.theater.view.CustomNavigator
import com.rendalia.common.adapter.NormalFragmentAdapter
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.DataCenterCategory
import com.rendalia.common.data.RedirectData
import app.media.ToastUtil
import app.media.dpToPx
import app.media.dpToPxRounded
import app.media.setDebouncedClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@Route(path = "/app/data_search")
class DataSearchResultActivity : BaseActivity() {

    private lateinit var binding: ActivityDataSearchResultBinding

    /**
     * Filled by ARouter from the route extra named redirect_data; if it was never set, initView
     * finishes the screen.
     */
    @Autowired(name = "redirect_data")
    lateinit var redirectData: RedirectData

    /**
     * Categories left after the shop filter; index i here matches page i in `fragments` and tab i
     * in the indicator.
     */
    private lateinit var tabs: List<DataCenterCategory>
    private var currentIndex: Int = 0
    private lateinit var fragments: List<DataSearchChildFragment>
    /**
     * The last keyword applied to a page; the search handlers compare the trimmed input against it
     * to skip repeat searches.
     */
    private var keyword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDataSearchResultBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }

        initView()
    }

    override fun initView() {
        // Without redirect data there is nothing to show, so the activity closes before any view
        // is wired.
        if (!::redirectData.isInitialized) {
            finish()
            return
        }

        val linkValue = redirectData.link_val
        if (linkValue != null) {
            keyword = if (linkValue.containsKey("keyword")) {
                // The cast throws if the keyword extra is present but not a String.
                linkValue["keyword"] as String
            } else {
                ""
            }
            // sub_tab_value is 1-based
            currentIndex = if (linkValue.containsKey("sub_tab_value")) {
                ((linkValue["sub_tab_value"] as String).toIntOrNull() ?: 1) - 1
            } else {
                // Without sub_tab_value the first tab is used; with it, "3" gives index 2 and a
                // non-numeric value falls back to 1, giving index 0.
                0
            }
        }

        // allPage switches allGroup between the loading, error and content states used below.
        binding.allPage.setTargetView(binding.allGroup)
        binding.allPage.setOnErrorButtonClickListener {
            onErrorRetryClick(it)
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The clear icon is shown only while the field has text, including text set by
                // selectTab.
                binding.ivClear.visibility =
                    if (s.toString().isEmpty()) View.GONE else View.VISIBLE
            }
        })
        binding.ivClear.setDebouncedClickListener {
            onClearClick(it)
        }
        binding.tvSearch.setDebouncedClickListener {
            onSearchClick(it)
        }
        binding.etSearch.setOnEditorActionListener { view, actionId, event ->
            onSearchEditorAction(view, actionId, event)
        }
        loadTabData()
    }

    private fun loadTabData() {
        binding.allPage.showLoading()
        // The observer stays registered, so a later emission (for example after a retry) rebuilds
        // the fragments, tabs and adapter from the new list.
        getAppViewModel(ApplicationViewModel::class.java).dataCenterLiveData
            .observe(this) { list ->
                if (list.isNullOrEmpty()) {
                    binding.allPage.showError()
                } else {
                    binding.allPage.showContent()

                    // Shop categories get no search tab.
                    tabs = list.filter {
                        it.isShop != "1"
                    }
                    setTabData()
                }
            }
    }

    private fun setTabData() {
        // Each page gets its position and category, so page order follows `tabs`.
        fragments = tabs.mapIndexed { index, category ->
            DataSearchChildFragment.newInstance(index, category)
        }

        val commonNavigator = CustomNavigator(this).apply {
            isAdjustMode = false
            setPadding(16.dpToPxRounded())
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabs.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val headgearIndicator = LinePagerIndicator(context)
                    headgearIndicator.lineHeight = 5.0f.dpToPx()
                    headgearIndicator.lineWidth = 17.0f.dpToPx()
                    headgearIndicator.roundRadius = 3.0f.dpToPx()
                    // MODE_EXACTLY uses the fixed 17dp lineWidth instead of the title width.
                    headgearIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                    headgearIndicator.setColors(
                        ContextCompat.getColor(
                            this@DataSearchResultActivity,
                            R.color.primary
                        )
                    )
                    return headgearIndicator
                }

                override fun getTitleView(
                    context: Context,
                    index: Int
                ): IPagerTitleView {
                    val titleView = object : SimplePagerTitleView(context) {
                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            // Only the selected title is bold; colors are set separately below.
                            typeface = Typeface.DEFAULT
                        }

                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            typeface = Typeface.DEFAULT_BOLD
                        }
                    }
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    titleView.text = tabs.getOrNull(index)?.title
                    titleView.setSelectedColor(0xff000000.toInt())
                    titleView.setNormalColor(Color.parseColor("#999999"))
                    // Tapping a tab jumps without animation and re-runs the current keyword on
                    // that page, even when the keyword is empty.
                    titleView.setDebouncedClickListener {
                        currentIndex = index
                        binding.viewPager2.setCurrentItem(currentIndex, false)
                        fragments.getOrNull(currentIndex)?.search(keyword)
                    }
                    return titleView
                }
            }
        }
        binding.indicator.navigator = commonNavigator
        // Keeps up to four pages on each side alive, so a page's results stay loaded while other
        // tabs are viewed.
        binding.viewPager2.offscreenPageLimit = 4
        binding.viewPager2.adapter =
            NormalFragmentAdapter(fragments.toTypedArray<Fragment>(), this)
        binding.viewPager2.bindViewPager2(binding.indicator)
        // Waits 100 ms before the first selection, so the pager and indicator set up above can be
        // used first. A sub_tab_value past the end is clamped to the last tab, e.g. index 7 with 5
        // tabs becomes 4.
        binding.indicator.postDelayed({
            if(currentIndex > tabs.size -1) {
                currentIndex = tabs.size -1
            }
            selectTab(currentIndex)
        }, 100)
    }

    /**
     * Runs once, after the tabs are built, to apply the routed keyword and tab.
     */
    private fun selectTab(index: Int) {
        currentIndex = index
        binding.viewPager2.setCurrentItem(currentIndex, false)
        // This fills the field with the keyword and searches it on the selected tab.
        binding.etSearch.setText(keyword)
        if (keyword.isNotEmpty()) {
            // Only a page whose view exists can search (a restored pager holds other instances).
            fragments.getOrNull(currentIndex)?.takeIf { it.view != null }?.search(keyword)
        }
    }

    /**
     * Only requests a reload; the observer from loadTabData shows the content or error when the
     * new list arrives.
     */
    private fun onErrorRetryClick(view: View) {
        binding.allPage.showLoading()
        getAppViewModel(ApplicationViewModel::class.java).loadDataCenterConfig()
    }

    /**
     * Resyncs currentIndex with the visible page, then re-searches with an empty keyword only if a
     * keyword was applied before, so clearing an untouched field makes no request.
     */
    private fun onClearClick(view: View) {
        binding.etSearch.setText("")
        currentIndex = binding.viewPager2.currentItem
        if (keyword.isNotEmpty()) {
            keyword = ""
            fragments.getOrNull(currentIndex)?.search(keyword)
        }
        hideKeyboard(binding.etSearch)
        binding.etSearch.clearFocus()
    }

    /**
     * The input is trimmed, so whitespace alone counts as empty and shows a toast instead of
     * searching.
     */
    private fun onSearchClick(view: View) {
        val keyword = binding.etSearch.text.toString().trim()
        if (keyword.isEmpty()) {
            ToastUtil.show("请输入搜索词")
            return
        }
        hideKeyboard(binding.etSearch)
        binding.etSearch.clearFocus()
        currentIndex = binding.viewPager2.currentItem
        // The keyboard is hidden even when the keyword is unchanged; only the repeat search is
        // skipped.
        if (this.keyword == keyword) {
            return
        }
        this.keyword = keyword
        fragments.getOrNull(currentIndex)?.search(this.keyword)
    }

    /**
     * Follows the same steps as onSearchClick but returns true on every path, so each editor
     * action is consumed; `event` may be null and is not read.
     */
    private fun onSearchEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val keyword = binding.etSearch.text.toString().trim()
        if (keyword.isEmpty()) {
            ToastUtil.show("请输入搜索词")
            return true
        }
        hideKeyboard(binding.etSearch)
        binding.etSearch.clearFocus()
        currentIndex = binding.viewPager2.currentItem
        if (this.keyword == keyword) {
            return true
        }
        this.keyword = keyword
        fragments.getOrNull(currentIndex)?.search(this.keyword)
        return true
    }

    /**
     * The toolbar's up button closes this screen.
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The fixed screen name this activity reports to BaseActivity.
     */
    override fun getScreenName(): String {
        return "数据搜索结果"
    }
}
