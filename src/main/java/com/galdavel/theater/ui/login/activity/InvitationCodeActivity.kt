/*
 * Runs the step of sign-up where the user gives an invitation code, starting from the phone, zone,
 * one-key flag, WeChat data and optional preset invitation passed in the launching intent's
 * extras. A typed code is checked by length, looked up on the server, and the inviter is shown in
 * a confirm dialog. Confirming either logs in directly, when the one-key flag is set, or opens
 * VerificationCodeActivity with the code. A RESULT_PWD_LOGIN result from either path is set on
 * this activity before it finishes. Without a preset invitation, a default one is fetched and
 * offered through a tappable hint.
 */
package com.galdavel.theater.ui.login.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.media.ImageLoader
import app.media.ToastUtil
import app.media.setDebouncedClickListener
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityInvitationCodeBinding
import com.galdavel.theater.databinding.DialogInvitationCodeBinding
import com.galdavel.theater.ui.login.util.LoginUtil
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.InvitationCodeData
import com.rendalia.common.data.InvitationCodeDataResult
import com.rendalia.common.data.LoginDataResult
import com.rendalia.common.data.WeixinData
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.view.dialog.YbConfirmDialog
import dialog.ButtonInfo
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Acts as its own click listener for btNext and as the callback for results from the activity
 * launcher.
 */
