/*
 * Builds a two-tab screen under a toolbar, with one HotCaseFragment per tab, given class id "9" or
 * "10". A navigator adapter and a pager adapter each hard-code the same two entries, so title
 * index and page position line up. Tapping a title moves the pager. bindViewPager2 is then called
 * to link the pager and the indicator. onCreate must assign binding before setTabData runs,
 * because setTabData reads it throughout.
 */
package com.galdavel.theater.ui.home.activity

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityHotCaseBinding
import com.galdavel.theater.util.bindViewPager2
import com.rendalia.common.base.BaseActivity
import app.media.dpToPx
import app.media.parseColorString
import app.media.setDebouncedClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@Route(path = "/app/hot_case")
class HotCaseActivity : BaseActivity() {

    /**
     * Written only by title clicks, so it holds the last tapped tab and not a page reached by
     * swiping.
     */
    private var tabIndex: Int = 0

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHotCaseBinding

    /**
     * The count of 2 here, the item count of 2 below and the index-to-title and
     * position-to-class-id mappings must change together. Otherwise titles and pages fall out of
     * step.
     */
    fun setTabData() {
        // 配置指示器
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true

        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int = 2

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = object : SimplePagerTitleView(context) {
                }.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    // Index 0 gets the first title and any other index gets the second, matching
                    // createFragment, where position 0 maps to "9".
                    text = when (index) {
                        0 -> "短剧"
                        else -> "小说"
                    }

                    selectedColor = "#333333".parseColorString()
                    normalColor = "#616161".parseColorString()

                    // Each title view captures its own index, so tapping the second title sets
                    // tabIndex to 1 and shows page 1.
                    setDebouncedClickListener {
                        tabIndex = index
                        binding.viewPager2.currentItem = tabIndex
                    }
                }
                return titleView
            }

            @Suppress("DEPRECATION")
            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)

                // Sizes are given in dp and converted to pixels for the indicator line.
                indicator.lineHeight = 3f.dpToPx()
                indicator.lineWidth = 12f.dpToPx()
                indicator.roundRadius = 3f.dpToPx()
                indicator.yOffset = 4f.dpToPx()
                // Exact mode draws the line at lineWidth (12dp) instead of stretching it to the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY // 可选：固定宽度
                // The color is resolved through the activity rather than the context passed to
                // getIndicator.
                indicator.setColors(ContextCompat.getColor(this@HotCaseActivity, R.color.common_theme))
                return indicator
            }
        }

        binding.indicator.navigator = commonNavigator

        // 绑定 ViewPager2
        binding.viewPager2.offscreenPageLimit = 2

        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                // The class id travels as a string argument and ends up as the class_id request
                // parameter.
                return HotCaseFragment.getInstance(if (position == 0) "9" else "10")
            }

        }
        // Called after both adapters are set, since it joins the pager to the indicator.
        binding.viewPager2.bindViewPager2(binding.indicator)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHotCaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar becomes the action bar with an up arrow and no title. Its navigation click
        // goes back.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        setTabData()
    }
}
