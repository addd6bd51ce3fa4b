/*
 * Shows a team screen made of a summary header from the teamInfo endpoint and a paged member list
 * from the teamList endpoint, with tabs, a keyword search and five sort columns. onCreate wires
 * every listener in initView and then calls loadTeamInfo, whose success fills the header and
 * starts loadList(true). The request map in loadList is built from shared state: filterType,
 * keyword, page and the five filter views' statuses. Tab, search and sort changes update that
 * state and then refresh the list. Row actions come back through onViewHolderAction and open
 * dialogs or routes.
 */
package com.galdavel.theater.ui.me.activity.team

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckedTextView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityMyTeamBinding
import com.galdavel.theater.ui.me.dialog.ShangjiDialog
import com.galdavel.theater.ui.me.dialog.TeamInvitationDialog
import com.galdavel.theater.ui.me.dialog.TeamMemberDialog
import com.galdavel.theater.ui.me.view.FilterStatus
import com.galdavel.theater.ui.me.view.TeamFilterTextView
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ListDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.TeamInfoResult
import com.rendalia.common.data.TeamMemberInfoResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean50002
import com.rendalia.common.data.item.HolderBean50013
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.view.dialog.YbConfirmDialog
import app.media.setDebouncedClickListener
import app.media.ToastUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import androidx.lifecycle.LifecycleOwner
import dialog.ButtonInfo

@Route(path = "/app/team")
class MyTeamActivity : BaseActivity(), ViewHolderActionListener {
    override fun getScreenName(): String {
        return "我的团队"
    }

    /**
     * The body is empty and super is not called, so this class does no delayed status-bar work.
     */
    override fun applyStatusBarDelayed() {
    }

    private lateinit var binding: ActivityMyTeamBinding

    /**
     * Index of the checked tab, from 0 to 3. onTabChecked sets it and loadList sends it as "type".
     */
    private var filterType = 0

    /**
     * Last page that loaded successfully. Load-more asks for page + 1, and a successful refresh
     * resets it to 1.
     */
    private var page = 1
    /**
     * Holds the teamInfo and teamDetail requests so onDestroy can cancel them together.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Holds only the current list request, so that starting a new list load can cancel the one
     * still running.
     */
    private var requestDisposable: Disposable? = null

    private val adapter: YbBaseAdapter<BaseHolderBean> = YbBaseAdapter(this)

    /**
     * Last search term the user submitted, trimmed. It can differ from the text field until the
     * next submit, and an empty value leaves "keyword" out of the request.
     */
    private var keyword = ""



