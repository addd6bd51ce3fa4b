/*
 * Shows a paged, searchable list of invitations for the inviter named in the route's redirect
 * data, fetched from /api/ucenter/invitationList ten items at a time. Every list load goes through
 * requestList: a refresh asks for page 1, a load-more asks for page + 1, and the two nested
 * consumer classes write the result back into the adapter, the page counter and the loading, empty
 * or error views. Search, clear, pull-to-refresh and retry all lead to a refresh. Holder actions
 * open an invitation dialog, fetch member details into a dialog, or open this same route for a
 * member. Pending requests are disposed in onDestroy.
 */
package com.galdavel.theater.ui.me.activity.team

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.media.ToastUtil
import app.media.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galdavel.theater.databinding.ActivityInvitationListBinding
import com.galdavel.theater.ui.app.ApplicationViewModel
import com.galdavel.theater.ui.me.dialog.TeamInvitationDialog
import com.galdavel.theater.ui.me.dialog.TeamMemberDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ListDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.TeamMemberInfoResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean50002
import com.rendalia.common.data.item.HolderBean50013
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.JvmField

@Route(path = "/app/invitation_list")
class InvitationListActivity : BaseActivity(), ViewHolderActionListener
{
    // Filled by ARouter injection under the key redirect_data, the same key the nested navigation
    // in onViewHolderAction uses. Its link_val becomes extra request parameters and its link_title
    // becomes the header text.
    @Autowired(name = "redirect_data")
    @JvmField
    var redirectData: RedirectData? = null

