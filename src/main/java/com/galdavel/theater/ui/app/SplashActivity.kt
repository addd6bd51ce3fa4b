/*
 * Decides where the app goes on launch, so the user ends up in the consent dialog, the guide
 * screen, a splash ad or MainActivity. If the launcher reopens an app whose task already exists,
 * this activity just closes. The splash ad is read as JSON from MMKV, parsed into AdModule and
 * loaded through Glide into SplashImageTarget. That target shows the image and runs a countdown
 * held in `disposable`. Whichever path ends the splash goes through startMainActivity, which
 * passes on the launching intent's redirect extra.
 */
package com.galdavel.theater.ui.app

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import io.reactivex.rxjava3.schedulers.Schedulers
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.galdavel.theater.databinding.ActivitySplashBinding
import com.galdavel.theater.databinding.DialogComplianceBinding
import com.galdavel.theater.ui.home.activity.MainActivity
import com.galdavel.theater.ui.login.activity.ClickableColorSpan
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.util.JumpUtil
import com.tencent.mmkv.MMKV
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.AdModule
import com.rendalia.common.view.dialog.YbConfirmDialog
import dialog.ButtonInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import launch.AppLaunchHelper
import rx.RxSchedulers
import app.startup.AppInitializer
import app.media.EventTracker
import app.media.createGson
import app.media.setDebouncedClickListener
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Holds the ad countdown subscription. It is disposed on skip, ad click and destroy so that a
     * pending completion cannot start MainActivity a second time.
     */
    private var disposable: Disposable? = null

    override fun getScreenName() = "启动页"

    override fun applyStatusBarDelayed() {
    }

    /**
     * Back presses are swallowed. The splash can only be left through skip, the ad, the countdown
     * or the consent dialog.
     */
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launcher MAIN intent on an activity that is not the task root means the app's task
        // already exists, so finishing here brings that task back instead of running the splash
        // again.
        val isTaskRoot = isTaskRoot
        // 从桌面再次启动时已有任务栈，直接关闭
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action!!.contains(
                Intent.ACTION_MAIN
            )
        ) {
            finish()
            return
        }
        val hasAgreed = AppLaunchHelper.hasAgreed()
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The skip tap disposes the countdown first, because its onComplete would otherwise call
        // startMainActivity again.
        binding.tv.setDebouncedClickListener {
            disposable?.dispose()
            startMainActivity()
        }

        if (hasAgreed) {
            showSplashAd()
        } else {
            showComplianceDialog()
        }
    }

    private fun startMainActivity() {
        val intent = android.content.Intent(this, MainActivity::class.java)

        // "redirect_data" takes precedence, so when both extras are present only it is forwarded.
        // Finishing after the start removes the splash from the back stack.
        if (getIntent().extras?.containsKey("redirect_data") == true) {
            val bundle = Bundle()
            bundle.putSerializable("redirect_data",
                getIntent().extras!!.getSerializable("redirect_data")
            )
            intent.putExtras(bundle)
        } else if (getIntent().extras?.containsKey("redirect_url") == true) {
            intent.putExtra("redirect_url",
                getIntent().extras!!.getString("redirect_url")
            )
        }
        startActivity(intent)
        finish()
    }

    private fun showSplashAd() {
        val redirectData = intent.extras?.getSerializable("redirect_data")
        val redirectUrl = intent.extras?.getString("redirect_url")

        // The guide is shown only when it has not been shown yet and there is no redirect target;
        // an empty "redirect_url" counts as no target.
        if (!AppLaunchHelper.isGuideShown() && redirectData == null && (redirectUrl == null || redirectUrl.isEmpty())) {
            val intent = android.content.Intent(this, AppGuideActivity::class.java)
            startActivity(intent)
            finish()
            return
        }

        val mmkv = com.tencent.mmkv.MMKV.defaultMMKV()
        val splashAdConfigJson = mmkv.getString("splash_ad_config", "")
        // A missing config, or JSON that fails to parse (the exception is swallowed and leaves the
        // value null), skips the ad and goes straight to MainActivity.
        if (splashAdConfigJson.isNullOrEmpty()) {
            startMainActivity()
            return
        }
        var splashAdConfig: AdModule? = null
        try {
            splashAdConfig = createGson().fromJson(splashAdConfigJson, AdModule::class.java)
        } catch (_: Exception) {
        }
        if (splashAdConfig == null) {
            startMainActivity()
            return
        } else {
            Glide.with(this).asDrawable().load(splashAdConfig.image)
                .into(SplashImageTarget(splashAdConfig, this))
        }
    }

    /**
     * Keeps a strong reference to the activity and reaches into its binding and `disposable`, so
     * every step of the ad flow runs against that one activity.
     */
    class SplashImageTarget(
        private val adModule: AdModule,
        private val activity: SplashActivity
    ) : CustomTarget<Drawable>() {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            try {
                // The shown ad's id is saved under "home_pop_id" before anything else.
                MMKV.defaultMMKV().putString("home_pop_id", adModule.id).apply()
                activity.binding.iv.visibility = View.VISIBLE
                activity.binding.iv.setImageDrawable(resource)
                activity.reportSplashAdEvent(adModule.redirect_data.link_title, "曝光");
                activity.binding.llSkip.visibility = View.VISIBLE

                // MainActivity is started before JumpUtil, so the ad's target opens on top of it.
                activity.binding.iv.setDebouncedClickListener {
                    activity.startMainActivity()
                    JumpUtil.jumpWithLoginCheck(activity, adModule.redirect_data)
                    activity.reportSplashAdEvent(adModule.redirect_data.link_title, "点击");
                    activity.disposable?.dispose()
                    activity.finish()
                }

                // With show_time = 3, interval emits 0,1,2,3 (take 4, the first one at once) and
                // these map to 3,2,1,0. The label shows "跳过3s" down to "跳过0s", and then onComplete
                // opens MainActivity after about 3 seconds.
                val count = adModule.show_time
                activity.disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take((count + 1).toLong()).map { aLong -> count - aLong }
                    .subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
                    .subscribe({
                        if (this.activity.binding.tv != null) {
                            this.activity.binding.tv.text = "跳过" + it + "s"
                        }
                    }, {
                        // Both an error and normal completion of the countdown fall through to
                        // MainActivity.
                        activity.startMainActivity()
                    }, {
                        activity.startMainActivity()
                    })
            } catch (_: Exception) {
                // Any failure while setting up the ad views or the timer falls back to
                // MainActivity, so the splash never stays stuck on screen.
                activity.startMainActivity()
            }

        }

        /**
         * If the image fails to load, the ad is skipped.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            activity.startMainActivity()
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    private fun showComplianceDialog() {
        val dialog = YbConfirmDialog.create()
        dialog.setCanceledOnTouchOutside(false)
        val dialogBinding = DialogComplianceBinding.inflate(layoutInflater)

        // Offsets 14–26 and 27–33 cover 《星辰用户注册服务协议》 and 《隐私政策》, book-title marks included. Any
        // change to this text needs new offsets.
        val s = SpannableString("点击同意即表示您已阅读并接受《星辰用户注册服务协议》和《隐私政策》全部条款")

        s.setSpan(ClickableColorSpan {
            openUserAgreement()
        }, 14, 26, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        s.setSpan(ClickableColorSpan {
            openPrivacyPolicy()
        }, 27, 33, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod routes taps to the ClickableColorSpans, and the transparent highlight
        // stops a colored block from appearing on press.
        dialogBinding.protocol.movementMethod = LinkMovementMethod.getInstance()
        dialogBinding.protocol.highlightColor = android.graphics.Color.TRANSPARENT
        dialogBinding.protocol.text = s
        dialog.setCustomView(dialogBinding.root)

        dialog.setTitle("温馨提示")
        dialog.setLeftButtonInfo(
            ButtonInfo("不同意") {
                // Declining only finishes the activity; recordAgreement is not called.
                finish()
            })

        dialog.setRightButtonInfo(
            ButtonInfo("同意") {
                // Consent is recorded and the SDKs are started only after the user agrees. The
                // JPush feature switches are set before JPushInterface.init.
                AppLaunchHelper.recordAgreement()
                AppInitializer.initSdks(YbBaseApplication.getInstance())
                // 关闭极光推送部分功能
                JPushInterface.setSmartPushEnable(this, false)
                JPushInterface.setDataInsightsEnable(this, false)
                JPushInterface.setLinkMergeEnable(this, false)
                JPushInterface.setGeofenceEnable(this, false)
                JCollectionAuth.enableAutoWakeup(this, false)
                JCollectionAuth.setAuth(applicationContext, true)
                JPushInterface.init(applicationContext)

                val redirectData = intent.extras?.getSerializable("redirect_data")
                val redirectUrl = intent.extras?.getString("redirect_url")
                // Uses the same guide condition as showSplashAd, but inverted. After consent this
                // launch goes to MainActivity or the guide, with no splash ad.
                if (AppLaunchHelper.isGuideShown() || redirectData != null || !(redirectUrl == null || redirectUrl.isEmpty())) {
                    startMainActivity()
                } else {
                    val intent = android.content.Intent(this, AppGuideActivity::class.java)
                    // The guide is started through the dialog fragment, and then the splash is
                    // finished.
                    dialog.startActivity(intent)
                    finish()
                }
            })
        dialog.show(supportFragmentManager, "ComplianceDialog")
    }

    /**
     * Null ids and values are sent as empty strings. Any exception is swallowed, so reporting
     * cannot interrupt the splash flow.
     */
    private fun reportSplashAdEvent(title: String?, moduleName: String?) {
        try {
            val properties = mutableMapOf<String, String>()
            properties["user_id"] = UserInfoUtil.getCurrentUser()?.id ?: ""
            properties["device_id"] = AppLaunchHelper.getDeviceId() ?: ""
            properties["title"] = title ?: ""
            properties["module_name"] = moduleName ?: ""

            EventTracker.logEvent("splashAdEvent", properties)
        } catch (_: Exception) {
        }
    }

    private fun openPrivacyPolicy() {
        val url = "https://h5.example/officialYszc/index.html"
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW,
            Uri.parse(url)
        )
        startActivity(intent)
    }

    private fun openUserAgreement() {
        val url = "https://h5.example/officialYhxy/index.html"
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW,
            Uri.parse(url)
        )
        startActivity(intent)
    }
}
