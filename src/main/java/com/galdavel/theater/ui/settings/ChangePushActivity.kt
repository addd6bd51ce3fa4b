/*
 * Shows the app's notification categories, each with an on/off switch, and keeps that list in step
 * with the system notification permission. onCreate wires the views, observes the MsgModel
 * category list and starts the first fetch; that observer picks the loading, empty, content or
 * error page. pushEnabledCache holds the permission state, which onResume rechecks and the adapter
 * reads to show or hide every switch. Toggling a switch sends the change to the view model, and on
 * failure the row is rebound with a Boolean payload that flips it back, with ignoreChecked marking
 * that flip so no second request is sent.
 */
package com.galdavel.theater.ui.settings

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityMsgBinding
import com.galdavel.theater.databinding.ItemMsgSettingBinding
import com.galdavel.theater.ui.msg.model.MsgModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.msg.MsgCategoryItemData
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import app.media.ImageLoader
import app.media.NotificationHelper
import app.media.ToastUtil
import app.media.setDebouncedClickListener

@Route(path = "/app/message_set")
class ChangePushActivity : BaseActivity() {

    private lateinit var binding: ActivityMsgBinding
    private val viewModel by lazy { getActivityViewModel(MsgModel::class.java) }

    private val contentAdapter = ContentAdapter()
    /**
     * Last known system notification state; onResume compares against it to spot a change made in
     * system settings, and the adapter reads it on every bind.
     */
    private var pushEnabledCache: Boolean = true
    /**
     * onCreate has already read the permission and fetched, so the first onResume skips its check
     * to avoid a duplicate request.
     */
    private var firstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMsgBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(binding.toolbar)

        binding.tvOpen.setDebouncedClickListener { onOpenSettingsClick(it) }

        // The rlTitle banner is visible only while system notifications are disabled.
        binding.rlTitle.visibility = if (NotificationHelper.isNotificationEnabled()) {
            android.view.View.GONE
        } else {
            android.view.View.VISIBLE
        }

        binding.titleText.text = "消息设置"

        binding.ivSetup.visibility = android.view.View.GONE

        binding.recyclerContent.adapter = contentAdapter

        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }

        binding.contentPage.setTargetView(binding.refreshLayout)
        binding.contentPage.setOnErrorButtonClickListener { onRetryClick(it) }

        // A null value means the fetch failed. finishRefresh runs in every case, so the
        // pull-to-refresh header stops whether the fetch came from a pull, a retry or a resume.
        viewModel.userNoticeType.observe(this) {
            binding.refreshLayout.finishRefresh()
            if (it != null) {
                if (it.list.isNullOrEmpty()) {
                    binding.contentPage.showEmpty()
                } else {
                    binding.contentPage.showContent()
                    contentAdapter.setData(it.list!!)
                }
            } else {
                binding.contentPage.showError()
            }
        }

        pushEnabledCache = NotificationHelper.isNotificationEnabled()

        binding.contentPage.showLoading()
        viewModel.fetchUserNoticeType()
    }

    override fun onResume() {
        super.onResume()

        // 只在非首次进入时检测通知权限变化
        if (!firstResume) {
            val current = NotificationHelper.isNotificationEnabled()
            // For example, the user enables notifications in system settings and returns: cache
            // false, current true, so the banner hides and the list is fetched again, letting rows
            // be bound with switches visible.
            if (pushEnabledCache != current) {
                pushEnabledCache = current
                binding.rlTitle.visibility = if (NotificationHelper.isNotificationEnabled()) android.view.View.GONE else android.view.View.VISIBLE
                viewModel.fetchUserNoticeType()
            }
        }
        // Cleared after the check, so only later resumes compare states.
        firstResume = false
    }

    override fun getScreenName(): String = "消息设置"

    private fun onOpenSettingsClick(v: android.view.View) {
        // 跳转到系统的应用通知设置页面
        cn.jpush.android.api.JPushInterface.goToAppNotificationSettings(this)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // No showLoading here, because the refresh header already shows progress.
        viewModel.fetchUserNoticeType()
    }

    private fun onRetryClick(v: android.view.View) {
        binding.contentPage.showLoading()
        viewModel.fetchUserNoticeType()
    }

    private inner class ContentAdapter : YbSingleTypeAdapter<MsgCategoryItemData>(
        null, R.layout.item_msg_setting
    ) {

        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            // A position outside the current data binds nothing.
            val data = getData().getOrNull(position) ?: return

            try {
                val inflateBinding = ItemMsgSettingBinding.bind(holder.itemView)
                ImageLoader.load(this@ChangePushActivity, data.icon_url, inflateBinding.iconImage)
                inflateBinding.titleText.text = data.name
                inflateBinding.labelText.text = data.sub_name
                inflateBinding.switchIncome.visibility = if (pushEnabledCache) {
                    android.view.View.VISIBLE
                } else {
                    android.view.View.GONE
                }
                // The recycled view may still carry the previous row's listener; removing it first
                // keeps the next isChecked assignment from sending a request for the wrong item.
                inflateBinding.switchIncome.setOnCheckedChangeListener(null)
                inflateBinding.switchIncome.isChecked = data.switch_on == "1"
                inflateBinding.switchIncome.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (data.ignoreChecked == "1") {
                        data.ignoreChecked = "0"
                    } else {
                        showProgress()
                        viewModel.fetchUserNotice(data.notice_type, isChecked)
                            .observe(this@ChangePushActivity) {
                                dismissProgress()
                                ToastUtil.show(it.message)
                                if (it.isSuccess) {
                                    // Storing the new state lets later full binds show the switch
                                    // correctly.
                                    data.switch_on = if (isChecked) "1" else "0"
                                } else {
                                    // Searched by identity because the row's position may have
                                    // shifted since it was bound; the payload !isChecked is the
                                    // state to restore.
                                    val index = getData().indexOfFirst { item -> item === data }
                                    if (index >= 0) {
                                        notifyItemChanged(index, !isChecked)
                                    }
                                }
                            }
                    }
                }
            } catch (e: Exception) {
                // 绑定失败时忽略
            }
        }

        /**
         * Partial bind used only to roll back a failed toggle.
         */
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isNotEmpty()) {
                val payload = payloads[0]
                if (payload is Boolean) {
                    val binding = ItemMsgSettingBinding.bind(holder.itemView)
                    val data = getData().getOrNull(position) ?: return
                    // The flag is set only when the state really changes, because assigning the
                    // same value fires no listener and a leftover "1" would swallow the user's
                    // next real toggle.
                    if (binding.switchIncome.isChecked != payload) {
                        data.ignoreChecked = "1"
                        binding.switchIncome.isChecked = payload
                    }
                }
            } else {
                // Without a payload the base adapter performs the full bind.
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }
}
