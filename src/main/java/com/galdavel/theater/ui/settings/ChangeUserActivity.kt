/*
 * Lists the accounts saved on this device and lets the user switch between them or delete their
 * login records. onCreate inflates the binding and then calls initView, which needs the binding
 * already set. initView reads all saved users on an IO thread and hands the list to the adapter on
 * the main thread through ChangeUserListConsumer. If loading fails, a toast is shown and the
 * screen closes. A LoginEvent that reports a logged-out state sends the user to main tab 0.
 */
package com.galdavel.theater.ui.settings

import android.annotation.SuppressLint
import android.os.Bundle
import app.media.showToast
import app.media.setDebouncedClickListener
import event.LoginEvent
import com.galdavel.theater.databinding.ActivityChangeUserBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.MeUserData
import com.rendalia.common.utils.addToActivity
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import rx.RxSchedulers
import org.greenrobot.eventbus.Subscribe
import io.reactivex.rxjava3.schedulers.Schedulers

class ChangeUserActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView runs; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityChangeUserBinding

    /**
     * Holds the id of the user that is current when the screen opens, or null if there is none.
     */
    private var userId: String? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        val me = UserInfoUtil.getCurrentUser()
        userId = me?.id

        // Mode 0 equals MODE_NORMAL, so the adapter shows only the add-account row until the user
        // list arrives.
        val adapter = ChangeUserAdapter(0, this)
        binding.recyclerView.adapter = adapter

        addToActivity(
            Single.create<List<MeUserData>> { emitter ->
                val data = try {
                    UserInfoUtil.getAllUsers()
                } catch (e: Exception) {
                    null
                }
                // A thrown exception and an empty list both lead to onError, so the screen closes
                // instead of showing an empty list.
                if (data.isNullOrEmpty()) {
                    emitter.onError(RuntimeException("获取账号列表失败"))
                } else {
                    emitter.onSuccess(data)
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.main())
                .subscribe(
                    ChangeUserListConsumer(adapter),
                    Consumer<Throwable> { throwable ->
                        showToast(throwable.message)
                        finish()
                    }
                ),
            this
        )

        // Each click flips between the two modes. A full notify is needed because every row's
        // delete button and the presence of the add row depend on the mode.
        binding.tvManager.setDebouncedClickListener {
            if (adapter.mode == ChangeUserAdapter.MODE_NORMAL) {
                adapter.mode = ChangeUserAdapter.MODE_DELETE
                adapter.notifyDataSetChanged()
                binding.tvManager.text = "取消"
                binding.tvActionTitle.text = "删除账号登录记录"
            } else {
                adapter.mode = ChangeUserAdapter.MODE_NORMAL
                adapter.notifyDataSetChanged()
                binding.tvManager.text = "管理"
                binding.tvActionTitle.text = "轻触头像以切换账号"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        initView()
    }

    override fun isNeedEventBus() = true

    override fun getScreenName(): String {
        return "切换账号"
    }

    override fun isImmersiveStatusBar() = false

    @Subscribe
    fun onLoginStatusChanged(loginEvent: LoginEvent) {
        // Only logout events cause navigation; a login event is ignored here.
        if (!loginEvent.isLoggedIn()) {
            JumpUtil.openMainTab(this, 0)
        }
    }

    /**
     * Replaces the adapter's whole list with each successful result.
     */
    class ChangeUserListConsumer(
        private val adapter: ChangeUserAdapter,
    ): Consumer<List<MeUserData>> {
        override fun accept(it: List<MeUserData>) {
            adapter.setData(it)
        }
    }
}
