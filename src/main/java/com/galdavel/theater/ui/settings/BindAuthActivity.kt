/*
 * Builds a settings screen of channel rows, each showing a bound or authorized status text and
 * starting its own bind, unbind or authorize flow when clicked. onCreate inflates the view
 * binding, registers the result launcher and gets the activity-scoped SettingViewModel before
 * initView, because the click handlers use both. Server results come back two ways: RxJava
 * subscriptions handled by lambdas or the nested Consumer classes, and LiveData from
 * SettingViewModel handled by the four observer fields. Bind and unbind successes also write
 * wx_bind or taobao_bind on the cached user, and the click handlers read those flags to choose
 * between an unbind dialog and an authorize flow.
 */
package com.galdavel.theater.ui.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galdavel.theater.databinding.ActivityBindAuthBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.util.AuthUtil
import com.galdavel.theater.util.JumpUtil
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.BoundResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.UserJdUrlResult
import com.rendalia.common.data.UserPddUrl
import com.rendalia.common.data.UserVipUrl
import com.rendalia.common.data.WeixinData
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.utils.addToActivity
import com.rendalia.common.view.dialog.YbConfirmDialog
import app.media.ToastUtil
import app.media.parseColorString
import app.media.setDebouncedClickListener
import dialog.ButtonInfo
import taobao.TaobaoAuthHelper
import io.reactivex.rxjava3.functions.Consumer

/**
 * Opened through ARouter by this path. The activity is also the callback for the launcher
 * registered in onCreate, so results from TiXianBindingActivity arrive in onActivityResult below.
 */
@Route(path = "/app/auth_bind_switch")
class BindAuthActivity : BaseActivity(), ActivityResultCallback<ActivityResult?> {
    /**
     * Activity-scoped view model; the nested WeixinBindConsumer also reads it through its activity
     * reference.
     */
    private lateinit var settingViewModel: SettingViewModel

    private lateinit var binding: ActivityBindAuthBinding

    /**
     * Assigned in onCreate. Launching before that would throw, because the property is lateinit.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Observers are kept as fields so each LiveData result goes to a named handler. Every handler
     * first calls dismissProgress, closing the progress that the triggering click showed.
     */
    private val wxUnbindObserver = Observer<ApiResponse> { onWxUnbindResult(it) }
    private val wxBindObserver = Observer<ApiResponse> { onWxBindResult(it) }
    private val taobaoUnbindObserver = Observer<ApiResponse> { onTbUnbindResult(it) }
    private val jdAuthObserver = Observer<UserJdUrlResult> { onJdResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick)

        // registerForActivityResult has to run before the activity is started, which is why this
        // happens in onCreate and not in a click handler.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)
        settingViewModel = getActivityScopeViewModel(SettingViewModel::class.java)

