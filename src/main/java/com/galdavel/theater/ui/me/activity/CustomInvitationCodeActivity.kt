/*
 * Shows two custom invitation code tiers, the user's progress toward each tier's fan and
 * commission targets, and a button that opens the dialog for setting a code. onCreate inflates the
 * binding, then initView wires the click listeners and initData starts the request. A successful
 * response is stored in codeData, and selectTab(0) renders the first tier through showInfo.
 * selectTab and showInfo share codeData and tabIndex, and tabIndex also decides which type the set
 * dialog receives.
 */
package com.galdavel.theater.ui.me.activity

import android.graphics.Color
import android.os.Bundle
import app.media.ToastUtil
import app.media.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.databinding.ActivityCustomInvitationCodeBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.me.dialog.InvitationCodeSetDialog
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.CustomCodeData
import com.rendalia.common.data.CustomCodeDataResult
import com.rendalia.common.data.CustomCodeInfo
import com.rendalia.common.http.RetrofitManager
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.math.roundToInt

/**
 * Description:自定义邀请码
 */
@Route(path = "/app/user_customInvitationCode")
class CustomInvitationCodeActivity : BaseActivity() {
    private lateinit var binding: ActivityCustomInvitationCodeBinding
    /**
     * 0 means the normal tier is shown and 1 the special tier. It is assigned only after showInfo
     * returns, so a failed selection keeps the previous value.
     */
    private var tabIndex = 0
    /**
     * Stays null until a request succeeds with data.
     */
    private var codeData: CustomCodeData? = null
    private var requestDisposable: Disposable? = null

    override fun initData() {
        super.initData()
        requestData()
    }

    /**
     * Checks one tab and tints its icon with the first color and the other icon with the second,
     * then renders that tier. If codeData or the chosen tier is null, the non-null assertion
     * throws and the empty catch swallows it, leaving the view and tabIndex unchanged.
     */
    private fun selectTab(index: Int = 0) {
        try {
            if (index == 0) {
                binding.tvLeft.isChecked = true
                binding.tvRight.isChecked = false
                binding.ivLeft.setColorFilter(Color.parseColor("#FF984D"))
                binding.ivRight.setColorFilter(Color.parseColor("#FFBB8B"))
                showInfo(codeData?.normal!!)
                tabIndex = 0
            } else {
                binding.tvLeft.isChecked = false
                binding.tvRight.isChecked = true
                binding.ivRight.setColorFilter(Color.parseColor("#FF984D"))
                binding.ivLeft.setColorFilter(Color.parseColor("#FFBB8B"))
                showInfo(codeData?.special!!)
                tabIndex = 1
            }
        } catch (e: Exception) {

        }
    }

    override fun initView() {
        super.initView()
        val user = UserInfoUtil.getCurrentUser()
        val invitation = user?.invitation ?: ""
        binding.tvNow.text = "现邀请码：$invitation"
        // The tab listeners ignore taps on the tab that is already shown.
        binding.ivLeft.setDebouncedClickListener {
            if (tabIndex != 0) {
                selectTab(0)
            }
        }
        binding.ivRight.setDebouncedClickListener {
            if (tabIndex != 1) {
                selectTab(1)
            }
        }
        binding.btnSet.setDebouncedClickListener {
            // Tab 0 passes "1" to the dialog and tab 1 passes "2".
            InvitationCodeSetDialog.create(if (tabIndex == 0) "1" else "2").show(supportFragmentManager, "set")
        }
    }

    private fun requestData() {
        val params = mutableMapOf<String, String>(
        )
        // Disposes any earlier subscription so that only the latest response updates the screen.
        requestDisposable?.dispose()
        requestDisposable = RetrofitManager.getInstance().getSingle(
            "/api/ucenter/changeInviteCode",
            params,
            CustomCodeDataResult::class.java,
        ).subscribe({
            dismissProgress()
            if (it.data != null) {
                // The rule text is replaced only when the notice is non-empty; otherwise the
                // layout's text stays.
                if (it.data?.notice.isNullOrEmpty().not()) {
                    binding.tvRule.text = it.data?.notice
                }
                codeData = it.data
                selectTab(0)
            } else {
                ToastUtil.show("数据获取异常")
            }
        }, {
            dismissProgress()
            ToastUtil.show(it.message)
        })
    }

    private fun showInfo(info: CustomCodeInfo) {
        try {
            binding.tv1.text = "直属粉丝${info.direct}人"
            binding.progressBar1.max = info.direct.toInt()
            binding.progressBar1.progress = info.direct_now.toInt()
            binding.tvBg1.text = "${info.direct_now}/${info.direct}（人）"
            // These listeners are reassigned on each render, so they always open the current
            // tier's links. tv3 uses redirect_data[0] and tv6 uses redirect_data[1], each only
            // when the list is long enough.
            binding.tv3.setDebouncedClickListener {
                if (info.redirect_data.size > 0) {
                    JumpUtil.jumpWithLoginCheck(
                        this,
                        info.redirect_data[0]
                    )
                }
            }
            binding.tv4.text =
                "已结算收益${info.commission}元"

            binding.progressBar2.max = info.commission.toDouble().roundToInt()
            binding.progressBar2.progress = info.commission_now.toDouble().roundToInt()
            binding.tvBg4.text = "${info.commission_now}/${info.commission}（元）"

            binding.tv6.setDebouncedClickListener {
                if (info.redirect_data.size > 1) {
                    JumpUtil.jumpWithLoginCheck(
                        this,
                        info.redirect_data[1]
                    )
                }
            }
            // Setting a code is enabled only when is_sub equals "1".
            binding.btnSet.isEnabled = info.is_sub == "1"
        } catch (e: Exception) {

        }
    }

    override fun getScreenName(): String {
        return "换邀请码"
    }

    override fun onDestroy() {
        requestDisposable?.dispose()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit binding must be inflated before initView and initData touch it.
        binding = ActivityCustomInvitationCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        initView()
        initData()
    }

}
