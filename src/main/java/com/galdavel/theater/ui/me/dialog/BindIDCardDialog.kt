/*
 * Shows a dialog where the signed-in user binds a real name and ID card number, confirmed by an
 * SMS code sent to the stored mobile number. The get-code button sends a code request. On success
 * it disables that button and starts a one-second countdown that rewrites the button's label until
 * it is enabled again. Confirm checks that the name, code and card fields are filled, then posts
 * them with the mobile number and dismisses on success. The countdown subscription is the only one
 * kept in a field, and onDestroyView disposes it.
 */
package com.galdavel.theater.ui.me.dialog

import android.view.View
import app.media.ToastUtil
import app.media.setDebouncedClickListener
import com.galdavel.theater.databinding.DialogBindIdCardBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit
import rx.RxSchedulers

class BindIDCardDialog : YbBaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): BindIDCardDialog = BindIDCardDialog()
    }


    private lateinit var binding: DialogBindIdCardBinding
    private var disposable: Disposable? = null


    /**
     * If there is no current user or mobile number, the !! throws, the catch only prints the
     * trace, and no request is made.
     */
    private fun bindCard() {
        try {
            val map = mutableMapOf(
                "mobile" to UserInfoUtil.getCurrentUser()?.mobile!!,
                "captcha" to binding.etCode.text.toString(),
                "real_name" to binding.etName.text.toString(),
                "id_card" to binding.etCard.text.toString()
            )
            // Any successful response counts as success here; errors go to BindCardErrorConsumer,
            // which toasts the message and leaves the dialog open.
            RetrofitManager.getInstance().getSingle("/api/user/userIdCardBind", map, ApiResponse::class.java).subscribe({

                ToastUtil.show("提交成功")
                dismissAllowingStateLoss()
            }, BindCardErrorConsumer)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getCode() {
        try {
            val map = mutableMapOf(
                "mobile" to UserInfoUtil.getCurrentUser()?.mobile!!,
                "zone" to (UserInfoUtil.getCurrentUser()?.zone ?: "86"),
                "type" to "7"
            )
            RetrofitManager.getInstance()
                .getSingle("/api/user/sendCode", map, ApiResponse::class.java)
                .subscribe({
                    // The button is disabled only after the server accepts the request, so a
                    // failed send leaves it tappable for another try.
                    binding.tvGetCode.isEnabled = false
                    // Disposing any earlier timer keeps two countdowns from writing the same
                    // label.
                    disposable?.dispose()
                    // Emits 61 ticks, 0 through 60, the first with no delay and then one per
                    // second, observed on the main thread because the consumer updates views.
                    disposable = Observable.intervalRange(
                        0L, 61L, 0L,
                        1L, TimeUnit.SECONDS
                    ).observeOn(RxSchedulers.mainThread()).subscribe(CountdownConsumer(this))
                }, SendCodeErrorConsumer)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Stops the countdown so CountdownConsumer does not touch the binding after the view is gone.
     */
    override fun onDestroyView() {
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        binding = DialogBindIdCardBinding.inflate(layoutInflater)

        binding.tvGetCode.setOnClickListener {
            getCode()
        }
        // let runs even when the mobile is null, so the else branch then sets null text; numbers
        // shorter than seven characters are shown unmasked.
        UserInfoUtil.getCurrentUser()?.mobile.let {
            if (it != null && it.length >= 7) {
                // Masks characters 3 to 6, e.g. 13812345678 shows as 138****5678. Only that
                // position is masked, whatever the other digits are.
                val maskedPhoneNumber = it.substring(0, 3) + "****" + it.substring(7)
                binding.tvPhone.text = maskedPhoneNumber
            } else {
                binding.tvPhone.text = it
            }
        }

        // Only emptiness is checked here; the values are sent as typed.
        binding.tvConfirm.setDebouncedClickListener {
            if (
                !binding.etName.text.isNullOrEmpty() &&
                !binding.etCode.text.isNullOrEmpty() &&
                !binding.etCard.text.isNullOrEmpty()
            ) {
                bindCard()
            } else {
                ToastUtil.show("请输入相关信息")
            }
        }
        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        return binding.root
    }


    /**
     * 倒计时
     */
    private class CountdownConsumer(private val dialog: BindIDCardDialog) : Consumer<Long> {
        override fun accept(tick: Long) {
            updateCountdown(tick)
        }

        /**
         * 更新倒计时
         */
        private fun updateCountdown(tick: Long) {
            // tick 0..60 maps to 60..0, so only the last tick re-enables the button.
            val countdown = 60 - tick
            if (countdown == 0L) {
                dialog.binding.tvGetCode.text = "获取验证码"
                dialog.binding.tvGetCode.isEnabled = true
            } else {
                dialog.binding.tvGetCode.text = "重新获取($countdown)"
            }
        }
    }

    private object BindCardErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            ToastUtil.show(it.message)
        }
    }

    private object SendCodeErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            ToastUtil.show(it.message)
        }
    }
}
