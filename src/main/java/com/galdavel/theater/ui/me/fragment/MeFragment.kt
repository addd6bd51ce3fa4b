/*
 * Shows the account tab: the user profile, income figures, a menu grid, a tool list, a banner and
 * an upgrade card. These are filled first from values cached in UserInfoUtil and then from
 * MeFragmentModel loads. onCreateView returns only a placeholder; the first onResume inflates the
 * real layout into it, binds it and wires the listeners, and every onResume then calls refresh,
 * whose observers write into the view and stop the pull-to-refresh. Weixin binding runs an RxJava
 * authorization whose success posts a bind request. The isWxOpened flag, shared by the bind tap,
 * refresh and both consumers, makes the resume after authorization skip one reload.
 */
package com.galdavel.theater.ui.me.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.galdavel.theater.R
import com.galdavel.theater.databinding.FragmentMeBinding
import com.galdavel.theater.databinding.ItemMeTitleMenuBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.me.adapter.MeBannerAdapter
import com.galdavel.theater.ui.me.adapter.MeToolAdapter
import com.galdavel.theater.ui.me.model.MeFragmentModel
import com.galdavel.theater.util.JumpUtil
import com.youth.banner.indicator.CircleIndicator
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.BannerData
import com.rendalia.common.data.Data
import com.rendalia.common.data.MeTitleData
import com.rendalia.common.data.MeTitleDataResult
import com.rendalia.common.data.MeUserData
import com.rendalia.common.data.UserPageData
import com.rendalia.common.data.UserPageDataResult
import com.rendalia.common.data.WeixinData
import com.rendalia.common.data.msg.MsgData
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setBadgeCount
import com.rendalia.common.view.dialog.YbConfirmDialog
import dialog.ButtonInfo
import event.LoginEvent
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.Subscribe
import app.media.ClipboardUtil
import app.media.ImageLoader
import app.media.ScreenUtil
import app.media.ToastUtil
import app.media.setDebouncedClickListener

class MeFragment : BaseFragment(), AsyncLayoutInflater.OnInflateFinishedListener {

    private var adapter: MeToolAdapter? = null
    private var bannerAdapter: MeBannerAdapter? = null
    /**
     * Assigned only in the first onResume; observers and click listeners that touch it rely on
     * that, and refresh checks isInitialized before using it.
     */
    private lateinit var binding: FragmentMeBinding
    /**
     * Set either by onInflateFinished or by the synchronous inflate in onResume, which inflates
     * only when no view was delivered yet.
     */
    private var contentView: View? = null
    /**
     * True from a bind tap until the next refresh or either Weixin consumer clears it.
     */
    private var isWxOpened = false
    /**
     * Keeps the running authorization so a new tap or onDestroyView can dispose it.
     */
    private var wxAuthDisposable: Disposable? = null
    private var rootView: ViewGroup? = null

    private val fragmentScopeViewModel by lazy {
        getFragmentScopeViewModel(MeFragmentModel::class.java)
    }

    /**
     * Makes the one-time layout setup in onResume run only on the first resume.
     */
    private var isFirstLoad = true

    private val middleListAdapter = object : YbSingleTypeAdapter<Data>(null, R.layout.item_me_title_menu) {
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // getOrNull makes a bind for a position past the current data do nothing instead of
            // throwing.
            getData().getOrNull(position)?.let {
                ItemMeTitleMenuBinding.bind(holder.itemView).apply {
                    menuText.text = it.name
                    ImageLoader.loadImage(requireContext(), it.icon_url, menuIcon)
                }
            }
        }

