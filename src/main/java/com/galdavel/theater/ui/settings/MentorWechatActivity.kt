/*
 * Shows the mentor contact ID stored on the current cached user and lets the user copy it. It also
 * refreshes the ID from the user-center endpoint. initView runs from onCreate once the binding
 * exists. The cached value is shown at once, and the network result replaces it only when it is
 * non-empty and different. Request errors are ignored.
 */
package com.galdavel.theater.ui.settings

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.databinding.ActivityMentorWechatBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.MeTitleDataResult
import com.rendalia.common.http.RetrofitManager
import app.media.ClipboardUtil
import app.media.ToastUtil
import app.media.setDebouncedClickListener
import io.reactivex.rxjava3.disposables.Disposable

@Route(path = "/app/mentor_wx")
class MentorWechatActivity : BaseActivity() {

    private lateinit var binding: ActivityMentorWechatBinding
    private var pendingRequest: Disposable? = null

    override fun initView() {
        // A missing current user or ID leaves the text empty until the network result arrives.
        binding.wechatText.text = UserInfoUtil.instance.getCurrentUser()?.leader_wechat
        binding.tvCopy.setDebouncedClickListener {
            // Copies whatever is displayed, so the result depends on whether the network update
            // has already landed.
            ClipboardUtil.copy(this, binding.wechatText.text.toString())
            ToastUtil.show("复制成功")
        }
        pendingRequest?.dispose()
        pendingRequest = RetrofitManager.getInstance().getSingle("/api/user/UserCenter", emptyMap(), MeTitleDataResult::class.java)
            .subscribe({ resultBean ->
                val wechat = resultBean?.data?.user?.leader_wechat
                // For example, cached "a" and server "b" updates both the view and the cached
                // user. A null or empty server value keeps "a", and the same value skips the
                // writes.
                if (!wechat.isNullOrEmpty() && wechat != binding.wechatText.text.toString()) {
                    binding.wechatText.text = wechat
                    UserInfoUtil.instance.getCurrentUser()?.leader_wechat = wechat
                }
            }, { })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMentorWechatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a late response from writing to the views after the activity is
        // destroyed.
        pendingRequest?.dispose()
    }

    override fun getScreenName(): String {
        return "导师微信"
    }

    override fun isImmersiveStatusBar(): Boolean {
        return false
    }
}
