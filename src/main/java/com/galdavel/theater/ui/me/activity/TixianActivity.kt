/*
 * Runs a withdrawal screen with one tab for each payout method the user may use, and submits
 * withdrawal requests. User info from SettingViewModel reaches setupAuthTypes, which maps its
 * label list to pay_type codes "1" to "4", builds the tab strip and calls selectTab. selectTab
 * shows one of four input layouts and fetches that method's saved card from
 * /api/user/getUserPayCard while none is cached. Amount edits in every layout feed one debounced
 * PublishSubject that ends in checkCostFee, and the reply goes to the fee label of the pay type
 * that was current when the lookup started. The submit button checks whichever layout is visible
 * and posts to /api/user/userWithDraw; account fields open TiXianBindingActivity, and its result
 * code 1004 clears the amounts and reloads the edited card.
 */
package com.galdavel.theater.ui.me.activity

import event.ZfbBindingEvent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityTixianBinding
import com.galdavel.theater.databinding.LayoutAlipayAuthRemindBinding
import com.galdavel.theater.ui.login.activity.ClickableColorSpan
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.me.model.BillViewModel
import com.galdavel.theater.ui.settings.SettingViewModel
import com.galdavel.theater.ui.settings.TiXianBindingActivity
import com.galdavel.theater.util.JumpUtil
import com.galdavel.theater.view.CustomNavigator
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.CardData
import com.rendalia.common.data.CardDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.me.CostResult
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.utils.addInputFilter
import com.rendalia.common.view.dialog.YbConfirmDialog
import app.media.ToastUtil
import app.media.createGson
import app.media.dpToPxRounded
import app.media.fromHtmlString
import app.media.getStringValue
import app.media.setDebouncedClickListener
import navigation.DialogDataShower
import dialog.ButtonInfo
import rx.RxSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.Subscribe

/**
 * Serves as its own click listener for every account field and button, and as the
 * ActivityResultCallback of activityResultLauncher, so both kinds of event come back into methods
 * of this class. It is reachable by the router path in the annotation, and the starting intent may
 * carry a "payType" extra that chooses the first tab.
 */
@Route(path = "/app/tixian")
class TixianActivity : BaseActivity(), View.OnClickListener, ActivityResultCallback<ActivityResult> {
    private lateinit var settingViewModel: SettingViewModel
    private lateinit var binding: ActivityTixianBinding
    /**
     * Server tip text keyed by pay_type code, taken from each bonus response and read by
     * updateTipText. It stays null until the first bonus response arrives.
     */
    private var contentDescMap : Map<String,String>? = null
    /**
     * Cached saved accounts, one field per pay type. While a field is null, selectTab fetches that
     * account. Once it is set, the account is shown again without a request, so only the load*Card
     * methods refresh it.
     */
    private var bankCardData: CardData?=null
    private var companyCardData: CardData?=null
    private var personalCardData: CardData?=null
    private var alipayCardData: CardData?=null
    /**
     * Handles of in-flight card lookups. Each loader disposes its previous handle before starting
     * a new request, so only the latest reply is applied, and onDestroy disposes them all.
     */
    private var bankCardRequest: Disposable?=null
    private var personalCardRequest: Disposable? = null
    private var companyCardRequest: Disposable? = null
    /**
     * Registered in onCreate, before the activity starts, as registerForActivityResult requires;
     * results arrive in onActivityResult.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * The single fee lookup in flight. A new lookup or an emptied amount field disposes it, so an
     * older reply cannot overwrite the fee label.
     */
    private var costFeeRequest: Disposable? = null
    /**
     * Shared by all four amount fields. Each non-empty edit is pushed here, and only a value that
     * stays unchanged for 300 ms reaches checkCostFee. Example: typing 1, 10 and 100 in quick
     * succession produces one lookup, for 100.
     */
    private var inputSubject: PublishSubject<String> = PublishSubject.create()
    private var inputSubscription: Disposable? = null
    /**
     * Created on first access, which happens in initView's observers or in loadTab, both after
     * onCreate has set up the binding.
     */
    private val billViewModel by lazy {
        getActivityViewModel(BillViewModel::class.java)
    }
    /**
     * pay_type codes that run parallel to authTypes: tab i shows authTypes[i] as its title and
     * selects payTypes[i]. Both stay null until user info arrives, and the tab strip and invoice
     * button depend on that callback.
     */
    private var payTypes : List<String>?=null
    private var authTypes :List<String>?=null
    /**
     * Code of the selected method. It starts from the intent extra, setupAuthTypes uses it to
     * choose the first tab, and every selectTab overwrites it. checkCostFee and updateTipText read
     * it.
     */
    private var payType :String = "1"

