/*
 * Shows one category's earnings, filtered by a profit type, a platform and a time tab, as three
 * totals, a commission total and a list of channels. The selectors change the three selection
 * indices and then call getData. getData runs two requests in a chain: the config request gives
 * the time rows and commission totals, and the earnings request takes a filter map built from all
 * three indices. The order is onCreateView to initView, which wires listeners, then the first
 * onResume to initData, whose first successful load builds the time tab bar. isFirst gates that
 * first load for each view.
 */
package com.galdavel.theater.ui.datacenter

import event.LoginEvent
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.media.ToastUtil
import app.media.dpToPx
import app.media.setDebouncedClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.galdavel.theater.R
import com.galdavel.theater.databinding.FragmentDataCenterShoppingBinding
import com.galdavel.theater.view.CustomNavigator
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.DataCenterCategory
import com.rendalia.common.data.FilterPopBean
import com.rendalia.common.data.IncomeCateResult
import com.rendalia.common.data.IncomeData
import com.rendalia.common.data.IncomeDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean50003
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.view.dialog.YbBottomSelectDialogFragment
import io.reactivex.rxjava3.disposables.Disposable
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.Subscribe
import java.util.Objects

class DataCenterShoppingFragment : BaseFragment(), ViewHolderActionListener {

    lateinit var binding: FragmentDataCenterShoppingBinding
    private var index: Int = 0
    /**
     * Holds the chained request in flight. getData and onDestroyView dispose it first, so a late
     * response for an older filter cannot overwrite a newer one.
     */
    private var disposable: Disposable? = null
    /**
     * Set only by newInstance and not stored in arguments, so a fragment created any other way
     * leaves it uninitialized; initView and onResume check for that.
     */
    private lateinit var category: DataCenterCategory
    /**
     * Positions in the config time rows, category.profit_rows and category.child_rows. They start
     * at 0, the first entry, and as fields they outlive a destroyed view.
     */
    private var timeIndex = 0
    private var platformIndex = 0
    private var profitIndex = 0
    /**
     * Stays true until the first onResume after a view is created runs initData. onDestroyView
     * sets it back, so a recreated view loads again.
     */
    private var isFirst = true

    companion object {
        @JvmStatic
        fun newInstance(index: Int, category: DataCenterCategory): DataCenterShoppingFragment {
            val fragment = DataCenterShoppingFragment()
            fragment.category = category
            fragment.index = index
            return fragment
        }
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }


