/*
 * Shows the material centre: a row of category tabs above a pager of child pages, with loading and
 * error states while the category list is fetched. The fragment first shows a placeholder and
 * inflates its real layout on its first resume. It then observes the application-scoped category
 * list and rebuilds both the tab navigator and the page list on each non-empty emission.
 * Tab-change events from the event bus store a target tab id and sub-tab id. These ids are applied
 * at once if the view is bound, and otherwise when the tabs are next built.
 */
package com.galdavel.theater.ui.materialcenter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.media.dpToPx
import app.media.setDebouncedClickListener
import com.galdavel.theater.R
import com.galdavel.theater.databinding.FragmentMaterialCenterBinding
import event.ChangeMaterialCenterTabEvent
import com.galdavel.theater.ui.app.ApplicationViewModel
import com.galdavel.theater.ui.materialcenter.shopping.ShoppingFragment
import com.galdavel.theater.util.bindViewPager
import com.galdavel.theater.view.CustomNavigator
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.MaterialCenterCategory
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.Subscribe

class MaterialCenterFragment : BaseFragment(),
    AsyncLayoutInflater.OnInflateFinishedListener {
    /**
     * Placeholder returned from onCreateView; the real content is added to it on the first resume.
     */
    private var rootView: ViewGroup? = null
    /**
     * Set either by the async inflation callback or by synchronous inflation in onResume.
     */
    private var contentView: View? = null

    /**
     * Keeps the one-time content setup in onResume from running again on later resumes.
     */
    private var isFirst = true

    private lateinit var binding: FragmentMaterialCenterBinding

    /**
     * Index of the chosen top tab, or -1 while none is known; it survives rebuilds, so setTabData
     * reselects it after new data arrives.
     */
    private var tabIndex = -1
    private var subTabIndex = -1
    /**
     * Ids requested by a tab-change event; they are kept even if the view is not yet bound so
     * setTabData can resolve them later.
     */
    private var targetTabId = ""
    private var targetSubTabId = ""
    /**
     * Holds the categories in the same order as fragments: fragments[i] is the page for tabs[i].
     */
    private val tabs by lazy {
        mutableListOf<MaterialCenterCategory>()
    }
    private val fragments by lazy {
        mutableListOf<Fragment>()
    }

    private fun getTabData() {
        binding.ybContentPage.showLoading()
        val vmProvider = getApplicationScopeViewModel(ApplicationViewModel::class.java)
        // The fragment is the lifecycle owner, so updates stop when it is destroyed; a null or
        // empty list shows the error state and keeps the previous tabs.
        vmProvider.materialCenterLiveData.observe(this) { data ->
            if (data.isNullOrEmpty()) {
                binding.ybContentPage.showError()
                return@observe
            }
            binding.ybContentPage.showContent()
            tabs.clear()
            tabs.addAll(data)

            setTabData()
        }
    }

    private fun initView() {
        // Pads the top by the status bar or display cutout height, whichever is larger, so the
        // tabs are not drawn under them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val statusBars =
                insets.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout())
            v.setPadding(0, statusBars.top, 0, 0)
            insets
        }

        binding.ybContentPage.setTargetView(binding.group)
        // Retry asks the view model to reload the list; the observer registered in getTabData then
        // receives the result.
        binding.ybContentPage.setOnErrorButtonClickListener {
            binding.ybContentPage.showLoading()
            getApplicationScopeViewModel(ApplicationViewModel::class.java).loadMaterialCenterConfig()
        }

        getTabData()
    }

    private fun onTabClick(index: Int, view: View) {
        tabIndex = index
        binding.viewPager2.setCurrentItem(tabIndex, false)
    }

    private fun setTabData() {
        fragments.clear()
        // Each tab whose isShop is "1" gets a shopping page; every other tab gets a child page
        // that is given its position and category.
        fragments.addAll(tabs.mapIndexed { index, tab ->
            if (tab.isShop == "1"){
                return@mapIndexed ShoppingFragment.newInstance()
            }else {
                return@mapIndexed MaterialCenterChildFragment.create(index, tab)
            }
        })
        val commonNavigator =
            CustomNavigator(requireContext())
        commonNavigator.setAdjustMode(false)
        commonNavigator.setEqualSpacing(false)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The indicator is a fixed-size rounded bar, 17dp wide and 5dp high, drawn in the
                // app colour.
                indicator.lineHeight = 5.0f.dpToPx()
                indicator.lineWidth = 17.0f.dpToPx()
                indicator.roundRadius = 3.0f.dpToPx()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(ContextCompat.getColor(requireContext(), R.color.app_color))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView =
                    object : SimplePagerTitleView(context) {
                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            setTypeface(Typeface.DEFAULT)
                        }

                        // The selected title is bold and black, and the others are regular grey.
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            setTypeface(Typeface.DEFAULT_BOLD)
                        }
                    }
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)

                // getOrNull leaves the title blank rather than throwing if the navigator asks for
                // an index past the current list.
                tabs.getOrNull(index)?.run {
                    simplePagerTitleView.text = title
                }
                simplePagerTitleView.selectedColor = Color.BLACK
                simplePagerTitleView.normalColor = Color.parseColor("#999999")
                simplePagerTitleView.setDebouncedClickListener {
                    onTabClick(index, it)
                }
                return simplePagerTitleView
            }
        }
        binding.indicator.navigator = commonNavigator

        // Up to three pages on each side stay alive, but with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible one is resumed.
        binding.viewPager2.offscreenPageLimit = 3
        binding.viewPager2.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

        }
        binding.viewPager2.bindViewPager(binding.indicator)
        // Resolves a stored event target to indexes; if several ids match, the last one wins, and
        // if none match, the earlier tabIndex stays.
        if (targetTabId.isNotEmpty()) {
            tabs.forEachIndexed { index, model ->
                if (model.id == targetTabId) {
                    tabIndex = index
                    if (targetSubTabId.isNotEmpty()) {
                        model.child_rows?.forEachIndexed { subIndex, materialCenterCategory ->
                            if (materialCenterCategory.id == targetSubTabId) {
                                subTabIndex = subIndex
                            }
                        }
                    }
                }
            }
        }
        if (tabIndex != -1) {
            // Deferred until the pager has been laid out with its new adapter. The child page is
            // given its sub-tab before the switch. Example: tabs a and b, with b having children x
            // and y, and an event asking for b/y → tabIndex 1, subTabIndex 1.
            binding.viewPager2.post {
                if (subTabIndex != -1) {
                    (fragments.getOrNull(tabIndex) as? MaterialCenterChildFragment)?.setTabIndex(subTabIndex)
                }
                binding.viewPager2.setCurrentItem(tabIndex, false)
            }
        }
    }

    //分享跳转
    @Subscribe
    @Suppress("unused")
    fun changeShareTab(changeMaterialCenterTab: ChangeMaterialCenterTabEvent) {
        // The targets are stored before the binding check, so an event that arrives before the
        // first resume is replayed by setTabData.
        targetTabId = changeMaterialCenterTab.tabId
        targetSubTabId = changeMaterialCenterTab.subTabId
        if (!::binding.isInitialized) {
            return
        }
        tabs.forEachIndexed { index, model ->
            if (model.id == targetTabId) {
                tabIndex = index
                // Pages switch without animation; only child pages (not shopping pages) can switch
                // a sub-tab.
                binding.viewPager2.setCurrentItem(tabIndex, false)
                if (targetSubTabId.isNotEmpty()) {
                    model.child_rows?.forEachIndexed { subIndex, materialCenterCategory ->
                        if (materialCenterCategory.id == targetSubTabId) {
                            subTabIndex = subIndex
                            (fragments.getOrNull(tabIndex) as? MaterialCenterChildFragment)?.switchTab(subTabIndex)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.layout_other_tab_placeholder, container, false) as ViewGroup
        return rootView
    }

    /**
     * Called by AsyncLayoutInflater; if the view arrives before the first resume, onResume uses it
     * instead of inflating.
     */
    override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
        contentView = view
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            if (contentView == null) {
                // Inflated without a parent, then attached to the placeholder, so the layout
                // params come from rootView.
                contentView = layoutInflater.inflate(R.layout.fragment_material_center, null)
            }
            rootView?.addView(contentView)
            // The binding is created here, so the event handler's isInitialized check stays false
            // until this first resume.
            binding = FragmentMaterialCenterBinding.bind(contentView!!)
            initView()
            isFirst = false
        }
    }

    override fun getScreenName() = "素材中心"

    override fun isNeedEventBus() = true

    companion object {
        @JvmStatic
        fun getInstance(): MaterialCenterFragment {
            return MaterialCenterFragment().apply {
            }
        }

        @JvmStatic
        fun preload() {
        }
    }
}
