/*
 * Shows the company and personal verification entries of the settings screen and keeps them in
 * step with the user's status. onCreate binds the views, subscribes to two status streams from the
 * activity-scoped SettingViewModel, sets up the personal entry from a URL stored in MMKV, and then
 * asks the view model to refresh. Each later resume asks for another refresh. The company status
 * decides that entry's label and click behaviour, and can also hide the personal entry.
 */
package com.galdavel.theater.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.media.parseColorString
import app.media.setDebouncedClickListener
import com.galdavel.theater.databinding.ActivityInfoAuthBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.util.JumpUtil
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData

class InfoAuthActivity : BaseActivity() {
    private lateinit var binding: ActivityInfoAuthBinding
    private lateinit var settingViewModel: SettingViewModel
    /**
     * Lets onResume skip the first resume, because onCreate has already requested a refresh with
     * true; later resumes, such as coming back from the certification screen, refresh with false.
     */
    private var isFirstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInfoAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        settingViewModel = getActivityScopeViewModel(SettingViewModel::class.java)
        settingViewModel.getCompanyWithdrawBind().observe(this) { companyStatus ->
            updateCompanyAuthState(companyStatus)
        }

        // Each real-auth value is shown as grey end text on the personal entry.
        settingViewModel.getRealAuthStatus().observe(this) { authId ->
            binding.settingPersonal.setEndText(authId, "#999999".parseColorString())
        }
        updatePersonalAuthEntry()
        settingViewModel.refreshUserStatus(true)
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstResume)
            settingViewModel.refreshUserStatus(false)
        else
            isFirstResume = false
    }

    private fun updateCompanyAuthState(companyStatus: String) {
        // Statuses "1" and "2" show fixed grey labels with empty click handlers. Any other value,
        // an empty string included, leaves the label blank and makes the entry open corporate
        // certification.
        when (companyStatus) {
            "1" -> {
                binding.settingCompany.setEndText("审核中", "#999999".parseColorString(), false) {

                }
            }
            "2" -> {
                binding.settingCompany.setEndText("已认证", "#999999".parseColorString(), false) {

                }
                // 已认证状态隐藏个人认证
                binding.settingPersonal.visibility = View.GONE
            }
            else -> {
                binding.settingCompany.setEndText("") {
                    // The handler runs at click time, so it checks the cached user info rather
                    // than the companyStatus captured now, and does nothing while that says "1" or
                    // "2".
                    if (UserInfoUtil.getUserInfo()?.company_withdraw_bind == "1"
                        || UserInfoUtil.getUserInfo()?.company_withdraw_bind == "2"
                    ) {
                        // whether is in certification
                        return@setEndText
                    }
                    startActivity(
                        Intent(
                            this@InfoAuthActivity,
                            CorporateCertificationActivity::class.java
                        )
                    )
                }
            }
        }
    }

    private fun updatePersonalAuthEntry() {
        val mkv = MMKV.defaultMMKV()
        val url = mkv.getString("personal_auth_url", null)
        // A null and an empty stored URL are handled the same way: the personal entry is hidden.
        if (url.isNullOrEmpty()) {
            binding.settingPersonal.visibility = View.GONE
        } else {
            binding.settingPersonal.visibility = View.VISIBLE
            // The listener keeps the URL read here, and this method runs only from onCreate, so a
            // later change in MMKV takes effect only when the activity is created again.
            binding.settingPersonal.setDebouncedClickListener {
                JumpUtil.jumpWithLoginCheck(this, RedirectData(url, "web"))
            }
        }
    }

    override fun getScreenName(): String {
        return "实名信息认证"
    }
}
