/*
 * Updates the get-code button once per countdown tick. Tick t shows 60 − t seconds, and tick 60
 * restores the label and re-enables the button.
 */
package com.galdavel.theater.ui.settings

import io.reactivex.rxjava3.functions.Consumer

class CountdownConsumer(private val activity: ChangePhoneActivity) : Consumer<Long> {
    override fun accept(tick: Long) {
        updateCountdown(tick)
    }

    private fun updateCountdown(tick: Long) {
        val secondsLeft = 60 - tick
        if (secondsLeft == 0L) {
            activity.binding.tvGetCode.text = "获取验证码"
            activity.binding.tvGetCode.isEnabled = true
        } else {
            activity.binding.tvGetCode.text = "重新获取($secondsLeft)"
        }
    }
}
