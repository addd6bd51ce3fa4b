/*
 * Runs the company identity verification screen: the user picks a business licence photo, it is
 * uploaded, and the hosted image URL is sent for recognition so the company name, credit code,
 * legal person and address fields are filled in for review. The uploaded URL is kept in
 * licensePath and drives both which licence area is visible and whether submission can proceed.
 * The submit button checks every field and the agreement checkbox, then asks for confirmation
 * before posting the binding request. When the server answers that request with code 1013, a
 * second dialog shows its message and resubmits with force_alipay set to "1". A separate request
 * on start may fill a tip banner from an error payload.
 */
package com.galdavel.theater.ui.settings

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityCorporateCertificationBinding
import com.galdavel.theater.ui.login.activity.ClickableColorSpan
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.util.JumpUtil
import com.galdavel.theater.util.UploadUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.CardDataResult
import com.rendalia.common.data.RecognizeBusinessLicenseResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.selector.SelectorUtil
import com.rendalia.common.view.dialog.YbConfirmDialog
import dialog.ButtonInfo
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.LinkedHashMap
import org.json.JSONObject
import app.media.ImageLoader
import app.media.ToastUtil
import app.media.getMediaPath
import app.media.setDebouncedClickListener
import app.media.fromHtmlString
import app.media.dpToPxRounded

/**
 * Registered under this route path so it can be opened through ARouter navigation rather than a
 * direct class reference.
 */
