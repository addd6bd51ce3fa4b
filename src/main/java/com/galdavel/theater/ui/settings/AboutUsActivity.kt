/*
 * Shows a list of menu entries taken from the app-wide system config and routes taps on them.
 * onCreate attaches the adapter and observes the shared ApplicationViewModel's config LiveData. If
 * that config has no value yet, it first shows a loading state and starts a preload. A null or
 * empty about_menu_config shows the error page; otherwise the list feeds the adapter. A tap either
 * jumps through JumpUtil with a login check, or, for one entry matched by a fixed name, asks the
 * server for the account's unsubscribe state and opens a status or reason page.
 */
package com.galdavel.theater.ui.settings

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityAboutusBinding
import com.galdavel.theater.databinding.ItemAboutUsBinding
import com.galdavel.theater.ui.app.ApplicationViewModel
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LogOffCheckResult
import com.rendalia.common.data.SearchMenuConfig
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import app.media.ToastUtil
import io.reactivex.rxjava3.disposables.Disposable

@Route(path = "/app/user_aboutUs")
class AboutUsActivity : BaseActivity() {

    private lateinit var binding: ActivityAboutusBinding

    /**
     * Holds the single in-flight unsubscribe-state request so that a repeat tap or onDestroy can
     * cancel it.
     */
    private var requestDisposable: Disposable? = null

    private val settingsAdapter =
        object : YbSingleTypeAdapter<SearchMenuConfig>(null, R.layout.item_about_us) {
            override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding = ItemAboutUsBinding.bind(holder.itemView)
                getData().getOrNull(position)?.let { search ->
                    binding.item.setTitle(search.name?.replace("\\n", "\n"))
                    binding.item.setEndText(search.sub_name)
                    // Hides the divider on the last row only; with itemCount 3, rows 0 and 1 get
                    // one and row 2 does not.
                    binding.item.setDividerVisibility(position < itemCount - 1)
                }
            }

            override fun onItemClick(position: Int, item: SearchMenuConfig) {
                super.onItemClick(position, item)
                // Matching is on the displayed name, so if the config renames this entry it falls
                // through to JumpUtil with its redirect_data instead.
                if (item.name == "账户注销") {
                    requestLogOffStatus()
                    return
                } else {
                    JumpUtil.jumpWithLoginCheck(this@AboutUsActivity, item.redirect_data)
                }
            }
        }

    private fun requestLogOffStatus() {
        val params = mutableMapOf<String, String>()
        // Cancels an earlier request before starting another, so two quick taps cannot both
        // navigate.
        requestDisposable?.dispose()
        showProgress()
        requestDisposable = RetrofitManager.getInstance().getSingle(
            "/api/user/isUnsubscribe",
            params,
            LogOffCheckResult::class.java,
        ).subscribe(
            { apiResponse ->
                dismissProgress()
                // A response without data is reported like a network failure.
                if (apiResponse.data != null) {
                    // Only the exact string "1" counts as already unsubscribing; any other value,
                    // including null, goes to the reason page.
                    if (apiResponse.data?.is_unsubscribe == "1") {
                        ARouter.getInstance().build("/app/user_deleteAccount_status")
                            .withString("status", "1")
                            .withString("left", apiResponse.data?.left_time)
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/app/user_deleteAccount_reason")
                            .navigation()
                    }
                } else {
                    ToastUtil.show("网络请求失败")
                }
            },
            { t ->
                dismissProgress()
                ToastUtil.show(t.message ?: "网络请求失败")
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.llContent.adapter = settingsAdapter
        binding.contentPage.setTargetView(binding.llContent)

        val viewModel = getAppViewModel(ApplicationViewModel::class.java)

        // Retry calls loadSystemConfig, while the first load calls loadPreloadConfigs; either
        // outcome arrives through the observer below.
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            viewModel.loadSystemConfig()
        }

        // When a config is already cached, no load is started and observe delivers the cached
        // value at once.
        if (viewModel.systemConfigLiveData.value == null) {
            binding.contentPage.showLoading()
            viewModel.loadPreloadConfigs()
        }

        viewModel.systemConfigLiveData.observe(this) {
            val config = it?.about_menu_config
            if (config.isNullOrEmpty()) {
                binding.contentPage.showError()
            } else {
                binding.contentPage.showContent()
                settingsAdapter.setData(it?.about_menu_config)
            }

        }
    }

    override fun getScreenName(): String {
        return "关于我们"
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy keeps a late response from touching progress UI or
        // navigating after the activity is gone.
        requestDisposable?.dispose()
        requestDisposable = null
        super.onDestroy()
    }
}
