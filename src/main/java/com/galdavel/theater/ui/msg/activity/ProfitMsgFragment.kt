/*
 * Loads messages of one type from "/api/system/message" into a RecyclerView, ten per page, with
 * pull-to-refresh and load-more. The type comes from the arguments set by getInstance and is read
 * on the first onResume, which also starts the first refresh. getData builds each request and
 * disposes of any request still running. The nested DataConsumer and ErrorConsumer then apply the
 * response to mPage, the adapter, the refresh layout and the content page states.
 */
package com.galdavel.theater.ui.msg.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.ToastUtil
import com.galdavel.theater.databinding.FragmentProfitMsgBinding
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.msg.MsgListResult
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.YbBaseAdapter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ProfitMsgFragment : BaseFragment() {
    private lateinit var binding: FragmentProfitMsgBinding
    /**
     * Holds the last page loaded. It is 0 before the first successful refresh, is set to 1 by each
     * refresh, and goes up by one for each non-empty load-more page.
     */
    private var mPage = 0
    private var mGetDataDisposable: Disposable? = null
    private var mIsFirstLoad = true
    private val mAdapter = YbBaseAdapter<BaseHolderBean>()
    private var mClassId: String? = ""

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }

        val params = mutableMapOf<String, String>()
        // Example: after a refresh mPage is 1, so a load-more asks for page 2, and mPage becomes 2
        // only if that page has items.
        params["page"] = if (isRefresh) "1" else (mPage + 1).toString()
        params["page_size"] = "10"
        // A missing argument is sent as an empty type.
        params["type"] = mClassId ?: ""


        // Disposing of the earlier subscription stops its consumers from running, so a late
        // response cannot overwrite a newer request.
        mGetDataDisposable?.dispose()
        mGetDataDisposable =
            RetrofitManager.getInstance().getSingle("/api/system/message", params, MsgListResult::class.java)
            .subscribe(DataConsumer(isRefresh, this), ErrorConsumer(isRefresh, this))
    }

    /**
     * The consumer keeps a reference to the fragment and writes its private mPage, adapter and
     * binding directly.
     */
    private class DataConsumer(private val isRefresh: Boolean, private val myFragment: ProfitMsgFragment) :
        Consumer<MsgListResult> {
        override fun accept(result: MsgListResult) {
            onResult(result)
        }

        private fun onResult(result: MsgListResult) {
            if (isRefresh) {
                myFragment.mPage = 1
                myFragment.binding.refreshLayout.finishRefresh()

                if (result.data.list.isNullOrEmpty()) {
                    myFragment.binding.contentPage.showEmpty()
                } else {
                    myFragment.mAdapter.setData(result.data.list)
                    myFragment.binding.contentPage.showContent()
                }
                (myFragment.activity as? MsgProfitActivity)?.setTeamSectionVisible(result.data.team_num > 0)
            } else {
                val list = result.data.list
                // An empty page ends load-more and leaves mPage unchanged, so the next attempt
                // asks for the same page.
                if (list.isNullOrEmpty()) {
                    myFragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    myFragment.mPage++
                    myFragment.mAdapter.addData(list)
                    myFragment.binding.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    /**
     * On failure the message is shown in a toast, and only a refresh switches to the error page.
     * Both finish calls run because this consumer does not check which action is pending.
     */
    private class ErrorConsumer(private val isRefresh: Boolean, private val myFragment: ProfitMsgFragment) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            onError(throwable)
        }

        private fun onError(throwable: Throwable) {
            ToastUtil.show(throwable.message)
            if (isRefresh) {
                myFragment.binding.contentPage.showError()
            }
            myFragment.binding.refreshLayout.finishRefresh()
            myFragment.binding.refreshLayout.finishLoadMore()
        }
    }

    private fun initView() {
        binding.contentPage.setTargetView(binding.refreshLayout)
        // A retry shows the loading state and then repeats the refresh from page 1.
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            getData(true)
        }
        binding.refreshLayout.setOnRefreshListener { getData(true) }
        binding.refreshLayout.setOnLoadMoreListener { getData(false) }

        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfitMsgBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a pending response from reaching the consumers after the fragment
        // is destroyed.
        mGetDataDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // The flag limits the arguments read and the initial fetch to the first resume; later
        // resumes keep the data already loaded.
        if (mIsFirstLoad) {
            mClassId = arguments?.getString(FRAGMENT_BUNDLE_CLASS_ID)
            binding.contentPage.showLoading()
            getData(true)
            mIsFirstLoad = false
        }
    }

    companion object {
        private const val FRAGMENT_BUNDLE_CLASS_ID = "classId"

        @JvmStatic
        fun getInstance(classId: String): ProfitMsgFragment {
            return ProfitMsgFragment().apply {
                val bundle = Bundle()
                bundle.putString(FRAGMENT_BUNDLE_CLASS_ID, classId)
                arguments = bundle
            }
        }
    }
}
