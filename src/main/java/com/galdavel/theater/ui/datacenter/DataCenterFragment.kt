/*
 * Shows a data-center screen made of a tab strip above a ViewPager2 of category pages. The
 * fragment first returns an empty placeholder container. On its first resume it attaches the real
 * content layout, either a view already handed over through the async-inflate callback or one
 * inflated on the spot, then binds it and builds the UI. Categories come from the
 * application-scoped view model's LiveData. A non-empty list shows the content and builds the
 * navigator and pager adapter, while a null or empty list shows the error state, whose retry
 * button asks the view model to reload.
 */
package com.galdavel.theater.ui.datacenter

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
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.media.dpToPx
import app.media.dpToPxRounded
import app.media.setDebouncedClickListener
import com.galdavel.theater.R
import com.galdavel.theater.databinding.FragmentDataCenterBinding
import com.galdavel.theater.ui.app.ApplicationViewModel
import com.galdavel.theater.util.bindViewPager2
import com.galdavel.theater.view.CustomNavigator
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.DataCenterCategory
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class DataCenterFragment : BaseFragment(), AsyncLayoutInflater.OnInflateFinishedListener {

    companion object {
        @JvmStatic
        fun getInstance(): DataCenterFragment {
            return DataCenterFragment()
        }
    }

    private lateinit var binding: FragmentDataCenterBinding
    private lateinit var tabs: List<DataCenterCategory>
    /**
     * Placeholder returned by onCreateView; the content view is added into it later, in onResume.
     */
    private var rootView: ViewGroup? = null
    /**
     * Set either by onInflateFinished or by the synchronous inflate in onResume, whichever happens
     * first.
     */
    private var contentView: View? = null
    /**
     * Makes the content setup run once. Without it, a later resume would call addView again on a
     * view that already has a parent, which Android rejects with an exception.
     */
    private var isFirst = true
    /**
     * Index of the last clicked tab, written by selectTab.
     */
    private var tabIndex = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned view. The
        // cast requires the layout's root to be a ViewGroup.
        rootView = inflater.inflate(
            R.layout.layout_other_tab_placeholder,
            container, false
        ) as ViewGroup
        return rootView
    }

    /**
     * Only stores the view; it is attached in onResume if setup has not run yet.
     */
    override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
        contentView = view
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            if (contentView == null) {
                // Inflated with no parent because the addView call below attaches it.
                contentView = layoutInflater.inflate(R.layout.fragment_data_center, null)
            }
            rootView?.addView(contentView)
            // The binding must exist before initView, which reads its views.
            binding = FragmentDataCenterBinding.bind(contentView!!)
            initView()
            isFirst = false
        }
    }

    private fun initView() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout()).top
            v.setPadding(0, top, 0, 0)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
        binding.ybContentPage.setTargetView(binding.group)
        // Retry shows loading again and reloads; the new result reaches the observer set up in
        // getTabData.
        binding.ybContentPage.setOnErrorButtonClickListener {
            binding.ybContentPage.showLoading()
            (getApplicationScopeViewModel(ApplicationViewModel::class.java))
                .loadDataCenterConfig()
        }
        getTabData()
    }

    private fun getTabData() {
        binding.ybContentPage.showLoading()
        (getApplicationScopeViewModel(ApplicationViewModel::class.java)).dataCenterLiveData.observe(this) {
            if (it != null && it.isNotEmpty()) {
                binding.ybContentPage.showContent()
                this.tabs = it
                setTabData()
            } else {
                binding.ybContentPage.showError()
            }
        }
    }

    private fun setTabData() {
        val commonNavigator = CustomNavigator(requireContext())
        // Turning adjust mode off keeps each title at its own width rather than splitting the
        // strip evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.setPadding(16.dpToPxRounded())
        val commonNavigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView = object : SimplePagerTitleView(context) {
                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        this.setTypeface(Typeface.DEFAULT)
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        this.setTypeface(Typeface.DEFAULT_BOLD)
                    }
                }
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                // getOrNull yields a null title instead of throwing when the index is out of
                // range.
                val item: DataCenterCategory? = tabs.getOrNull(index)
                simplePagerTitleView.text = item?.title
                simplePagerTitleView.selectedColor = Color.BLACK
                simplePagerTitleView.normalColor = Color.parseColor("#999999")
                // The click jumps the pager without animation; the debounce drops rapid repeat
                // taps.
                simplePagerTitleView.setDebouncedClickListener {
                    selectTab(this@DataCenterFragment, index, it)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.lineHeight = 5f.dpToPx().toFloat()
                indicator.lineWidth = 17f.dpToPx().toFloat()
                indicator.roundRadius = 3f.dpToPx().toFloat()
                // MODE_EXACTLY draws the line at the fixed 17dp width, whatever the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(ContextCompat.getColor(requireContext(), R.color.main_color))
                return indicator
            }

            private fun selectTab(fragment: DataCenterFragment, index: Int, view: View?) {
                fragment.tabIndex = index
                fragment.binding.viewPager2.setCurrentItem(fragment.tabIndex, false)
            }
        }
        commonNavigator.setAdapter(commonNavigatorAdapter)
        binding.indicator.setNavigator(commonNavigator)

        // Keeps up to three pages on each side of the current one built.
        binding.viewPager2.offscreenPageLimit = 3
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                val item = tabs[position]
                // Only the exact string "1" picks the shopping page. For example, "0", "true" or
                // null all create a DataCenterChildFragment.
                return if (item.isShop == "1") {
                    DataCenterShoppingFragment.newInstance(position, item)
                } else {
                    DataCenterChildFragment.newInstance(position, item)
                }
            }

            override fun getItemCount(): Int {
                return tabs.size
            }
        }
        // Links the indicator to the pager, so swipes move the tab selection.
        binding.viewPager2.bindViewPager2(binding.indicator)
    }

}
