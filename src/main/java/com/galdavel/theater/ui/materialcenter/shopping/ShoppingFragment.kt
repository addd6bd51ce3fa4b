/*
 * Builds a shopping screen from one view-model result: a search bar, an optional filter icon, a
 * header list and a tab strip over a ViewPager2 of pages. onCreateView inflates the binding and
 * calls initView, which wires the clicks and observes ShoppingViewModel.data. The first onResume,
 * a pull to refresh, the error button and a LoginEvent all call requestData. Each result either
 * shows content, which setContent splits between the header adapter and setTabData, or shows the
 * error state with a toast.
 */
package com.galdavel.theater.ui.materialcenter.shopping

import event.LoginEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galdavel.theater.R
import com.galdavel.theater.databinding.FragmentShoppingBinding
import com.galdavel.theater.ui.home.fragment.HomeFirstTabFragment
import com.galdavel.theater.ui.search.SearchActivity
import com.galdavel.theater.util.JumpUtil
import com.galdavel.theater.util.bindViewPager2
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean1011
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import app.media.BottomSheetHelper
import app.media.ImageLoader
import app.media.ToastUtil
import app.media.dpToPx
import app.media.dpToPxRounded
import app.media.parseColorString
import app.media.setDebouncedClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.Subscribe

class ShoppingFragment : BaseFragment() {

    lateinit var mBinding: FragmentShoppingBinding
    /**
     * Cleared in the first onResume, so returning to the screen later does not reload it by
     * itself.
     */
    private var mIsFirstLoad = true
    /**
     * A fifth of the screen width, used as the tab minimum width. If the width lookup throws, the
     * value is 0 and that sizing is turned off; for example, a 1080 px screen gives 216.
     */
    private val mTabItemMinWidth by lazy {
        try {
            BottomSheetHelper.getScreenWidth() / 5
        } catch (e: Exception) {
            0
        }
    }
    /**
     * Built with the fragment, but it asks for viewLifecycleOwner only when called, and that owner
     * exists only while the fragment has a view.
     */
    private val mHeaderAdapter = YbBaseAdapter<BaseHolderBean>(object : ViewHolderActionListener {
        override fun getLifecycleOwner(): LifecycleOwner {
            return viewLifecycleOwner
        }
    })
    private val mViewModel by lazy {
        getFragmentScopeViewModel(ShoppingViewModel::class.java)
    }

    private fun initView() {
        mBinding.rlSearch.setDebouncedClickListener {
            startActivity(Intent(requireContext(), SearchActivity::class.java))
        }
        mBinding.recyclerHeader.adapter = mHeaderAdapter
        mBinding.ybContentPage.setTargetView(mBinding.srl)
        mBinding.ybContentPage.setOnErrorButtonClickListener {
            mBinding.ybContentPage.showLoading()
            mViewModel.requestData()
        }
        mBinding.srl.setOnRefreshListener {
            mViewModel.requestData()
        }
        // Bound to the view lifecycle, so results stop arriving once the view is destroyed. Each
        // result first ends any refresh animation, whether it succeeded or failed.
        mViewModel.data.observe(viewLifecycleOwner) {
            mBinding.srl.finishRefresh()
            val list = it?.data?.list
            if (!list.isNullOrEmpty()) {
                mBinding.ybContentPage.showContent()
                setContent(list)
            } else {
                // A missing or empty list is shown as an error even when the request itself
                // succeeded.
                mBinding.ybContentPage.showError()
                ToastUtil.show(it.message)
            }
            // Only the first menu entry is used. Its redirect is captured again on every result,
            // so the click always follows the latest data.
            val data = it?.data?.menu_list?.getOrNull(0)
            if (data == null) {
                mBinding.ivFilter.visibility = View.GONE
            } else {
                mBinding.ivFilter.visibility = View.VISIBLE
                ImageLoader.load(requireContext(), data.icon_url, mBinding.ivFilter)
                mBinding.ivFilter.setDebouncedClickListener {
                    JumpUtil.jumpWithLoginCheck(requireContext(), data.redirect_data)
                }
            }
        }
    }

