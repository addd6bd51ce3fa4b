/*
 * Lets the signed-in user edit their nickname. The screen fills the field from the cached current
 * user and opens the keyboard. The next button sends the trimmed text through
 * SettingViewModel.updateNickname. The returned LiveData is observed by one shared observer, which
 * hides the progress indicator. On code 1 it refreshes and patches the cached user, sets result
 * 1001 and closes; any other code shows the server message.
 */
package com.galdavel.theater.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import app.media.ToastUtil
import app.media.setDebouncedClickListener
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivitySettingsNicknameBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.http.ApiResponse

class SettingsNickNameActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivitySettingsNicknameBinding
    /**
     * Captured once in onCreate; the submit check compares against it, so an unchanged name never
     * sends a request.
     */
    private var originalNickname: String? = null
    private lateinit var settingViewModel: SettingViewModel

    private fun onNavigationClick(view: View) = onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivitySettingsNicknameBinding.inflate(this.layoutInflater)
        this.setContentView(this.binding.root)
        this.setSupportActionBar(this.binding.toolbar)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.setDisplayShowTitleEnabled(false)
        this.binding.toolbar.setNavigationContentDescription("")
        this.binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        originalNickname = UserInfoUtil.getCurrentUser()?.nickname
        this.settingViewModel = this.getActivityScopeViewModel(SettingViewModel::class.java)
        this.binding.tvNext.setDebouncedClickListener(this)
        this.binding.etNickName.setText(originalNickname)
        // The keyboard is requested 100 ms later through the edit text's own message queue, not
        // directly inside onCreate.
        this.binding.etNickName.postDelayed({
            showSoftKeyboard()
        }, 100)
    }

    private val observer: Observer<ApiResponse> = Observer { apiResponse ->
        onUpdateResult(response = apiResponse)
    }

    private fun onUpdateResult(response: ApiResponse) {
        this.dismissProgress()
        val code = response.code
        if (code == 1) {
            // The nickname is also written straight into the cached user object, so anything
            // reading getCurrentUser sees the new name whether or not fetchUserCenter has
            // finished.
            UserInfoUtil.fetchUserCenter()
            val currentUser = UserInfoUtil.getCurrentUser()
            currentUser?.nickname = binding.etNickName.text.toString().trim()
            ToastUtil.show("修改昵称成功")
            // Result code 1001 tells the launching screen that the nickname changed; leaving with
            // back keeps the default result.
            setResult(1001)
            this.finish()
        } else {
            val message = response.message
            message?.let { ToastUtil.show(it) }
        }
    }

    override fun applyStatusBarDelayed() {
        // 留空或者不写任何逻辑
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvNext -> {
                val nickname = binding.etNickName.text.toString().trim()
                // Example: "  Bob " trims to "Bob" and is sent if the original was "Rob"; blank
                // input, or a name equal to the original, does nothing and shows no toast.
                if (nickname.isNotEmpty() && nickname != originalNickname) {
                    this.showProgress()
                    settingViewModel.updateNickname(nickname).observe(this, this.observer)
                }
            }
        }
    }

    override fun getScreenName(): String = "设置昵称"

    private fun showSoftKeyboard() {
        binding.etNickName.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etNickName, 0)
    }
}
