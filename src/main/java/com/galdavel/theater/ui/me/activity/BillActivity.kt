/*
 * Shows the user's income detail as a paged list at the route "/app/bill", fetching 20 items per
 * request from "/api/user/incomeDetail". initView connects pull-to-refresh, load-more and the
 * error button to loadData, then starts the first refresh. The loadData callback replaces or
 * appends adapter data and switches the content page between its loading, empty, error and content
 * states.
 */
package com.galdavel.theater.ui.me.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.media.setDebouncedClickListener
import app.media.toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.databinding.ActivityBillBinding
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean90004
import com.rendalia.common.data.me.HolderBean90004Result
import com.rendalia.common.holder.Holder90004
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.YbBaseAdapter

@Route(path = "/app/bill")
class BillActivity : BaseActivity(){
    private lateinit var binding:ActivityBillBinding
    /**
     * Holds the last page loaded successfully: refresh resets it to 1 and load-more requests page
     * + 1, so at 3 the next request sends "4".
     */
    private var page = 1
    private val baseAdapter = object : YbBaseAdapter<BaseHolderBean>() {
        // Every row reports view type 90004, so all items bind through Holder90004.
        override fun getItemViewType(position: Int): Int {
            return 90004
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if(holder is Holder90004){
                // Gives the holder the month of the previous item, before super binds the row.
                // Position 0, or a previous item that is not a HolderBean90004, gets an empty
                // string.
                val bean = data.getOrNull(position - 1)
                if (bean is HolderBean90004) {
                    holder.setLastMonth(bean.month)
                } else {
                    holder.setLastMonth("")
                }
            }

            super.onBindViewHolder(holder, position)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBillBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        initView()
    }

    override fun isImmersiveStatusBar() = false

    fun loadData(isRefresh: Boolean) {

        // A refresh restarts paging at page 1 and scrolls to the top before the request.
        if(isRefresh){
            binding.refreshLayout.reset()
            page = 1
            binding.recycler.scrollToPosition(0)
        }
        val map = mutableMapOf<String,String>()
        map["page"] = if (isRefresh) "1" else "${page + 1}"
        map["page_size"] = "20"
        RetrofitManager.getInstance().post("/api/user/incomeDetail",map,HolderBean90004Result::class.java,object: ResponseCallback<HolderBean90004Result>{
            override fun onError(errorMessage: String, code: Int) {
                errorMessage.toast()
                // Only a failed refresh shows the error page, and a failed load-more keeps the
                // loaded rows. Both spinners are stopped, since either may be running.
                if(isRefresh)
                    binding.ybContentPage.showError()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }

            override fun onSuccess(data: HolderBean90004Result) {
                dismissProgress()
                val list = data.data?.list
                if(isRefresh){
                    page = 1
                    binding.refreshLayout.finishRefresh()
                    if (list.isNullOrEmpty()) {
                        binding.ybContentPage.showEmpty()
                    } else {
                        baseAdapter.setData(data.data!!.list)
                        binding.ybContentPage.showContent()
                    }
                    // The menu link is checked only on refresh. It is shown with link_title and
                    // opens through a login-checked jump, or it is hidden when the response has no
                    // redirect_data.
                    if(data.data?.redirect_data!=null){
                        binding.tvMenu.visibility = View.VISIBLE
                        binding.tvMenu.text = data.data?.redirect_data?.link_title
                        binding.tvMenu.setDebouncedClickListener {
                            JumpUtil.jumpWithLoginCheck(this@BillActivity,data.data?.redirect_data)
                        }
                    }else{
                        binding.tvMenu.visibility = View.GONE
                    }
                }else{
                    // An empty later page ends paging with no-more-data and leaves page unchanged.
                    // Otherwise page advances only after a successful append, so a failed
                    // load-more retries the same page number.
                    if (list.isNullOrEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        page++
                        baseAdapter.addData(data.data!!.list)
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }

        })
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        binding.refreshLayout.setOnLoadMoreListener { loadData(false) }
        binding.ybContentPage.setTargetView(binding.refreshLayout)
        binding.ybContentPage.setOnErrorButtonClickListener {
            binding.ybContentPage.showLoading()
            loadData(true)
        }
        binding.recycler.adapter = baseAdapter
        // Runs from onCreate after binding is inflated, which the lateinit binding requires.
        binding.ybContentPage.showLoading()//首次进入默认调用一次
        loadData(true)
    }
}
