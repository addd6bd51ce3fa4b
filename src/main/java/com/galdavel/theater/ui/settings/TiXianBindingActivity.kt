package com.galdavel.theater.ui.settings

import android.view.View
import com.rendalia.common.data.BankDataResult
import io.reactivex.rxjava3.functions.Consumer

class TiXianBindingActivity {


    class ErrorIgnoreConsumer private constructor() : Consumer<Throwable> {
        companion object {
            @JvmStatic
            val instance: ErrorIgnoreConsumer = ErrorIgnoreConsumer()
        }

        override fun accept(throwable: Throwable) {
            handleError(throwable)
        }

        private fun handleError(throwable: Throwable) {
            // 错误被忽略
        }
    }

    class BankNameConsumer(
        private val mBankType1: Pair<String, String>,
        private val activity: TiXianBindingActivity
    ) : Consumer<BankDataResult> {

        override fun accept(it: BankDataResult) {
            showBankName(it)
        }

        private fun showBankName(it: BankDataResult) {
            if (it.data?.bank_name.isNullOrEmpty()) {
                return
            }
            when (mBankType1.second) {
                "2" -> {
                    activity.binding.companyLayout.bankTipView.visibility = View.VISIBLE
                    activity.binding.companyLayout.bankNameText.text = it.data!!.bank_name
                }

                "4" -> {
                    activity.binding.cardLayout.bankNameInput.setText(it.data?.bank_name)
                }
            }
        }

    }

    class SmsCodeCountdownConsumer(private val activity: TiXianBindingActivity) :
        Consumer<Long> {
        override fun accept(it: Long) {
            updateCountdown(it)
        }

        private fun updateCountdown(countdown: Long) {
            val countdownSeconds = 60 - countdown
            if (countdownSeconds == 0L) {
                activity.binding.companyLayout.companySendCodeButton.text = "获取验证码"
                activity.binding.companyLayout.companySendCodeButton.isEnabled = true
            } else {
                activity.binding.companyLayout.companySendCodeButton.text =
                    "重新获取($countdownSeconds)"
            }
        }
    }

    class ThirdSmsCountdownConsumer(private val activity: TiXianBindingActivity) :
        Consumer<Long> {
        override fun accept(it: Long) {
            updateCountdown(it)
        }

        private fun updateCountdown(countdown: Long) {
            val countdownSeconds = 60 - countdown
            if (countdownSeconds == 0L) {
                activity.binding.zfbLayout.zfbSendCodeButton.text = "获取验证码"
                activity.binding.zfbLayout.zfbSendCodeButton.isEnabled = true
            } else {
                activity.binding.zfbLayout.zfbSendCodeButton.text =
                    "重新获取($countdownSeconds)"
            }
        }
    }

    class SmsButtonCountdownConsumer(private val activity: TiXianBindingActivity) :
        Consumer<Long> {
        override fun accept(it: Long) {
            updateCountdown(it)
        }

        private fun updateCountdown(countdown: Long) {
            val countdownSeconds = 60 - countdown
            if (countdownSeconds == 0L) {
                activity.binding.cardLayout.cardSendCodeButton.text = "获取验证码"
                activity.binding.cardLayout.cardSendCodeButton.isEnabled = true
            } else {
                activity.binding.cardLayout.cardSendCodeButton.text =
                    "重新获取($countdownSeconds)"
            }
        }
    }

    class AltSmsCountdownConsumer(private val activity: TiXianBindingActivity) :
        Consumer<Long> {
        override fun accept(it: Long) {
            updateCountdown(it)
        }

        private fun updateCountdown(countdown: Long) {
            val countdownSeconds = 60 - countdown
            if (countdownSeconds == 0L) {
                activity.binding.personalCardLayout.personalSendCodeButton.text = "获取验证码"
                activity.binding.personalCardLayout.personalSendCodeButton.isEnabled = true
            } else {
                activity.binding.personalCardLayout.personalSendCodeButton.text =
                    "重新获取($countdownSeconds)"
            }
        }
    }


}
