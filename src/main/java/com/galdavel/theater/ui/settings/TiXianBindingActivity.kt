/*
 * Lets the user bind one withdrawal account of four kinds (Alipay, bank card, corporate account,
 * legal-person bank card), each with its own form layout inside one screen. onCreate picks the
 * starting pay-type code, and initView asks SettingViewModel for user info. That info sets the
 * masked phone number and, through setTabTitle, the tab list; switchToPage shows one form and
 * fetches that kind's saved binding only the first time. "Get code" buttons send an SMS code and
 * run a 60-second countdown; Next checks the visible form and posts it to /api/user/userPayBind.
 * After a successful bind, onBackPressed returns the bound pay type to the caller. EventBus events
 * reload saved bindings or fill in the chosen corporate bank.
 */
package com.galdavel.theater.ui.settings

import event.CompanyBankChangedEvent
import event.ZfbBindingEvent
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityTixianBindingBinding
import com.galdavel.theater.databinding.LayoutAlipayAuthRemindBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.util.JumpUtil
import com.galdavel.theater.view.CustomNavigator
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.BankDataResult
import com.rendalia.common.data.CardData
import com.rendalia.common.data.CardDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.view.dialog.YbConfirmDialog
import app.media.ToastUtil
import app.media.dpToPxRounded
import app.media.getStringValue
import app.media.setDebouncedClickListener
import navigation.DialogDataShower
import dialog.ButtonInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.jvm.JvmField
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import rx.RxSchedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/**
 * The activity is its own click listener and activity-result callback, so onClick handles every
 * debounced click by view id.
 */
