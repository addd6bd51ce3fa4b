/*
 * Collects a phone number and a dialling prefix, checks numbers under the +86 prefix, and hands
 * both to BindWeixinLoginUtil.checkPhoneStatus. onCreate registers one StartActivityForResult
 * launcher with this activity as its callback and gives that same launcher to loginUtil. Results
 * from the country picker and from screens started through loginUtil therefore all come back to
 * onActivityResult. The prefix TextView holds state: the picker writes "+code" into it and btNext
 * reads it back. A WeixinData extra, when present, is copied into loginUtil before any lookup
 * runs.
 */
package com.galdavel.theater.ui.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityPhoneInputBinding
import com.galdavel.theater.ui.login.chosecountry.PickActivity
import com.galdavel.theater.ui.login.util.BindWeixinLoginUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.WeixinData
import app.media.ToastUtil
import app.media.setDebouncedClickListener
import java.util.regex.Pattern

/**
 * 登录页
 */
@Route(path = "/app/login")
class PhoneInputActivity : BaseActivity(), View.OnClickListener,
    ActivityResultCallback<ActivityResult> {
    private lateinit var binding: ActivityPhoneInputBinding
    /**
     * Created while the activity is being constructed, before onCreate. Its weixinData and
     * loginLauncher are filled in only in onCreate.
     */
    private val loginUtil = BindWeixinLoginUtil(this)
    private var weixinData: WeixinData?= null

    private fun navigateBack(v: View) { onBackPressed() }

    override fun getScreenName(): String { return "手机号登录" }

    override fun isImmersive(): Boolean {
        return false
    }


    /**
     * Returns false for null or empty input and for any length other than 11. Otherwise the number
     * must start with 1, then a digit from 3 to 9, then nine more digits. For example,
     * "13812345678" passes and "12812345678" fails on its second digit.
     */
    private fun isValidPhone(phone: String?): Boolean {
        if (phone.isNullOrEmpty()) return false
        return if (phone.length == 11) {
            val pattern = Pattern.compile("^1[3-9]\\d{9}$")
            pattern.matcher(phone).matches()
        } else false
    }

    override fun applyStatusBarDelayed() {
    }

    override fun onActivityResult(result: ActivityResult) {
        if (result != null) {
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val data = result.data
                    if (data != null) {
                        val extras = data.extras
                        if (extras != null) {
                            // The picker returns the bare code under "country". It is shown with a
                            // leading plus, which btNext strips again before the lookup.
                            val countryCode = extras.getString("country")
                            binding.tvPhonePrefix.text = "+${countryCode}"
                        }
                    }
                }
                // RESULT_PWD_LOGIN arrives through the shared launcher from the login flow. It is passed up to
                // this screen's caller, and this screen closes.
                VerificationCodeActivity.RESULT_PWD_LOGIN -> {
                    setResult(VerificationCodeActivity.RESULT_PWD_LOGIN)
                    finish()
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvPhonePrefix -> {
                try {
                    activityResultLauncher.launch(Intent(this, PickActivity::class.java))
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.btNext -> {
                val phone = binding.etPhoneInput.text.toString()
                val countryCode = binding.tvPhonePrefix.text.toString()
                // An empty field just returns, with no message.
                if (phone.isEmpty()) {
                    return
                }
                // Only the +86 prefix is checked by format. Under any other prefix, any non-empty
                // text goes on to the lookup.
                if (countryCode.contains("+86") && !isValidPhone(phone)) {
                    ToastUtil.show("手机号不合法")
                    return
                }
                // The prefix is passed without its plus sign, so "+86" becomes "86".
                loginUtil.checkPhoneStatus(this, phone, binding.etPhoneInput, "${countryCode.replace("+", "")}")
            }
        }
    }

    /**
     * Assigned in onCreate, because registerForActivityResult must be called before the activity
     * reaches STARTED.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneInputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener { v: View -> this.navigateBack(v) }
        binding.btNext.setDebouncedClickListener(this)
        binding.tvPhonePrefix.setDebouncedClickListener(this)
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)
        // "weixinData" is read as a Serializable and cast to a nullable type. When the key is
        // absent, loginUtil keeps its own value.
        intent?.extras?.let {
            weixinData = it.getSerializable("weixinData") as WeixinData?
            weixinData?.let {
                loginUtil.weixinData = it
            }
        }
        // Shares this screen's launcher with loginUtil, so screens it starts report back through
        // onActivityResult.
        loginUtil.loginLauncher = activityResultLauncher
        binding.btNext.bindEditText(binding.etPhoneInput)
    }
}