@Route(path = "/app/corporate_certification")
class CorporateCertificationActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView runs; any listener that touches it earlier would throw
     * because it is lateinit.
     */
    private lateinit var binding: ActivityCorporateCertificationBinding
    /**
     * Holds only the latest upload subscription, so a new pick can cancel an older one and
     * onDestroy can cancel a pending one.
     */
    private var uploadDisposable: Disposable? = null
    /**
     * Tracked by hand because cbProtocol is an image, not a real checkbox; starts unchecked on
     * every launch.
     */
    private var protocolChecked = false
    /**
     * Empty means no licence uploaded; it is set only from a non-empty upload result and cleared
     * by the close button.
     */
    private var licensePath: String = ""

    override fun getScreenName(): String = "企业实名认证"

    override fun isImmersiveStatusBar(): Boolean = false

    private fun showLoading() = showProgress()

    private fun hideLoading() = dismissProgress()

    /**
     * Wires every listener and then starts the tip request and the agreement text; it relies on
     * binding already being inflated.
     */
    override fun initView() {
        binding.cbProtocol.setDebouncedClickListener {
            // Flips the flag and swaps the drawable so the image always matches the value checked
            // on submit.
            protocolChecked = !protocolChecked
            binding.cbProtocol.setImageResource(
                if (protocolChecked) R.drawable.img_login_checkbox2
                else R.drawable.img_login_uncheck2
            )
        }

        // 上传营业执照区域
        binding.groupContent.visibility = View.GONE
        // Starts with the picker showing and the licence preview group hidden, the same state the
        // close button restores.
        binding.ivSelector.visibility = View.VISIBLE
        binding.ivSelector.setDebouncedClickListener {
            SelectorUtil.selectImage(this, 1, true).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A cancelled or empty pick returns before the loading indicator is shown, so
                    // nothing needs hiding.
                    if (result.isNullOrEmpty()) return
                    val localMedia = result.getOrNull(0)
                    val path = localMedia?.getMediaPath()
                    if (path.isNullOrEmpty()) return

                    showLoading()
                    // Disposing the previous subscription keeps an older upload from later
                    // overwriting licensePath with a stale URL.
                    uploadDisposable?.dispose()
                    uploadDisposable = UploadUtil.uploadImage(this@CorporateCertificationActivity, localMedia?.getMediaPath()!!)
                        .subscribe(Consumer { newPath ->
                            if (newPath.isNotEmpty()) {
                                licensePath = newPath
                                // On success the loading indicator stays up; it is hidden only
                                // when recognizeBusinessLicense gets its response.
                                ImageLoader.loadImage(
                                    this@CorporateCertificationActivity,
                                    licensePath,
                                    binding.ivLicense
                                )
                                binding.groupContent.visibility = View.VISIBLE
                                binding.ivSelector.visibility = View.GONE
                                // 上传成功后识别营业执照信息
                                recognizeBusinessLicense(licensePath)
                            } else {
                                // An empty URL counts as a failure, so licensePath and the visible
                                // area stay as they were.
                                hideLoading()
                                ToastUtil.show("上传失败")
                            }
                        }, Consumer {
                            hideLoading()
                            ToastUtil.show("上传失败")
                        })
                }

                override fun onCancel() {}
            })
        }

        // 删除营业执照
        binding.ivClose.setDebouncedClickListener {
            // Resets to the no-licence state and clears all four fields, since they may hold
            // recognised values from the removed image.
            licensePath = ""
            binding.groupContent.visibility = View.GONE
            binding.ivSelector.visibility = View.VISIBLE
            binding.etAddress.setText("")
            binding.etCompanyName.setText("")
            binding.etCompanyNo.setText("")
            binding.etCompanyOwner.setText("")
        }

        // 提交按钮
        binding.btnConfirm.setDebouncedClickListener {
            // Checks run in a fixed order and stop at the first problem, so the user sees one
            // toast at a time, starting with the licence.
            if (licensePath.isEmpty()) {
                ToastUtil.show("请上传营业执照")
                return@setDebouncedClickListener
            }
            val companyName = binding.etCompanyName.text?.toString() ?: ""
            if (companyName.isEmpty()) {
                ToastUtil.show("请填写公司名称")
                return@setDebouncedClickListener
            }
            val creditCode = binding.etCompanyNo.text?.toString() ?: ""
            if (creditCode.isEmpty()) {
                ToastUtil.show("请填写执照号码")
                return@setDebouncedClickListener
            }
            val legalPerson = binding.etCompanyOwner.text?.toString() ?: ""
            if (legalPerson.isEmpty()) {
                ToastUtil.show("请填写法人姓名")
                return@setDebouncedClickListener
            }
            // The address is checked with isNullOrEmpty, but the other fields are turned into ""
            // first; whitespace-only input passes every check.
            val address = binding.etAddress.text?.toString()
            if (address.isNullOrEmpty()) {
                ToastUtil.show("请填写地址信息")
                return@setDebouncedClickListener
            }
            if (!protocolChecked) {
                ToastUtil.show("请阅读并同意《云帆认证服务协议》")
                return@setDebouncedClickListener
            }
            // 提交前弹确认弹窗
            val dialog = YbConfirmDialog.newInstance()
            dialog.setTitle("是否确认提交信息")
            dialog.setContent("提交之后不可更改！")
            dialog.setLeftButtonInfo(ButtonInfo("取消"))
            // Only this confirm button starts the request, and it sends force_alipay "0" on the
            // first attempt.
            dialog.setRightButtonInfo(ButtonInfo("确认", listener = {
                submitBind("0")
            }))
            dialog.show(supportFragmentManager, "license_confirm")
        }

        loadPayCardTitle()
        initAgreementText()
    }

    /**
     * Posts the form from the current field values and licensePath, not the values checked
     * earlier, so edits made while the dialog is open are sent.
     */
    private fun submitBind(force_alipay: String) {
        showLoading()
        try {
            // LinkedHashMap keeps the parameters in the order they are inserted here.
            val params: MutableMap<String, String> = LinkedHashMap()
            params["force_alipay"] = force_alipay
            params["legal_person"] = binding.etCompanyOwner.text?.toString() ?: ""
            params["real_name"] = binding.etCompanyName.text?.toString() ?: ""
            params["credit_code"] = binding.etCompanyNo.text?.toString() ?: ""
            params["business_address"] = binding.etAddress.text.toString()
            params["license_image"] = licensePath
            RetrofitManager.getInstance().post(
                "/api/user/userCompanyBind",
                params,
                ApiResponse::class.java,
                object : ResponseCallback<ApiResponse> {
                    override fun onSuccess(data: ApiResponse) {
                        hideLoading()
                        ToastUtil.show(data.message)
                        // Updates the cached user object in place so other screens reading it see
                        // the company as bound without a refetch; nothing changes if no user is
                        // cached.
                        UserInfoUtil.getUserInfo()?.company_withdraw_bind = "1"
                        // Returns result code 1009 to the caller before closing.
                        setResult(1009)
                        finish()
                    }

                    override fun onError(msg: String, code: Int) {
                        hideLoading()
                        // Code 1013 leads to the second confirmation path; its message is treated
                        // as HTML and shown left-aligned in the dialog.
                        if (code == 1013) {
                            // 二次确认弹窗
                            val dialog = YbConfirmDialog.newInstance()
                            dialog.setTitle("是否确认提交信息")
                            dialog.setContent(msg.fromHtmlString())
                            dialog.setContentAlign(Gravity.LEFT)
                            dialog.setRightButtonInfo(ButtonInfo("取消"))
                            // Here confirm is the left button and cancel the right, the reverse of
                            // the first dialog; confirming resends with force_alipay "1".
                            dialog.setLeftButtonInfo(ButtonInfo("确认", listener = {
                                submitBind("1")
                            }))
                            dialog.show(supportFragmentManager, "license_confirm_again")
                        } else {
                            ToastUtil.show(msg)
                        }
                    }
                })
        } catch (e: Exception) {
            // A failure while building or sending the request only hides the loading indicator and
            // shows no message.
            e.printStackTrace()
            hideLoading()
        }
    }

    /**
     * Only the error path changes the screen: code 1010 carries a JSON string whose content_desc
     * becomes the tip text with an icon.
     */
    private fun loadPayCardTitle() {
        RetrofitManager.getInstance().post(
            "/api/user/getUserPayCard",
            mapOf("pay_type" to "3"),
            CardDataResult::class.java,
            object : ResponseCallback<CardDataResult> {
                override fun onSuccess(data: CardDataResult) {
                    hideLoading()
                }

                override fun onError(msg: String, code: Int) {
                    hideLoading()
                    if (code == 1010) {
                        try {
                            // A message that is not JSON or has no content_desc is ignored, and
                            // the tip keeps its layout default.
                            val json = JSONObject(msg)
                            val desc = json.getString("content_desc")
                            binding.tvCertificationTip.setTitleWithImg(
                                AppCompatResources.getDrawable(this@CorporateCertificationActivity, R.drawable.icon_certification_info),
                                desc,
                                13.dpToPxRounded(),
                                10
                            )
                        } catch (e: Exception) {
                        }
                    }
                }
            })
    }

    private fun initAgreementText() {
        // The clickable span starts at index 15, the opening book-title bracket, and runs to the
        // end, so only the bracketed agreement name opens the page.
        val spanStr = SpannableString("勾选代表已详细阅读，理解并同意《云帆认证服务协议》")
        spanStr.setSpan(
            ClickableColorSpan(clickListener = {
                JumpUtil.jumpWithLoginCheck(this, RedirectData("https://h5.app.example/#/clause", "web"))
            }),
            15, spanStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the ClickableColorSpan would not get taps; the transparent
        // highlight removes the tap background colour.
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocol.highlightColor = Color.TRANSPARENT
        binding.tvProtocol.text = spanStr
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be inflated and set as content before initView, which reads views and
        // assigns listeners.
        binding = ActivityCorporateCertificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels an upload still in progress so its callback does not touch views of the
        // destroyed screen.
        uploadDisposable?.dispose()
    }

    /**
     * Sends the uploaded image URL for recognition; any response, success or error, ends the
     * loading started by the upload.
     */
    private fun recognizeBusinessLicense(imageUrl: String) {
        val params = mapOf("picUrl" to imageUrl)
        RetrofitManager.getInstance().post(
            "/api/Usertools/businessLicense",
            params,
            RecognizeBusinessLicenseResult::class.java,
            object : ResponseCallback<RecognizeBusinessLicenseResult> {
                override fun onSuccess(data: RecognizeBusinessLicenseResult) {
                    hideLoading()
                    // Fields are overwritten only when data and its qrcode object are both
                    // present; otherwise the user fills them in by hand.
                    data.data?.qrcode?.let { qrcode ->
                        binding.etAddress.setText(qrcode.businessAddress)
                        binding.etCompanyName.setText(qrcode.companyName)
                        binding.etCompanyNo.setText(qrcode.creditCode)
                        binding.etCompanyOwner.setText(qrcode.legalPerson)
                    }
                }

                override fun onError(msg: String, code: Int) {
                    hideLoading()
                }
            })
    }
}
