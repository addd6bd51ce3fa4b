/*
 * Builds the settings screen for a signed-in user. initView wires each row of the binding to one
 * of three things: a navigation, a confirm dialog, or a switch backed by MMKV or by
 * SettingViewModel. Server-backed switches go through the view model's LiveData, and the two
 * observer fields turn those results into switch states, toasts and dialogs. Screens that can
 * change what this page shows are started through one ActivityResultLauncher, with this class as
 * its callback. onCreate must inflate the binding, register the launcher and obtain the view model
 * before initView runs, because the init methods use all three.
 */
package com.galdavel.theater.ui.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivitySettingsBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.util.JumpUtil
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.AppUpdateResult
import com.rendalia.common.data.CheckDataResult
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.utils.FileUtil
import com.rendalia.common.view.dialog.YbConfirmDialog
import app.media.ImageLoader
import app.media.ToastUtil
import app.media.setDebouncedClickListener
import dialog.ButtonInfo
import launch.AppLaunchHelper
import java.io.File

/**
 * This class is its own click listener for the logout and change-user rows, and its own
 * activity-result callback.
 */
@Route(path = "/app/settings")
class SettingsActivity : BaseActivity(), ActivityResultCallback<ActivityResult>,View.OnClickListener {

    private lateinit var binding: ActivitySettingsBinding

    /**
     * Shared by the avatar row and the team row, so results from both screens arrive in
     * onActivityResult.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    private lateinit var settingViewModel: SettingViewModel

    /**
     * Receives the outcome of setOrderPrivacy for both directions of the order switch. It
     * dismisses the progress shown before the disable request.
     */
    private val checkDataObserver = Observer<CheckDataResult> {
        dismissProgress()
        when (it.code) {
            1 -> {
                // The success dialog appears only when privacy was turned on; turning it off
                // succeeds silently.
                if ("1" == it.checked) {
                    val confirmDialog = YbConfirmDialog.newInstance()
                    confirmDialog.setCanceledOnTouchOutside(false)
                    confirmDialog.setTitle("设置成功")
                    confirmDialog.setContent("本账号所有订单将得到隐私保护")
                    confirmDialog.setContentAlign(Gravity.CENTER)
                    confirmDialog.setRightButtonInfo(
                        ButtonInfo(
                            "确认"
                        ) { })
                    confirmDialog.show(supportFragmentManager, "OrderPrivacyOpen")
                }
                // The cached user is updated in place so a later initOrder reads the new value,
                // and then the user center is refetched.
                UserInfoUtil.getCurrentUser()?.apply {
                    isorders = it.checked
                }
                UserInfoUtil.fetchUserCenter()
            }

            else -> {
                // Any code other than 1 reverts the switch to the opposite of the requested value.
                // For example, a failed request with checked "1" sets the switch back to off.
                binding.order.setEndSwitchStatus(!("1" == it.checked))
                if (!it.message.isNullOrEmpty()) {
                    ToastUtil.show(it.message)
                }
            }
        }
    }

    /**
     * The update indicator is turned on only when the android update flag equals "1". Tapping it
     * then opens UpdateDialog with that android data; otherwise the indicator stays off as set in
     * initVersionSetting.
     */
    private val versionObserver = Observer<AppUpdateResult> { appUpdateResult: AppUpdateResult? ->
        val editionNumber: String? = appUpdateResult?.data?.android?.update
        if (editionNumber == "1") {
            binding.version.setEndUpdate(true,
                {
                    appUpdateResult?.data?.android?.let {
                        UpdateDialog.newInstance(it).show(supportFragmentManager, "update")
                    }
                })
        }
    }

    public override fun initView() {
        binding.tvLoginOut.setDebouncedClickListener(this)
        binding.tvLoginChange.setDebouncedClickListener(this)

        initAvatar()
        binding.settingAccount.setDebouncedClickListener {
            openAccountSecurity(it)
        }

        binding.settingBind.setDebouncedClickListener(::openBindAuth)
        initTeamSetting()
        initOrder()
        initPush()
        initProductIdentify()
        initInfoSetting()
        initCacheSetting()
        initVersionSetting()
        binding.about.setDebouncedClickListener(::openAboutUs)
    }