    /**
     * Result code 1004 from TiXianBindingActivity means an account changed. Every amount field and
     * fee label is reset, then only the card whose code came back in the "payType" extra is
     * reloaded, which replaces its cache and shows its dialogs again. Any other result code, or a
     * missing or unknown payType, leaves the screen as it was, apart from the reset that 1004
     * itself performs.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result?.resultCode == 1004) {
            // Clearing a field also runs its TextWatcher, which disposes any pending fee lookup;
            // the explicit label text then keeps the label at ￥0.
            binding.layoutZfb.etZfbJine.setText("")
            binding.layoutZfb.tvZfbFee.text = "￥0"
            binding.layoutCard.etCardJine.setText("")
            binding.layoutCard.tvCardFee.text = "￥0"
            binding.layoutCompany.etCompanyJine.setText("")
            binding.layoutCompany.tvCompanyFee.text = "￥0"
            binding.layoutPersonalCard.etPersonalCardJine.setText("")
            binding.layoutPersonalCard.tvPersonalCardFee.text = "￥0"
            val payType = result.data?.getStringExtra("payType").orEmpty()
            when(payType){
                "1" ->{
                    loadAlipayCard()
                }
                "2" ->{
                    loadBankCard()
                }
                "3" ->{
                    loadCompanyCard()
                }
                "4" ->{
                    loadPersonalCard()
                }
            }
        }
    }

    /**
     * Asks BillViewModel for the bonus balance of index; the reply arrives in the getBonusLiveData
     * observer, which dismisses the progress indicator. When showProgress is false, the method
     * also shows progress and selects the first tab before asking. initData passes true, so
     * neither happens there and tab selection is left to setupAuthTypes.
     */
    private fun loadTab(index: Int,showProgress :Boolean = false){
        if (showProgress.not()){
            showProgress()
            selectTab(0)
        }
        billViewModel.requestBonus(index)
        hideKeyboard(binding.root)
    }

    /**
     * Starts three independent loads: the bonus balance, the daily-settlement data that holds the
     * invoice button, and user info, whose reply builds the tabs. The replies can come back in any
     * order, which is why invoice button visibility is computed both in the settlement observer
     * and at the end of setupAuthTypes.
     */
    override fun initData() {
        super.initData()
        loadTab(0,true)
        billViewModel.requestDailySettlement()
        settingViewModel.loadUserInfo()

    }