        override fun onItemClick(position: Int, data: Data) {
            super.onItemClick(position, data)
            JumpUtil.jumpWithLoginCheck(requireContext(), data.redirect_data)
        }
    }

    /**
     * The cached and current user are updated before drawing; finishRefresh runs even when the
     * result has no data, so this response always stops the refresh spinner.
     */
    private val meTitleObserver = Observer<MeTitleDataResult> {
        it?.data?.let { data ->
            data.user?.let { user ->
                UserInfoUtil.setCurrentUser(user)
                UserInfoUtil.saveUser(user)
            }

            initTitleContent(data)
        }
        binding.smr.finishRefresh()
    }

    private val meUserPageObserver = Observer<UserPageDataResult> {
        // A null payload leaves both the page and the cache unchanged; this observer never
        // finishes the refresh.
        if (it.data == null) {
            return@Observer
        }

        UserInfoUtil.savePageData(it.data!!)
        setUserPage(it.data!!)
    }

    @SuppressLint("SetTextI18n")
    private val meMessageObserver = Observer<MsgData?> { data ->
        if (data != null) {
            // Badge failures are swallowed so they cannot crash the tab; a null message result
            // instead hides the count view.
            try {
                JPushInterface.setBadgeNumber(requireActivity(), data.badge_set_num)
                binding.tvMessageCount.setBadgeCount(data.badge_total)
            } catch (_: Exception) {
            }
        } else {
            binding.tvMessageCount.visibility = View.GONE
        }
    }

    private val wxBindObserver = Observer<ApiResponse> {
        hideProgress()
        // Code 1 is success: the in-memory user is marked bound so later redraws from
        // getCurrentUser hide the button, and the contact entry moves to the top. Any other code
        // only shows a toast, and only when a message is present.
        when (it.code) {
            1    -> {
                ToastUtil.show("微信绑定成功")
                UserInfoUtil.getCurrentUser()?.wx_bind = 1
                binding.tvWxbind.visibility = View.GONE
                setTeamWechatLayout(false)
            }

            else -> {
                if (it.message.isNullOrEmpty().not()) {
                    ToastUtil.show(it.message)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): MeFragment = MeFragment()
    }

    @SuppressLint("SetTextI18n")
    private fun initTitleContent(data: MeTitleData) {
        data.user?.let {
            initUserCenter(it, true)
        }

        data.income?.let {
            binding.tvMoney.text = it.bonus

            it.child_rows?.getOrNull(0)?.let { config ->
                binding.tv1.text = config.text
                binding.tvTodayIncome.text = config.income
            }

            it.child_rows?.getOrNull(1)?.let { config ->
                binding.tv2.text = config.text
                binding.tvThisMonthIncome.text = config.income
            }

            it.child_rows?.getOrNull(2)?.let { config ->
                binding.tv3.text = config.text
                binding.tvLastMonthMoney.text = config.income
            }

            it.child_rows?.getOrNull(3)?.let { config ->
                binding.tv4.text = config.text
                binding.tvLastMonthMoneyJs.text = config.income
            }
        }

        val content = data.income?.bonus_tips
        // The help icon is visible only when tips exist, but its listener is installed either way
        // and reads the tips when clicked.
        binding.ivWen.isVisible = content.isNullOrEmpty().not()
        binding.ivWen.setDebouncedClickListener {
            YbConfirmDialog.newInstance().apply {
                setContentAlign(Gravity.LEFT)
                setTitle("提现说明")
                // Turns each two-character backslash-n sequence in the server text into a real
                // line break.
                setContent(data.income?.bonus_tips?.replace("\\n", "\n"))
                setRightButtonInfo(ButtonInfo("我知道了"))
            }.show(childFragmentManager, "BonusTips")
        }
    }

    private fun initUserCenter(data: MeUserData, title: Boolean) {
        // Any wx_bind value other than 1 shows the bind button and centers the contact entry; a
        // bound user hides the button and pins the entry to the top.
        if (data.wx_bind != 1) {
            binding.tvWxbind.visibility = View.VISIBLE
            setTeamWechatLayout(true)
            binding.tvWxbind.setDebouncedClickListener {
                isWxOpened = true
                // Disposing the previous subscription first keeps at most one authorization in
                // flight when the button is tapped again.
                wxAuthDisposable?.dispose()
                wxAuthDisposable = UserInfoUtil.authorizeWeixin(requireActivity()).subscribe(
                        WeixinBindConsumer(this),
                        WeixinBindErrorConsumer(this)
                )
            }
        } else {
            binding.tvWxbind.visibility = View.GONE
            setTeamWechatLayout(false)
        }

        ImageLoader.loadImage(context, data.avatar, binding.ivImg)

        binding.tvName.text = data.nickname

        if (data.group_icon.isNullOrEmpty()) {
            binding.ivRole.visibility = View.GONE
        } else {
            binding.ivRole.visibility = View.VISIBLE
            // Int.MIN_VALUE keeps the image at its original size
            Glide.with(requireContext())
                .load(data.group_icon)
                .override(Int.MIN_VALUE)
                .into(binding.ivRole)
        }

        binding.tvCody.setDebouncedClickListener {
            // Copies the invitation from the user data captured when this listener was installed.
            ClipboardUtil.copy(context, data.invitation)
            ToastUtil.show("复制成功")
        }

        binding.tvInvcode.text = "邀请码：${data.invitation}"

        // The contact entry is only shown while no contact info has been set
        val emptyTitle = data.wechat.isNullOrEmpty() && data.wechat_code.isNullOrEmpty() && data.team_phone.isNullOrEmpty()
        binding.llContact.isVisible = emptyTitle
    }

    private fun initView() {
        // Top padding equal to the status bar height keeps the header below it.
        binding.frameLayout.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0)

        binding.recyclerView.apply {
            // With nested scrolling off, the list scrolls with its parent instead of on its own.
            isNestedScrollingEnabled = false
        }

        // Only pull-to-refresh is used; each pull calls refresh.
        binding.smr.setEnableLoadMore(false)
        binding.smr.setOnRefreshListener {
            refresh()
        }

        binding.tvCan.setDebouncedClickListener {
            ARouter.getInstance().build("/app/tixian").navigation(requireContext())
        }

        binding.ivSetting.setDebouncedClickListener {
            ARouter.getInstance().build("/app/settings").navigation(requireContext())
        }

        binding.ivMessage.setDebouncedClickListener {
            ARouter.getInstance().build("/app/message_center").navigation(requireContext())
        }

        bannerAdapter = MeBannerAdapter(requireContext(), null)
        adapter = MeToolAdapter()
        binding.recyclerView.adapter = adapter

        binding.recyclerList.adapter = middleListAdapter
        // Menu items are laid out four per row.
        binding.recyclerList.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)

        binding.llContact.setDebouncedClickListener {
            ARouter.getInstance().build("/app/team_wechat").navigation(requireContext())
        }

        binding.ivTeamWxHelp.setDebouncedClickListener {
            YbConfirmDialog.newInstance().apply {
                setTitle("提示")
                setContent("方便您的团队和推荐人联系您")
                setRightButtonInfo(ButtonInfo("我知道了"))
            }.show(requireActivity().supportFragmentManager, "ivTeamWxHelp")
        }

        bannerAdapter = MeBannerAdapter(requireContext(), null)
        // The banner auto-advances every 5000 ms and follows this fragment's lifecycle; the click
        // handler casts each item to BannerData, so the adapter must only hold BannerData.
        binding.banner
                .setAdapter(bannerAdapter)
                .setBannerGalleryEffect(0, 0, 10, 1f)
                .setLoopTime(5000)
                .addBannerLifecycleObserver(this)
                .setIndicator(CircleIndicator(activity))
                .setOnBannerListener { data: Any, position: Int ->
                    JumpUtil.jumpWithLoginCheck(requireContext(), (data as BannerData).redirect_data)
                }
    }

    /**
     * Cloning rlName's current constraints keeps all other constraints; only ll_contact's vertical
     * bias changes, 0.5 to center it when the bind button shows, 0 to pin it to the top.
     */
    private fun setTeamWechatLayout(hasTitle: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.rlName)

        constraintSet.setVerticalBias(R.id.ll_contact, if (hasTitle) 0.5f else 0f)
        constraintSet.applyTo(binding.rlName)
    }

    @SuppressLint("SetTextI18n")
    private fun setUserPage(data: UserPageData) {
        // Menu grid, banner and tool list are all replaced from the same page data; an empty
        // banner list hides the banner rather than clearing it.
        middleListAdapter.setData(data.orderMenuList)

        if (data.bannerDisplayList.isNullOrEmpty()) {
            binding.banner.visibility = View.GONE
        } else {
            binding.banner.visibility = View.VISIBLE
            bannerAdapter?.setDatas(data.bannerDisplayList)
        }

        adapter?.setData(data.menuList)

        val upGrade = data.upGrade
        // The card is hidden when switch_state is the string "1", when upGrade is missing, or when
        // its title is empty; switch_state "0" with a titled upGrade shows it.
        if (data.switch_state == "1" || (upGrade == null || upGrade.title.isNullOrEmpty())) {
            binding.upGradeLayout.isVisible = false
        } else {
            binding.upGradeLayout.isVisible = true

            binding.tvUpGrade.text = upGrade.title

            binding.ivUpGrade.isGone = upGrade.icon.isNullOrEmpty()
            ImageLoader.loadImage(requireContext(), upGrade.icon, binding.ivUpGrade)

            // The button appears only with non-empty text and non-null redirect data; its click
            // rereads data.upGrade at tap time.
            val show = upGrade.button.isNullOrEmpty().not() && upGrade.redirect_data != null
            binding.btUpGrade.isGone = !show
            binding.btUpGrade.text = upGrade.button
            binding.btUpGrade.setDebouncedClickListener {
                JumpUtil.jumpWithLoginCheck(requireContext(), data.upGrade!!.redirect_data)
            }
        }

        // The same switch value "1" also hides the balance area.
        val isYb = data.switch_state == "1"
        binding.rlYue.isGone = isYb
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only a placeholder is returned here; the cast requires that layout's root to be a
        // ViewGroup, because onResume adds the real content into it.
        val view = inflater.inflate(R.layout.layout_other_tab_placeholder, container, false)
        rootView = view as ViewGroup

        return rootView
    }

    override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
        contentView = view
    }

    override fun onDestroyView() {
        // Disposing the pending authorization stops its consumers from running after the view is
        // gone.
        wxAuthDisposable?.dispose()
        wxAuthDisposable = null
        super.onDestroyView()
    }

    override fun isNeedEventBus(): Boolean {
        // Returning true enables EventBus delivery to onLoginStatusChanged.
        return true
    }

    @Subscribe
    fun onLoginStatusChanged(loginEvent: LoginEvent) {
        // Any event that is not a logout reloads the title and page data; a logout triggers
        // nothing here.
        if (!loginEvent.isLogout()) {
            fragmentScopeViewModel.loadMeTitle()
            fragmentScopeViewModel.loadUserPage(false)
        }
    }

    override fun onResume() {
        super.onResume()

        // First resume: reuse or inflate the content, attach it, bind it, wire listeners, then
        // draw cached page and user data before the network results arrive. Later resumes go
        // straight to refresh.
        if (isFirstLoad) {

            if (contentView == null) {
                contentView = layoutInflater.inflate(R.layout.fragment_me, null)
            }

            rootView?.addView(contentView)

            binding = FragmentMeBinding.bind(contentView!!)

            initView()

            UserInfoUtil.getUserPage()?.let {
                setUserPage(it)
            }
            UserInfoUtil.getCurrentUser()?.let {
                initUserCenter(it, false)
            }

            isFirstLoad = false
        }

        refresh()
    }

    fun refresh() {
        // Loads run only while logged in and not returning from Weixin authorization; each result
        // observer is bound to the view lifecycle.
        if (UserInfoUtil.isLoggedIn() && isWxOpened.not()) {
            fragmentScopeViewModel.loadMeTitle().observe(viewLifecycleOwner, meTitleObserver)
            fragmentScopeViewModel.loadUserPage().observe(viewLifecycleOwner, meUserPageObserver)
            fragmentScopeViewModel.fetchMessageDot().observe(viewLifecycleOwner, meMessageObserver)
            return
        }

        // Example: a bind tap sets the flag, the app returns from authorization, onResume calls
        // refresh, this branch clears the flag and stops the spinner, and the next refresh loads
        // normally. When logged out, only the spinner is stopped.
        isWxOpened = false
        if (::binding.isInitialized) {
            binding.smr.finishRefresh()
        }
    }

    /**
     * On a successful authorization, shows progress, clears the flag and posts the bind request.
     * The result is observed with the fragment itself as lifecycle owner, and wxBindObserver hides
     * the progress.
     */
    private class WeixinBindConsumer(private val fragment: MeFragment) : Consumer<WeixinData> {
        override fun accept(t: WeixinData) {
            bindWeixin(t)
        }

        private fun bindWeixin(it: WeixinData) {
            fragment.showProgress()
            fragment.isWxOpened = false

            val data = fragment.fragmentScopeViewModel.bindWechat(it)
            data.observe(fragment, fragment.wxBindObserver)
        }
    }

    /**
     * On an authorization error, clears the flag and shows the error message when it is not empty;
     * no progress was shown on this path, so none is hidden.
     */
    private class WeixinBindErrorConsumer(private val fragment: MeFragment) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            onLoginOrBindSuccess(t)
        }

        private fun onLoginOrBindSuccess(it: Throwable) {
            fragment.isWxOpened = false
            val msg = it.message
            if (msg.isNullOrEmpty().not()) {
                ToastUtil.show(it.message)
            }
        }
    }

    /**
     * Returns the fixed label used as this screen's name.
     */
    override fun getScreenName(): String {
        return "我的"
    }

}
