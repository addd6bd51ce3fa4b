/*
 * Shows the account and security screen with two entries: the user's phone number, masked, and a
 * password entry whose title depends on whether a password was already set. Both entries read the
 * current user from UserInfoUtil when they are bound. Tapping the phone entry starts
 * ChangePhoneActivity through a result launcher, and this activity receives that result itself. A
 * result code of 1003 rebinds the phone entry so a new number appears.
 */
package com.galdavel.theater.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.media.setDebouncedClickListener
import com.galdavel.theater.databinding.ActivityAccountSecurityBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.rendalia.common.base.BaseActivity

class AccountSecurityActivity : BaseActivity(), ActivityResultCallback<ActivityResult> {
    private lateinit var binding: ActivityAccountSecurityBinding
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var settingViewModel: SettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountSecurityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Registered in onCreate, before the activity is started, as the Activity Result API
        // requires; registering after that point throws.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)

        settingViewModel = getActivityScopeViewModel(SettingViewModel::class.java)
        initView()
    }

    override fun initView() {
        bindPhoneItem()
        bindPasswordItem()
    }

    private fun bindPhoneItem() {
        // Mask the middle four digits of the phone number
        val phone = UserInfoUtil.getCurrentUser()?.mobile?.let { mobile ->
            if (mobile.length >= 7) {
                // Replaces the digits at indices 3..6, so "13812345678" becomes "138****5678".
                // Numbers shorter than 7 characters are shown unmasked.
                mobile.replaceRange(3, 7, "****")
            } else mobile
        }
        // Shows an empty entry if there is no current user or the user has no mobile.
        binding.changePhone.setEndText(phone ?: "")
        binding.changePhone.setDebouncedClickListener(::onChangePhoneClicked)
    }

    private fun onChangePhoneClicked(view: View) {
        activityResultLauncher.launch(
            Intent(
                this,
                ChangePhoneActivity::class.java
            )
        )
    }

    private fun bindPasswordItem() {
        binding.password.setDebouncedClickListener(::onChangePasswordClicked)
        val user = UserInfoUtil.getCurrentUser()
        // The change-password title is used only when has_modify_pass is exactly "1"; any other
        // value, or no current user, gives the set-password title.
        val title = if ("1" == user?.has_modify_pass) "修改密码" else "设置密码"
        binding.password.setTitle(title)
    }

    private fun onChangePasswordClicked(view: View) {
        val intent = Intent(
            this,
            ChangePwdActivity::class.java
        )
        intent.putExtra("type","0")
        // Started without a result callback, so the password title is not re-read when the user
        // returns; it is set only from initView in onCreate.
        startActivity(intent)
    }

    override fun getScreenName(): String {
        return "账户与安全"
    }

    /**
     * Any other result code, including a cancel, leaves the shown number as it was. The rebind
     * reads the number from UserInfoUtil again, so it shows a change only if the called screen
     * updated the cached user.
     */
    override fun onActivityResult(result: ActivityResult) {
        result?.let {
            if (it.resultCode == 1003) {
                bindPhoneItem()
            }
        }
    }
}
