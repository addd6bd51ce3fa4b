/*
 * Shows a dialog that submits an invitation code together with a type passed in through its
 * arguments. create stores the type in the bundle, and initView reads it back and wires the
 * buttons. The set button sends both values and shows the host activity's progress indicator until
 * the request ends. The pending request is kept so that a new submit or onDestroyView can cancel
 * it, and onDestroyView hides the progress indicator if the request had not finished.
 */
package com.galdavel.theater.ui.me.dialog

import android.os.Bundle
import android.view.View
import app.media.ToastUtil
import app.media.setDebouncedClickListener
import com.galdavel.theater.databinding.DialogInvitationCodeSetBinding
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import io.reactivex.rxjava3.disposables.Disposable

class InvitationCodeSetDialog : YbBaseDialogFragment() {

    private lateinit var binding: DialogInvitationCodeSetBinding

    private lateinit var type: String

    companion object {
        fun create(type: String): InvitationCodeSetDialog {
            return InvitationCodeSetDialog().apply {
                arguments = Bundle().also {
                    it.putString("type", type)
                }
            }
        }
    }


    override fun getDialogView(): View {
        binding = DialogInvitationCodeSetBinding.inflate(layoutInflater)
        setCanceledOnTouchOutside(true)
        initView()
        return binding.root
    }

    private fun initView() {
        arguments?.let {
            // The string template turns a missing type into the text "null"; without any
            // arguments, type stays uninitialized and no click listeners are set.
            type = "${it.getString("type")}"
            binding.btnSet.setDebouncedClickListener {
                if (binding.etCode.text.toString().isNotEmpty()) {
                    getData()
                }
            }
            binding.ivClose.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    private var getDataDisposable: Disposable? = null

    override fun onDestroyView() {
        // A disposed request never runs its callbacks, so the progress shown in getData is hidden
        // here while the request is still pending.
        if (getDataDisposable?.isDisposed == false) {
            (context as? BaseActivity)?.dismissProgress()
        }
        getDataDisposable?.dispose()
        getDataDisposable = null
        super.onDestroyView()
    }

    /**
     * Needs the host context to be a BaseActivity; the cast throws otherwise.
     */
    private fun getData() {
        (context as BaseActivity).showProgress()
        val map = mutableMapOf<String, String>().also {
            it["type"] = type
            it["invitCode"] = binding.etCode.text.toString()
        }
        // Disposing the previous request means only the latest submit can toast or dismiss.
        getDataDisposable?.dispose()
        getDataDisposable = RetrofitManager.getInstance().getSingle(
            "/api/ucenter/changeInviteCodeAct",
            map,
            ApiResponse::class.java
        )
            .subscribe({
                (context as BaseActivity).dismissProgress()
                ToastUtil.show("提交成功")
                dismissAllowingStateLoss()
            }, {
                (context as BaseActivity).dismissProgress()
                ToastUtil.show(it.message)
            })
    }
}