    /**
     * Dispatches by view id for views registered with this listener. Logout runs only from the
     * dialog's confirm button, not from the row tap itself.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.bindAliPay -> {
                startActivity(Intent(this, TiXianBindingActivity::class.java))
            }
            R.id.tvLoginChange ->{
                startActivity(
                    Intent(
                    this@SettingsActivity,
                    ChangeUserActivity::class.java
                ))
            }
            R.id.tvLoginOut -> {
                val confirmDialog = YbConfirmDialog.newInstance()
                confirmDialog.setTitle("提示")
                confirmDialog.setContent("确认退出登录吗？")
                confirmDialog.setRightButtonInfo(ButtonInfo("确认") { logoutConfirmed(it) })
                confirmDialog.setLeftButtonInfo(ButtonInfo("取消"))
                confirmDialog.show(supportFragmentManager, "LoginOut")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener(::onBackClick)
        // Registration has to happen here during creation, since registerForActivityResult may not
        // be called once the activity is started.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            this
        )
        settingViewModel = getActivityScopeViewModel(SettingViewModel::class.java)

        initView()

    }

    /**
     * Signs out, opens the main screen on tab 0, and closes this page.
     */
    private fun logoutConfirmed(view: View) {
        UserInfoUtil.signOut()
        JumpUtil.openMainTab(this, 0)
        finish()
    }

    private fun openAccountSecurity(view: View) {
        val intent = Intent(this, AccountSecurityActivity::class.java)
        startActivity(intent)
    }

    private fun openBindAuth(view: View) {
        val intent = Intent(this, BindAuthActivity::class.java)
        startActivity(intent)
    }

    /**
     * A null user or avatar is passed as an empty string. The click launches AccountActivity
     * through the shared launcher, so a 1002 result reloads the avatar.
     */
    fun initAvatar() {
        val currentUser = UserInfoUtil.getCurrentUser()
        val avatar = currentUser?.avatar
        binding.avatar.setEndAvatar(avatar.orEmpty()) {
            activityResultLauncher.launch(Intent(this, AccountActivity::class.java))
        }
    }

    fun initCacheSetting() {
        val cacheSize = ImageLoader.getCacheSize(this)
        // An empty cache is reported as "0.0Byte" and is shown as "0M"; any other size string is
        // shown unchanged.
        val size = if ("0.0Byte" == cacheSize) "0M" else cacheSize
        binding.clearCache.setEndText(size) {
            // The label is reset before clearing starts. Any exception during clearing is
            // swallowed, so the label stays "0M" even if deletion fails.
            binding.clearCache.setEndText("0M")
            try {
                ImageLoader.clearCache(this)
                // 清除下载缓存
                FileUtil.deleteFile(File(filesDir, "update"))
            } catch (e: Exception) {

            }
        }
    }

    fun initInfoSetting() {
        binding.info.setDebouncedClickListener {
            showRollbackDialog(it)
        }
    }

    private fun showRollbackDialog(view: View) {
        val confirmDialog = YbConfirmDialog.newInstance()
        confirmDialog.setTitle("撤回个人信息")
        confirmDialog.setContent("撤回个人信息后，将退出鲤享App")
        confirmDialog.setRightButtonInfo(
            ButtonInfo(
                "确认撤回"
            ) { rollbackAccount(it) }
        )
        confirmDialog.setLeftButtonInfo(ButtonInfo("关闭"))
        confirmDialog.show(supportFragmentManager, "rollback_info")
    }

    /**
     * Sends a GET to the logout endpoint with logout_all set to "1" and the current token. The
     * response is handled entirely by LogoutResponseCallback.
     */
    private fun rollbackAccount(view: View) {
        val extra = mapOf("logout_all" to "1")
        RetrofitManager.getInstance().getWithExtra(
            "/api/user/logout",
            extra, UserInfoUtil.getToken(),
            ApiResponse::class.java,
            LogoutResponseCallback(this)
        )
    }

    fun initOrder() {
        val currentUser = UserInfoUtil.getCurrentUser()
        // The switch starts on only when the cached user's isorders is exactly "1".
        binding.order.setEndSwitch("1" == currentUser?.isorders) { isChecked ->
            if (isChecked) {
                settingViewModel.setOrderPrivacy("1").observe(this, checkDataObserver)
            } else {
                val confirmDialog = YbConfirmDialog.newInstance()
                confirmDialog.setCanceledOnTouchOutside(false)
                confirmDialog.setTitle("确认关闭吗？")
                confirmDialog.setContent("关闭后本账号的所有订单将不再得到隐私保护哦~")
                confirmDialog.setContentAlign(Gravity.LEFT)
                // Cancel turns the switch back on, because the user had just switched it off.
                confirmDialog.setLeftButtonInfo(ButtonInfo(
                    "取消"
                ) { binding.order.setEndSwitchStatus(true) })
                confirmDialog.setRightButtonInfo(ButtonInfo(
                    "确认"
                ) {
                    showProgress()
                    // This branch only runs when isChecked is false, so the request always sends
                    // "0".
                    settingViewModel.setOrderPrivacy(if (isChecked) "1" else "0")
                        .observe(this, checkDataObserver)
                })
                confirmDialog.show(supportFragmentManager, "order_switch")
            }
            // The 1008 result is set on every change of the switch, before the dialog is answered.
            setResult(1008)
        }
    }

