/*
 * Shows a team fan report screen in two stages: onCreate sets up the toolbar and radio listeners,
 * then loadInfo fetches the summary counts and bindInfo fills them in. Only after a non-null
 * summary does bindInfo start the first report request with loadReport(true). Later report reloads
 * come from the type radio group. The last fetched report is kept in data, so switching between
 * the direct and indirect tabs rebinds it without a new request. Both requests are held as
 * disposables, so a new request cancels the old one and onDestroy cancels both.
 */
package com.galdavel.theater.ui.me.activity.team

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityTeamAnalyseBinding
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.Direct
import com.rendalia.common.data.TeamAnalyseData
import com.rendalia.common.data.TeamAnalyseDataResult
import com.rendalia.common.data.TeamAnalyseInfoResult
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.view.dialog.YbConfirmDialog
import app.media.showMessage
import app.media.setDebouncedClickListener
import dialog.ButtonInfo
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

@Route(path = "/app/team_analyse")
class TeamAnalyseActivity : BaseActivity() {

    /**
     * Report type chosen by the rgType buttons (0, 1 or 2); loadReport sends it plus one, so rb3
     * gives type "3".
     */
    private var reportType = 0

    private var reportDisposable: Disposable? = null

    private var infoDisposable: Disposable? = null

    /**
     * Last non-null report; the rgTeam listener reads it, and until the first report arrives both
     * tabs bind null.
     */
    private var data: TeamAnalyseData? = null

    override fun getScreenName(): String =
        "粉丝报表"

    override fun initView() {
        super.initView()
        binding.infoContent.setTargetView(binding.layoutContent)
        binding.infoContent.setOnErrorButtonClickListener {
        }
        binding.rgType.setOnCheckedChangeListener { _, index ->
            when (index) {
                R.id.rb1 -> {
                    reportType = 0
                    showProgress()
                    loadReport()
                }

                R.id.rb2 -> {
                    reportType = 1
                    showProgress()
                    loadReport()
                }

                R.id.rb3 -> {
                    reportType = 2
                    showProgress()
                    loadReport()
                }
            }
        }

        binding.rgTeam.setOnCheckedChangeListener { _, index ->
            when (index) {
                R.id.rb4 -> {
                    bindDirect(data?.direct)
                }

                R.id.rb5 -> {
                    bindDirect(data?.indirect)
                }
            }
        }
    }

    /**
     * isPageLoad picks how results and errors are shown: page-wide content or error states for the
     * first load, or just dismissing the progress shown by a radio change for later loads.
     */
    private fun loadReport(isPageLoad: Boolean = false) {
        val params = mutableMapOf(
            "type" to (reportType + 1).toString()
        )
        // Disposing the pending request means a quick switch from rb1 to rb2 leaves only the rb2
        // result to write data and the views.
        reportDisposable?.dispose()
        reportDisposable = RetrofitManager.getInstance().getSingle(
            "/api/ucenter/teamFansReport",
            params,
            TeamAnalyseDataResult::class.java
        ).subscribe({ result ->
            val data = result.data
            if (data != null) {
                this.data = data
                if (isPageLoad) {
                    binding.infoContent.showContent()
                    // Checking rb1 here fires the rgType listener only if it changes the
                    // selection, and in that case a second loadReport(false) starts with a
                    // progress indicator.
                    binding.rgType.check(R.id.rb1)
                    binding.rgTeam.check(R.id.rb4)
                } else {
                    dismissProgress()
                }
                // Any state other than rb5 checked, including none, binds the direct figures.
                bindDirect(if (binding.rgTeam.checkedRadioButtonId == R.id.rb5) data.indirect else data.direct)
            } else {
                if (isPageLoad) {
                    binding.infoContent.showError()
                } else {
                    dismissProgress()
                }
                // The user still gets a message when the page itself switches to its error state.
                showMessage("获取的数据为空")
            }
        }, ErrorConsumer(isPageLoad, this))
    }

    /**
     * Error handler for loadReport.
     */
    private class ErrorConsumer(
        private val showPageError: Boolean,
        private val activity: TeamAnalyseActivity
    ) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            if (showPageError) {
                activity.binding.infoContent.showError()
            } else {
                activity.dismissProgress()
            }
            showMessage(t.message)
        }
    }

    private fun loadInfo() {
        binding.infoContent.showLoading()
        val params = mutableMapOf<String, String>()
        infoDisposable?.dispose()
        infoDisposable = RetrofitManager.getInstance()
            .getSingle(
                "/api/ucenter/teamFansReportInfo",
                params,
                TeamAnalyseInfoResult::class.java
            )
            .subscribe({ result ->
                bindInfo(result)
            }, {
                showMessage(it.message)
                binding.infoContent.showError()
            })
    }

    /**
     * A null data field is treated like a failed request. The report is requested only on success,
     * so the report section never loads without the summary.
     */
    private fun bindInfo(result: TeamAnalyseInfoResult) {
        val data = result.data
        if (data != null) {
            binding.tvDirect.text = data.direct
            binding.tvDirectReal.text = "有效${data.direct_real}人"
            // The listener captures this summary's data, so the dialog shows the text from the
            // latest bind.
            binding.tvDirectReal.setDebouncedClickListener {
                val dialog = YbConfirmDialog.create()
                dialog.setTitle("提示")
                dialog.setContent(data.direct_real_more)
                dialog.setRightButtonInfo(ButtonInfo("确定"))
                dialog.show(supportFragmentManager, "tip")
            }
            binding.tvInDirect.text = data.indirect
            binding.tvInDirectReal.text = "有效${data.indirect_real}人"
            binding.tvInDirectReal.setDebouncedClickListener {
                val dialog = YbConfirmDialog.create()
                dialog.setTitle("提示")
                dialog.setContent(data.indirect_real_more)
                dialog.setRightButtonInfo(ButtonInfo("确定"))
                dialog.show(supportFragmentManager, "tip")
            }

            binding.tvUserFans.text = data.user_fans
            binding.tvUserFansReal.text = "有效${data.user_fans_real}人"

            loadReport(true)
        } else {
            binding.infoContent.showError()
        }
    }

    /**
     * A null report clears the texts, because TextView shows null text as empty. The tv3333
     * listener is replaced on each call and shows the extra text for the tab bound at that moment.
     */
    private fun bindDirect(direct: Direct?) {
        binding.tvNewPeople.text = direct?.newpeople
        binding.tvActPeople.text = direct?.actpeople
        binding.tvOauthTime.text = direct?.oauth_time

        binding.tvFindOrder.text = direct?.find_order
        binding.tvOrderNum.text = direct?.orderNum

        binding.tvNoActPeople.text = direct?.noactpeople
        binding.tv3333.setDebouncedClickListener {
            val dialog = YbConfirmDialog.create()
            dialog.setTitle("提示")
            dialog.setContent(direct?.noactpeople_more)
            dialog.setRightButtonInfo(ButtonInfo("确定"))
            dialog.show(supportFragmentManager, "data_tip")
        }
    }

    /**
     * Assigned in onCreate before initView and loadInfo run; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTeamAnalyseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamAnalyseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // initView must come first so the radio listeners exist before loadReport(true) checks the
        // buttons.
        initView()
        loadInfo()
    }

    override fun onDestroy() {
        // Cancels pending callbacks so they never touch the views or the progress indicator after
        // the activity is destroyed.
        reportDisposable?.dispose()
        infoDisposable?.dispose()
        super.onDestroy()
    }
}