        initView()
    }

    override fun onActivityResult(result: ActivityResult?) {
        // Only result code 1004 re-runs initAliPayItem, and that method only sets the row's click
        // listener again.
        if (result?.resultCode == 1004) {
            initAliPayItem()
        }
    }

    override fun getScreenName(): String = "绑定与授权"

    /**
     * Each row is set up on its own, so the order does not matter. Only the first row and the auth
     * info row read data here; the first row asks the server.
     */
    override fun initView() {
        initDouyinItem()
        initWxItem()
        initTbItem()
        initPddItem()
        initJdItem()
        initVipItem()
        initAliPayItem()
        initAuthInfoItem()
    }

    private fun initDouyinItem() {

        binding.bindDouYin.setDebouncedClickListener(this::onDouyinClick)

        // Sends an empty parameter map. The status text depends on the size of the returned data
        // list: two entries give "已授权2个", while a null or empty list, or any error, shows "未绑定".
        RetrofitManager.getInstance()
            .getSingle("api/user/douyinbound", mutableMapOf<String, String>(), BoundResult::class.java).subscribe({
                val results = it?.data
                if (results.isNullOrEmpty()) {
                    binding.bindDouYin.setEndText("未绑定", "#999999".parseColorString())
                } else {
                    binding.bindDouYin.setEndText(
                        "已授权${results.size}个", "#333333".parseColorString()
                    )
                }
            }, {
                binding.bindDouYin.setEndText("未绑定", "#999999".parseColorString())
            }).addToActivity(this)
    }

    @SuppressLint("CheckResult")
    private fun initWxItem() {
        // Status comes from the cached user, not from the server. A name longer than 10 characters
        // is cut to its first 10 characters plus "...", so a 12-character name shows as 10
        // characters followed by "..." and "已绑定".
        val user = UserInfoUtil.getCurrentUser()
        if (user != null && user.wx_bind == 1) {
            var name = user.wxname ?: ""
            if (name.length > 10) {
                name = name.substring(0, 10) + "..."
            }
            val beforeBin = SpannableString("${name}已绑定")
            binding.bindWeChat.setEndText(beforeBin, "#333333".parseColorString())
        } else {
            binding.bindWeChat.setEndText("未绑定", "#999999".parseColorString())
        }

        binding.bindWeChat.setDebouncedClickListener(this::onWxClick)

    }

    private fun onWxClick(view: View) {
        val user = UserInfoUtil.getCurrentUser()
        // A null user fails this check, so it goes to the authorize branch and not to the unbind
        // dialog.
        if (user?.wx_bind == 1) {
            // 已绑定微信号
            val dialog = YbConfirmDialog.newInstance()
            dialog.setTitle("解绑微信")
            dialog.setContent("确定解绑与微信号的绑定吗？")
            dialog.setLeftButtonInfo(ButtonInfo("暂不解绑"))
            val rightButtonInfo = ButtonInfo("解除绑定", listener = this::onWxUnbindConfirm)
            dialog.setRightButtonInfo(rightButtonInfo)
            dialog.show(supportFragmentManager, "WX_BINDING")
        } else {
            // 未绑定微信号
            UserInfoUtil.authorizeWeixin(this)
                .subscribe(WeixinBindConsumer(this), ErrorToastConsumer)
        }
    }

    private fun onTbClick(view: View) {
        val user = UserInfoUtil.getCurrentUser()
        if (user?.taobao_bind == 1) {
            val dialog = YbConfirmDialog.newInstance()
            dialog.setTitle("解绑淘宝")
            dialog.setContent("确定解绑与淘宝的绑定吗？")
            dialog.setLeftButtonInfo(ButtonInfo("暂不解绑"))
            val rightButtonInfo =
                ButtonInfo("解除绑定", listener = this::onTbUnbindConfirm)
            dialog.setRightButtonInfo(rightButtonInfo)
            dialog.show(supportFragmentManager, "TB_BINDING")
        } else {
            // The callback marks the cached user as Taobao-bound and shows the account name, or an
            // empty name when the response has none.
            AuthUtil.showTbAuthDialog(this) {
                UserInfoUtil.getCurrentUser()?.taobao_bind = 1
                val accountName = it.data?.account_name ?: ""
                showTbAccountName(accountName)
            }
        }
    }

    private fun onTbUnbindConfirm(v: View) {
        showProgress()
        // The result reaches onTbUnbindResult through taobaoUnbindObserver, which closes the
        // progress.
        settingViewModel.queryTbChannel().observe(this, taobaoUnbindObserver)
    }

    private fun initTbItem() {
        binding.settingTB.setDebouncedClickListener(this::onTbClick)
    }

    private fun initPddItem() {
        binding.settingPDD.setDebouncedClickListener(this::onPddClick)
    }

    private fun initJdItem() {
        binding.settingJD.setDebouncedClickListener(this::onJdClick)
    }

    @SuppressLint("CheckResult")
    private fun initVipItem() {
        binding.settingVip.setDebouncedClickListener(this::onVipClick)
    }

    private fun initAliPayItem() {
        binding.bindAliPay.setDebouncedClickListener(this::onTiXianBindClick)
    }

    private fun initAuthInfoItem() {
        // The row is shown only when MMKV holds a non-empty "common_auth_url". Clicking it opens
        // that URL as a "web" redirect after a login check.
        val authUrl = MMKV.defaultMMKV().getString("common_auth_url", null)
        if (authUrl.isNullOrEmpty()) {
            binding.settingInfoAuth.visibility = View.GONE
        } else {
            binding.settingInfoAuth.visibility = View.VISIBLE
            binding.settingInfoAuth.setDebouncedClickListener {
                JumpUtil.jumpWithLoginCheck(
                    this@BindAuthActivity, RedirectData(
                        authUrl, "web"
                    )
                )
            }
        }
    }

    // ###################### 一系列事件处理 start #######################
    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    private fun onWxUnbindConfirm(v: View) {
        showProgress()
        val data = UserInfoUtil.getCurrentUser()!!
        // Sends the cached user's openid. onWxUnbindResult handles the reply.
        settingViewModel.unbindWechat(data.openid).observe(this, wxUnbindObserver)
    }

    private fun onWxUnbindResult(it: ApiResponse) {
        dismissProgress()
        // Code 1 means success. For any other code, a toast appears only when the message is
        // non-empty, and the row and the cached flag stay as they were.
        if (it.code == 1) {
            // 解绑成功
            ToastUtil.show("微信解绑成功")
            UserInfoUtil.getCurrentUser()?.wx_bind = 0
            binding.bindWeChat.setEndText("未绑定", "#999999".parseColorString())
        } else {
            if (!it.message.isNullOrEmpty()) {
                ToastUtil.show(it.message)
            }
        }
    }


    private fun onWxBindResult(it: ApiResponse) {
        dismissProgress()
        if (it.code == 1) {
            // 绑定成功
            ToastUtil.show("微信绑定成功")
            val user = UserInfoUtil.getCurrentUser()
            // Same name formatting as initWxItem, so the row looks the same after binding here as
            // after reopening the screen.
            user?.wx_bind = 1
            var name = user?.wxname ?: ""
            if (name.length > 10) {
                name = name.substring(0, 10) + "..."
            }

            val beforeBin = SpannableString("${name}已绑定")

            binding.bindWeChat.setEndText(beforeBin, "#333333".parseColorString())
        } else {
            if (!it.message.isNullOrEmpty()) {
                ToastUtil.show(it.message)
            }
        }
    }

    private fun onTbUnbindResult(it: ApiResponse) {
        dismissProgress()
        if (it.code == 1) {
            // 解绑成功
            ToastUtil.show("淘宝解绑成功")
            UserInfoUtil.getCurrentUser()?.taobao_bind = 0
            // Resets the row text, then clears the local authorization held by TaobaoAuthHelper.
            // The cached flag is also reset, so the next click starts a new authorization.
            binding.settingTB.setEndText("未授权")
            TaobaoAuthHelper.clearAuth()
        } else {
            if (!it.message.isNullOrEmpty()) {
                ToastUtil.show(it.message)
            }
        }
    }

    private fun onTiXianBindClick(view: View) {
        // Going through the launcher sends the result back to onActivityResult.
        activityResultLauncher.launch(Intent(this, TiXianBindingActivity::class.java))
    }

    private fun onJdResult(it: UserJdUrlResult) {
        dismissProgress()
        if (it.code == 1) {
            // 获取成功
            val data = it.data ?: return
            val authUrl = data.oauth_url
            // The authorization dialog opens only when there is no channel_id and the oauth_url is
            // non-empty. Every other success is reported as already authorized.
            if (data.channel_id.isNullOrEmpty() && !authUrl.isNullOrEmpty()) {
                AuthUtil.showJdAuthDialog(this, authUrl)
            } else {
                ToastUtil.show("京东已授权")
            }
        } else {
            // Failures always toast, even when the message is empty.
            ToastUtil.show(it.message)
        }
    }

    // ###################### 一系列事件处理 end #######################
    // 点击事件处理 start
    private fun onDouyinClick(view: View) {
        ARouter.getInstance().build("/app/douyin_bound").navigation(this@BindAuthActivity)
    }


    private fun onVipClick(v: View) {
        showProgress()
        // The reply goes to VipAuthConsumer; errors go to VipAuthErrorConsumer. Both close the
        // progress.
        AuthUtil.requestVipUrl().subscribe(
            VipAuthConsumer(this), VipAuthErrorConsumer(this)
        )
    }

    private fun onJdClick(v: View) {
        showProgress()
        settingViewModel.queryJdChannel().observe(this, jdAuthObserver)
    }
    // 点击事件处理 end

    private fun onPddClick(v: View) {
        showProgress()
        AuthUtil.requestPddUrl().subscribe(
            PddAuthConsumer(this), PddAuthErrorConsumer(this)
        )
    }

    /**
     * The nested consumer classes are not inner classes, so each one takes the activity explicitly
     * to close progress and show dialogs.
     */
    class PddAuthConsumer(private val activity: BindAuthActivity) : Consumer<UserPddUrl> {
        override fun accept(pddUrl: UserPddUrl) {
            activity.dismissProgress()
            // The mobile URL decides the outcome: non-empty opens the authorization dialog, and
            // null or empty means already authorized.
            val authUrl = pddUrl.data?.mobile
            if (!authUrl.isNullOrEmpty()) {
                AuthUtil.showPddAuthDialog(activity, authUrl)
            } else {
                ToastUtil.show("拼多多已经授权过了")
            }
        }
    }

    class PddAuthErrorConsumer(private val activity: BindAuthActivity) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            activity.dismissProgress()
            ToastUtil.show(it.message)
        }
    }

    class VipAuthConsumer(private val activity: BindAuthActivity) : Consumer<UserVipUrl> {
        override fun accept(vipAuthData: UserVipUrl) {
            activity.dismissProgress()
            val authUrl = vipAuthData.data

            // Any non-null value opens the dialog, including an empty string. Only null is
            // reported as already authorized.
            if (authUrl != null) {
                AuthUtil.showVipAuthDialog(activity, authUrl)
            } else {
                ToastUtil.show("唯品会已授权")
            }
        }
    }

    class VipAuthErrorConsumer(private val activity: BindAuthActivity) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            activity.dismissProgress()
            ToastUtil.show(it.message)
        }
    }

    private fun showTbAccountName(accountName: String) {
        try {
            // Only the account-name part is colored black; the "已授权" suffix keeps the row's
            // default color. For "abc" the span covers positions 0 to 3. An empty name gives an
            // empty span. Any exception is swallowed, and the row then keeps its previous text.
            val account = SpannableString("${accountName}已授权")
            account.setSpan(
                ForegroundColorSpan("#000000".parseColorString()),
                0,
                accountName.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.settingTB.setEndText(account)
        } catch (_: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from an authorization flow, so the Taobao row
        // and cached flag follow the server. An authorized account needs a relation_id that is
        // non-empty and not "0". No error consumer is passed, so a failed request leaves the row
        // unchanged.
        AuthUtil.requestTbBindInfo().subscribe(Consumer {
            val info = it.data
            val accountName = info?.account_name ?: ""
            val relationId = info?.relation_id ?: ""
            if (relationId.isNotEmpty() && relationId != "0") {
                showTbAccountName(accountName)
                UserInfoUtil.getCurrentUser()?.taobao_bind = 1
            } else {
                binding.settingTB.setEndText("未授权")
                UserInfoUtil.getCurrentUser()?.taobao_bind = 0
            }
        })
    }

    /**
     * A singleton object, because it holds no activity reference and only toasts non-empty error
     * messages.
     */
    object ErrorToastConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            if (!it.message.isNullOrEmpty()) {
                ToastUtil.show(it.message)
            }
        }
    }

    class WeixinBindConsumer(private val activity: BindAuthActivity) : Consumer<WeixinData> {
        override fun accept(it: WeixinData) {
            // Progress starts only after authorization succeeds. The bind result goes through
            // wxBindObserver to onWxBindResult, which closes the progress.
            activity.showProgress()
            activity.settingViewModel.bindWechat(it).observe(activity, activity.wxBindObserver)
        }
    }

}