    private fun openTeamWechat(view: View) {
        val intent = Intent(this, TeamWechatActivity::class.java)
        activityResultLauncher.launch(intent)
    }

    fun initTeamSetting() {
        binding.settingTeam.setDebouncedClickListener {
            openTeamWechat(it)
        }
    }

    private fun openAboutUs(view: View) {
        val intent = Intent(this, AboutUsActivity::class.java)
        startActivity(intent)
    }

    /**
     * Of the launched screens, only a 1002 result triggers a refresh, and it refreshes only the
     * avatar.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result?.resultCode == 1002) {
            initAvatar()
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    fun initPush() {
        // Push defaults to on when the key has never been written.
        binding.push.setEndSwitch(MMKV.defaultMMKV().getBoolean("push_switch", true)) {
            if (it) {
                MMKV.defaultMMKV().putBoolean("push_switch", true)
            } else {
                val confirmDialog = YbConfirmDialog.newInstance()
                confirmDialog.setCanceledOnTouchOutside(false)
                confirmDialog.setTitle("确认关闭吗？")
                confirmDialog.setContent("关闭本功能后，您将接收不到任何个性化推荐信息哦~")
                confirmDialog.setContentAlign(Gravity.LEFT)
                confirmDialog.setLeftButtonInfo(ButtonInfo(
                    "取消"
                ) { binding.push.setEndSwitchStatus(true) })
                // Only the confirm button stores false. Until it is pressed, the stored value
                // remains true even though the switch shows off.
                confirmDialog.setRightButtonInfo(ButtonInfo(
                    "确认"
                ) { MMKV.defaultMMKV().putBoolean("push_switch", false) })
                confirmDialog.show(supportFragmentManager, "push_switch")
            }
            setResult(1008)
        }
    }

    @SuppressLint("CheckResult")
    fun clearAllData() {
        // 清除 SharedPreferences
        val prefs = getSharedPreferences("yb_compliance", MODE_PRIVATE)
        val editor = prefs.edit()
        editor.clear()
        // commit writes synchronously, so the cleared preferences are on disk before the MMKV
        // files are deleted and the app restarts.
        editor.commit()

        // 清除 MMKV 文件
        clearMmkvFiles()

        // 重启 App
        restartApp()
    }

    fun clearMmkvFiles() {
        val mmkvDir = MMKV.getRootDir()
        if (!mmkvDir.isNullOrEmpty()) {
            val dir = File(mmkvDir)
            // listFiles returns null when the root is missing or is not a directory. Only direct
            // children are deleted, and a non-empty subdirectory is left in place because
            // File.delete fails on it.
            dir.listFiles()?.forEach { file ->
                file.delete()
            }
        }
    }

    fun restartApp() {
        // 关闭当前 App 的所有 Activity
        this@SettingsActivity.finishAffinity()

        // The relaunch is posted 50 ms later on a view of this activity, after finishAffinity has
        // been called.
        binding.info.postDelayed({
            val intent =
                packageManager.getLaunchIntentForPackage(packageName)
            // The launch intent is null if the package has no launcher activity, in which case no
            // flags are set.
            intent?.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }, 50)
    }

    fun initProductIdentify() {
        val defaultMMKV = MMKV.defaultMMKV()
        // Unlike the order and push switches, this switch does not set the 1008 result. The cancel
        // and confirm buttons follow the same pattern as the push switch.
        binding.productIdentify.setEndSwitch(defaultMMKV.getBoolean("identify_product", true)) {
            if (it) {
                MMKV.defaultMMKV().putBoolean("identify_product", true).apply()
            } else {
                val confirmDialog = YbConfirmDialog.newInstance()
                confirmDialog.setCanceledOnTouchOutside(false)
                confirmDialog.setTitle("确认关闭吗？")
                confirmDialog.setContent("关闭后将不再进行识别商品\n可去推广中心-电商栏目-进行手动转链")
                confirmDialog.setContentAlign(Gravity.CENTER)
                confirmDialog.setLeftButtonInfo(ButtonInfo(
                    "取消"
                ) { binding.productIdentify.setEndSwitchStatus(true) })
                confirmDialog.setRightButtonInfo(ButtonInfo(
                    "确认"
                ) { MMKV.defaultMMKV().putBoolean("identify_product", false).apply() })
                confirmDialog.show(supportFragmentManager, "productIdentify")
            }
        }
    }

    fun initVersionSetting() {
        // The version is shown with a "v" prefix, and the update indicator is hidden until
        // versionObserver reports an update.
        binding.version.setEndText("v" + AppLaunchHelper.getVersionName(this))
        binding.version.setEndUpdate(false)
        settingViewModel.checkAppUpdate().observe(this, versionObserver)
    }

    /**
     * Screen name reported through BaseActivity.
     */
    override fun getScreenName(): String {
        return "我的设置"
    }

}