    private val baseAdapter = YbBaseAdapter<BaseHolderBean>(this)
    /**
     * The parameter shadows the field isFirst. It is true only for the initial load and the error
     * retry, and it decides whether the tab bar and whole-page state are set. Other loads instead
     * reset the refresh layout and scroll the list to the top.
     */
    private fun getData(isFirst: Boolean = false) {
        if (!isFirst) {
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }
        disposable?.dispose()
        // The earnings request is built inside flatMap because its filter map needs the time rows
        // from the config response.
        disposable = RetrofitManager.getInstance().getSingle(
            "/api/ucenter/userEarningConfig", linkedMapOf<String, String>(),
            IncomeCateResult::class.java
        ).flatMap { result ->
            val map = mutableMapOf<String, String>()
            // A null body throws here, and RxJava sends that to the error consumer below, which
            // shows the message in a toast.
            Objects.requireNonNull(result.data, "获取数据异常")
            // Each filter list adds one entry whose key is the selected row's type and whose value
            // is its id, with null becoming an empty string. For example, platformIndex 1 sends
            // the second child row's type and id.
            if (!category.child_rows.isNullOrEmpty()) {
                map[category.child_rows?.get(platformIndex)?.type ?: ""] =
                    category.child_rows?.get(platformIndex)?.id ?: ""
            }
            if (!category.profit_rows.isNullOrEmpty()) {
                map[category.profit_rows?.get(profitIndex)?.type ?: ""] =
                    category.profit_rows?.get(profitIndex)?.id ?: ""
            }
            // The time filter comes from the fresh config response, not from category, so
            // timeIndex is applied to rows fetched on every call.
            if (!result.data?.child_rows.isNullOrEmpty()) {
                map[result.data?.child_rows?.get(timeIndex)?.type ?: ""] =
                    result.data?.child_rows?.get(timeIndex)?.id ?: ""
            }
            return@flatMap RetrofitManager.getInstance().getSingle(
                "/api/ucenter/userEarnings",
                map,
                IncomeDataResult::class.java
            ).map {
                Objects.requireNonNull(it.data, "获取数据异常")
                // Merges both responses: the list and counts come from earnings, and the
                // commission totals and time rows come from config.
                return@map IncomeData(
                    qudao = it.data!!.qudao,
                    totalCount = it.data!!.totalCount,
                    totalMoney = it.data!!.totalMoney,
                    totalSettle = it.data!!.totalSettle,
                    total_commission = result.data!!.total_commission,
                    total_team_commission = result.data!!.total_team_commission,
                    total_self_commission = result.data!!.total_self_commission,
                    child_rows = result.data!!.child_rows
                )
            }
        }.subscribe({
            hideProgress()
            binding.refreshLayout.finishRefresh()
            // Only the first load builds the tab bar and switches the page to content; later loads
            // keep the existing tabs.
            if (isFirst) {
                initHeader(it.child_rows)
                binding.allPage.showContent()
            }
            // profitIndex 1 shows the self commission and 2 the team commission. Any other value,
            // including 0, shows the overall total, so choosing the third profit row shows the
            // team figure.
            binding.total.text = "累计收益 ￥" + when (profitIndex) {
                1 -> it.total_self_commission
                2 -> it.total_team_commission
                else -> it.total_commission
            }
            binding.tv4.text = it.totalCount
            binding.tv5.text = it.totalMoney
            binding.tv6.text = it.totalSettle
            // A null or empty list shows the empty state and leaves the adapter's previous rows in
            // place behind it.
            if (it.qudao.isNullOrEmpty()) {
                binding.ybContentPage.showEmpty()
            } else {
                baseAdapter.setData(it.qudao)
                binding.ybContentPage.showContent()
            }
        }, {
            hideProgress()
            ToastUtil.show(it.message)
            // Only a failed first load turns the whole page to its error state, whose button
            // retries with getData(true).
            if (isFirst) {
                binding.allPage.showError()
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
    }

    private fun initData() {
        // Each selector appears only when category has rows for it. Tapping it opens a bottom
        // dialog of row titles, and the callback stores the chosen index and reloads.
        if (!category.profit_rows.isNullOrEmpty()) {
            binding.allProfit.text = category.profit_rows?.get(profitIndex)?.title
            binding.allProfit.visibility = View.VISIBLE
            binding.allProfit.setDebouncedClickListener {
                // 处理单击事件
                val str = category.profit_rows?.map { it.title!! }
                YbBottomSelectDialogFragment.create(str) { selIndex: Int, string: String ->
                    binding.allProfit.text = string
                    profitIndex = selIndex
                    showProgress()
                    getData()
                }.show(parentFragmentManager, "choose_profit")
            }
        } else {
            binding.allProfit.visibility = View.GONE
        }
        if (!category.child_rows.isNullOrEmpty()) {
            binding.allPlat.text = category.child_rows?.get(platformIndex)?.title
            binding.allPlat.visibility = View.VISIBLE
            binding.allPlat.setDebouncedClickListener {
                // 处理单击事件
                val str = category.child_rows?.map { it.title!! }
                YbBottomSelectDialogFragment.create(str) { selIndex: Int, string: String ->
                    binding.allPlat.text = string
                    platformIndex = selIndex
                    showProgress()
                    getData()
                }.show(parentFragmentManager, "choose_platform")
            }
        } else {
            binding.allPlat.visibility = View.GONE
        }
        // Full-page loading covers the first request; the result handler replaces it with content
        // or error.
        binding.allPage.showLoading()
        getData(true)
    }

    /**
     * Builds the time tab bar from the config rows. With no rows it returns before any navigator
     * is set, and getData then sends no time entry either.
     */
    private fun initHeader(data: List<FilterPopBean>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        val commonNavigator = CustomNavigator(requireContext())
        commonNavigator.setAdjustMode(true)
        commonNavigator.setEqualSpacing(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return data.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.lineHeight = 3f.dpToPx().toFloat()
                indicator.lineWidth = 11f.dpToPx().toFloat()
                indicator.roundRadius = 2f.dpToPx().toFloat() // LinePagerIndicator的圆角
                indicator.yOffset = 5f.dpToPx().toFloat()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(
                    ContextCompat.getColor(
                        requireContext(), R.color.red_ff2c14
                    )
                )
                return indicator
            }

            // Here index is the tab position, shadowing the field of the same name.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return object : SimplePagerTitleView(context) {
                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        this.typeface = Typeface.DEFAULT
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        this.typeface = Typeface.DEFAULT_BOLD
                    }
                }.apply {
                    this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    this.text = data[index].title
                    this.selectedColor = ContextCompat.getColor(requireContext(), R.color.red_ff2c14)
                    this.normalColor = Color.parseColor("#171717")
                    // A tap stores the tab as timeIndex and moves the indicator to it by hand,
                    // then reloads with that time filter.
                    this.setDebouncedClickListener {
                        timeIndex = index
                        binding.indicator.onPageSelected(timeIndex)
                        showProgress()
                        getData()
                    }
                }
            }
        }
        binding.indicator.navigator = commonNavigator
        // After the view is recreated, timeIndex can still point at a later tab. Reselecting it
        // 100 ms after the navigator is attached restores the highlight, while tab 0 needs
        // nothing.
        if (timeIndex != 0) {
            binding.indicator.postDelayed({
                binding.indicator.onPageSelected(timeIndex)
            }, 100)
        }
    }

    private fun initView() {
        // Without category the view gets no listeners and no adapter, and onResume also skips
        // loading, so the page stays as inflated.
        if (!::category.isInitialized) {
            ToastUtil.show("初始化失败")
            return
        }
        binding.allPage.setTargetView(binding.refreshLayout)
        // Retrying repeats the first-load path so that a missing tab bar is still built.
        binding.allPage.setOnErrorButtonClickListener {
            binding.allPage.showLoading()
            getData(true)
        }
        // Pull-to-refresh keeps the current filters but goes through the non-first path, which
        // resets the layout and scrolls to the top.
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }

        binding.ybContentPage.setTargetView(binding.recyclerView)
        binding.recyclerView.adapter = baseAdapter
    }

    override fun getLifecycleOwner(): LifecycleOwner? {
        return super.getLifecycleOwner()
    }

    override fun isLogin(): Boolean {
        return super.isLogin()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDataCenterShoppingBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }


    override fun onDestroyView() {
        // Cancels the pending request, which would otherwise touch the old binding, and marks the
        // next view for a fresh first load.
        disposable?.dispose()
        isFirst = true
        super.onDestroyView()
    }

    @Subscribe
    fun onLoginStatusChanged(loginEvent: LoginEvent) {
        // Only a view that has loaded reloads; a restored page with no category never has.
        if (!loginEvent.isLogin() && !isFirst) {
            // Reloads as a first load so the page state and tab bar are rebuilt.
            binding.allPage.showLoading()
            getData(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // The first load waits for the first resume after the view is created and then never runs
        // again on a later resume of that view.
        if (isFirst && ::category.isInitialized) {
            initData()
            isFirst = false
        }
    }

    override fun onViewHolderAction(
        actionName: String,
        type: Int,
        bean: Any,
        view: View,
        vararg extra: String
    ) {
        // Only holder type 50003 reacts. It opens the channel profit page with that row's channel,
        // name and qudao, and other types are ignored.
        when (type) {
            50003 -> {
                bean as HolderBean50003
                ARouter.getInstance().build("/app/profit_channel")
                    .withString("channel", bean.channel)
                    .withString("name", bean.name)
                    .withString("qudao", bean.qudao)
                    .navigation()
            }
        }
    }

}
