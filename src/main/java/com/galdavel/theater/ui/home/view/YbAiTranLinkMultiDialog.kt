/*
 * Shows a dialog listing the products from a quick-search result for copied text, with per-product
 * open and buy actions and a button that converts the whole link. newInstance packs the text and
 * the search data into the fragment arguments, and getDialogView reads them back before initView
 * builds the list and the convert button. Buying and converting both go through checkLogin, which
 * starts a login flow when the user is logged out and reports false.
 */
package com.galdavel.theater.ui.home.view

import android.os.Bundle
import android.util.Log
import android.view.View
import app.media.EventTracker
import app.media.ImageLoader
import app.media.setDebouncedClickListener
import com.galdavel.theater.R
import com.galdavel.theater.databinding.DialogTranLinkMultiBinding
import com.galdavel.theater.databinding.ItemTranLinkMultiBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.login.util.LoginPageValidator
import com.galdavel.theater.ui.login.util.validator.VerifyInterceptor
import com.galdavel.theater.util.JumpUtil
import com.galdavel.theater.util.MallUtil
import com.rendalia.common.data.home.QuickSearchData
import com.rendalia.common.data.home.QuickSearchResult
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.view.dialog.YbBaseDialogFragment

class YbAiTranLinkMultiDialog : YbBaseDialogFragment() {
    /**
     * Assigned in getDialogView, so initView and every click handler depend on getDialogView
     * having run first.
     */
    lateinit var inflate: DialogTranLinkMultiBinding
    var quickSearchData: QuickSearchData? = null

    /**
     * The empty default is overwritten in getDialogView by the argument value, which can be null,
     * so later readers fall back with ?: "".
     */
    var clipData: String? = ""
    companion object{
        /**
         * The bundle keys here must match the ones getDialogView reads back; a mismatch leaves
         * both fields null.
         */
        fun newInstance(clipData:String,quickSearchData: QuickSearchData):YbAiTranLinkMultiDialog{
            val dialog = YbAiTranLinkMultiDialog()
            val bundle = Bundle()
            bundle.putSerializable("quickSearchData",quickSearchData)
            bundle.putString("clipData",clipData)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getDialogView(): View {
        // Taps outside do not close the dialog; it closes through ivClose, the convert button, or
        // the failure path below.
        setCanceledOnTouchOutside(false)
        inflate = DialogTranLinkMultiBinding.inflate(requireActivity().layoutInflater)
        try {
            inflate.ivClose.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
            // A missing argument gives null, so initView returns early and the list stays empty. A
            // value of another type throws, and the catch below dismisses the dialog.
            quickSearchData = arguments?.getSerializable("quickSearchData") as QuickSearchData?
            clipData = arguments?.getString("clipData")

            initView()
        } catch (e: Exception) {
            Log.e("YbAiTranLinkMultiDialog", "Failed to set up dialog", e)
            // Runs once the dialog is shown, so onDismiss reaches the dialog queue.
            inflate.root.post { dismissAllowingStateLoss() }
        }
        return inflate.root
    }

    fun initView() {
        // With no data, neither the adapter nor the convert button listener is set.
        val data = quickSearchData ?: return

        inflate.recyclerView.adapter =
            object : YbSingleTypeAdapter<ProductBean>(
                data.search_data, R.layout.item_tran_link_multi
            ) {
                override fun onBindViewHolder(
                    holder: YbSingleTypeHolder,
                    position: Int
                ) {
                    super.onBindViewHolder(holder, position)
                    val itemBinding = ItemTranLinkMultiBinding.bind(holder.itemView)
                    // getOrNull leaves the row as bound by super when the position falls outside
                    // items.
                    val item = items.getOrNull(position) ?: return
                    itemBinding.apply {
                        ImageLoader.loadImage(this@YbAiTranLinkMultiDialog.context, item.goods_img_url, coverImage)
                        title.text = item.goods_title
                        // Visibility is set in both branches because recycled rows keep the state
                        // of the product they showed before.
                        if (item.goods_type_icon_url.isNullOrEmpty()) {
                            shopImage.visibility = View.GONE
                        } else {
                            shopImage.visibility = View.VISIBLE
                            ImageLoader.loadImage(requireContext(), item.goods_type_icon_url, shopImage)
                        }

                        price.text = item.after_coupon_price

                        quanView.setValue(
                            canUseShangxian = item.has_coupon,
                            shangxianJoinType = item.coupon_type,
                            shangxian = item.pre_commission,
                            coupon = item.coupon_discount,
                            hasToken = UserInfoUtil.isLoggedIn()
                        )

                        root.setDebouncedClickListener {
                            JumpUtil.jumpWithLoginCheck(context = requireContext(), item.redirect_data)
                        }

                        buyButton.setDebouncedClickListener {
                            // When logged out, this tap only starts the login flow; the purchase
                            // is not retried afterwards.
                            if (checkLogin()) {
                                try {
                                    MallUtil.requestBuyLink(requireContext(), item)
                                }catch (e:Exception){}
                            }
                        }
                    }
                }
            }

        inflate.tvTranlink.setDebouncedClickListener {

            EventTracker.trackButtonClick("多商品转链","转链")

            if (checkLogin()){
                // The redirect data is changed in place before the jump: need_login becomes "1"
                // and extra carries the copied text. If convert_data or its redirect_data is null,
                // null is passed on.
                JumpUtil.jumpWithLoginCheck(context = requireContext(), quickSearchData!!.convert_data?.redirect_data?.apply {
                    need_login = "1"
                    extra = clipData
                })
                dismissAllowingStateLoss()

            }

        }
    }

    // Starts login when needed; after a successful login the quick search is run again.
    private fun checkLogin(): Boolean {
        // This returns true only when the user is already logged in. A login that completes later
        // still leaves the result false and continues through the callback below.
        if (UserInfoUtil.isLoggedIn()) {
            return true
        } else {
            VerifyInterceptor.create().addValidator(LoginPageValidator(context))
                .setTargetAction(object : VerifyInterceptor.TargetAction {
                    override fun success() {
                        // This repeats the search with the copied text, or "" when it is null.
                        // QuickSearchMultiCallback receives the result together with this dialog.
                        RetrofitManager.getInstance().post(
                            "/api/goods/quicksearch",
                            mapOf("keyword" to (clipData ?: "")),
                            QuickSearchResult::class.java,QuickSearchMultiCallback(this@YbAiTranLinkMultiDialog))
                    }

                    // A failed or cancelled login is ignored, and the dialog stays open.
                    override fun onFailure(interceptorName: String?) {
                    }
                }).startValidation()
        }
        return false
    }

    override fun isTransformDialog(): Boolean {
        return true
    }
}
