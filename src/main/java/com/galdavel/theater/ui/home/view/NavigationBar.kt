/*
 * Builds a horizontal bottom bar of five tabs from a fixed config array and keeps one of them
 * highlighted. init inflates one binding per tab in tabs order and adds its root view, so
 * tabBindings shares indexes with tabs. The special tab gets its own layout and params that raise
 * it above the bar. A click is dropped when the tab is already current or fails the login check;
 * otherwise setCurrentTab restyles the old and new tabs and the callback gets the index.
 */
package com.galdavel.theater.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import app.media.dpToPxRounded
import app.media.parseColorString
import com.galdavel.theater.R
import com.galdavel.theater.databinding.LayoutNavigationBarTabNormalBinding
import com.galdavel.theater.databinding.LayoutNavigationBarTabSpecialBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import model.TabConfig

/**
 * 底部导航栏组件
 */

class NavigationBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val unselectedColor = "#333333".parseColorString()
    private val selectedColor = "#597fef".parseColorString()
    /**
     * Index of the highlighted tab, starting at 0 so init draws the first tab as selected. If
     * setCurrentTab runs before init, no binding exists yet and only this value changes; init then
     * uses it.
     */
    private var currentTab = 0

    init {
        orientation = HORIZONTAL // 水平排列子项
        clipChildren = false // 允许子项超出父容器边界
        gravity = Gravity.CENTER
    }

    /**
     * The order fixes each tab's index, which loginRequiredTabs, currentTab and the callback all
     * rely on. Only the entry at index 2 is flagged special and gets the raised layout.
     */
    private val tabs = arrayOf(
        TabConfig("首页", R.drawable.img_tab_home_selected, R.drawable.img_tab_home_unselected),
        TabConfig("学院", R.drawable.img_tab_classroom_selected, R.drawable.img_tab_classroom_unselected),
        TabConfig("推广中心", R.drawable.img_tab_material_selected, R.drawable.img_tab_material_selected, true),
        TabConfig("数据", R.drawable.img_tab_data_selected, R.drawable.img_tab_data_unselected),
        TabConfig("我的", R.drawable.img_tab_me_selected, R.drawable.img_tab_me_unselected),
    )


    // 各Tab的视图绑定，与 tabs 下标一一对应
    private val tabBindings = mutableListOf<ViewBinding>()

    /**
     * Indexes 3 and 4 are the 数据 and 我的 entries of tabs, so reordering tabs changes which tabs
     * need login.
     */
    private val loginRequiredTabs = listOf(3, 4) // 需要登录才能点击的Tab下标

    /**
     * Needs the view to be attached already for the parent clip setting to apply. It adds one
     * child per tab, so tabBindings holds five entries afterwards.
     */
    fun init(onTabSelected: (Int) -> Unit) {
        // 允许子项超出父容器边界
        (parent as? ViewGroup)?.run {
            // Turning off clipping on the parent too lets the special tab's negative top margin
            // draw above the bar instead of being cut off at its edge.
            clipChildren = false
        }
        // 创建常规布局参数（各Tab均分宽度）
        val regularLayoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
            weight = 1f // 均分宽度
        }

        // 创建特殊Tab布局参数（均分宽度 + 垂直居中 + 向上偏移）
        val specialLayoutParams = LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT
        ).apply {
            weight = 1f // 均分宽度
            gravity = Gravity.CENTER_VERTICAL // 垂直居中
            // The -12dp top margin pulls the special tab up so it sticks out over the bar's top
            // edge.
            topMargin = (-12).dpToPxRounded() // 向上偏移
        }

        // 添加Tab到导航栏
        tabs.forEachIndexed { index, tabConfig ->
            if (!tabConfig.isSpecial) {
                // 不是特殊 item 的正常展示
                // 使用视图绑定创建导航栏的布局
                val customViewBinding = LayoutNavigationBarTabNormalBinding.inflate(
                    LayoutInflater.from(
                        context
                    )
                )
                customViewBinding.tabLabel.text = tabConfig.title
                customViewBinding.tabLabel.setTextColor(if (currentTab == index) selectedColor else unselectedColor)
                customViewBinding.tabIcon.setImageResource(
                    if (currentTab == index) tabConfig.selectedIcon else tabConfig.unselectedIcon
                )
                customViewBinding.root.setOnClickListener {
                    // Tapping the current tab does nothing, so onTabSelected fires only on a real
                    // change.
                    if (currentTab == index) {
                        // 当前选中的不需要反复触发
                        return@setOnClickListener
                    }
                    if (loginRequiredTabs.contains(index)) {
                        // 检查是否需要登录，需要登录的逻辑
                        if (!UserInfoUtil.requireLogin()) {
                            return@setOnClickListener
                        }
                    }
                    // The bar is restyled before notifying, so the callback sees it already
                    // showing the new tab.
                    setCurrentTab(index)
                    onTabSelected.invoke(index)
                }
                addView(customViewBinding.root, regularLayoutParams) // 用 View 的根进行展示
                tabBindings.add(customViewBinding)
            } else {
                // 特殊 item
                val customViewBinding = LayoutNavigationBarTabSpecialBinding.inflate(
                    LayoutInflater.from(
                        context
                    )
                )
                // Lets the special tab's children draw outside the tab's own bounds.
                customViewBinding.root.clipChildren = false

                customViewBinding.tabLabel.text = tabConfig.title
                customViewBinding.tabIcon.setImageResource(
                    if (currentTab == index) tabConfig.selectedIcon else tabConfig.unselectedIcon
                )

                customViewBinding.tabLabel.setTextColor(if (currentTab == index) selectedColor else unselectedColor)
                customViewBinding.root.setOnClickListener {
                    if (currentTab == index) {
                        // 当前选中的不需要反复触发
                        return@setOnClickListener
                    }

                    if (loginRequiredTabs.contains(index)) {
                        // 检查是否需要登录，需要登录的逻辑
                        if (!UserInfoUtil.requireLogin()) {
                            return@setOnClickListener
                        }
                    }
                    setCurrentTab(index)
                    onTabSelected.invoke(index)
                }
                addView(customViewBinding.root, specialLayoutParams) // 用 View 的根进行展示
                tabBindings.add(customViewBinding)
            }
        }
    }

    // 切换选中的 Tab，并且修改选中样式
    fun setCurrentTab(tabIndex: Int) {
        // 恢复之前选中按钮的样式
        if (tabs.getOrNull(currentTab)?.isSpecial == true) {
            val binding = tabBindings.getOrNull(currentTab)
            if (binding is LayoutNavigationBarTabSpecialBinding) {
                binding.tabLabel.setTextColor(unselectedColor)
            }
        } else {
            val binding = tabBindings.getOrNull(currentTab)
            if (binding is LayoutNavigationBarTabNormalBinding) {
                binding.tabIcon.setImageResource(tabs.getOrNull(currentTab)!!.unselectedIcon)
                binding.tabLabel.setTextColor(unselectedColor)
            }
        }

        // 更新选中按钮的样式
        if (tabs.getOrNull(tabIndex)?.isSpecial == true) {
            val binding = tabBindings.getOrNull(tabIndex)
            if (binding is LayoutNavigationBarTabSpecialBinding) {
                binding.tabLabel.setTextColor(selectedColor)
            }
        } else {
            val binding = tabBindings.getOrNull(tabIndex)
            if (binding is LayoutNavigationBarTabNormalBinding) {
                binding.tabIcon.setImageResource(tabs.getOrNull(tabIndex)!!.selectedIcon)
                binding.tabLabel.setTextColor(selectedColor)
            }
        }
        currentTab = tabIndex
    }
}
