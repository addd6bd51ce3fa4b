/*
 * Shows a tutorial centre screen with a search bar, an optional floating icon and a list made of
 * an optional banner row followed by tutorial items. onCreateView returns only a placeholder root.
 * On the first onResume the real layout is inflated, or reused if onInflateFinished already
 * delivered it, then added to that root, bound, wired up and loaded. getAllData runs the header
 * and list requests together and touches the UI only once both finish. Pull-to-refresh and error
 * retry both call it again, and its subscriptions are held in one CompositeDisposable that is
 * cleared in onDestroy.
 */
package com.galdavel.theater.ui.classroom.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.media.ImageLoader
import app.media.ScreenUtil
import app.media.ToastUtil
import app.media.dpToPxRounded
import app.media.setDebouncedClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.galdavel.theater.R
import com.galdavel.theater.databinding.FragmentClassRoomBinding
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.ListDataResult
import com.rendalia.common.data.classroom.TutorialHeaderResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean90001
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction

class ClassRoomFragment : BaseFragment(), AsyncLayoutInflater.OnInflateFinishedListener,
    ViewHolderActionListener {

    companion object {
        @JvmStatic
        fun getInstance(): ClassRoomFragment {
            return ClassRoomFragment()
        }
    }

    /**
     * Assigned only in the first onResume, so initView and getAllData must not run before then.
     */
    private lateinit var binding: FragmentClassRoomBinding
    /**
     * Set either by the onInflateFinished callback or by synchronous inflation in onResume,
     * whichever happens first.
     */
    private var contentView: View? = null
    private var rootView: ViewGroup? = null
    /**
     * Guards the one-time attach, so later resumes do not add contentView to rootView again or
     * reload the list.
     */
    private var isFirstLoad = true
    private val adapter = YbBaseAdapter<BaseHolderBean>(this)
    private var page = 1
    private val disposables = CompositeDisposable()

    @SuppressLint("CheckResult")
    private fun getAllData() {
        // Resets the refresh layout and jumps to the top, so a reload always shows the list from
        // its first row.
        binding.smr.reset()
        binding.recyclerView.scrollToPosition(0)
        // zip subscribes to both requests and emits one Pair, header first and list second, only
        // when both succeed. If either fails, the error lambda runs instead.
        disposables.add(Single.zip(
            RetrofitManager.getInstance().getSingle(
                "/api/portal/getTutorialCenterTop",
                emptyMap<String, String>(),
                TutorialHeaderResult::class.java
            ),
            RetrofitManager.getInstance().getSingle(
                "/api/portal/getTutorialCenterList",
                mapOf(
                    "page" to "1",
                    "page_size" to "20",
                ),
                ListDataResult::class.java
            ),
            BiFunction { tutorialHeaderResult: TutorialHeaderResult, tutorialListResult: ListDataResult ->
                Pair(tutorialHeaderResult, tutorialListResult)
            })
            .subscribe({
                binding.smr.finishRefresh()
                page = 1
                // The icon is shown only when kefu exists. The click listener is rebound on every
                // load, so it uses the newest redirect_data.
                binding.ivTop.isVisible = it.first.data?.kefu != null
                ImageLoader.load(requireContext(), it.first.data?.kefu?.icon_url, binding.ivTop)
                binding.ivTop.setDebouncedClickListener { _ ->
                    JumpUtil.jumpWithLoginCheck(requireContext(),it.first.data?.kefu?.redirect_data)
                }

                // A non-empty banner becomes row 0 with cell_type 90001. For example, a banner
                // plus 20 list items gives 21 rows.
                val dataList = arrayListOf<BaseHolderBean>()
                if (!it.first.data?.banner.isNullOrEmpty()) {
                    dataList.add(HolderBean90001(it.first.data?.banner).apply { cell_type = 90001 })
                }
                dataList.addAll(it.second.data ?: emptyList())
                // With no banner and a null or empty list, the empty state is shown and the
                // adapter keeps its previous data.
                if (dataList.isEmpty()) {
                    binding.cont.showEmpty()
                } else {
                    adapter.setData(dataList)
                    binding.cont.showContent()
                }
            }, {
                ToastUtil.show(it.message)
                // The error state's button calls getAllData again via the listener set in
                // initView.
                binding.cont.showError()
                binding.smr.finishRefresh()
            }))
    }

    private fun gotoSearch() {
        // Trimming makes whitespace-only input count as empty, so it shows the toast instead of
        // navigating.
        val keyword = binding.etSearch.text.toString().trim()
        if (keyword.isEmpty()) {
            ToastUtil.show("请输入搜索词")
            return
        }

        ARouter.getInstance()
            .build("/app/tutorial_search")
            .withString("keyword", keyword)
            .navigation(requireContext())
    }

    private fun initView() {
        // Top padding equals the status bar height plus 5 dp, so the header sits below the status
        // bar.
        binding.ctlHeader.setPadding(0, ScreenUtil.getStatusBarHeight() + 5.dpToPxRounded(), 0, 0)
        binding.cont.setTargetView(binding.smr)
        binding.cont.setOnErrorButtonClickListener { binding.cont.showLoading();getAllData() }
        binding.smr.setOnRefreshListener {
            getAllData()
        }
        binding.recyclerView.adapter = adapter
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear button is visible only while there is text. Clearing through ivClear
                // fires this watcher and hides the button.
                binding.ivClear.isVisible = s.toString().isNotEmpty()
            }
        })
        binding.ivClear.setDebouncedClickListener {
            binding.etSearch.setText("")
        }
        binding.tvSearch.setDebouncedClickListener {
            gotoSearch()
        }
        // Any editor action starts a search, and returning true consumes the event.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            gotoSearch()
            true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the placeholder is returned here. The class-room layout is attached to it later in
        // onResume.
        rootView = inflater.inflate(R.layout.layout_other_tab_placeholder, container, false) as ViewGroup
        return rootView
    }

    override fun getLifecycleOwner(): LifecycleOwner? {
        return this
    }

    override fun getScreenName(): String = "学院"

    override fun onDestroy() {
        // Disposing pending requests stops their callbacks from touching the binding after
        // destruction.
        disposables.clear()
        super.onDestroy()
    }

    override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
        contentView = view
    }

    override fun onResume() {
        super.onResume()
        // The real content is added to the placeholder root on the first resume only
        if (isFirstLoad) {
            if (contentView == null) {
                // Inflated with a null parent because it is added to rootView by hand on the next
                // line.
                contentView = layoutInflater.inflate(R.layout.fragment_class_room, null)
            }
            rootView?.addView(contentView)
            binding = FragmentClassRoomBinding.bind(contentView!!)
            initView()
            isFirstLoad = false
            // Loading is shown first, and the subscribe callbacks later switch to content, empty
            // or error.
            binding.cont.showLoading()
            getAllData()
        }
    }
}
