package com.galdavel.theater.ui.home.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.galdavel.theater.databinding.FragmentHomeFirstBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.me.popup.YbAdDialog
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.HomeIndexResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.msg.MsgHomeResult
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.setBadgeCount
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import io.reactivex.rxjava3.disposables.Disposable
import app.media.dpToPxRounded
import app.media.ScreenUtil
import app.media.setDebouncedClickListener

class HomeFirstFragment : BaseFragment(), ViewHolderActionListener {
    private lateinit var binding: FragmentHomeFirstBinding

    private var mMsgCountDisposable: Disposable? = null

    companion object {
        @JvmStatic
        fun getInstance(): HomeFirstFragment {
            return HomeFirstFragment()
        }
    }

    private var mScrollDistance = 0
    private var mIsFirstLoad: Boolean = true
    private var mMaxScrollDistance = 130.dpToPxRounded() // 滚动距离超过该值之后顶部背景完全显示

    private fun getData() {
        // Stays empty when the key is absent or MMKV throws, so the request still goes out.
        var id = ""
        try {
            MMKV.defaultMMKV().getString("first_pop_id", "")?.let { id = it }
        } catch (e: Exception) {
        }
        RetrofitManager.getInstance().post(
            "/api/portal/index",
            mapOf("media_id" to id),
            HomeIndexResult::class.java,
            object : ResponseCallback<HomeIndexResult> {
                override fun onSuccess(t: HomeIndexResult) {
                    recyclerAdapter.setData(t.data?.list)
                    binding.contentPage.showContent()
                    binding.refreshLayout.finishRefresh()
                    showAdDialog(t)
                    // The message count is refreshed only after the index loads successfully, not
                    // when it fails.
                    fetchMsgCount()
                }

                override fun onError(errorMessage: String, code: Int) {
                    binding.contentPage.showError()
                    binding.refreshLayout.finishRefresh()
                }
            }
        )
    }

    private fun initView() {
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                extendHeight: Int,
            ) {
                // The header is fully hidden once the pull reaches half of percent. For example,
                // percent 0.25 gives alpha 0.5.
                val progress = (percent / 0.5f).coerceAtMost(1f)
                binding.ctlHeader.alpha = (1 - progress)
            }

            override fun onRefresh(
                refreshLayout: RefreshLayout,
            ) {
                // The parent callback runs first, then the list is reloaded.
                super.onRefresh(refreshLayout)
                // 触发刷新事件
                getData()
            }
        })

        // 列表滚动时，头部的显示与隐藏
        binding.recyclerContent.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // 存在滑出最高点，又返回的情况
                    val lastScrollDistance = mScrollDistance
                    mScrollDistance += dy
                    // Skip the update only while both the old and new distances are past the max.
                    // Crossing back below it still repaints, so the header fades again.
                    if (lastScrollDistance > mMaxScrollDistance && mScrollDistance > mMaxScrollDistance) {
                        return
                    }
                    // Clamp at the max so alpha stays within 0..255. For example, with a 390 px
                    // max and 195 px scrolled, alpha is 127 and the icon tint is 128 gray.
                    val distance = mMaxScrollDistance.coerceAtMost(mScrollDistance)
                    try {
                        // 0 - 255
                        val alpha = (
                            distance.toFloat() / mMaxScrollDistance * 255
                            ).toInt()

                        // 设置顶部透明
                        binding.ctlHeader.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                        // 设置标题文字的透明
                        binding.tvTitle.alpha = 1F.coerceAtMost(mScrollDistance * 1F / mMaxScrollDistance)
                        // 设置消息图标的颜色
                        ImageViewCompat.setImageTintList(
                            binding.ivMessage,
                            ColorStateList.valueOf(Color.argb(255, 255 - alpha, 255 - alpha, 255 - alpha))
                        )
                    } catch (e: Exception) {
                        // ignore
                    }
                }
            }
        )

        binding.ctlHeader.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0)
        binding.contentPage.setTargetView(binding.refreshLayout, binding.ctlHeader)
        // Retry puts the page back into loading before fetching again.
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            getData()
        }

        // 设置adapter
        binding.recyclerContent.adapter = recyclerAdapter
        // 点击消息icon进入消息中心
        binding.ivMessage.setDebouncedClickListener {
            if (UserInfoUtil.requireLogin()) {
                ARouter.getInstance().build("/app/message_center")
                    .navigation(requireContext())
            }
        }
        // 显示loading
        binding.contentPage.showLoading()
        // 获取数据
        getData()
    }


    private fun showAdDialog(t: HomeIndexResult) {
        if (t.data?.popAd != null) {
            // 有广告商
            val lastTime = MMKV.defaultMMKV().getLong("first_pop_ad", 0L)
            val now = System.currentTimeMillis()
            // The stored value is the earliest time the popup may show again. Until now passes it,
            // no dialog is shown and nothing is written.
            if (now - lastTime <= 0) {
                return
            }
            //  本次拉取时间 + 缓存时长（分钟转换成毫秒）
            MMKV.defaultMMKV().putLong(
                "first_pop_ad",
                now + (t.data?.popAd?.user_pop_ad_cache ?: 0) * 60 * 1000
            )

            // This id is sent back as media_id by getData on the next index request. commit writes
            // it synchronously before the dialog opens.
            MMKV.defaultMMKV().putString(
                "first_pop_id", t.data?.popAd?.id
            ).commit()
            // 上报
            val mData = t.data!!.popAd!!.apply {
                screen_name = "首页"
                mudule_name = "首页广告弹窗"
            }
            YbAdDialog.showAd(requireActivity(), mData)
        }
    }


    fun fetchMsgCount() {
        // Cancel any earlier count request so a late reply cannot overwrite the newest badge.
        mMsgCountDisposable?.dispose()
        if (!UserInfoUtil.isLoggedIn()) {
            JPushInterface.setBadgeNumber(requireActivity(), 0)
            binding.tvMessageCount.visibility = View.GONE
            return
        }
        mMsgCountDisposable = RetrofitManager.getInstance().getSingle(
            "/api/system/messageDot",
            emptyMap<String, Any>(),
            MsgHomeResult::class.java
        ).subscribe({
            JPushInterface.setBadgeNumber(requireActivity(), it.data.badge_set_num)
            binding.tvMessageCount.setBadgeCount(it.data.badge_total)
        }) {
            JPushInterface.setBadgeNumber(requireActivity(), 0)
            binding.tvMessageCount.visibility = View.GONE
        }
    }


    private val recyclerAdapter: YbBaseAdapter<BaseHolderBean> = YbBaseAdapter(this)
    override fun isLogin(): Boolean {
        return UserInfoUtil.isLoggedIn()
    }

    override fun onViewHolderAction(
        actionName: String,
        position: Int,
        bean: Any,
        view: View,
        vararg extra: String,
    ) {
    }

    override fun getLifecycleOwner(): LifecycleOwner? {
        return this
    }

    override fun getScreenName(): String {
        return "首页"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHomeFirstBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending count request from touching the binding after the fragment is destroyed.
        mMsgCountDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped because the initial getData already calls fetchMsgCount
        // after it succeeds.
        if (mIsFirstLoad) {
            mIsFirstLoad = false
            return
        }
        fetchMsgCount()
    }
}