    /**
     * Wires listeners and observers. It must run before initData so that the LiveData observers
     * and the debounced fee subscription exist when the first replies and edits arrive.
     */
    override fun initView() {
        super.initView()
        binding.ctlTip.setDebouncedClickListener {
            JumpUtil.jumpWithLoginCheck(
                this, RedirectData(
                    "https://h5.app.example/#/NoticeOfWithdrawal", "web"
                )
            )
        }
        binding.tvBill.setDebouncedClickListener {
            JumpUtil.jumpWithLoginCheck(
                this, RedirectData(
                    "https://h5.app.example/#/billingDetails", "web"
                )
            )
        }
        // Each user info update rebuilds the tab strip from the first element of the Triple.
        settingViewModel.getUserInfoState().observe(this){
            setupAuthTypes(it)
        }
        // Account fields go to onClick instead of being edited in place, and onClick opens
        // TiXianBindingActivity for the matching pay type.
        binding.layoutZfb.etZfbName.setDebouncedClickListener(this)
        binding.layoutZfb.etZfbAccount.setDebouncedClickListener(this)
        binding.layoutCard.etCardName.setDebouncedClickListener(this)
        binding.layoutCard.etCardAccount.setDebouncedClickListener(this)
        binding.layoutCard.etCardBank.setDebouncedClickListener(this)
        binding.layoutZfb.tvZfbAll.setDebouncedClickListener(this)
        binding.layoutCard.tvCardAll.setDebouncedClickListener(this)
        binding.layoutCompany.tvCompanyAll.setDebouncedClickListener(this)
        binding.layoutCompany.etCompanyAccount.setDebouncedClickListener(this)
        binding.layoutCompany.etCompanyBank.setDebouncedClickListener(this)
        binding.layoutPersonalCard.tvPersonalCardAll.setDebouncedClickListener(this)
        binding.layoutPersonalCard.etPersonalCardAccount.setDebouncedClickListener(this)
        binding.layoutPersonalCard.etPersonalCardBank.setDebouncedClickListener(this)
        binding.btSure.setDebouncedClickListener(this)
        // All four amount fields get addInputFilter and a TextWatcher of the same shape. A
        // non-empty value goes to inputSubject for a debounced fee lookup; an empty one cancels
        // the lookup and shows ￥0 in that layout's fee label.
        binding.layoutCompany.etCompanyJine.addInputFilter()
        binding.layoutCompany.etCompanyJine.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Setting the field to an empty string also ends up here, so the bulk clears
                // elsewhere in the class also reset the fees.
                if (s?.toString().isNullOrEmpty().not()){
                    inputSubject.onNext(s.toString())
                }else{
                    costFeeRequest?.dispose()
                    binding.layoutCompany.tvCompanyFee.text = "￥0"
                }
            }

        })
        binding.layoutPersonalCard.etPersonalCardJine.addInputFilter()
        binding.layoutPersonalCard.etPersonalCardJine.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString().isNullOrEmpty().not()){
                    inputSubject.onNext(s.toString())
                }else{
                    costFeeRequest?.dispose()
                    binding.layoutPersonalCard.tvPersonalCardFee.text = "￥0"
                }
            }

        })
        binding.layoutCard.etCardJine.addInputFilter()
        binding.layoutCard.etCardJine.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString().isNullOrEmpty().not()){
                    inputSubject.onNext(s.toString())
                }else{
                    costFeeRequest?.dispose()
                    binding.layoutCard.tvCardFee.text = "￥0"
                }
            }

        })
        binding.layoutZfb.etZfbJine.addInputFilter()

        binding.layoutZfb.etZfbJine.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString().isNullOrEmpty().not()){
                    inputSubject.onNext(s.toString())
                }else{
                    costFeeRequest?.dispose()
                    binding.layoutZfb.tvZfbFee.text = "￥0"
                }
            }

        })
        // Debounce amount input before asking the server for the fee
        inputSubscription = inputSubject.debounce(300,TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(RxSchedulers.mainThread())
            .subscribe {
                // observeOn puts this on the main thread, so checkCostFee reads payType and
                // replaces costFeeRequest on the same thread as the click handlers. The
                // subscription is kept in inputSubscription and disposed in onDestroy.
                checkCostFee(it)
            }
        // Each bonus reply clears all four amount fields, which through their TextWatchers cancels
        // any fee lookup and resets the fee labels, and then shows the balance. A reply without
        // list shows its message and a balance of 0.00, and contentDescMap becomes null before
        // updateTipText reads it.
        billViewModel.getBonusLiveData().observe(this){
            dismissProgress()
            contentDescMap = it.data?.list?.content_desc_map
            updateTipText()
            binding.layoutZfb.etZfbJine.setText("")
            binding.layoutCard.etCardJine.setText("")
            binding.layoutCompany.etCompanyJine.setText("")
            binding.layoutPersonalCard.etPersonalCardJine.setText("")
            if (it.data?.list == null){
                ToastUtil.show(it.message)
                binding.amountText.text = "0.00"
            }else{
                binding.amountText.text = it.data?.list?.bonus
            }
        }
        billViewModel.getDailySettlementLiveData().observe(this){
            // The invoice button is shown only when the server supplied a button name and pay type
            // "3" is allowed. If payTypes is still null at this point, the button stays hidden
            // until setupAuthTypes checks the same condition again.
            binding.tvTicketManager.visibility = if ( it.data?.invoice_button?.button_name.isNullOrEmpty().not() && payTypes?.contains("3") == true) View.VISIBLE else View.GONE
            val invoiceButton = it.data?.invoice_button
            if (invoiceButton != null){
                binding.tvTicketManager.text = invoiceButton.button_name
                // The click handler is set again on every settlement reply, replacing the previous
                // one, so it always jumps to the latest redirect_data.
                binding.tvTicketManager.setDebouncedClickListener {
                    JumpUtil.jumpWithLoginCheck(this,invoiceButton.redirect_data)
                }
            }
        }
        setAgreementText()
    }

    /**
     * Builds the tabs from the first element of the user info Triple; the other two elements are
     * not read. Two labels can map to the same code "1", and an unknown label maps to "", for
     * which selectTab shows no layout. Example: labels [银行卡, 法人银行卡] give payTypes [2, 4]. With
     * payType "4" from the intent, indexOf gives 1 and the second tab opens; with "1", indexOf
     * gives -1 and the first tab opens.
     */
    private fun setupAuthTypes(pair: Triple<List<String>, String, String>) {
        authTypes = pair.first
        // Map each auth type label to its pay_type code
        payTypes = pair.first.map {
            when (it) {
                "支付宝" -> "1"
                "银行卡" -> "2"
                "法人支付宝" -> "1"
                "法人银行卡" -> "4"
                "银行对公户" -> "3"
                else -> ""
            }
        }
        // The name label and hint switch to the legal-person wording whenever that label is in the
        // list. The hint also serves as the message btSure shows when the name is empty.
        if (authTypes?.contains("法人支付宝") == true){
            binding.layoutZfb.tvZfbNameLabel.text = "法人姓名："
            binding.layoutZfb.etZfbName.hint = "请填写法人真实姓名"
        }else{
            binding.layoutZfb.tvZfbNameLabel.text = "真实姓名："
            binding.layoutZfb.etZfbName.hint = "请填写真实姓名"
        }
        // The strip is hidden when there is at most one method, but the navigator is still built
        // so that selectTab can call onPageSelected.
        binding.cardIndicator.visibility = if ((payTypes?.size ?: 0)>1) View.VISIBLE else View.GONE
        val commonNavigator = CustomNavigator(this)
        commonNavigator.adjustMode = true
        commonNavigator.setEqualSpacing(false)
        commonNavigator.adapter = object: CommonNavigatorAdapter(){
            override fun getCount(): Int {
                return payTypes?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Tab titles change color on selection, and getIndicator returns null, so the
                // title color is the only mark of the chosen tab. A click selects by index.
                val tab = object : SimplePagerTitleView(context) {}
                tab.textSize = 15f
                tab.text= authTypes?.getOrNull(index)
                tab.setSelectedColor(Color.WHITE)
                tab.setNormalColor(Color.parseColor("#999999"))
                tab.setDebouncedClickListener {
                    selectTab(index)
                }
                return tab
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }


        }
        binding.indicator.navigator = commonNavigator
        // Falls back to the first tab when the starting payType is not among the allowed codes
        // (indexOf gives -1) or when payTypes is null (the elvis gives 0).
        var current =  payTypes?.indexOf(payType)?:0
        if (current < 0){
            current = 0
        }
        // With no ViewPager attached, onPageScrolled here and onPageSelected in selectTab move the
        // strip to the chosen tab by hand.
        binding.indicator.onPageScrolled(current, 0f, 0)
        // Passing true keeps selectTab from showing a progress indicator before the first card
        // load.
        selectTab(current,true)
        binding.tvTicketManager.visibility = if (payTypes?.contains("3") == true && billViewModel.getDailySettlementLiveData().value?.data?.invoice_button?.button_name.isNullOrEmpty().not()) View.VISIBLE else View.GONE
    }

    /**
     * Sets payType to the code at index, or "1" when index is outside payTypes, and shows only
     * that method's layout; btSure later identifies the method by which layout is visible. A card
     * is fetched, with the after-load dialogs, only while its cache is null. A cached card is
     * drawn again with showDialog false, so the dialogs appear once per load. The code "" matches
     * no branch and leaves the layouts as they were.
     */
    private fun selectTab(index: Int,showProgress: Boolean = false){
        binding.indicator.onPageSelected(index)
        payType = payTypes?.getOrNull(index) ?: "1"
        when (payType) {
            "1" -> {
                binding.layoutZfb.root.visibility = View.VISIBLE
                binding.layoutCard.root.visibility = View.GONE
                binding.layoutCompany.root.visibility = View.GONE
                binding.layoutPersonalCard.root.visibility = View.GONE
                if (alipayCardData == null) {
                    // The success or error callback of the loader dismisses the progress indicator
                    // shown here, except when a successful reply carries no data.
                    if (showProgress.not())showProgress()
                    loadAlipayCard()
                } else {
                    showAlipayCard(false)
                }
                hideKeyboard(binding.root)
            }
            "2" -> {
                binding.layoutZfb.root.visibility = View.GONE
                binding.layoutCompany.root.visibility = View.GONE
                binding.layoutCard.root.visibility = View.VISIBLE
                binding.layoutPersonalCard.root.visibility = View.GONE
                if (bankCardData == null) {
                    if (showProgress.not())showProgress()
                    loadBankCard()
                } else {
                    showBankCard(false)
                }
                hideKeyboard(binding.root)
            }
            "3" -> {
                binding.layoutZfb.root.visibility = View.GONE
                binding.layoutCard.root.visibility = View.GONE
                binding.layoutPersonalCard.root.visibility = View.GONE
                binding.layoutCompany.root.visibility = View.VISIBLE
                if (companyCardData == null) {
                    if (showProgress.not())showProgress()
                    loadCompanyCard()
                } else {
                    showCompanyCard(false)
                }
                hideKeyboard(binding.root)
            }
            "4" -> {
                binding.layoutZfb.root.visibility = View.GONE
                binding.layoutCompany.root.visibility = View.GONE
                binding.layoutCard.root.visibility = View.GONE
                binding.layoutPersonalCard.root.visibility = View.VISIBLE
                if (personalCardData == null) {
                    if (showProgress.not())showProgress()
                    loadPersonalCard()
                } else {
                    showPersonalCard(false)
                }
                hideKeyboard(binding.root)
            }
            else -> {}
        }
        // Runs for every code, so the tip always matches the new payType.
        updateTipText()

    }

    /**
     * Shows the server tip for the current payType as HTML, and hides the tip row when there is
     * none. Every URLSpan from the HTML is replaced by a ClickableSpan in replaceUrlSpan, and
     * LinkMovementMethod lets those spans receive taps.
     */
    private fun updateTipText() {
        val contentDesc = contentDescMap.getStringValue(payType)
        if (contentDesc.isEmpty()) {
            binding.llTip.visibility = View.GONE
        } else {
            binding.llTip.visibility = View.VISIBLE
            val spanned = contentDesc.fromHtmlString()
            val spannable = SpannableStringBuilder(spanned)
            // getSpans returns an array, so replaceUrlSpan can remove spans during the loop
            // without disturbing it.
            val urlSpans = spannable.getSpans(0, spanned?.length ?: 0, URLSpan::class.java)
            urlSpans.forEach { b ->
                replaceUrlSpan(spannable, b)
            }
            binding.tipText.text = spannable
            binding.tipText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Puts a ClickableSpan over the same range with the same flags and then removes the URLSpan,
     * so a tap no longer opens the href as a plain URL. The href is parsed as JSON into
     * RedirectData at tap time; if parsing throws, JumpUtil receives null.
     */
    private fun replaceUrlSpan(spannable: SpannableStringBuilder,urlSpan:URLSpan){
        val start = spannable.getSpanStart(urlSpan)
        val end = spannable.getSpanEnd(urlSpan)
        val flag = spannable.getSpanFlags(urlSpan)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                var redirectData : RedirectData? = null
                try {
                    redirectData= createGson().fromJson<RedirectData>(urlSpan.url, RedirectData::class.java)
                }catch (_:Exception){

                }
                JumpUtil.jumpWithLoginCheck(this@TixianActivity,redirectData)
            }
        }, start, end, flag)
        spannable.removeSpan(urlSpan)
    }

    /**
     * Makes two parts of the fixed agreement sentence tappable. The ranges are character offsets
     * into that literal: 5 to 11 covers the first bracketed title including both brackets, and 12
     * to the end covers the second, so any change to the text means working out the offsets again.
     * The first link reads agreement_link from the latest bonus reply at tap time and falls back
     * to a fixed web page.
     */
    private fun setAgreementText() {
        val agreementText = SpannableString("继续即同意《服务条款》和《示例认证服务协议》")
        val clickableSpanTos = ClickableColorSpan(
            color = Color.parseColor("#999999"),
            clickListener = {
                val agreementLink = billViewModel.getBonusLiveData().value?.data?.list?.agreement_link ?: RedirectData(
                    "https://h5.portal.example/officialYszc/index.html",
                    link_type = "web"
                )
                JumpUtil.jumpWithLoginCheck(this@TixianActivity,agreementLink)
            }
        )
        agreementText.setSpan(clickableSpanTos, 5, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val clickableSpanLms = ClickableColorSpan(
            color = Color.parseColor("#999999"),
            clickListener = {
                JumpUtil.jumpWithLoginCheck(this@TixianActivity,RedirectData("https://h5.app.example/#/clause","web"))
            },
        )
        agreementText.setSpan(clickableSpanLms, 12, agreementText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.protocolText.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps LinkMovementMethod from drawing a colored background over
        // the span while it is pressed.
        binding.protocolText.highlightColor = Color.TRANSPARENT
        binding.protocolText.text = agreementText
    }

    /**
     * Fetches the account for pay type "1". On success it caches the CardData, copies the account
     * id and real name into the current user object, and shows the card with its dialogs. A reply
     * without data, or a failed request, only dismisses progress; this loader shows no error
     * toast.
     */
    private fun loadAlipayCard() {
        alipayRequest?.dispose()
        alipayRequest = RetrofitManager.getInstance().getSingle(
            "/api/user/getUserPayCard",
            mapOf("pay_type" to "1","source" to "1"),
            CardDataResult::class.java
        ).subscribe({
            dismissProgress()
            it.data?.let { accountData ->
                this.alipayCardData = accountData
                UserInfoUtil.getCurrentUser()?.alipay_userid = accountData.alipay_userid
                UserInfoUtil.getCurrentUser()?.alipay_real_name = accountData.alipay_real_name
                showAlipayCard(true)
            }
        }, {
            dismissProgress()
        })
    }

    /**
     * Disposed before each reload and in onDestroy, like the other request handles.
     */
    private var alipayRequest: Disposable?=null

    /**
     * Fills the name and account fields from the cache and returns without change when nothing is
     * cached. With showDialog true, which only the loader passes, it may show an authorization
     * confirm dialog whose right button follows alipay_face_auth_redirect_data, and then any
     * server dialog_data through DialogDataShower, so both can appear after one load.
     */
    private fun showAlipayCard(showDialog: Boolean) {
        val alipayCardData = this.alipayCardData ?: return
        binding.layoutZfb.etZfbName.setText(alipayCardData.alipay_real_name)
        binding.layoutZfb.etZfbAccount.setText(alipayCardData.alipay_userid)
        if (showDialog) {
            if (alipayCardData.alipay_face_auth_redirect_data != null) {
                YbConfirmDialog.newInstance().let {
                    it.setCustomViewPaddingBottom(10.dpToPxRounded())
                    it.setTitle("支付宝一键授权完善推广资质")
                    it.setCustomView(
                        LayoutAlipayAuthRemindBinding.inflate(LayoutInflater.from(this)).root
                    )
                    it.setLeftButtonInfo(
                        ButtonInfo(
                            text = "取消")
                    )
                    it.setRightButtonInfo(
                        ButtonInfo(
                            text = "一键授权",
                            listener = {
                                JumpUtil.jumpWithLoginCheck(
                                    this,
                                    alipayCardData.alipay_face_auth_redirect_data
                                )
                            })
                    )
                    it.showWithController(this, "showAlipayAuthDialog")
                }
            }
            alipayCardData.dialog_data?.let { it1 ->
                DialogDataShower.show(
                    it1
                )
            }
        }
    }

    /**
     * Follows loadAlipayCard for pay type "2", except that a failure toasts the error message and
     * the user object is left alone.
     */
    private fun loadBankCard() {
        bankCardRequest?.dispose()
        bankCardRequest = RetrofitManager.getInstance().getSingle(
            "/api/user/getUserPayCard",
            mapOf("pay_type" to "2","source" to "1"),
            CardDataResult::class.java
        ).subscribe({
            dismissProgress()
            it.data?.let { accountData ->
                this.bankCardData = accountData
                showBankCard(true)
            }
        }, {
            dismissProgress()
            ToastUtil.show(it.message)
        })
    }

    /**
     * Also shows total_amount_text. The authorization dialog and dialog_data follow the same rules
     * as in showAlipayCard.
     */
    private fun showBankCard(showDialog: Boolean) {
        val bankCardData = this.bankCardData ?: return
        binding.layoutCard.etCardBank.setText(bankCardData.bank_name)
        binding.layoutCard.etCardAccount.setText(bankCardData.card_no)

        binding.layoutCard.etCardName.setText(bankCardData.real_name)
        binding.layoutCard.tvCardTotalAmount.text = bankCardData.total_amount_text
        if (showDialog) {
            if (bankCardData.alipay_face_auth_redirect_data != null) {
                YbConfirmDialog.newInstance().let {
                    it.setCustomViewPaddingBottom(10.dpToPxRounded())
                    it.setTitle("支付宝一键授权完善推广资质")
                    it.setCustomView(
                        LayoutAlipayAuthRemindBinding.inflate(LayoutInflater.from(this)).root
                    )
                    it.setLeftButtonInfo(
                        ButtonInfo(
                            text = "取消")
                    )
                    it.setRightButtonInfo(
                        ButtonInfo(
                            text = "一键授权",
                            listener = {
                                JumpUtil.jumpWithLoginCheck(
                                    this,
                                    bankCardData.alipay_face_auth_redirect_data
                                )
                            })
                    )
                    it.showWithController(this, "showAlipayAuthDialog")
                }
            }
            bankCardData.dialog_data?.let { it1 ->
                DialogDataShower.show(
                    it1
                )
            }
        }
    }

    /**
     * Loader for pay type "3" with the same cache, dispose and error-toast flow as loadBankCard.
     */
    private fun loadCompanyCard() {
        companyCardRequest?.dispose()
        companyCardRequest = RetrofitManager.getInstance().getSingle(
            "/api/user/getUserPayCard",
            mapOf("pay_type" to "3","source" to "1"),
            CardDataResult::class.java
        ).subscribe({
            dismissProgress()
            it.data?.let { accountData ->
                this.companyCardData = accountData
                showCompanyCard(true)
            }
        }, {
            dismissProgress()
            ToastUtil.show(it.message)
        })
    }


    /**
     * Loader for pay type "4" with the same flow as loadBankCard.
     */
    private fun loadPersonalCard() {
        personalCardRequest?.dispose()
        personalCardRequest = RetrofitManager.getInstance().getSingle(
            "/api/user/getUserPayCard",
            mapOf("pay_type" to "4","source" to "1"),
            CardDataResult::class.java
        ).subscribe({
            dismissProgress()
            it.data?.let { accountData ->
                this.personalCardData = accountData
                showPersonalCard(true)
            }
        }, {
            dismissProgress()
            ToastUtil.show(it.message)
        })
    }

    /**
     * Company cards have no authorization dialog; only dialog_data is shown after a load. The name
     * goes into a plain text view, and btSure later reads it as the payee name.
     */
    private fun showCompanyCard(showDialog: Boolean) {
        val companyCardData = this.companyCardData ?: return
        binding.layoutCompany.etCompanyBank.setText(companyCardData.bank_name)
        binding.layoutCompany.etCompanyAccount.setText(companyCardData.card_no)

        binding.layoutCompany.tvCompanyName.text = companyCardData.real_name
        if (showDialog) {
           companyCardData.dialog_data?.let { DialogDataShower.show(it) }
        }
    }

    private fun showPersonalCard(showDialog: Boolean) {
        val personalCardData = this.personalCardData ?: return
        binding.layoutPersonalCard.etPersonalCardBank.setText(personalCardData.bank_name)
        binding.layoutPersonalCard.etPersonalCardAccount.setText(personalCardData.card_no)

        // For pay type "4" the displayed payee name is legal_person, not real_name.
        binding.layoutPersonalCard.tvPersonalCardName.text = personalCardData.legal_person
        if (showDialog) {
            personalCardData.dialog_data?.let { DialogDataShower.show(it) }
        }
    }
    /**
     * Posts one withdrawal and shows a progress indicator until the callback runs. Every ￥ is
     * stripped from cost_amount, so "￥1.50" is sent as "1.50"; postal_amount is sent as given.
     * Every caller in this class passes "0" for type and keeps the default confirm.
     */
    private fun submitWithdraw(
    payType: String,
    type: String,
    payeeAccount: String,
    payeeRealName: String,
    costAmount: String,
    postalAmount: String,
    bankName: String = "",
    confirm: String = "0"
) {
    showProgress()
    // linkedMapOf keeps the parameters in the order they are listed.
    val param = linkedMapOf(
        "pay_type" to payType,
        "type" to type,
        "payee_account" to payeeAccount,
        "payee_real_name" to payeeRealName,
        "cost_amount" to costAmount.replace("￥", ""),
        "bank_name" to bankName,
        "postal_amount" to postalAmount,
        "confirm" to confirm
    )
    RetrofitManager.getInstance().post(
        "/api/user/userWithDraw",
        param,
        ApiResponse::class.java,
        object : ResponseCallback<ApiResponse> {
            // Success shows the server message in a dialog whose confirm button opens main tab 4.
            override fun onSuccess(t: ApiResponse) {
                dismissProgress()
                YbConfirmDialog.newInstance().let {
                    it.setTitle("提示")
                    it.setContent(t.message)
                    it.setRightButtonInfo(ButtonInfo("确定", listener = {
                        JumpUtil.openMainTab(this@TixianActivity, 4)

                    }))
                    it.show(supportFragmentManager, "tixian_success")
                }
            }

            override fun onError(errorMessage: String, errorCode: Int) {
                dismissProgress()
                // Code 1014 offers to open TiXianBindingActivity for pay type "2" through the
                // launcher, so its result returns to onActivityResult. Code 1015 switches to the
                // first tab and clears the bank amount. Any other code only shows a toast.
                when (errorCode) {
                    1014 -> {
                        YbConfirmDialog.newInstance().let {
                            it.setTitle("提示")
                            it.setContent(errorMessage)
                            it.setRightButtonInfo(ButtonInfo("去完善", listener = {
                                val intent = Intent(this@TixianActivity, TiXianBindingActivity::class.java)
                                intent.putExtra("payType","2")
                                activityResultLauncher.launch(intent)
                            }))
                            it.show(supportFragmentManager, "tixian_fee")
                        }
                    }
                    1015 -> {
                        YbConfirmDialog.newInstance().let {
                            it.setTitle("提示")
                            it.setContent(errorMessage)
                            it.setRightButtonInfo(ButtonInfo("我知道了", listener = {
                                selectTab(0)
                                binding.layoutCard.etCardJine.setText("")
                            }))
                            it.show(supportFragmentManager, "tixian_fee")
                        }
                    }
                    else -> {
                        ToastUtil.show(errorMessage)
                    }
                }
            }
        }
    )
}
    /**
     * Cancels the previous lookup, then asks for the fee of amount under the current payType. Both
     * consumers hold payType as it was at this call, so a reply that arrives after a tab switch
     * still lands in the layout it was requested for. Example: 100 typed on tab "2" writes feeText
     * into tvCardFee even if tab "4" is open by the time the reply comes.
     */
    private fun checkCostFee(amount: String){
        costFeeRequest?.dispose()
        val param = mutableMapOf("amount" to amount)
        param["pay_type"] = payType
        costFeeRequest = RetrofitManager.getInstance().getSingle(
            "/api/user/checkCostFee",
            param,
            CostResult::class.java).subscribe(TixianCostConsumer(payType,this), TixianErrorConsumer(payType,this)
        )
    }

    /**
     * As a nested class it can read the activity's private binding. Disposing costFeeRequest, on a
     * new lookup or in onDestroy, keeps it from running for a dropped request. An unknown payType
     * leaves every label untouched.
     */
    class TixianCostConsumer(private val payType: String,private val activity: TixianActivity): Consumer<CostResult>{
        override fun accept(t: CostResult) {
            when (payType) {
                "1" -> {
                    activity.binding.layoutZfb.tvZfbFee.text = t.feeText
                }
                "2" -> {
                    activity.binding.layoutCard.tvCardFee.text = t.feeText
                }
                "3" -> {
                    activity.binding.layoutCompany.tvCompanyFee.text = t.feeText
                }
                "4" -> {
                    activity.binding.layoutPersonalCard.tvPersonalCardFee.text = t.feeText
                }
            }
        }
    }

    /**
     * Fee lookup errors show the message and clear the fee label of the tab the request was made
     * for, so no earlier amount's fee remains.
     */
    class TixianErrorConsumer(private val payType: String,private val activity: TixianActivity): Consumer<Throwable> {
        /**
         * An unknown payType changes no label but still shows the toast.
         */
        override fun accept(t: Throwable) {
            when (payType) {
                "1" -> activity.binding.layoutZfb.tvZfbFee.text = ""
                "2" -> activity.binding.layoutCard.tvCardFee.text = ""
                "3" -> activity.binding.layoutCompany.tvCompanyFee.text = ""
                "4" -> activity.binding.layoutPersonalCard.tvPersonalCardFee.text = ""
            }
            ToastUtil.show(t.message)
        }
    }

    /**
     * Account fields open TiXianBindingActivity with their layout's pay type. The "all" buttons
     * copy the displayed balance into that layout's amount field, and the TextWatcher then starts
     * a fee lookup. btSure checks the layouts in a fixed order and submits for the first visible
     * one; selectTab shows one at a time, so that is the selected method.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.etZfbAccount, R.id.etZfbName -> {
                val intent = Intent(this@TixianActivity, TiXianBindingActivity::class.java)
                intent.putExtra("payType","1")
                activityResultLauncher.launch(intent)
            }

            R.id.etCardName, R.id.etCardAccount, R.id.etCardBank -> {
                val intent = Intent(this@TixianActivity, TiXianBindingActivity::class.java)
                intent.putExtra("payType","2")
                activityResultLauncher.launch(intent)
            }

            R.id.etCompanyAccount, R.id.etCompanyBank -> {
                val intent = Intent(this@TixianActivity, TiXianBindingActivity::class.java)
                intent.putExtra("payType","3")
                activityResultLauncher.launch(intent)
            }

            R.id.etPersonalCardAccount, R.id.etPersonalCardBank -> {
                val intent = Intent(this@TixianActivity, TiXianBindingActivity::class.java)
                intent.putExtra("payType","4")
                activityResultLauncher.launch(intent)
            }

            R.id.tvZfbAll -> {
                // Copies the balance text exactly as displayed, which is 0.00 after a failed bonus
                // load.
                binding.layoutZfb.etZfbJine.setText(binding.amountText.text)
            }
            R.id.tvCardAll -> {
                binding.layoutCard.etCardJine.setText(binding.amountText.text)
            }
            R.id.tvCompanyAll -> {
                binding.layoutCompany.etCompanyJine.setText(binding.amountText.text)
            }
            R.id.tvPersonalCardAll -> {
                binding.layoutPersonalCard.etPersonalCardJine.setText(binding.amountText.text)
            }
            // Each branch stops at the first empty required field and toasts that field's hint, so
            // the hints double as error messages.
            R.id.btSure -> {
                if (binding.layoutZfb.root.visibility == View.VISIBLE) {
                    if (binding.layoutZfb.etZfbName.text.toString().isEmpty()) {
                        ToastUtil.show(binding.layoutZfb.etZfbName.hint.toString())
                        return
                    }
                    if (binding.layoutZfb.etZfbAccount.text.toString().isEmpty()) {
                        ToastUtil.show(binding.layoutZfb.etZfbAccount.hint.toString())
                        return
                    }
                    if (binding.layoutZfb.etZfbJine.text.toString().isEmpty()) {
                        ToastUtil.show(binding.layoutZfb.etZfbJine.hint.toString())
                        return
                    }
                    val payeeAccount = binding.layoutZfb.etZfbAccount.text.toString()//提现账号
                    val payeeRealName = binding.layoutZfb.etZfbName.text.toString()//真实姓名
                    // The fee is read from its label, which holds the last lookup's feeText, ￥0,
                    // or an empty string after a failed lookup.
                    val postalAmount = binding.layoutZfb.tvZfbFee.text.toString()//手续费
                    val costAmount = binding.layoutZfb.etZfbJine.text.toString() // 提现金额
                    submitWithdraw("1", "0",
                        payeeAccount,
                        payeeRealName,
                        postalAmount,
                        costAmount
                    )
                } else if (binding.layoutCard.root.visibility == View.VISIBLE) {
                    if (binding.layoutCard.etCardName.text.toString().isEmpty()) {
                        ToastUtil.show(binding.layoutCard.etCardName.hint.toString())
                        return
                    }
                    if (binding.layoutCard.etCardAccount.text.toString().isEmpty()) {
                        ToastUtil.show(binding.layoutCard.etCardAccount.hint.toString())
                        return
                    }
                    if (binding.layoutCard.etCardJine.text.toString().isEmpty()) {
                        ToastUtil.show(binding.layoutCard.etCardJine.hint.toString())
                        return
                    }
                    val payeeAccount = binding.layoutCard.etCardAccount.text.toString()
                    val payeeRealName = binding.layoutCard.etCardName.text.toString()
                    val postalAmount = binding.layoutCard.tvCardFee.text.toString() // 手续费
                    val costAmount = binding.layoutCard.etCardJine.text.toString() // 提现金额
                    submitWithdraw(
                        "2", "0", payeeAccount,
                        payeeRealName,
                        postalAmount,
                        costAmount,
                        binding.layoutCard.etCardBank.text.toString()
                    )
                } else if (binding.layoutCompany.root.visibility == View.VISIBLE) {
                    // For pay types "3" and "4", the payee name comes from a text view filled by
                    // the cached card and is not checked for emptiness.
                    if (binding.layoutCompany.etCompanyAccount.text.toString().isEmpty()) {
                        ToastUtil.show(binding.layoutCompany.etCompanyAccount.hint.toString())
                        return
                    }
                    if (binding.layoutCompany.etCompanyBank.text.toString().isEmpty()) {
                        ToastUtil.show(binding.layoutCompany.etCompanyBank.hint.toString())
                        return
                    }
                    if (binding.layoutCompany.etCompanyJine.text.toString().isEmpty()) {
                        ToastUtil.show(binding.layoutCompany.etCompanyJine.hint.toString())
                        return
                    }
                    val payeeAccount = binding.layoutCompany.etCompanyAccount.text.toString()
                    val payeeRealName = binding.layoutCompany.tvCompanyName.text.toString()
                    val postalAmount = binding.layoutCompany.tvCompanyFee.text.toString()  // 手续费
                    val costAmount = binding.layoutCompany.etCompanyJine.text.toString() // 提现金额
                    submitWithdraw(
                        "3", "0", payeeAccount,
                        payeeRealName,
                        postalAmount,
                        costAmount,
                        binding.layoutCompany.etCompanyBank.text.toString()
                    )
                } else if (binding.layoutPersonalCard.root.visibility == View.VISIBLE) {
                    if (binding.layoutPersonalCard.etPersonalCardAccount.text.toString().isEmpty()) {
                        ToastUtil.show(binding.layoutPersonalCard.etPersonalCardAccount.hint.toString())
                        return
                    }
                    if (binding.layoutPersonalCard.etPersonalCardBank.text.toString().isEmpty()) {
                        ToastUtil.show(binding.layoutPersonalCard.etPersonalCardBank.hint.toString())
                        return
                    }
                    if (binding.layoutPersonalCard.etPersonalCardJine.text.toString().isEmpty()) {
                        ToastUtil.show(binding.layoutPersonalCard.etPersonalCardJine.hint.toString())
                        return
                    }
                    val payeeAccount = binding.layoutPersonalCard.etPersonalCardAccount.text.toString()
                    val payeeRealName = binding.layoutPersonalCard.tvPersonalCardName.text.toString()
                    val postalAmount = binding.layoutPersonalCard.tvPersonalCardFee.text.toString() // 手续费
                    val costAmount = binding.layoutPersonalCard.etPersonalCardJine.text.toString() // 提现金额
                    submitWithdraw(
                        "4", "0", payeeAccount,
                        payeeRealName,
                        postalAmount,
                        costAmount,
                        binding.layoutPersonalCard.etPersonalCardBank.text.toString()
                    )
                }
            }

        }
    }

    /**
     * Order matters. The binding and content view come first. The result launcher is registered
     * before the activity starts. settingViewModel and payType are set before initView's observers
     * and setupAuthTypes read them. initView runs before initData, so the observers exist when
     * data arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTixianBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), this
        )
        settingViewModel = getActivityViewModel(SettingViewModel::class.java)
        payType = intent.getStringExtra("payType") ?: "1"

        initView()
        initData()
    }

    /**
     * Disposes the debounced subscription and every in-flight request so that their callbacks no
     * longer run against the binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        inputSubscription?.dispose()
        costFeeRequest?.dispose()
        alipayRequest?.dispose()
        bankCardRequest?.dispose()
        personalCardRequest?.dispose()
        companyCardRequest?.dispose()
    }

    @Suppress("unused")
    @Subscribe
    fun onZfbBindingChanged(zfbBindingEvent: ZfbBindingEvent){
        if (zfbBindingEvent.status == "1"){
            loadAlipayCard()
        }else if (zfbBindingEvent.status == "0"){
            payTypes?.forEach {
                when(it){
                    "1" ->{
                        loadAlipayCard()
                    }
                    "2" ->{
                        loadBankCard()
                    }
                    "3" ->{
                        loadCompanyCard()
                    }
                    "4" ->{
                        loadPersonalCard()
                    }
                }
            }
        }
    }

    override fun getScreenName(): String = "提现"

    override fun isNeedEventBus(): Boolean = true

    /**
     * Empty override, so this screen does no delayed status bar work of its own.
     */
    override fun applyStatusBarDelayed() {
    }
}
