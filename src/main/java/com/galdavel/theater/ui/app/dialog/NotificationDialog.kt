/*
 * Decides when to prompt the user to enable notifications, keeping a single MMKV long under
 * "show_notification" as its state. The stored value is 0 when nothing is stored yet, 1 as a
 * first-seen mark, and -1 once the user opts out; any other value is the last show time in
 * milliseconds. canShowNotificationDialog reads that value. setCurrentShowTime stores the current
 * time, and the dialog's ignore button stores the opt-out.
 */
package com.galdavel.theater.ui.app.dialog

import android.view.View
import com.galdavel.theater.databinding.DialogNotificationBinding
import com.tencent.mmkv.MMKV
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import app.media.NotificationHelper
import app.media.setDebouncedClickListener
import kotlin.jvm.JvmStatic

class NotificationDialog : YbBaseDialogFragment() {

    companion object {
        private const val SHOW_NOTIFICATION_TAG = "show_notification"
        /**
         * Three days in milliseconds: 3 × 24 × 60 × 60 × 1000 = 259,200,000.
         */
        private const val SHOW_NOTIFICATION_DELTA = 3L * 24 * 60 * 60 * 1000L
        private const val SHOW_NOTIFICATION_NEVER = -1L
        private const val SHOW_NOTIFICATION_INIT = 0L
        private const val SHOW_NOTIFICATION_INIT_MARK = 1L

        @JvmStatic
        fun canShowNotificationDialog(): Boolean {
            val showTime = MMKV.defaultMMKV().getLong(SHOW_NOTIFICATION_TAG, SHOW_NOTIFICATION_INIT)
            return when (showTime) {
                // The first check stores the mark 1 and returns false, so nothing is shown. The
                // next check compares the current time against 1 ms and returns true, unless a
                // show time or opt-out was stored in between.
                SHOW_NOTIFICATION_INIT -> {
                    MMKV.defaultMMKV().putLong(
                        SHOW_NOTIFICATION_TAG,
                        SHOW_NOTIFICATION_INIT_MARK
                    ).apply()
                    false
                }

                SHOW_NOTIFICATION_NEVER -> false

                else -> {
                    // For example, after setCurrentShowTime at T, this returns true only once the
                    // time passes T + 259,200,000.
                    System.currentTimeMillis() - showTime > SHOW_NOTIFICATION_DELTA
                }
            }
        }

        @JvmStatic
        fun neverShow() {
            MMKV.defaultMMKV()
                .putLong(SHOW_NOTIFICATION_TAG, SHOW_NOTIFICATION_NEVER)
                .commit()
        }

        @JvmStatic
        fun setCurrentShowTime() {
            MMKV.defaultMMKV()
                .putLong(SHOW_NOTIFICATION_TAG, System.currentTimeMillis())
                .commit()
        }

        @JvmStatic
        fun newInstance(): NotificationDialog {
            return NotificationDialog()
        }
    }

    private lateinit var binding: DialogNotificationBinding

    override fun getDialogView(): View {
        binding = DialogNotificationBinding.inflate(layoutInflater)
        binding.tvIgnore.setDebouncedClickListener {
            // Stores -1, so canShowNotificationDialog returns false from then on.
            neverShow()
            dismissAllowingStateLoss()
        }
        // Outside taps don't dismiss the dialog. Only the ignore, close and settings buttons do.
        setCanceledOnTouchOutside(false)
        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        binding.btUpdate.setDebouncedClickListener {
            // Opens the system settings and dismisses the dialog without recording a show time or
            // opt-out.
            NotificationHelper.openSettings(requireContext())
            dismissAllowingStateLoss()
        }
        return binding.root
    }
}
