/*
 * Runs the first step of account deletion. It shows three amounts passed in as intent extras and
 * an agreement checkbox. Part of the checkbox text is a tappable span that opens the deletion
 * notice web page. The Next button moves on to the reason route only while the checkbox is ticked,
 * and otherwise shows a toast.
 */
package com.galdavel.theater.ui.me.activity.logoff

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galdavel.theater.databinding.ActivityLogOffInfoBinding
import com.galdavel.theater.ui.login.activity.ClickableColorSpan
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import app.media.ToastUtil

@Route(path = "/app/user_deleteAccount_info")
class LogOffInfoActivity : BaseActivity() {
    private lateinit var binding: ActivityLogOffInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogOffInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }
        initView()
        initData()
    }

    /**
     * Each missing extra is shown as "0". The values are shown as given, with no number parsing or
     * formatting, and each gets the same unit suffix.
     */
    override fun initData() {
        val tixian = intent.getStringExtra("tixian")
        val thisMonth = intent.getStringExtra("this_month")
        val lastMonth = intent.getStringExtra("last_month")
        binding.tvMoney.text = "${tixian ?: "0"}元"
        binding.tvThisMonth.text = "${thisMonth ?: "0"}元"
        binding.tvLastMonth.text = "${lastMonth ?: "0"}元"
    }

    override fun initView() {
        val text = "我已阅读并同意《示例账户注销须知》"
        val clickableText = "《示例账户注销须知》"
        val spannableString = SpannableString(text)
        val clickableSpan = ClickableColorSpan { v -> onAgreementClick(v) }
        // The span range is found with `indexOf`, so `clickableText` must stay an exact substring
        // of `text`. If it is not found, the start becomes -1 and `setSpan` throws.
        val startIndex = text.indexOf(clickableText)
        val endIndex = startIndex + clickableText.length
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // `LinkMovementMethod` is needed for the clickable span to receive taps inside the
        // checkbox text. A transparent highlight color hides the tap highlight.
        binding.cbInfo.movementMethod = LinkMovementMethod.getInstance()
        binding.cbInfo.highlightColor = 0x00000000
        binding.cbInfo.text = spannableString

        binding.btnNext.setOnClickListener {
            onNextClick(it)
        }
    }

    override fun applyStatusBarDelayed() {}
    private fun onAgreementClick(view: View) {
        openAgreement()
    }

    private fun onNextClick(view: View) {
        // The checkbox state is the only check before moving on. Reading the agreement is not
        // required.
        if (binding.cbInfo.isChecked) {
            ARouter.getInstance().build("/app/user_deleteAccount_reason").navigation()
        } else {
            ToastUtil.show("请先同意协议")
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun openAgreement() {
        // The page opens through `JumpUtil.jumpWithLoginCheck`, with `need_login` set to "1" and
        // the link type "web".
        val data = RedirectData(
            link_type = "web",
            link = "https://h5.app.example/nativeH5/#/aboutUs/account_cancellation",
            link_title = "注销协议",
            need_login = "1"
        )
        JumpUtil.jumpWithLoginCheck(this, data)
    }
}