    // The last HolderBean1011 feeds the tab pager; the items before it go to the header list.
    private fun setContent(list: List<BaseHolderBean>) {
        // Any exception here is swallowed, leaving the header and tabs as they were.
        try {
            val bean = list.lastOrNull { it is HolderBean1011 } as? HolderBean1011
            if (bean != null) {
                setTabData(bean)
            }
            // For example, with [A, B, T] and T a HolderBean1011, the tabs come from T and the
            // header gets subList(0, 2) = [A, B]. With no HolderBean1011, the whole list goes to
            // the header.
            list.subList(0, list.size - (bean?.let { 1 } ?: 0)).run(mHeaderAdapter::setData)
        } catch (_: Exception) {
        }
    }

    /**
     * Each call builds a new navigator and pager adapter, so a refresh replaces the old tabs. Both
     * read bean.child_rows, so the tab and page counts match.
     */
    private fun setTabData(bean: HolderBean1011) {
        val navigator = CommonNavigator(requireContext()).apply {
            isAdjustMode = false
        }
        navigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return bean.child_rows?.size ?: 0
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.lineHeight = 3f.dpToPx()
                linePagerIndicator.lineWidth = 10f.dpToPx()
                linePagerIndicator.roundRadius = 3f.dpToPx()
                linePagerIndicator.yOffset = 10f.dpToPx()
                // MODE_EXACTLY draws the indicator at the fixed 10dp lineWidth instead of the
                // width of the title.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.setColors(ContextCompat.getColor(requireContext(), R.color.color_tab))
                return linePagerIndicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = object : SimplePagerTitleView(context) {

                }
                // For example, four tabs on a 1080 px screen each get a minimum width of 216 with
                // 5dp side padding. Six tabs, or a width of 0, fall back to 15dp padding and size
                // to their text.
                if ((bean.child_rows?.size ?: 0) <= 5 && mTabItemMinWidth > 0) {
                    simplePagerTitleView.minWidth = mTabItemMinWidth
                    simplePagerTitleView.setPadding(5.dpToPxRounded(), 0, 5.dpToPxRounded(), 0)
                } else {
                    simplePagerTitleView.setPadding(15.dpToPxRounded(), 0, 15.dpToPxRounded(), 0)
                }
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                val item = bean.child_rows?.getOrNull(index)
                simplePagerTitleView.text = item?.name
                simplePagerTitleView.setSelectedColor("#333333".parseColorString())
                simplePagerTitleView.setNormalColor("#999999".parseColorString())
                // A tap moves the pager; swipes in the pager reach the indicator through
                // bindViewPager2 below.
                simplePagerTitleView.setDebouncedClickListener {
                    mBinding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }
        }
        mBinding.indicator.navigator = navigator
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this@ShoppingFragment) {
            override fun createFragment(position: Int): Fragment {
                // An index with no child row passes null to getInstance.
                return HomeFirstTabFragment.getInstance(bean.child_rows?.getOrNull(position))
            }

            override fun getItemCount(): Int {
                return bean.child_rows?.size ?: 0
            }


        }
        mBinding.viewPager.bindViewPager2(mBinding.indicator)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be assigned before initView, which reaches every view through mBinding.
        mBinding = FragmentShoppingBinding.inflate(layoutInflater, container, false)
        initView()
        return mBinding.root
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onLoginStatusChanged(loginEvent: LoginEvent) {
        // Expands the app bar with animation, then reloads so the content matches the new login
        // state.
        mBinding.appBarLayout.setExpanded(true, true)
        mViewModel.requestData()
    }

    override fun onResume() {
        super.onResume()
        if (mIsFirstLoad) {
            mBinding.ybContentPage.showLoading()
            mViewModel.requestData()
            mIsFirstLoad = false
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): ShoppingFragment {
            return ShoppingFragment()
        }
    }

}
