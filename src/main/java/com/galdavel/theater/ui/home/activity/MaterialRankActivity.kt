/*
 * Shows a material ranking screen with four tabs, and each page is a MaterialRankFragment created
 * for one ad type. setupTabs builds a MagicIndicator title bar and line indicator, attaches a
 * ViewPager2 adapter over the same tab list and links the two. It then picks the starting tab from
 * the type value in redirectData's link. Because setupTabs reads redirectData, the field must
 * already be filled when onCreate reaches it. The tab order in tabTitles, the position-to-type
 * mapping in createFragment and the type-to-position mapping for the link must stay consistent.
 */
package com.galdavel.theater.ui.home.activity

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityMaterialRankBinding
import com.galdavel.theater.util.bindViewPager2
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import app.media.dpToPx
import app.media.getStringValue
import app.media.parseColorString
import app.media.setDebouncedClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 素材排行榜
 */

@Route(path = "/app/material_rank")
class MaterialRankActivity : BaseActivity() {

    /**
     * The name must match the extra key the injector reads; the field stays null when the extra is
     * absent.
     */
    @Autowired(name = "redirect_data")
    @JvmField
    var redirectData: RedirectData? = null

    /**
     * A title's position in this list is the tab index used by the indicator, the pager and both
     * type mappings.
     */
    private val tabTitles: List<String> = listOf("推广计划", "星图", "短剧", "小说")

    lateinit var binding: ActivityMaterialRankBinding

    /**
     * Written only by title clicks and link selection; swiping pages leaves it unchanged.
     */
    private var currentTabIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialRankBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置Toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // 设置Tab布局
        setupTabs()
    }

    /**
     * 设置标签页
     */
    private fun setupTabs() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the four titles evenly across the bar instead of letting it scroll.
        commonNavigator.setAdjustMode(true)

        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = object : SimplePagerTitleView(context) {}
                simplePagerTitleView.setTextSize(1, 16f)
                // getOrNull gives null text rather than throwing for an index outside the list.
                simplePagerTitleView.text = tabTitles.getOrNull(index)
                simplePagerTitleView.selectedColor = "#333333".parseColorString()
                simplePagerTitleView.normalColor = "#616161".parseColorString()
                // A click moves the pager with its default smooth scroll.
                simplePagerTitleView.setDebouncedClickListener {
                    currentTabIndex = index
                    binding.viewPager2.currentItem = currentTabIndex
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.lineHeight = 3f.dpToPx()
                indicator.lineWidth = 12f.dpToPx()
                indicator.roundRadius = 3f.dpToPx()
                indicator.yOffset = 4f.dpToPx()
                // MODE_EXACTLY draws the line at lineWidth rather than matching the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(
                    ContextCompat.getColor(
                        this@MaterialRankActivity,
                        R.color.color_F31401
                    )
                )
                return indicator
            }
        }
        binding.indicator.navigator = commonNavigator

        // 设置ViewPager2适配器
        binding.viewPager2.offscreenPageLimit = 2
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                // Maps tab position to the ad type string: 0 to 3, 1 to 4, 2 to 1 and 3 to 2. The
                // else branch is never reached because getItemCount is four.
                val adType = when (position) {
                    0 -> "3"
                    1 -> "4"
                    2 -> "1"
                    3 -> "2"
                    else -> "2"
                }

                return MaterialRankFragment.getInstance(adType)
            }
        }

        // 关联ViewPager2和MagicIndicator
        binding.viewPager2.bindViewPager2(binding.indicator)

        // 根据链接参数 type 选中对应标签
        val linkVal = redirectData?.link_val.getStringValue("type")
        // Reverses the createFragment mapping: type 1 opens tab 2, type 2 opens tab 3 and type 4
        // opens tab 1. Type 3 and any other value keep tab 0, which already shows type 3.
        when (linkVal) {
            "1" -> {
                currentTabIndex = 2
                // false jumps without animation; the adapter was set above, so the page exists.
                binding.viewPager2.setCurrentItem(2, false)
            }

            "2" -> {
                currentTabIndex = 3
                binding.viewPager2.setCurrentItem(3, false)
            }

            "4" -> {
                currentTabIndex = 1
                binding.viewPager2.setCurrentItem(1, false)
            }
        }
    }
}