@Route(path = "/app/tixian_bind")
class TiXianBindingActivity : BaseActivity(), View.OnClickListener,
    ActivityResultCallback<ActivityResult> {
    /**
     * Inflated in onCreate before initView runs; every view access in this class goes through it.
     */
    private lateinit var binding: ActivityTixianBindingBinding
    /**
     * Registered in onCreate; its results reach onActivityResult, which does nothing with them.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Filled from the third element of the user-info triple. The send-code and submit methods read
     * it with !!, so they need user info to have arrived first.
     */
    var mobile: String? = null
    /**
     * One disposable per request or countdown kind, so a repeated call can dispose the earlier one
     * and onDestroy can stop them all.
     */
    private var bankValidateDisposable: Disposable? = null
    private var zfbCodeDisposable: Disposable? = null
    private var companyCodeDisposable: Disposable? = null
    private var personalCodeDisposable: Disposable? = null
    private var cardCodeDisposable: Disposable? = null
    private var zfbCardDisposable: Disposable? = null
    private var bankCardDisposable: Disposable? = null
    private var personalCardDisposable: Disposable? = null
    private var companyCardDisposable: Disposable? = null
    /**
     * Tab titles as sent by user info, index-aligned with authTypeCodes; a tab's position is the
     * index into both lists.
     */
    private var authTypes: List<String>? = null
    /**
     * Pay-type code for each tab, in the same order as authTypes; names not in the companion
     * constants map to "".
     */
    private var authTypeCodes: List<String>? = null
    private lateinit var settingViewModel: SettingViewModel
    /**
     * Code of the form being shown. It starts from redirect data or the intent, and switchToPage
     * then overwrites it with the code of the selected tab.
     */
    private var selectedPayType: String = "1" // 默认支付宝
    /**
     * Carries (card number, target code) pairs from the two card-number watchers; code "2" means
     * bank card and "4" means legal-person card.
     */
    private var cardNumberSubject: PublishSubject<Pair<String, String>> = PublishSubject.create()
    /**
     * Stays empty until a bind succeeds; once set, onBackPressed returns it to the caller instead
     * of backing out normally.
     */
    private var resultPayType: String = ""
    /**
     * Saved-binding caches, one per pay type. Null means not fetched yet, so switchToPage loads
     * from the server instead of refilling the form from the cache.
     */
    private var bankCardData: CardData? = null
    private var zfbCardData: CardData? = null
    private var companyCardData: CardData? = null
    private var personalCardData: CardData? = null

    /**
     * When present, its link_val supplies the starting payType and takes precedence over the
     * intent extra.
     */
    @JvmField
    @Autowired(name = "redirect_data")
    var redirectData: RedirectData? = null


    //    根据卡号获取银行名称
    @SuppressLint("CheckResult")
    private fun checkBankCardValidate(numberAndType: Pair<String, String>) {
        // Disposing the earlier lookup first means a late reply for an older card number can't
        // overwrite the bank name found for a newer one.
        bankValidateDisposable?.dispose()
        bankValidateDisposable = RetrofitManager.getInstance()
            .getSingle(
                "/api/user/checkBankValidate",
                mapOf("card_no" to numberAndType.first),
                BankDataResult::class.java
            )
            .subscribe(
                { result ->
                    val bankName = result.data?.bank_name
                    // The pair's second value picks the form. "2" fills the bank-card form and
                    // shows its bank-name group only when a name came back; any other value fills
                    // the legal-person card's bank field. Errors are ignored and leave the field
                    // as it was.
                    if (numberAndType.second == "2") {
                        binding.layoutCard.etBankName.setText(bankName)
                        binding.layoutCard.gpBankName.visibility =
                            if (bankName.isNullOrEmpty()) View.GONE else View.VISIBLE
                    } else {
                        binding.layoutPersonalCard.etPersonalCardBank.setText(bankName)
                    }
                },
                { }
            )
    }

    /**
     * Fetches the saved Alipay binding (pay_type "1"). On data it caches it, copies the Alipay id
     * and real name into the current user, and fills the form with showDialog=true so the server's
     * prompts can appear. Progress is dismissed on success and on error.
     */
    private fun loadZfbCard() {
        zfbCardDisposable?.dispose()
        zfbCardDisposable = RetrofitManager.getInstance()
            .getSingle(
                "/api/user/getUserPayCard",
                mapOf("pay_type" to "1", "source" to "2"),
                CardDataResult::class.java
            )
            .subscribe(
                { result ->
                    dismissProgress()
                    // Null data caches nothing, so the next switch to this tab fetches again.
                    result.data?.let { data ->
                        zfbCardData = data
                        UserInfoUtil.getCurrentUser()?.alipay_userid = data.alipay_userid
                        UserInfoUtil.getCurrentUser()?.alipay_real_name = data.alipay_real_name
                        fillZfbCardView(true)
                    }
                },
                { error -> dismissProgress();ToastUtil.show(error.message) }
            )
    }

    /**
     * Same flow as loadZfbCard for the bank card (pay_type "2"); the form is filled only when data
     * is present.
     */
    private fun loadBankCard() {
        bankCardDisposable?.dispose()
        bankCardDisposable = RetrofitManager.getInstance()
            .getSingle(
                "/api/user/getUserPayCard",
                mapOf("pay_type" to "2", "source" to "2"),
                CardDataResult::class.java
            )
            .subscribe(
                { result ->
                    dismissProgress()
                    result.data?.let { data ->
                        bankCardData = data
                        fillBankCardView(true)
                    }
                },
                { error -> dismissProgress();ToastUtil.show(error.message) }
            )
    }

    /**
     * Legal-person bank card (pay_type "4"). Unlike the Alipay and bank-card loaders, the fill
     * runs even when data is null and writes whatever is cached; on a first empty reply that cache
     * is null and the fields come out empty.
     */
    private fun loadPersonalCard() {
        personalCardDisposable?.dispose()
        personalCardDisposable = RetrofitManager.getInstance()
            .getSingle(
                "/api/user/getUserPayCard",
                mapOf("pay_type" to "4", "source" to "2"),
                CardDataResult::class.java
            )
            .subscribe(
                { result ->
                    dismissProgress()
                    result.data?.let { data ->
                        personalCardData = data
                    }
                    // Outside the let block, so this runs for null data too.
                    fillPersonalCardView(true)
                },
                { error -> dismissProgress();ToastUtil.show(error.message) }
            )
    }

    /**
     * Corporate account (pay_type "3"). Like loadPersonalCard, it fills the form even when no data
     * came back.
     */
    private fun loadCompanyCard() {
        companyCardDisposable?.dispose()
        companyCardDisposable = RetrofitManager.getInstance()
            .getSingle(
                "/api/user/getUserPayCard",
                mapOf("pay_type" to "3", "source" to "2"),
                CardDataResult::class.java
            )
            .subscribe(
                { result ->
                    dismissProgress()
                    result.data?.let { data ->
                        companyCardData = data
                    }
                    // Runs for null data too; fillCompanyCardView reads the cache null-safely.
                    fillCompanyCardView(true)
                },
                { error -> dismissProgress();ToastUtil.show(error.message) }
            )
    }

    /**
     * Results from activityResultLauncher arrive here and are not used.
     */
    override fun onActivityResult(result: ActivityResult) {
    }

    override fun isImmersiveStatusBar(): Boolean {
        return false
    }

    override fun applyStatusBarDelayed() {
    }

    /**
     * Screen name "withdrawal binding", handed to the base class.
     */
    override fun getScreenName(): String {
        return "提现绑定"
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    /**
     * Order matters: binding exists before setContentView and before initView. The launcher is
     * registered during onCreate, as AndroidX requires before the activity starts. The view model
     * is fetched before initView observes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTixianBindingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        // The toolbar's up arrow goes through onBackPressed, so it also returns resultPayType
        // after a successful bind.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Next is handled by onClick under R.id.btNext.
        binding.btNext.setDebouncedClickListener(this)
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)
        settingViewModel = getActivityViewModel(SettingViewModel::class.java)

        // Picking the starting code: with redirect data, its link_val "payType" is used, and an
        // empty value falls back to "1". Without redirect data, the intent extra "payType" is
        // used, defaulting to "1". setTabTitle later turns this code into a tab index.
        val linkVal = redirectData?.link_val
        if (linkVal != null) {
            selectedPayType = linkVal.getStringValue("payType")
            if (selectedPayType.isEmpty()) {
                selectedPayType = "1"
            }
        } else {
            selectedPayType = intent.getStringExtra("payType") ?: "1"
        }
        // Runs last because it needs binding and settingViewModel.
        initView()
    }

    /**
     * State "1" reloads only the Alipay binding; state "0" reloads every kind in authTypeCodes;
     * any other state does nothing. For example, codes ["1","1"] (Alipay and legal-person Alipay)
     * call loadZfbCard twice, and the second call disposes the first.
     */
    @Subscribe
    fun onZfbBindingChanged(zfbBindingEvent: ZfbBindingEvent) {
        if (zfbBindingEvent.state == "1") {
            this.loadZfbCard()
        } else if (zfbBindingEvent.state == "0") {
            // Null until user info has arrived, so a "0" event before that reloads nothing.
            authTypeCodes?.forEach { t ->
                when (t) {
                    "1" -> {
                        this.loadZfbCard()          // 支付宝
                    }

                    "2" -> {
                        this.loadBankCard()        // 银行卡
                    }

                    "3" -> {
                        this.loadCompanyCard()    // 银行对公户
                    }

                    "4" -> {
                        this.loadPersonalCard()    // 法人银行卡
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        // The observer is attached before loadUserInfo so the result is received. Each emission
        // re-masks the phone number and rebuilds the tabs; the triple holds auth type names, an
        // account-kind flag and the mobile number.
        val userInfoState = settingViewModel.getUserInfoState()
        userInfoState.observe(this) { authTypeTriple ->
            mobile = authTypeTriple.third
            refreshMaskedNumberDisplay()
            setTabTitle(authTypeTriple)
        }
        settingViewModel.loadUserInfo()
        // Every get-code button and both corporate-bank selectors go to onClick.
        binding.layoutZfb.tvZfbGetCode.setDebouncedClickListener(this)
        binding.layoutCard.tvCardGetCode.setDebouncedClickListener(this)
        binding.layoutCompany.tvCompanyGetCode.setDebouncedClickListener(this)
        binding.layoutCompany.etCompanyBankContainer.setDebouncedClickListener(this)
        binding.layoutCompany.etCompanyBankContainer2.setDebouncedClickListener(this)
        binding.layoutPersonalCard.tvPersonalCardGetCode.setDebouncedClickListener(this)
        // Watches the bank-card number and feeds cardNumberSubject for the bank-name lookup.
        binding.layoutCard.etBackId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 输入之前
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 输入中
            }

            override fun afterTextChanged(input: Editable?) {
                // 输入之后
                if (input.isNullOrEmpty()) {
                    return
                }

                // Only typing by the user in the focused field counts; text set by
                // fillBankCardView while the field is unfocused does not trigger a lookup. Length
                // must exceed 11, so 12 digits trigger it and 11 do not.
                if (binding.layoutCard.etBackId.isFocused && input.length > 11) {
                    cardNumberSubject.onNext(Pair(input.toString(), "2"))
                }
            }
        })
        // Same watcher for the legal-person card account, tagged "4" so the bank name goes into
        // that form.
        binding.layoutPersonalCard.etPersonalCardAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 输入之前
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 输入中
            }

            override fun afterTextChanged(input: Editable?) {
                // 输入之后
                if (input.isNullOrEmpty()) {
                    return
                }

                // Same focus and length rule as the bank-card field.
                if (binding.layoutPersonalCard.etPersonalCardAccount.isFocused && input.length > 11) {
                    cardNumberSubject.onNext(Pair(input.toString(), "4"))
                }
            }
        })
        // debounce passes a value only after 500 ms with no newer one. Typing 16 digits quickly
        // gives a single lookup for the full number, not one per keystroke past the eleventh.
        cardNumberSubject.debounce(500, TimeUnit.MILLISECONDS).subscribe(this::checkBankCardValidate)
    }

    /**
     * Routes debounced clicks by view id; ids not listed here are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvZfbGetCode -> {
                sendZfbCode()
            }

            R.id.tvCardGetCode -> {
                sendBankCardCode()
            }

            R.id.tvCompanyGetCode -> {
                sendCompanyCode()
            }

            R.id.etCompanyBankContainer, R.id.etCompanyBankContainer2 -> {
                // The selector page URL is read from MMKV key "company_bank_select", defaulting to
                // "". The chosen bank comes back through CompanyBankChangedEvent.
                val url = MMKV.defaultMMKV().getString("company_bank_select", "")
                JumpUtil.jumpWithLoginCheck(this, RedirectData(url, "web"))
            }

            R.id.tvPersonalCardGetCode -> {
                sendPersonalCode()
            }

            R.id.btNext -> {
                // The first visible layout in this order decides what is submitted; if none of the
                // first three is visible, the corporate form is checked and sent. A failed check
                // has already shown a toast, so the method just returns.
                if (binding.layoutZfb.root.visibility == android.view.View.VISIBLE) {
                    if (!validateZfbForm()) {
                        return
                    }
                    submitZfbBind()
                } else if (binding.layoutCard.root.visibility == android.view.View.VISIBLE) {
                    if (!validateBankCardForm()) {
                        return
                    }
                    submitBankCard()
                } else if (binding.layoutPersonalCard.root.visibility == android.view.View.VISIBLE) {
                    if (!validatePersonalForm()) {
                        return
                    }
                    submitPersonalCard()
                } else {
                    if (!validateCompanyForm()) {
                        return
                    }
                    submitCompanyCard()
                }
            }
        }
    }

    /**
     * Requests an SMS code for mobile with the user's zone (falling back to "86") and type "6". If
     * mobile is null, the !! throws inside the try, and the catch dismisses progress.
     */
    @SuppressLint("SetTextI18n")
    private fun sendZfbCode() {
        showProgress()
        try {
            RetrofitManager.getInstance().post("/api/user/sendCode",
                mutableMapOf<String, String>("mobile" to mobile!!).apply {
                    put(
                        "zone",
                        UserInfoUtil.getCurrentUser()?.zone ?: "86"
                    )
                    put("type", "6")
                }, ApiResponse::class.java,
                object : ResponseCallback<ApiResponse> {
                    override fun onError(errorMessage: String, code: Int) {
                        ToastUtil.show(errorMessage)
                        dismissProgress()
                    }

                    override fun onSuccess(data: ApiResponse) {
                        dismissProgress()
                        // The reply can arrive after the activity is gone, so the button and
                        // countdown are left alone in that case.
                        if (this@TiXianBindingActivity.isDestroyed) return
                        binding.layoutZfb.tvZfbGetCode.isEnabled = false
                        zfbCodeDisposable?.dispose()
                        // intervalRange(0, 61, 0, 1s) emits ticks 0 to 60 one second apart,
                        // starting at once. left = 60 - tick shows "60s" down to "1s"; tick 60
                        // gives 0, which re-enables the button with "get code" text. The button
                        // stays disabled for about 60 seconds.
                        zfbCodeDisposable =
                            Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                                .observeOn(RxSchedulers.mainThread())
                                .subscribe { tick ->
                                    val left = 60 - tick
                                    if (left > 0) {
                                        binding.layoutZfb.tvZfbGetCode.text = "${left}s"
                                    } else {
                                        binding.layoutZfb.tvZfbGetCode.isEnabled = true
                                        binding.layoutZfb.tvZfbGetCode.text = "获取验证码"
                                    }
                                }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            dismissProgress()
        }
    }

    /**
     * Same request as sendZfbCode; the countdown runs on the bank-card button with its own
     * disposable, so each form's timer is separate.
     */
    private fun sendBankCardCode() {
        showProgress()
        try {
            RetrofitManager.getInstance().post("/api/user/sendCode",
                mutableMapOf<String, String>("mobile" to mobile!!).apply {
                    put(
                        "zone",
                        UserInfoUtil.getCurrentUser()?.zone ?: "86"
                    )
                    put("type", "6")
                }, ApiResponse::class.java,
                object : ResponseCallback<ApiResponse> {
                    override fun onError(errorMessage: String, code: Int) {
                        ToastUtil.show(errorMessage)
                        dismissProgress()
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(data: ApiResponse) {
                        dismissProgress()
                        if (this@TiXianBindingActivity.isDestroyed) return
                        binding.layoutCard.tvCardGetCode.isEnabled = false
                        cardCodeDisposable?.dispose()
                        cardCodeDisposable =
                            Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS).observeOn(RxSchedulers.mainThread())
                                .subscribe { tick ->
                                    val left = 60 - tick
                                    if (left > 0) {
                                        binding.layoutCard.tvCardGetCode.text = "${left}s"
                                    } else {
                                        binding.layoutCard.tvCardGetCode.isEnabled = true
                                        binding.layoutCard.tvCardGetCode.text = "获取验证码"
                                    }
                                }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            dismissProgress()
        }
    }

    /**
     * Same request, with the countdown on the corporate form's button.
     */
    private fun sendCompanyCode() {
        showProgress()
        try {
            RetrofitManager.getInstance().post("/api/user/sendCode",
                mutableMapOf<String, String>("mobile" to mobile!!).apply {
                    put(
                        "zone",
                        UserInfoUtil.getCurrentUser()?.zone ?: "86"
                    )
                    put("type", "6")
                }, ApiResponse::class.java,
                object : ResponseCallback<ApiResponse> {
                    override fun onError(errorMessage: String, code: Int) {
                        ToastUtil.show(errorMessage)
                        dismissProgress()
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(data: ApiResponse) {
                        dismissProgress()
                        if (this@TiXianBindingActivity.isDestroyed) return
                        binding.layoutCompany.tvCompanyGetCode.isEnabled = false
                        companyCodeDisposable?.dispose()
                        companyCodeDisposable =
                            Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                                .observeOn(RxSchedulers.mainThread())
                                .subscribe { tick ->
                                    val left = 60 - tick
                                    if (left > 0) {
                                        binding.layoutCompany.tvCompanyGetCode.text = "${left}s"
                                    } else {
                                        binding.layoutCompany.tvCompanyGetCode.isEnabled = true
                                        binding.layoutCompany.tvCompanyGetCode.text = "获取验证码"
                                    }
                                }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            dismissProgress()
        }
    }

    /**
     * Same request, with the countdown on the legal-person card form's button.
     */
    private fun sendPersonalCode() {
        showProgress()
        try {
            RetrofitManager.getInstance().post("/api/user/sendCode",
                mutableMapOf<String, String>("mobile" to mobile!!).apply {
                    put(
                        "zone",
                        UserInfoUtil.getCurrentUser()?.zone ?: "86"
                    )
                    put("type", "6")
                }, ApiResponse::class.java,
                object : ResponseCallback<ApiResponse> {
                    override fun onError(errorMessage: String, code: Int) {
                        ToastUtil.show(errorMessage)
                        dismissProgress()
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(data: ApiResponse) {
                        dismissProgress()
                        if (this@TiXianBindingActivity.isDestroyed) return
                        binding.layoutPersonalCard.tvPersonalCardGetCode.isEnabled = false
                        personalCodeDisposable?.dispose()
                        personalCodeDisposable =
                            Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                                .observeOn(RxSchedulers.mainThread())
                                .subscribe { tick ->
                                    val left = 60 - tick
                                    if (left > 0) {
                                        binding.layoutPersonalCard.tvPersonalCardGetCode.text = "${left}s"
                                    } else {
                                        binding.layoutPersonalCard.tvPersonalCardGetCode.isEnabled = true
                                        binding.layoutPersonalCard.tvPersonalCardGetCode.text = "获取验证码"
                                    }
                                }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            dismissProgress()
        }
    }

    /**
     * Stops pending lookups, card loads and countdowns so none of them writes to views after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        bankValidateDisposable?.dispose()
        zfbCodeDisposable?.dispose()
        cardCodeDisposable?.dispose()
        companyCodeDisposable?.dispose()
        personalCodeDisposable?.dispose()
        zfbCardDisposable?.dispose()
        bankCardDisposable?.dispose()
        personalCardDisposable?.dispose()
        companyCardDisposable?.dispose()
    }

    // the page's bridge posts this on its script thread; the fields are set on the main thread
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCompanyBankChanged(companyBankChanged: CompanyBankChangedEvent) {
        // The event fills the corporate bank and sub-bank fields, which validateCompanyForm
        // requires before submit.
        binding.layoutCompany.tvCompanyBank.setText(companyBankChanged.bankName)
        binding.layoutCompany.tvCompanySubBank.setText(companyBankChanged.subBankName)
    }

    /**
     * Checks fields in order and stops at the first empty one, showing that field's hint as the
     * toast. Returns true only when name, account and code are all non-empty; it checks presence,
     * not format.
     */
    private fun validateZfbForm(): Boolean {
        if (binding.layoutZfb.etZfbRealName.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutZfb.etZfbRealName.hint.toString())
            return false
        }
        if (binding.layoutZfb.etZfbAccount.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutZfb.etZfbAccount.hint.toString())
            return false
        }

        if (binding.layoutZfb.etZfbCode.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutZfb.etZfbCode.hint.toString())
            return false
        }

        return true
    }

    /**
     * Requires account, bank, sub-bank and code, in that order. The company name that
     * submitCompanyCard sends is not checked.
     */
    private fun validateCompanyForm(): Boolean {
        if (binding.layoutCompany.etCompanyAccount.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutCompany.etCompanyAccount.hint.toString())
            return false
        }

        if (binding.layoutCompany.tvCompanyBank.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutCompany.tvCompanyBank.hint.toString())
            return false
        }

        if (binding.layoutCompany.tvCompanySubBank.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutCompany.tvCompanySubBank.hint.toString())
            return false
        }

        if (binding.layoutCompany.etCompanyCode.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutCompany.etCompanyCode.hint.toString())
            return false
        }

        return true
    }

    /**
     * Besides the typed fields, it needs etBankName, which only a successful lookup or a cached
     * binding fills.
     */
    private fun validateBankCardForm(): Boolean {
        if (binding.layoutCard.etCardRealName.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutCard.etCardRealName.hint.toString())
            return false
        }

        if (binding.layoutCard.etCardIdCard.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutCard.etCardIdCard.hint.toString())
            return false
        }

        if (binding.layoutCard.etBackId.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutCard.etBackId.hint.toString())
            return false
        }

        // An empty bank name means the lookup found no bank for the number, or has not run, so the
        // toast asks for a correct card number.
        if (binding.layoutCard.etBankName.text.isNullOrEmpty()) {
            ToastUtil.show("请填写正确的银行卡号")
            return false
        }
        if (binding.layoutCard.etCardCode.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutCard.etCardCode.hint.toString())
            return false
        }
        return true
    }

    /**
     * Sub-bank is sent by submitPersonalCard but not required here.
     */
    private fun validatePersonalForm(): Boolean {
        if (binding.layoutPersonalCard.etPersonalCardIdCard.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutPersonalCard.etPersonalCardIdCard.hint.toString())
            return false
        }

        if (binding.layoutPersonalCard.etPersonalCardAccount.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutPersonalCard.etPersonalCardAccount.hint.toString())
            return false
        }

        if (binding.layoutPersonalCard.etPersonalCardBank.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutPersonalCard.etPersonalCardBank.hint.toString())
            return false
        }

        if (binding.layoutPersonalCard.etPersonalCardCode.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutPersonalCard.etPersonalCardCode.hint.toString())
            return false
        }

        return true
    }

    /**
     * Binds Alipay (pay_type "1") with the code and form fields. On success it updates the current
     * user's Alipay fields, sets resultPayType and leaves through onBackPressed, which passes "1"
     * back to the caller.
     */
    private fun submitZfbBind() {
        showProgress()
        try {
            RetrofitManager.getInstance().post("/api/user/userPayBind", mutableMapOf<String, String>(
                "pay_type" to "1"
            ).apply {
                put("mobile", mobile!!)
                put("captcha", binding.layoutZfb.etZfbCode.text.toString())
                put("real_name", binding.layoutZfb.etZfbRealName.text.toString())
                put("real_userid", binding.layoutZfb.etZfbAccount.text.toString())
            }, ApiResponse::class.java,
                object : ResponseCallback<ApiResponse> {
                    override fun onError(errorMessage: String, code: Int) {
                        ToastUtil.show(errorMessage)
                        dismissProgress()
                    }

                    override fun onSuccess(data: ApiResponse) {
                        dismissProgress()
                        resultPayType = "1"
                        UserInfoUtil.getCurrentUser()?.alipay_real_name = binding.layoutZfb.etZfbRealName.text.toString()
                        UserInfoUtil.getCurrentUser()?.alipay_userid = binding.layoutZfb.etZfbAccount.text.toString()
                        ToastUtil.show("绑定成功")
                        onBackPressed()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            dismissProgress()
        }
    }

    /**
     * Binds the legal-person card (pay_type "4"). On success it leaves with resultPayType "4".
     */
    private fun submitPersonalCard() {
        showProgress()
        try {
            RetrofitManager.getInstance().post("/api/user/userPayBind", mutableMapOf<String, String>(
                "pay_type" to "4"
            ).apply {
                put("mobile", mobile!!)
                put("captcha", binding.layoutPersonalCard.etPersonalCardCode.text.toString())
                // The real name comes from the cached binding, not from the form, and is "" if
                // nothing was loaded.
                put("real_name", this@TiXianBindingActivity.personalCardData?.real_name ?: "")
                put("card_no", binding.layoutPersonalCard.etPersonalCardAccount.text.toString())
                put("id_card", binding.layoutPersonalCard.etPersonalCardIdCard.text.toString())
                put("bank_name", binding.layoutPersonalCard.etPersonalCardBank.text.toString())
                put("sub_bank_name", binding.layoutPersonalCard.etPersonalCardSubBank.text.toString())
            }, ApiResponse::class.java,
                object : ResponseCallback<ApiResponse> {
                    override fun onError(errorMessage: String, code: Int) {
                        ToastUtil.show(errorMessage)
                        dismissProgress()
                    }

                    override fun onSuccess(data: ApiResponse) {
                        dismissProgress()
                        resultPayType = "4"
                        ToastUtil.show("绑定成功")
                        onBackPressed()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            dismissProgress()
        }
    }

    /**
     * Binds the corporate account (pay_type "3"). On success it leaves with resultPayType "3".
     */
    private fun submitCompanyCard() {
        showProgress()
        try {
            RetrofitManager.getInstance().post("/api/user/userPayBind", mutableMapOf<String, String>(
                "pay_type" to "3"
            ).apply {
                put("mobile", mobile!!)
                put("captcha", binding.layoutCompany.etCompanyCode.text.toString())
                // The name sent is whatever the name view shows, which fillCompanyCardView fills
                // from the cache.
                put(
                    "real_name",
                    binding.layoutCompany.tvCompanyName.text.toString()
                )
                put("card_no", binding.layoutCompany.etCompanyAccount.text.toString())
                put("bank_name", binding.layoutCompany.tvCompanyBank.text.toString())
                put("sub_bank_name", binding.layoutCompany.tvCompanySubBank.text.toString())
            }, ApiResponse::class.java,
                object : ResponseCallback<ApiResponse> {
                    override fun onError(errorMessage: String, code: Int) {
                        ToastUtil.show(errorMessage)
                        dismissProgress()
                    }

                    override fun onSuccess(data: ApiResponse) {
                        dismissProgress()
                        resultPayType = "3"
                        ToastUtil.show("绑定成功")
                        onBackPressed()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            dismissProgress()
        }
    }

    /**
     * Binds the bank card (pay_type "2"). The bank name sent is the one found by lookup or loaded
     * from the cache.
     */
    private fun submitBankCard() {
        showProgress()
        try {
            RetrofitManager.getInstance().post("/api/user/userPayBind", mutableMapOf<String, String>(
                "pay_type" to "2"
            ).apply {
                put("mobile", mobile!!)
                put("captcha", binding.layoutCard.etCardCode.text.toString())
                put(
                    "real_name",
                    binding.layoutCard.etCardRealName.text.toString()
                )
                put("card_no", binding.layoutCard.etBackId.text.toString())
                put("bank_name", binding.layoutCard.etBankName.text.toString())
                put("id_card", binding.layoutCard.etCardIdCard.text.toString())
            }, ApiResponse::class.java,
                object : ResponseCallback<ApiResponse> {
                    override fun onError(errorMessage: String, code: Int) {
                        ToastUtil.show(errorMessage)
                        dismissProgress()
                    }

                    override fun onSuccess(data: ApiResponse) {
                        dismissProgress()
                        resultPayType = "2"
                        ToastUtil.show("绑定成功")
                        onBackPressed()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            dismissProgress()
        }
    }

    /**
     * Numbers of length 7 or more have indices 3 to 6 replaced, so "12345678901" becomes
     * "123****8901". Shorter or null numbers are shown as they are in all four forms.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshMaskedNumberDisplay() {
        val phoneNumber = mobile
        if ((phoneNumber?.length ?: 0) >= 7) {
            val source = this.mobile!!
            val masked = source.replaceRange(3, 7, "****")
            binding.layoutCard.tvCardMobile.text = masked
            binding.layoutZfb.tvZfbMobile.text = masked
            binding.layoutCompany.tvCompanyMobile.text = masked
            binding.layoutPersonalCard.tvPersonalCardMobile.text = masked
        } else {
            binding.layoutCard.tvCardMobile.text = mobile
            binding.layoutZfb.tvZfbMobile.text = mobile
            binding.layoutCompany.tvCompanyMobile.text = mobile
            binding.layoutPersonalCard.tvPersonalCardMobile.text = mobile
        }
    }

    /**
     * Rebuilds the tabs from state.first and selects the starting one. The legal-person Alipay
     * type maps to "1" as well, so it uses the Alipay form with relabeled name fields.
     */
    private fun setTabTitle(state: Triple<List<String>, String, String>) {
        authTypes = state.first
        authTypeCodes = state.first.map { type ->
            when (type) {
                BOUND_ALIPAY -> "1"
                BOUND_BANK_CARD -> "2"
                BOUND_COMPANY -> "3"
                BOUND_PERSONAL_CARD -> "4"
                BOUND_PERSONAL_ALIPAY -> "1"
                else -> ""
            }
        }
        // 支付宝真实姓名文字修改
        if (authTypes?.contains(BOUND_PERSONAL_ALIPAY) == true) {
            binding.layoutZfb.tvZfbRealNameLabel.text = "法人姓名："
            binding.layoutZfb.etZfbRealName.hint = "请填写法人真实姓名"
        } else {
            binding.layoutZfb.tvZfbRealNameLabel.text = "真实姓名："
            binding.layoutZfb.etZfbRealName.hint = "请填写真实姓名"
        }
        // 企业对公文字修改
        if (state.second == "2") {
            binding.layoutCompany.tvCompanyNameLabel.text = "公司名称"
            binding.layoutCompany.tvCompanyAccountLabel.text = "公司对公账号"
        } else {
            binding.layoutCompany.tvCompanyNameLabel.text = "个体户名称"
            binding.layoutCompany.tvCompanyAccountLabel.text = "个体户对公账号"
        }
        // 设置标题
        if ((authTypes?.size ?: 0) <= 1) {
            binding.cardIndicator.visibility = View.GONE
            val title = authTypes?.getOrNull(0) ?: "支付宝"
            binding.tv.text = "请绑定${title}"
        } else {
            binding.tv.text = "请选择绑定方式"
            binding.cardIndicator.visibility = View.VISIBLE
        }
        val commonNavigator = CustomNavigator(this)
        commonNavigator.setAdjustMode(true)
        commonNavigator.setEqualSpacing(false)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Tab count comes from authTypeCodes and titles from authTypes; both come from the
            // same list, so they line up.
            override fun getCount(): Int {
                return authTypeCodes?.size ?: 0
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = object : SimplePagerTitleView(context) {
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        typeface = Typeface.DEFAULT_BOLD
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        typeface = Typeface.DEFAULT
                    }
                }
                // Selected titles are white and bold, others grey; a click selects that tab
                // through switchToPage.
                title.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    text = authTypes?.getOrNull(index)
                    setSelectedColor(Color.WHITE)
                    setNormalColor(Color.parseColor("#999999"))
                    setDebouncedClickListener {
                        this@TiXianBindingActivity.switchToPage(index)
                    }
                }
                return title
            }
        }
        binding.rgBinding.navigator = commonNavigator
        // Index of the starting code, or 0 if it is missing. Example: types [bank card,
        // legal-person Alipay] give codes ["2","1"], and a starting "1" picks index 1. An empty
        // list also gives 0.
        val indexOf = authTypeCodes?.indexOf(selectedPayType)?.takeIf { it >= 0 } ?: 0
        // The indicator is moved to the tab, then the page is switched with isInitial=true, so no
        // progress dialog is opened for this first load.
        binding.rgBinding.onPageScrolled(indexOf, 0f, 0)
        switchToPage(indexOf, true)
    }

    /**
     * Marks the tab, then takes its code; an index outside authTypeCodes falls back to "1".
     * Exactly one form is made visible, and its binding is fetched on first visit or refilled from
     * the cache on later visits, with no prompts. A "" code matches no branch and leaves the
     * layouts as they were.
     */
    private fun switchToPage(index: Int, isInitial: Boolean = false) {
        binding.rgBinding.onPageSelected(index)
        selectedPayType = authTypeCodes?.getOrElse(index) { DEFAULT_PAY_TYPE } ?: DEFAULT_PAY_TYPE
        when (selectedPayType) {
            "1" -> {
                // 选择支付宝
                binding.layoutZfb.root.visibility = android.view.View.VISIBLE
                binding.layoutCard.root.visibility = android.view.View.GONE
                binding.layoutCompany.root.visibility = android.view.View.GONE
                binding.layoutPersonalCard.root.visibility = android.view.View.GONE
                // Only the fetch path fills with showDialog=true, so the server's prompts appear
                // once per fetch, not on every tab switch.
                if (zfbCardData == null) {
                    if (!isInitial) {
                        showProgress()
                    }
                    loadZfbCard()
                } else {
                    fillZfbCardView(false)
                }
            }

            "2" -> {
                // 选择银行卡
                binding.tvZfbAuthTip.visibility = android.view.View.GONE
                binding.layoutZfb.root.visibility = android.view.View.GONE
                binding.layoutCompany.root.visibility = android.view.View.GONE
                binding.layoutPersonalCard.root.visibility = android.view.View.GONE
                binding.layoutCard.root.visibility = android.view.View.VISIBLE
                if (bankCardData == null) {
                    if (!isInitial) {
                        showProgress()
                    }
                    loadBankCard()
                } else {
                    fillBankCardView(false)
                }
            }

            "3" -> {
                // 选择企业对公账户
                binding.tvZfbAuthTip.visibility = android.view.View.GONE
                binding.layoutZfb.root.visibility = android.view.View.GONE
                binding.layoutCard.root.visibility = android.view.View.GONE
                binding.layoutCompany.root.visibility = android.view.View.VISIBLE
                binding.layoutPersonalCard.root.visibility = android.view.View.GONE
                if (companyCardData == null) {
                    if (!isInitial) {
                        showProgress()
                    }
                    loadCompanyCard()
                } else {
                    fillCompanyCardView(false)
                }
            }

            "4" -> {
                // 选择法人银行卡
                binding.tvZfbAuthTip.visibility = android.view.View.GONE
                binding.layoutZfb.root.visibility = android.view.View.GONE
                binding.layoutCard.root.visibility = android.view.View.GONE
                binding.layoutCompany.root.visibility = android.view.View.GONE
                binding.layoutPersonalCard.root.visibility = android.view.View.VISIBLE
                if (personalCardData == null) {
                    if (!isInitial) {
                        showProgress()
                    }
                    loadPersonalCard()
                } else {
                    fillPersonalCardView(false)
                }
            }
        }
        // Closes the keyboard so it doesn't carry over to the new form.
        hideKeyboard(binding.root)
    }

    /**
     * Does nothing until zfbCardData is cached. The tip shows only when the server sent
     * remaining-edit text, and the face-auth action only when a redirect exists. Both the
     * authorization dialog and the server dialog_data dialog can appear, and only when showDialog
     * is true.
     */
    private fun fillZfbCardView(showDialog: Boolean) {
        zfbCardData?.let { data ->
            binding.tvZfbAuthTip.visibility =
                if (data.alipay_left_edit_count_text.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvZfbAuthTip.text = data.alipay_left_edit_count_text
            binding.layoutZfb.etZfbRealName.setText(data.alipay_real_name)
            binding.layoutZfb.etZfbAccount.setText(data.alipay_userid)
            binding.layoutZfb.tvZfbAuthAction.visibility = if (data.alipay_face_auth_redirect_data == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.layoutZfb.tvZfbAuthAction.setDebouncedClickListener {
                JumpUtil.jumpWithLoginCheck(this, data.alipay_face_auth_redirect_data)
            }
            if (showDialog && data.alipay_face_auth_redirect_data != null) {
                val dialog = YbConfirmDialog.newInstance()
                dialog.setCustomViewPaddingBottom(10.dpToPxRounded())
                dialog.setTitle("支付宝一键授权完善推广资质")
                dialog.setCustomView(LayoutAlipayAuthRemindBinding.inflate(LayoutInflater.from(this)).root)
                dialog.setLeftButtonInfo(ButtonInfo("取消"))
                dialog.setRightButtonInfo(ButtonInfo("一键授权", listener = {
                    JumpUtil.jumpWithLoginCheck(this, data.alipay_face_auth_redirect_data)
                }))
                // The dialog is shown through a controller under the tag "showAlipayAuthDialog".
                dialog.showWithController(this, "showAlipayAuthDialog")
            }
            if (showDialog && data.dialog_data != null) {
                DialogDataShower.show(data.dialog_data!!)
            }
        }
    }

    /**
     * Refills the bank-card form from the cache, clearing the code field so a stale code isn't
     * resubmitted. The bank-name group is shown only when a name is cached. Setting etBackId fires
     * its watcher, but the watcher ignores changes while the field is unfocused.
     */
    private fun fillBankCardView(showDialog: Boolean) {
        bankCardData?.let { data ->
            binding.layoutCard.gpBankName.visibility =
                if (data.bank_name.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.layoutCard.etBankName.setText(data.bank_name)
            binding.layoutCard.etBackId.setText(data.card_no)
            binding.layoutCard.etCardIdCard.setText(data.id_card)
            binding.layoutCard.etCardRealName.setText(data.real_name)
            binding.layoutCard.etCardCode.setText("")
            // Same authorization prompt as the Alipay form, shown only after a fetch that carries
            // a redirect.
            if (showDialog && data.alipay_face_auth_redirect_data != null) {
                val dialog = YbConfirmDialog.newInstance()
                dialog.setCustomViewPaddingBottom(10.dpToPxRounded())
                dialog.setTitle("支付宝一键授权完善推广资质")
                dialog.setCustomView(LayoutAlipayAuthRemindBinding.inflate(LayoutInflater.from(this)).root)
                dialog.setLeftButtonInfo(ButtonInfo("取消"))
                dialog.setRightButtonInfo(ButtonInfo("一键授权", listener = {
                    JumpUtil.jumpWithLoginCheck(this, data.alipay_face_auth_redirect_data)
                }))
                dialog.showWithController(this, "showAlipayAuthDialog")
            }
            if (showDialog && data.dialog_data != null) {
                DialogDataShower.show(data.dialog_data!!)
            }
        }
    }

    /**
     * Reads the cache null-safely, so it also runs when nothing was loaded; the dialog_data prompt
     * appears only when showDialog is true.
     */
    private fun fillCompanyCardView(showDialog: Boolean) {
        binding.layoutCompany.tvCompanyBank.setText(companyCardData?.bank_name)
        binding.layoutCompany.tvCompanySubBank.setText(companyCardData?.sub_bank_name)
        binding.layoutCompany.etCompanyAccount.setText(companyCardData?.card_no)
        binding.layoutCompany.tvCompanyName.setText(companyCardData?.real_name)
        if (showDialog && companyCardData?.dialog_data != null) {
            DialogDataShower.show(companyCardData?.dialog_data!!)
        }
    }

    /**
     * Like fillCompanyCardView, it tolerates a null cache; the legal-person name view is filled
     * from the cache only.
     */
    private fun fillPersonalCardView(showDialog: Boolean) {
        binding.layoutPersonalCard.etPersonalCardBank.setText(personalCardData?.bank_name)
        binding.layoutPersonalCard.etPersonalCardSubBank.setText(personalCardData?.sub_bank_name)
        binding.layoutPersonalCard.etPersonalCardAccount.setText(personalCardData?.card_no)
        binding.layoutPersonalCard.etPersonalCardIdCard.setText(personalCardData?.id_card)
        binding.layoutPersonalCard.tvPersonalCardLegalPerson.setText(personalCardData?.legal_person)
        if (showDialog && personalCardData?.dialog_data != null) {
            DialogDataShower.show(personalCardData?.dialog_data!!)
        }
    }

    /**
     * The names must match the auth type strings in user info exactly; any other name maps to code
     * "" in setTabTitle.
     */
    companion object {
        private const val BOUND_ALIPAY = "支付宝"
        private const val BOUND_BANK_CARD = "银行卡"
        private const val BOUND_COMPANY = "银行对公户"
        private const val BOUND_PERSONAL_CARD = "法人银行卡"
        private const val BOUND_PERSONAL_ALIPAY = "法人支付宝"
        private const val DEFAULT_PAY_TYPE = "1"
    }

    /**
     * After a successful bind, returns payType with result code 1004 and finishes; otherwise falls
     * back to default back handling.
     */
    override fun onBackPressed() {
        if (resultPayType.isNotEmpty()) {
            val intent = Intent()
            intent.putExtra("payType", resultPayType)
            setResult(1004, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