    private lateinit var binding: ActivityInvitationListBinding
    // The adapter is given this activity, which implements ViewHolderActionListener. Holder
    // actions come back through onViewHolderAction.
    private val adapter = YbBaseAdapter<BaseHolderBean>(this)
    var linkParams: Map<String, Any>? = null
    // Member-detail requests can overlap, so they are collected here rather than in one field.
    // This lets onDestroy dispose all of them at once.
    private var memberDetailDisposables = CompositeDisposable()
    // Holds only the latest list request, so a new request can cancel the previous one.
    private var requestDisposable: Disposable? = null
    // Last page that was loaded. It is reset to 1 by a refresh response and increased only when a
    // load-more returns items.
    private var page = 1
    // The search term that was actually submitted. It can differ from the text in the field until
    // search is pressed.
    private var keyword = ""

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityInvitationListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onNavigationBack(it) }

        initView()

        // The first load is a refresh, shown with the full-page loading state instead of the pull
        // indicator.
        binding.ybContentPage.showLoading()
        requestList(true)
    }

    override fun initView()
    {
        if (redirectData == null)
        {
            finish()
        }

        linkParams = redirectData?.link_val

        binding.tvTitle.text = "邀请人：${redirectData?.link_title}"
        // allPage wraps the whole content group and is separate from ybContentPage, which covers
        // only the list.
        binding.allPage.setTargetView(binding.allGroup)
        binding.allPage.setOnErrorButtonClickListener { onContentRetryClick(it) }

        binding.etSearch.addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, p: Int)
            {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, p: Int)
            {
            }

            override fun afterTextChanged(s: Editable?)
            {
                // The clear icon is shown only while the field has text.
                binding.ivClear.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
            }
        })

        binding.ivClear.setDebouncedClickListener { onClearClick(it) }
        binding.tvSearch.setDebouncedClickListener { onSearchClick(it) }

        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(v, actionId, event)
        }

        binding.refreshLayout.setOnRefreshListener { onRefreshLoad(it) }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMoreLoad(it) }
        binding.ybContentPage.setTargetView(binding.refreshLayout)
        binding.ybContentPage.setOnErrorButtonClickListener { onListRetryClick(it) }
        binding.recyclerView.adapter = adapter
    }

    private fun onContentRetryClick(v: View)
    {
        binding.allPage.showLoading()
        // Retrying the outer page reloads order config through the shared ApplicationViewModel,
        // not the invitation list.
        getAppViewModel(ApplicationViewModel::class.java).loadOrderConfig()
    }

    private fun onClearClick(v: View)
    {
        binding.etSearch.setText("")
        // A reload happens only if a search was active. Clearing an unsubmitted draft just empties
        // the field.
        if (keyword.isNotEmpty())
        {
            keyword = ""
            binding.ybContentPage.showLoading()
            requestList(true)
        }
        hideKeyboard(binding.etSearch)
        binding.etSearch.clearFocus()
    }

    private fun onSearchClick(v: View)
    {
        val searchKey = binding.etSearch.text.toString().trim()
        if (searchKey.isEmpty())
        {
            ToastUtil.show("请输入搜索词")
            return
        }

        hideKeyboard(binding.etSearch)
        binding.etSearch.clearFocus()

        // Resubmitting the current term hides the keyboard but skips the request.
        if (keyword == searchKey)
        {
            return
        }

        keyword = searchKey
        binding.ybContentPage.showLoading()
        requestList(true)
    }

    // Same flow as onSearchClick. It returns true on every path so the editor action is always
    // consumed, even when the field is empty.
    private fun onSearchEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean
    {
        val searchKey = binding.etSearch.text.toString().trim()
        if (searchKey.isEmpty())
        {
            ToastUtil.show("请输入搜索词")
            return true
        }

        hideKeyboard(binding.etSearch)
        binding.etSearch.clearFocus()

        if (keyword == searchKey)
        {
            return true
        }

        keyword = searchKey
        binding.ybContentPage.showLoading()
        requestList(true)
        return true
    }

    private fun onRefreshLoad(it: RefreshLayout)
    {
        requestList(true)
    }

    private fun onLoadMoreLoad(it: RefreshLayout)
    {
        requestList(false)
    }

    private fun onListRetryClick(v: View)
    {
        binding.ybContentPage.showLoading()
        requestList(true)
    }

    private fun onNavigationBack(it: View)
    {
        finish()
    }

    private fun requestList(isRefresh: Boolean)
    {
        if (isRefresh)
        {
            // A refresh resets the refresh layout and scrolls to the top before page 1 is fetched.
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }

        val params = mutableMapOf<String, String>()
        // Example: after a refresh, page is 1, so a load-more asks for "2". If page 2 returns
        // items, page becomes 2 and the next load-more asks for "3".
        params["page"] = (if (isRefresh) 1 else page + 1).toString()
        params["page_size"] = "10"

        // Only string-valued link parameters are passed on to the request
        linkParams?.forEach {
            val value = it.value
            if (value is String)
            {
                // Link values are written after page and page_size, so a link key with either name
                // would replace them. A non-empty keyword is added last.
                params[it.key] = value
            }
        }

        if (keyword.isNotEmpty())
        {
            params["keyword"] = keyword
        }

        // Disposing the previous request stops its consumers from running, so a slower earlier
        // response cannot overwrite the newer result.
        requestDisposable?.dispose()
        requestDisposable = RetrofitManager
            .getInstance()
            .getSingle(
                "/api/ucenter/invitationList",
                params,
                ListDataResult::class.java,
            )
            .subscribe(
                ListLoadConsumer(isRefresh, this),
                ListErrorConsumer(isRefresh, this),
            )
    }

    override fun onDestroy()
    {
        super.onDestroy()
        requestDisposable?.dispose()
        memberDetailDisposables.dispose()
    }

    override fun onViewHolderAction(
        actionName: String,
        actionCode: Int,
        itemData: Any,
        itemView: View,
        vararg arguments: String,
    )
    {
        when (actionCode)
        {
            // The action code decides which holder bean type itemData is cast to. Codes other than
            // 50013 and 50002 are ignored.
            50013 ->
            {
                val holderBean = itemData as HolderBean50013
                TeamInvitationDialog.create(holderBean).show(supportFragmentManager, "team_invitation")
            }

            50002 ->
            {
                val holderBean = itemData as HolderBean50002
                // For 50002, the action name chosen picks between the member-detail dialog and
                // opening this route again. Other names do nothing.
                when (actionName)
                {
                    "成员详情" ->
                    {
                        showMemberInfo(holderBean.id)
                    }

                    "邀请明细" ->
                    {
                        // Opens this same route again, for the member's id and name.
                        ARouter.getInstance()
                            .build("/app/invitation_list")
                            .withSerializable("redirect_data", RedirectData(link_val = mapOf("id" to holderBean.id), link_title = holderBean.nickname))
                            .navigation()
                    }
                }
            }
        }
    }

    private fun showMemberInfo(id: String)
    {
        // The progress indicator is dismissed on both success and error.
        showProgress()
        val params = mutableMapOf<String, String>("id" to id)
        val disposable = RetrofitManager.getInstance()
            .getSingle("/api/ucenter/teamDetail", params, TeamMemberInfoResult::class.java)
            .subscribe(
                {
                    dismissProgress()
                    val dialog: YbBaseDialogFragment = TeamMemberDialog.create(id, it.data)
                    dialog.show(supportFragmentManager, "memberInfo")
                },
                {
                    dismissProgress()
                    ToastUtil.show(it.message)
                },
            )

        // Adding the request to the composite ties it to this activity's lifetime.
        memberDetailDisposables.add(disposable)
    }

    class ListLoadConsumer(
        private val isRefresh: Boolean,
        private val activity: InvitationListActivity,
    ) : Consumer<ListDataResult>
    {
        /**
         * isRefresh is captured when the request is made, so each response is handled as the kind
         * of load that asked for it.
         */
        override fun accept(it: ListDataResult)
        {
            if (isRefresh)
            {
                activity.page = 1
                activity.binding.refreshLayout.finishRefresh()
                // An empty or null first page shows the empty state and leaves the adapter's
                // existing data unchanged.
                if (it.data.isNullOrEmpty())
                {
                    activity.binding.ybContentPage.showEmpty()
                }
                else
                {
                    activity.adapter.setData(it.data ?: emptyList())
                    activity.binding.ybContentPage.showContent()
                }
            }
            else
            {
                if (it.data.isNullOrEmpty())
                {
                    // An empty load-more marks the end of the list and leaves page unchanged, so
                    // the next refresh is what re-enables loading.
                    activity.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                else
                {
                    activity.page++
                    activity.adapter.addData(it.data ?: emptyList())
                    activity.binding.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    class ListErrorConsumer(
        private val isRefresh: Boolean,
        private val activity: InvitationListActivity,
    ) : Consumer<Throwable>
    {
        override fun accept(it: Throwable)
        {
            // Both indicators are finished whichever load failed. A failed load-more keeps the
            // current list and leaves page unchanged, so the next attempt asks for the same page
            // again.
            ToastUtil.show(it.message)
            if (isRefresh)
            {
                activity.binding.ybContentPage.showError()
            }
            activity.binding.refreshLayout.finishRefresh()
            activity.binding.refreshLayout.finishLoadMore()
        }
    }

    override fun getScreenName() = "邀请明细"
}
