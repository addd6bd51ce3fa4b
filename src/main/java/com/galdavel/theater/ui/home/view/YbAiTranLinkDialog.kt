/*
 * A dialog fragment shows the first quick-search result and offers convert, purchase and open
 * actions. getDialogView inflates the binding, reads the search data and clip text from the
 * arguments and calls initView, which fills the views and attaches the click handlers. The convert
 * and purchase buttons need a login: checkLogin starts login validation, and once it succeeds it
 * posts the clip text to the quick-search endpoint. QuickSearchCallback then replaces
 * quickSearchData and calls initView again. initView needs inflate to be assigned, so it can only
 * run after getDialogView.
 */
package com.galdavel.theater.ui.home.view

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import app.media.EventTracker
import app.media.ImageLoader
import app.media.setDebouncedClickListener
import com.galdavel.theater.databinding.DialogTranLinkBinding
import com.galdavel.theater.ui.login.util.LoginPageValidator
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.login.util.validator.VerifyInterceptor
import com.galdavel.theater.util.JumpUtil
import com.galdavel.theater.util.MallUtil
import com.rendalia.common.data.home.QuickSearchData
import com.rendalia.common.data.home.QuickSearchResult
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.view.dialog.YbBaseDialogFragment

class YbAiTranLinkDialog : YbBaseDialogFragment() {

    /**
     * Set from the arguments in getDialogView and replaced by QuickSearchCallback after login;
     * initView does nothing while it is null.
     */
    var quickSearchData: QuickSearchData? = null
    var clipData: String? = ""

    companion object {
        fun newInstance(clipData: String, quickSearchData: QuickSearchData): YbAiTranLinkDialog {
            val dialog = YbAiTranLinkDialog()
            val bundle = Bundle()
            // getDialogView reads these back under the same two keys, so the keys must match.
            bundle.putSerializable("quickSearchData", quickSearchData)
            bundle.putString("clipData", clipData)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * 检查登录状态，未登录时拦截
     * @return true 已登录，false 未登录
     */
    private fun checkLogin(): Boolean {
        // When logged in this returns true at once; otherwise it returns false so the click
        // handler stops, and the tapped action is not retried after login.
        if (UserInfoUtil.isLoggedIn()) {
            return true
        }

        VerifyInterceptor.create().addValidator(
            LoginPageValidator(
                context
            )
        ).setTargetAction(object : VerifyInterceptor.TargetAction {
            override fun success() {
                // On login success the clip text, or an empty string if it is null, is searched
                // again so the views are redrawn with post-login data.
                RetrofitManager.getInstance().post(
                    "/api/goods/quicksearch",
                    mapOf("keyword" to (clipData ?: "")),
                    QuickSearchResult::class.java,
                    QuickSearchCallback(this@YbAiTranLinkDialog)
                )
            }

            override fun onFailure(msg: String?) {}
        }).startValidation()
        return false
    }

    /**
     * Assigned in getDialogView; calling initView earlier throws because this is lateinit.
     */
    lateinit var inflate: DialogTranLinkBinding

    @SuppressLint("SetTextI18n")
    @Suppress("LocalVariableName")
    fun initView() {
        val mQuickSearchData = quickSearchData ?: return
        // Only the first search entry is shown; with a null or empty list mBean is null and each
        // field below gets null.
        val mBean = mQuickSearchData.search_data?.getOrNull(0)
        ImageLoader.load(context, mBean?.goods_img_url, inflate.iv)

        val mShopUrl = mBean?.goods_type_icon_url
        if (mShopUrl.isNullOrEmpty()) {
            inflate.ivShop.visibility = View.GONE
        } else {
            inflate.ivShop.visibility = View.VISIBLE
            ImageLoader.load(requireContext(), mShopUrl, inflate.ivShop)
        }

        inflate.tvTitle.text = mBean?.goods_title
        inflate.tvPrice.text = mBean?.after_coupon_price
        inflate.tvPriceOrigin.text = "\u00A5${mBean?.price}"
        inflate.tvPriceOrigin.apply {
            // Replaces any existing paint flags with strike-through plus anti-alias, so the
            // original price shows crossed out.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        inflate.clAll.setDebouncedClickListener {
            JumpUtil.jumpWithLoginCheck(
                requireContext(),
                quickSearchData!!.search_data?.getOrNull(0)?.redirect_data
            )
        }
        inflate.quanView.setValue(
            mBean?.has_coupon,
            mBean?.coupon_type,
            mBean?.pre_commission,
            mBean?.coupon_discount,
            hasToken = UserInfoUtil.isLoggedIn()
        )

        inflate.tvTranLink.setDebouncedClickListener {
            EventTracker.trackButtonClick("单商品转链","转链")
            // 检查登录状态
            if (!checkLogin()) return@setDebouncedClickListener
            // The convert redirect is marked need_login "1" and carries the clip text in extra
            // before the jump.
            val mData = quickSearchData!!.convert_data?.redirect_data?.apply {
                need_login = "1"
                extra = clipData
            }
            JumpUtil.jumpWithLoginCheck(requireContext(), mData)
            dismissAllowingStateLoss()
        }

        inflate.tvPurchase.setDebouncedClickListener {
            // 检查登录状态
            if (!checkLogin()) return@setDebouncedClickListener
            // Any exception from missing search data or the buy-link request is caught and
            // ignored, and the dialog stays open.
            try {
                MallUtil.requestBuyLink(
                    requireContext(),
                    quickSearchData!!.search_data!![0]
                )
                dismissAllowingStateLoss()
            } catch (e: Exception) {
            }
        }

    }

    override fun getDialogView(): View {
        this.setCanceledOnTouchOutside(false)
        inflate = DialogTranLinkBinding.inflate(requireActivity().layoutInflater)

        // A setup error is logged and the dialog closes once shown, rather than staying partly
        // filled.
        try {
            inflate.ivClose.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
            // The nullable cast makes a missing argument give null, so initView returns without
            // filling the views.
            quickSearchData = arguments?.getSerializable("quickSearchData") as QuickSearchData?
            clipData = arguments?.getString("clipData")
            initView()
        } catch (e: Exception) {
            Log.e("YbAiTranLinkDialog", "Failed to set up dialog", e)
            // Runs once the dialog is shown, so onDismiss reaches the dialog queue.
            inflate.root.post { dismissAllowingStateLoss() }
        }
        return inflate.root
    }

    override fun isTransformDialog(): Boolean {
        return true
    }


}
