/*
 * A bottom dialog that picks a year, month and day within a range and returns the result through a
 * callback. newInstance copies the bounds, the optional initial value and the callback into
 * fields, and getDialogView builds the wheel from them, so these fields must be set before the
 * view is created. Confirming turns the wheel selection into local-midnight epoch milliseconds
 * plus a "yyyy-MM-dd" string, invokes the callback and dismisses. Closing dismisses without a
 * callback.
 */
package com.galdavel.theater.ui.me.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.galdavel.theater.databinding.DialogOrderGetBackBinding
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import app.media.setDebouncedClickListener
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 订单找回 - 出单时间选择弹窗（仅选年月日）
 */
class OrderGetBackTimeChooserDialog : YbBottomDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            startTime: Long,
            endTime: Long,
            defaultTime: Long?,
            selected: ((Long, String) -> Unit)? = null
        ): OrderGetBackTimeChooserDialog {
            return OrderGetBackTimeChooserDialog().apply {
                this.startTime = startTime
                this.endTime = endTime
                this.onSelected = selected
                this.defaultTime = defaultTime
            }
        }
    }

    /**
     * Epoch-millisecond bounds for the wheel, set only through newInstance.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    private var onSelected: ((Long, String) -> Unit)? = null
    private var defaultTime: Long? = null

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        val binding = DialogOrderGetBackBinding.inflate(LayoutInflater.from(context))

        // 设置年月日单位标签，并将其文字设为透明
        binding.dateWheel.setDateLabel("年", "月", "日")
        // The labels are assigned and then drawn transparent, so they keep their place in the
        // layout but show no text.
        binding.dateWheel.yearLabelView.setTextColor(Color.TRANSPARENT)
        binding.dateWheel.monthLabelView.setTextColor(Color.TRANSPARENT)
        binding.dateWheel.dayLabelView.setTextColor(Color.TRANSPARENT)

        binding.dateWheel.setRange(
            DateEntity.target(Date(startTime)),
            DateEntity.target(Date(endTime))
        )

        // 设置初始时间
        val showTime = defaultTime ?: endTime
        // With no earlier selection, the wheel starts at endTime.
        val defaultDate = Date(showTime)
        binding.dateWheel.setDefaultValue(DateEntity.target(defaultDate))

        binding.tvSure.setDebouncedClickListener {
            try {
                val year = binding.dateWheel.selectedYear
                val month = binding.dateWheel.selectedMonth
                val day = binding.dateWheel.selectedDay

                // Date's constructor takes years since 1900 and a 0-based month, while the wheel's
                // month is treated as 1-based. For example, picking 2024-03-05 gives Date(124, 2,
                // 5), which is local midnight of that day.
                val calendar = Date(year - 1900, month - 1, day)
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")

                onSelected?.invoke(calendar.time, dateFormat.format(calendar))
            } catch (e: Exception) {
            }

            // Dismissal runs even when building the result threw. In that case the callback is not
            // invoked.
            dismissAllowingStateLoss()
        }

        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        return binding.root
    }
}
