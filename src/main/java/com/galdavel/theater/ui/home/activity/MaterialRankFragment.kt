/*
 * Shows a paged, pull-to-refresh list of rank entries for one class id, fetched from the
 * "/api/playlet/getRankList" endpoint. The first load runs on the first onResume and reads the
 * class id that getInstance stored in the arguments. Pull-to-refresh, load-more and the error
 * button all call getData, which builds the page parameters and subscribes RankSuccessConsumer and
 * RankErrorConsumer. Those consumers update mPage, the adapter and the content page. Each new
 * request disposes the previous subscription, and onDestroy disposes the last one.
 */
package com.galdavel.theater.ui.home.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdavel.theater.R
import com.galdavel.theater.databinding.FragmentHotCaseBinding
import com.galdavel.theater.databinding.ItemMaterialRankBinding
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.MaterialRankResult
import com.rendalia.common.data.item.HolderBean1005
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import io.reactivex.rxjava3.disposables.Disposable
import app.media.ImageLoader

class MaterialRankFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun getInstance(classId: String): MaterialRankFragment {
            return MaterialRankFragment().apply {
                arguments =
                    Bundle().apply {
                        putString("classId", classId)
                    }
            }
        }
    }

    /**
     * Assigned in onCreateView; the two consumer classes also use it, so a response arriving
     * before inflation would hit an uninitialized property.
     */
    lateinit var binding: FragmentHotCaseBinding
    private var mGetDataDisposable: Disposable? = null
    /**
     * Last page loaded successfully, which getData uses to request the next one; after a refresh
     * it is 1, so load-more asks for page 2 and, on a non-empty reply, moves to 2.
     */
    var mPage = 0
    /**
     * Makes the initial load happen on the first onResume only; later resumes keep the current
     * list.
     */
    private var mIsFirstLoad = true
    val mAdapter =
        object : YbSingleTypeAdapter<HolderBean1005>(null, R.layout.item_material_rank) {
            override fun onBindViewHolder(
                holder: YbSingleTypeHolder,
                i: Int,
            ) {
                super.onBindViewHolder(holder, i)
                // getOrNull leaves the row unbound rather than throwing when the index is past the
                // data.
                getData().getOrNull(i)?.let {
                    with(ItemMaterialRankBinding.bind(holder.itemView)) {
                        titleText.text = it.name
                        subTitleText.text = it.sub_name
                        timeText.text = it.time
                        ImageLoader.loadImage(requireContext(), it.icon_url, contentImage)
                        // The tag view is hidden for a null or empty tag_url, but the image load
                        // below still runs in that case.
                        tagImage.isVisible = !it.tag_url.isNullOrEmpty()
                        ImageLoader.loadImageWithSize(requireContext(), it.tag_url, tagImage, Int.MIN_VALUE)
                        tagContainer.setTags(it.tag_list ?: listOf())
                    }
                }
            }

            override fun onItemClick(
                i: Int,
                data: HolderBean1005,
            ) {
                super.onItemClick(i, data)
                JumpUtil.jumpWithLoginCheck(requireContext(), data.redirect_data)
            }
        }
    /**
     * Replaced in onResume by the argument value, which may be null; getData then sends an empty
     * type.
     */
    private var mClassId: String? = ""

    private fun getData(refresh: Boolean) {
        if (refresh) {
            // A refresh clears the load-more state and returns to the top before the first page is
            // requested.
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }
        val params = LinkedHashMap<String, String>()
        // A refresh always asks for page 1; load-more asks for the page after mPage.
        params["page"] = if (refresh) "1" else (mPage + 1).toString()
        params["page_size"] = "20"
        params["type"] = mClassId ?: ""
        // Cancelling the previous request keeps a late reply from overwriting the result of this
        // one, for example a load-more finishing after a refresh.
        mGetDataDisposable?.dispose()
        mGetDataDisposable =
            RetrofitManager
                .getInstance()
                .getSingle(
                    "/api/playlet/getRankList",
                    params,
                    MaterialRankResult::class.java,
                ).subscribe(
                    RankSuccessConsumer(refresh, this@MaterialRankFragment),
                    RankErrorConsumer(refresh, this@MaterialRankFragment),
                )
    }

    private fun initView() {
        // The content page switches loading, error, empty and content states around the refresh
        // layout.
        binding.contentPage.setTargetView(binding.refreshLayout)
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
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHotCaseBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The consumers hold this fragment, so the pending request is cancelled once the fragment
        // is destroyed.
        mGetDataDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        if (mIsFirstLoad) {
            // The class id is read here, before the first request, rather than when the view is
            // created.
            mClassId = arguments?.getString("classId")
            binding.contentPage.showLoading()
            getData(true)
            mIsFirstLoad = false
        }
    }
}
