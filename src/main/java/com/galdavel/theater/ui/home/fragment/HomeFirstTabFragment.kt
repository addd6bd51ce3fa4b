/*
 * A fragment that shows one home sub-tab's recommended goods as a two-column staggered grid,
 * loaded page by page from "/api/Portal/getRecommendGoods". The sub-tab info travels from
 * getInstance through the arguments bundle, is read in onAttach, and supplies the qudao and
 * class_id request fields. onResume starts the first load once, the load-more listener fetches
 * later pages, and the error button retries from the start. DataCallback holds the fragment and
 * updates its mPage, adapter and state views. Paging is therefore split: the request asks for
 * mPage + 1, and the callback advances mPage only when a page arrives non-empty.
 */
package com.galdavel.theater.ui.home.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galdavel.theater.databinding.LayoutFirstTabPlaceholderBinding
import com.galdavel.theater.ui.search.GridSpacingDecoration
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.ListDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HomeSubTabInfo
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.addGlideScrollListener

class HomeFirstTabFragment : BaseFragment() {


    /**
     * the home sub tab info.
     */
    private var mHomeSubTabInfo: HomeSubTabInfo? = null

    lateinit var mBinding: LayoutFirstTabPlaceholderBinding

    val mHeaderAdapter = YbBaseAdapter<BaseHolderBean>()

    /**
     * determines whether the fragment is first loading at current time of onResumed be called.
     */
    private var isFirstLoad = true


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs before onCreateView, so the info is in place before any request; if the
        // arguments are missing or hold null it stays null and getData does nothing.
        mHomeSubTabInfo = arguments?.getSerializable(KEY_DATA) as HomeSubTabInfo?
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = LayoutFirstTabPlaceholderBinding.inflate(inflater,container,false)
        initView()
        return mBinding.root
    }

    private fun initView() {
        // Pull-to-refresh is off, so the only full reloads are the first load in onResume and the
        // error-button retry.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setOnLoadMoreListener { this@HomeFirstTabFragment.getData(false) }
        mBinding.recycler.adapter = mHeaderAdapter
        mBinding.recycler.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.cont.setTargetView(mBinding.refreshLayout)
        mBinding.cont.setOnErrorButtonClickListener {
            mBinding.cont.showLoading()
            this@HomeFirstTabFragment.getData(true)
        }
        mBinding.recycler.addItemDecoration(GridSpacingDecoration())
        mBinding.recycler.addGlideScrollListener(requireContext())
    }


    override fun onResume() {
        super.onResume()
        // Only the first onResume fetches, so coming back to this tab keeps the list and scroll
        // position already loaded.
        if(isFirstLoad){
            isFirstLoad = false
            mBinding.cont.showLoading()
            getData(true)
        }
    }

    private var mPage = 1

    private fun getData(isRefresh: Boolean) {
        // Without sub-tab info there is nothing to query, so the method returns before touching
        // paging state.
        mHomeSubTabInfo?:let {
            return
        }
        if (isRefresh) {
            mBinding.refreshLayout.reset()
            mPage = 1
            mBinding.recycler.scrollToPosition(0)
        }

        val params = mutableMapOf<String, String?>()
        params["qudao"] = mHomeSubTabInfo!!.qudao
        params["class_id"] = mHomeSubTabInfo!!.id
        // Example: after the first page mPage is 1, so load-more asks for page 2; mPage becomes 2
        // only when that page comes back non-empty, so a failed load-more asks for page 2 again.
        params["page"] = if (isRefresh) "1" else "${mPage + 1}"
        params["page_size"] = "10"
        RetrofitManager.getInstance()
            .post("/api/Portal/getRecommendGoods", params, ListDataResult::class.java,
                DataCallback(isRefresh, this))

    }

    /**
     * 请求回调
     */
    class DataCallback(
        private val isRefresh: Boolean,
        private val fragment: HomeFirstTabFragment
    ) : ResponseCallback<ListDataResult> {

        override fun onSuccess(t: ListDataResult) {
            if (isRefresh) {
                // A refresh always restarts the count at page 1, whatever load-more had reached.
                fragment.mPage = 1
                if (t.data.isNullOrEmpty()) {
                    fragment.mBinding.cont.showEmpty()
                } else {
                    fragment.mHeaderAdapter.setData(t.data)
                    fragment.mBinding.cont.showContent()
                }
            } else {
                // An empty load-more page is taken as the end of the list; the footer reports no
                // more data and mPage is left unchanged.
                if (t.data.isNullOrEmpty()) {
                    fragment.mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    fragment.mPage++
                    fragment.mHeaderAdapter.addData(t.data)
                    fragment.mBinding.refreshLayout.finishLoadMore()
                }
            }
        }

        /**
         * Only a failed refresh switches to the error state; a failed load-more keeps the items
         * already shown and just stops the footer spinner.
         */
        override fun onError(errorMessage: String, code: Int) {
            if (isRefresh) {
                fragment.mBinding.cont.showError()
            }
            fragment.mBinding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * getInstance is how the sub-tab info reaches onAttach; it goes through putSerializable, so
     * HomeSubTabInfo must be Serializable.
     */
    companion object Factory {
        @JvmStatic
        fun getInstance(homeSubTabInfo: HomeSubTabInfo?): HomeFirstTabFragment {
            return HomeFirstTabFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_DATA, homeSubTabInfo)

                }
            }
        }

        private const val KEY_DATA = "homeSubTabInfo"
    }
}
