/*
 * Shows a two-column grid of items fetched page by page from "/api/portal/getListByClass" for the
 * class id stored in the fragment's arguments. getInstance stores the id. onCreateView wires
 * refresh, load-more and error-retry to getData. The first onResume reads the id and requests page
 * 1. mPage records the last page received, and mGetDataDisposable holds the single request in
 * flight, which is disposed before each new one and in onDestroy.
 */
package com.galdavel.theater.ui.home.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.ToastUtil
import com.galdavel.theater.databinding.FragmentHotCaseBinding
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.ListDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.YbBaseAdapter
import io.reactivex.rxjava3.disposables.Disposable

class HotCaseFragment : BaseFragment() {

    private lateinit var binding: FragmentHotCaseBinding

    /**
     * Stays 0 until a refresh succeeds. It is then set to 1 and grows by one per non-empty
     * load-more.
     */
    private var mPage = 0

    /**
     * Keeps the initial load to the first onResume. Later resumes do not reload.
     */
    private var mIsFirstLoad = true

    private var mGetDataDisposable: Disposable? = null

    private val mAdapter = YbBaseAdapter<BaseHolderBean>()

    /**
     * Filled in onResume. If the argument is missing it is null and is sent as "".
     */
    private var mClassId: String? = ""

    /**
     * @param isRefresh 是否刷新
     */
    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }
        val map = mutableMapOf<String, String>()
        // After three pages have loaded (mPage = 3), load-more asks for "4". A refresh always asks
        // for "1". A failed load-more leaves mPage as it was, so a retry asks for the same page.
        map["page"] = if (isRefresh) "1" else (mPage + 1).toString()
        map["page_size"] = "20"
        map["cell_type"] = "1005"
        map["class_id"] = mClassId ?: ""
        // Cancels any earlier request, so a refresh started during a load-more drops that
        // load-more's result.
        mGetDataDisposable?.dispose()
        mGetDataDisposable = RetrofitManager.getInstance()
            .getSingle("/api/portal/getListByClass", map, ListDataResult::class.java)
            .subscribe({ result: ListDataResult ->
                if (isRefresh) {
                    mPage = 1
                    binding.refreshLayout.finishRefresh()
                    if (result.data.isNullOrEmpty()) {
                        binding.contentPage.showEmpty()
                    } else {
                        mAdapter.setData(result.data)
                        binding.contentPage.showContent()
                    }
                } else {
                    // An empty page marks the list as having no more data and leaves mPage
                    // unchanged.
                    if (result.data.isNullOrEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mPage++
                        mAdapter.addData(result.data)
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }, { error: Throwable ->
                ToastUtil.show(error.message)
                // Only a failed refresh switches to the error view. A failed load-more keeps the
                // current list. Both finish calls run so whichever indicator was active stops.
                if (isRefresh) {
                    binding.contentPage.showError()
                }
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            })
    }

    private fun initView() {
        // contentPage swaps refreshLayout for the loading, empty or error views.
        binding.contentPage.setTargetView(binding.refreshLayout)
        // Retrying from the error view restarts at page 1.
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            getData(true)
        }

        binding.refreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHotCaseBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    /**
     * The callbacks touch binding, so the pending request is disposed along with the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        mGetDataDisposable?.dispose()
    }

    /**
     * ViewPager2 keeps an off-screen fragment below resumed, so each tab makes its first request
     * only when it is shown.
     */
    override fun onResume() {
        super.onResume()
        if (mIsFirstLoad) {
            mClassId = arguments?.getString("classId")
            binding.contentPage.showLoading()
            getData(true)
            mIsFirstLoad = false
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(classId: String): HotCaseFragment {
            val fragment = HotCaseFragment()
            val args = Bundle()
            args.putString("classId", classId)
            fragment.arguments = args
            return fragment
        }

    }
}