class InvitationCodeActivity : BaseActivity(), View.OnClickListener, ActivityResultCallback<ActivityResult> {
    private lateinit var binding: ActivityInvitationCodeBinding
    /**
     * Chooses the confirm path: true logs in here through LoginUtil, false hands over to
     * VerificationCodeActivity; stays false when the intent has no extras.
     */
    private var oneKeyLogin: Boolean = false
    private var weixinData: WeixinData? = null
    /**
     * Preset invitation from the extras; when set, the default fetch is skipped and onResume shows
     * the locked inviter dialog.
     */
    private var invitationData: InvitationCodeData? = null
    /**
     * Holds only the default-invitation subscription, so onDestroy disposes that request alone.
     */
    private var disposable: Disposable? = null
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Replaced by getString in onCreate, which yields null for a missing key; the one-key path
     * force-unwraps phone, so it must be present there.
     */
    private var phone: String? = ""
    private var zone: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvitationCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set up a Toolbar
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }


        //点击事件
        binding.btNext.setDebouncedClickListener(this)

        // Registered in onCreate because the Activity Result API requires registration before the
        // activity is started.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)


        val bundle = intent.extras
        if (bundle != null) {
            phone = bundle.getString("phone")
            zone = bundle.getString("zone")
            oneKeyLogin = bundle.getBoolean("isOneKeyLogin")
            // A missing key gives null, which the nullable cast accepts.
            weixinData = bundle.getSerializable("weixinData") as WeixinData?
            invitationData = bundle.getSerializable("invitation") as InvitationCodeData?
        }
        val editTextList: Array<EditText> = arrayOf(
            binding.etInvitationCode
        )

        binding.btNext.bindEditText(*editTextList)
        // Only when nothing was preset is a default invitation requested from the server.
        if (invitationData == null) {
            fetchInvitation()
        }
    }

    /**
     * 判断邀请码是否合法
     */
    private fun isValidInvitationCode(invitationCode: String?): Boolean {
        if (invitationCode.isNullOrEmpty()) {
            return false
        }
        // Needs at least four characters: "abc" fails and "abcd" passes; the text is not trimmed,
        // so spaces count.
        if (invitationCode.length > 3) {
            return true
        }
        return false
    }

    override fun getScreenName(): String {
        return "填写邀请码"
    }
  override fun isImmersiveStatusBar(): Boolean {
    return false
  }
    override fun applyStatusBarDelayed() {
    }

    /**
     * 主动查询邀请人
     */
    private fun queryInviter(inviter: String) {
        try {
            showProgress()
            val params = mapOf(Pair("invitation", inviter))
            // Sends the typed code under the key "invitation"; the callbacks below dismiss the
            // progress shown just before.
            RetrofitManager.getInstance().post(
                "/api/user/getUserSimple",
                params,
                InvitationCodeDataResult::class.java,
                object : ResponseCallback<InvitationCodeDataResult> {
                    override fun onError(errorMessage: String, code: Int) {
                        ToastUtil.show(errorMessage)
                        dismissProgress()
                    }

                    override fun onSuccess(t: InvitationCodeDataResult) {
                        dismissProgress()
                        // Null data means no inviter matched; the dialog opens in its cancellable
                        // form with a cancel button.
                        t.data?.let {
                            showInviterDialog(it, false);
                        } ?: run {
                            ToastUtil.show("未搜索到邀请人");
                        }
                    }
                })
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    private fun fetchInvitation() {
        // The request takes no parameters and its result only drives the hint text tvNoInvitation.
        disposable = RetrofitManager.getInstance().getSingle(
            "api/ucenter/getInvitation",
            emptyMap(),
            InvitationCodeDataResult::class.java
        ).subscribe(
            { value ->
                showInvitation(value)
            },
            { error ->
                binding.tvNoInvitation.visibility = View.GONE
            }
        )
    }
    private fun showInvitation(t: InvitationCodeDataResult) {
        val invitation = t.data?.invitation
        // The hint is shown only for a non-empty default invitation, with its text and dialog
        // labels taken from the server's title, content and button fields.
        if (!invitation.isNullOrEmpty()) {
            binding.tvNoInvitation.visibility = View.VISIBLE
            binding.tvNoInvitation.text = t.data?.title
            binding.tvNoInvitation.setDebouncedClickListener({
                val dialog = YbConfirmDialog.create().also {
                    it.title = "提示"
                    it.content = t.data?.content ?: ""
                    it.leftButtonInfo =
                        ButtonInfo(t.data?.left_button ?: "取消")
                    val rightTitle = t.data?.right_button ?: "确定"

                    // t.data is non-null here because the non-empty invitation checked above was
                    // read from it.
                    val rightBtnClick = View.OnClickListener { _ ->
                        continueWithInvitation(t.data!!.invitation)
                        it.dismissAllowingStateLoss()
                    }
                    it.rightButtonInfo =
                        ButtonInfo(rightTitle, false, rightBtnClick)
                }
                dialog.show(supportFragmentManager, "default_invitation")
            })
        } else {
            binding.tvNoInvitation.visibility = View.GONE
        }
    }

    @SuppressLint("CheckResult")
    private fun continueWithInvitation(invitation: String?) {
        // Direct login path: requests login with the phone, WeChat data and invitation, then on
        // success saves the user through UserInfoUtil and finishes with RESULT_PWD_LOGIN.
        if (oneKeyLogin) {
            showProgress()
            LoginUtil
                .requestLogin(phone!!, weixinData, invitation)
                .subscribe(
                    { value ->
                        dismissProgress()
                        UserInfoUtil.onLoginSuccess(this@InvitationCodeActivity, value.data)
                        // RESULT_PWD_LOGIN is the code callers check for a completed login. It is the same
                        // value used in onActivityResult and LoginSuccessConsumer.
                        setResult(VerificationCodeActivity.RESULT_PWD_LOGIN)
                        finish()
                    },
                    { error ->
                        ToastUtil.show(error.message)
                        dismissProgress()
                    }
                )
        } else {

            // Marks the user as new (is_newuser 1, wx_bind 0) and passes the code as
            // invitationCode; launching through activityResultLauncher routes the outcome to
            // onActivityResult.
            val intent = Intent(this, VerificationCodeActivity::class.java)
            intent.putExtra("phone", phone)
            intent.putExtra("zone", zone)
            intent.putExtra("is_newuser", 1)
            intent.putExtra("wx_bind", 0)
            intent.putExtra("invitationCode", invitation)
            val bundle = Bundle()
            bundle.putSerializable("weixinData", weixinData)
            intent.putExtras(bundle)
            activityResultLauncher.launch(intent)
        }
    }

    /**
     * Result code RESULT_PWD_LOGIN is forwarded unchanged, so the caller sees the same code whether login
     * finished here or in VerificationCodeActivity.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result != null && result.resultCode == VerificationCodeActivity.RESULT_PWD_LOGIN) {
            setResult(VerificationCodeActivity.RESULT_PWD_LOGIN)
            finish()
        }
    }

    /**
     * With currentInvitationCode true the dialog is locked: no cancel button, no dismissal by
     * outside touch, and needBackFinishActivity is set. The confirm button then follows the same
     * two paths as continueWithInvitation, but a direct login also closes this dialog through
     * LoginSuccessConsumer.
     */
    private fun showInviterDialog(data: InvitationCodeData, currentInvitationCode: Boolean) {
        val dialog = YbConfirmDialog.create()
        val callback = View.OnClickListener {
            if (oneKeyLogin) {
                showProgress()
                LoginUtil
                    .requestLogin(phone!!, weixinData, data.invitation)
                    .subscribe(
                    LoginSuccessConsumer(this@InvitationCodeActivity,dialog),
                    LoginErrorConsumer(this@InvitationCodeActivity)
                )
            } else {
                val intent = Intent(this, VerificationCodeActivity::class.java)
                intent.putExtra("phone", phone)
                intent.putExtra("zone", zone)
                intent.putExtra("is_newuser", 1)
                intent.putExtra("wx_bind", 0)
                intent.putExtra("invitationCode", data.invitation)
                val bundle = Bundle()
                bundle.putSerializable("weixinData", weixinData)
                intent.putExtras(bundle)
                activityResultLauncher.launch(intent)
            }
        }
        dialog.rightButtonInfo = ButtonInfo("确定", false, callback)
        if (currentInvitationCode) {
            dialog.setCanceledOnTouchOutside(false)
            dialog.leftButtonInfo = null
            dialog.needBackFinishActivity = true
        } else {
            dialog.leftButtonInfo = ButtonInfo("取消")
        }
        // The custom view shows the inviter's nickname and avatar above the confirm button.
        val dialogBinding = DialogInvitationCodeBinding.inflate(layoutInflater)
        dialogBinding.name.text = data.nickname
        ImageLoader.load(this,data.avatar, dialogBinding.avatarImage)
        dialog.customView = dialogBinding.root
        // This tag is what onResume looks up so that a second inviter dialog is not stacked on an
        // open one.
        dialog.show(supportFragmentManager, "InvitationDialog")
    }

    /**
     * Only btNext is handled; an invalid code shows a toast and sends no request.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btNext) {
            val inviter = binding.etInvitationCode.text.toString()
            if (!isValidInvitationCode(inviter)) {
                ToastUtil.show("邀请码不合法")
            } else {
                queryInviter(inviter)
            }
        }
    }
    /**
     * Keeps the activity and dialog so that success can close both. The steps run in order: hide
     * progress, dismiss the dialog, store the login through UserInfoUtil, set RESULT_PWD_LOGIN,
     * then finish.
     */
    class LoginSuccessConsumer(
        private  val activity: InvitationCodeActivity,
        private val dialog:YbConfirmDialog
    ) : Consumer<LoginDataResult> {
        override fun accept(t: LoginDataResult) {
            onLoginSuccess(t)
        }

        private fun onLoginSuccess(it: LoginDataResult) {
            activity.dismissProgress()
            dialog.dismissAllowingStateLoss()
            UserInfoUtil.onLoginSuccess(activity, it.data)
            activity.setResult(VerificationCodeActivity.RESULT_PWD_LOGIN)
            activity.finish()
        }
    }

    /**
     * On login failure it toasts the error and hides progress, leaving the inviter dialog open so
     * confirm can be tapped again.
     */
    class LoginErrorConsumer(private val activity: InvitationCodeActivity) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            onLoginError(t)
        }


        private fun onLoginError(it: Throwable) {
            ToastUtil.show(it.message)
            activity.dismissProgress()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending default-invitation request from reaching the views after the
        // activity is destroyed.
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so while invitationData is set the field is
        // refilled and the locked inviter dialog is shown again each time this screen returns to
        // the foreground, unless an inviter dialog is still open.
        invitationData?.let {
            binding.etInvitationCode.setText(it.invitation)
            if (supportFragmentManager.findFragmentByTag("InvitationDialog") == null) {
                showInviterDialog(it, true)
            }
        }
    }


}