    /**
     * With refresh, asks for page 1 and replaces the list. Without it, asks for the next page and
     * appends. Empty and failed results are handled separately for each mode.
     */
    private fun loadList(refresh: Boolean = false) {
        if (refresh) {
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }

        val map = LinkedHashMap<String, String>()
        // If pages 1 to 3 are loaded, load-more sends "4". A refresh always sends "1" but only
        // changes page once the call succeeds.
        map["page"] = if (refresh) "1" else (page + 1).toString()
        map["page_size"] = "10"
        map["type"] = filterType.toString()
        // onFilterClick resets the previously chosen column, so usually only one sortN key is
        // sent. With the initial state, for example, only sort1 = "1" goes out.
        val sort1 = filterStatusToSort(binding.tvFilter1.filterStatus).let { if (it == "0") null else it }
        if (sort1 != null) {
            map["sort1"] = sort1
        }
        val sort2 = filterStatusToSort(binding.tvFilter2.filterStatus).let { if (it == "0") null else it }
        if (sort2 != null) {
            map["sort2"] = sort2
        }
        val sort3 = filterStatusToSort(binding.tvFilter3.filterStatus).let { if (it == "0") null else it }
        if (sort3 != null) {
            map["sort3"] = sort3
        }
        val sort4 = filterStatusToSort(binding.tvFilter4.filterStatus).let { if (it == "0") null else it }
        if (sort4 != null) {
            map["sort4"] = sort4
        }
        val sort5 = filterStatusToSort(binding.tvFilter5.filterStatus).let { if (it == "0") null else it }
        if (sort5 != null) {
            map["sort5"] = sort5
        }

        if (keyword.isNotEmpty()) {
            map["keyword"] = keyword
        }
        // Cancels any list request still running, so an older response cannot overwrite the
        // results for newer filters.
        requestDisposable?.dispose()
        requestDisposable = RetrofitManager.getInstance()
            .getSingle("/api/ucenter/teamList", map, ListDataResult::class.java)
            .subscribe({
                // Also called for load-more and tab switches, where no progress dialog was shown.
                dismissProgress()
                if (refresh) {
                    page = 1
                    binding.refreshLayout.finishRefresh()
                    // An empty first page shows the list's empty state instead of clearing the
                    // adapter.
                    if (it.data.isNullOrEmpty()) {
                        binding.listContent.showEmpty()
                    } else {
                        adapter.setData(it.data)
                        binding.listContent.showContent()
                    }
                } else {
                    // An empty later page ends paging and leaves page unchanged.
                    if (it.data.isNullOrEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        page++
                        adapter.addData(it.data)
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }) {
                // A failed refresh puts the list area into its error state. A failed load-more
                // only stops the footer, and since page is unchanged the next attempt asks for the
                // same page.
                dismissProgress()
                if (refresh) {
                    binding.refreshLayout.finishRefresh()
                    binding.listContent.showError()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }

            }
    }

    /**
     * Sends no parameters. It runs on start, on retry from the header error state and on
     * pull-to-refresh.
     */
    private fun loadTeamInfo() {
        val map = LinkedHashMap<String, String>()
        val disposable = RetrofitManager.getInstance()
            .getSingle("/api/ucenter/teamInfo", map, TeamInfoResult::class.java)
            .subscribe({
                binding.fansCountView.text = it.data?.totalMember
                binding.todayView.text = it.data?.todayMember
                binding.yesterdayView.text = it.data?.yesterdayMember
                binding.lastMonthView.text = it.data?.lastMonthMember
                // The listener is set again after each success, so it uses the pidInfo from the
                // latest result. A null pidInfo shows a toast instead of the dialog.
                binding.tvShangji.setDebouncedClickListener { _ ->
                    if (it.data?.pidInfo == null) {
                        ToastUtil.show("暂无上级信息")
                    } else {
                        ShangjiDialog.create(it.data?.pidInfo)
                            .show(supportFragmentManager, "shangji")
                    }
                }
                binding.content.showContent()
                // The list is requested only after the header succeeds. This is also how
                // pull-to-refresh reloads the list.
                loadList(true)
            }) {
                // On failure the whole content area shows an error and the list is not requested.
                binding.refreshLayout.finishRefresh()
                binding.content.showError()
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Shows a blocking progress dialog while the member's details load. Success opens the member
     * dialog, and failure shows the error's message as a toast.
     */
    private fun loadMemberInfo(memberId: String) {
        showProgress()
        val map: LinkedHashMap<String, String> = LinkedHashMap()
        map["id"] = memberId
        val disposable = RetrofitManager.getInstance()
            .getSingle("/api/ucenter/teamDetail", map, TeamMemberInfoResult::class.java)
            .subscribe({
                dismissProgress()
                TeamMemberDialog.create(memberId, it.data).show(supportFragmentManager, "memberInfo")
            }) {
                dismissProgress()
                ToastUtil.show(it.message)
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Cancels every request still running, so that no callback touches binding after the screen is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
        requestDisposable?.dispose()
    }

    /**
     * Rows of type 50002 handle two action names: member detail and invitation detail. Rows of
     * type 50013 open the invitation dialog whatever the action, and other view types are ignored.
     * The bean is cast to the holder type that matches viewType.
     */
    override fun onViewHolderAction(actionName: String, viewType: Int, bean: Any, view: View, vararg extra: String) {
        when (viewType) {
            50002 -> {
                val bean = bean as HolderBean50002
                if (actionName == "成员详情") {
                    loadMemberInfo(bean.id)
                } else if (actionName == "邀请明细") {
                    // Passes the member id in link_val and the nickname as the page title.
                    ARouter.getInstance().build("/app/invitation_list")
                        .withSerializable("redirect_data", RedirectData(link_val = mapOf("id" to bean.id), link_title = bean.nickname)).navigation()
                }
            }

            50013 -> {
                val bean = bean as HolderBean50013
                TeamInvitationDialog.create(bean).show(supportFragmentManager, "team_invitation")
            }
        }
    }

    /**
     * A click on the tab that is already checked does nothing. Otherwise all four tabs are
     * unchecked, the clicked one is checked, and its position becomes filterType. An unknown id
     * gives 0 with no tab checked.
     */
    private fun onTabChecked(view: View) {
        val checkedTextView = view as CheckedTextView
        if (checkedTextView.isChecked) {
            return
        }
        binding.ctv1.isChecked = false
        binding.ctv2.isChecked = false
        binding.ctv3.isChecked = false
        binding.ctv4.isChecked = false
        filterType = when (checkedTextView.id) {
            R.id.ctv1 -> {
                binding.ctv1.isChecked = true
                0
            }

            R.id.ctv2 -> {
                binding.ctv2.isChecked = true
                1
            }

            R.id.ctv3 -> {
                binding.ctv3.isChecked = true
                2
            }

            R.id.ctv4 -> {
                binding.ctv4.isChecked = true
                3
            }

            else -> {
                0
            }
        }
        // Shows the list's loading state, then reloads from page 1.
        binding.listContent.showLoading()
        loadList(true)
    }

    /**
     * The sort column that is currently active. initView starts it at tvFilter1.
     */
    private var selectedFilter: TeamFilterTextView? = null

    // "0" means unsorted and is left out of the request
    private fun filterStatusToSort(status: FilterStatus?): String {
        // Desc maps to "1" and Asc to "2". Null and every other status fall to "0".
        return when (status) {
            FilterStatus.Desc -> {
                "1"
            }

            FilterStatus.Asc -> {
                "2"
            }

            else -> {
                "0"
            }
        }
    }

    /**
     * Uses ViewHolderActionListener's default implementation for this member.
     */
    override fun getLifecycleOwner(): LifecycleOwner? = super<ViewHolderActionListener>.getLifecycleOwner()

    /**
     * Uses ViewHolderActionListener's default implementation for this member.
     */
    override fun isLogin(): Boolean = super<ViewHolderActionListener>.isLogin()

    /**
     * initView must run before showLoading and loadTeamInfo, because it attaches the state views
     * to their targets and sets up the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener { finish() }

        initView()
        initData()
        binding.content.showLoading()
        loadTeamInfo()
    }

    override fun initView() {
        super.initView()
        // Typing only shows or hides the clear button. A search runs only on submit.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                binding.ivClear.visibility = if (p0.toString().isEmpty()) View.GONE else View.VISIBLE
            }

        })
        // Clearing the field reloads the list only if a keyword was active. Otherwise it just
        // empties the field and hides the keyboard.
        binding.ivClear.setDebouncedClickListener {
            binding.etSearch.setText("")
            if (keyword.isNotEmpty()) {
                keyword = ""
                binding.listContent.showLoading()
                loadList(true)
            }
            hideKeyboard(binding.etSearch)
            binding.etSearch.clearFocus()
        }
        // Every path returns true, so the editor action is always consumed. Empty input shows a
        // toast, and resubmitting the active keyword hides the keyboard without reloading.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            val k = binding.etSearch.text.toString().trim()
            if (k.isEmpty()) {
                ToastUtil.show("请输入搜索词")
                return@setOnEditorActionListener true
            }
            hideKeyboard(binding.etSearch)
            binding.etSearch.clearFocus()
            if (keyword == k) {
                return@setOnEditorActionListener true
            }
            keyword = k
            binding.listContent.showLoading()
            loadList(true)
            true
        }
        // Follows the same rules as the keyboard submit above.
        binding.tvSearch.setDebouncedClickListener {
            val k = binding.etSearch.text.toString().trim()
            if (k.isEmpty()) {
                ToastUtil.show("请输入搜索词")
                return@setDebouncedClickListener
            }
            hideKeyboard(binding.etSearch)
            binding.etSearch.clearFocus()
            if (keyword == k) {
                return@setDebouncedClickListener
            }
            keyword = k
            binding.listContent.showLoading()
            loadList(true)
        }

        binding.ivTeamData.setDebouncedClickListener {
            ARouter.getInstance().build("/app/team_data").navigation()
        }
        binding.ivTeamRank.setDebouncedClickListener {
            ARouter.getInstance().build("/app/team_rank").navigation()
        }
        binding.ivTeamIncentive.setDebouncedClickListener {
            JumpUtil.jumpWithLoginCheck(this, RedirectData("https://h5.app.example/#/group", "web"))
        }
        // The header area and the list have separate state views, so one can show an error while
        // the other shows content.
        binding.content.setTargetView(binding.contentGroup)
        binding.content.setOnErrorButtonClickListener {
            binding.content.showLoading()
            loadTeamInfo()
        }

        binding.listContent.setTargetView(binding.recyclerView)
        binding.listContent.setOnErrorButtonClickListener {
            binding.listContent.showLoading()
            loadList(true)
        }
        // Pull-to-refresh reloads the header. Its success then refreshes the list.
        binding.refreshLayout.setOnRefreshListener {
            loadTeamInfo()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadList()
        }
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.adapter = adapter

        binding.ctv1.setDebouncedClickListener { onTabChecked(it) }
        binding.ctv2.setDebouncedClickListener { onTabChecked(it) }
        binding.ctv3.setDebouncedClickListener { onTabChecked(it) }
        // When the fourth tab is already checked, a click shows an explanation dialog instead of
        // reloading. Otherwise it switches tabs like the others.
        binding.ctv4.setDebouncedClickListener {
            if (binding.ctv4.isChecked) {
                YbConfirmDialog.create().apply {
                    setTitle("提示")
                    setContent("此处显示 通过点击你分享出去的链接或扫描二维码，但并未完成注册的用户。\n 提示：请及时激活，潜在粉丝的激活实效只有7天哦～")
                    setRightButtonInfo(ButtonInfo("确定"))
                }.show(supportFragmentManager, "TEAM_WEN")
            } else {
                onTabChecked(it)
            }
        }
        // Initial sort is column 1 descending, so the first list request carries sort1 = "1".
        binding.tvFilter1.filterStatus = FilterStatus.Desc
        selectedFilter = binding.tvFilter1
        binding.tvFilter1.setDebouncedClickListener { onFilterClick(binding.tvFilter1) }
        binding.tvFilter2.filterStatus = FilterStatus.None
        binding.tvFilter2.setDebouncedClickListener { onFilterClick(binding.tvFilter2) }
        binding.tvFilter3.filterStatus = FilterStatus.None
        binding.tvFilter3.setDebouncedClickListener { onFilterClick(binding.tvFilter3) }
        binding.tvFilter4.filterStatus = FilterStatus.None
        binding.tvFilter4.setDebouncedClickListener { onFilterClick(binding.tvFilter4) }
        binding.tvFilter5.filterStatus = FilterStatus.None
        binding.tvFilter5.setDebouncedClickListener { onFilterClick(binding.tvFilter5) }
    }


    /**
     * Switching to a different column resets the old one to None before the clicked one changes
     * state. This keeps a single active sort. The list then reloads from page 1 behind a progress
     * dialog.
     */
    private fun onFilterClick(tvFilter: TeamFilterTextView) {
        if (selectedFilter != tvFilter) {
            selectedFilter?.filterStatus = FilterStatus.None
            selectedFilter = tvFilter
        }
        tvFilter.changeStatusRepeated()

        showProgress()
        loadList(true)
    }
}
