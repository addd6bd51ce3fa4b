/*
 * Wraps four POST calls to the goods API. Each call builds a string-keyed form map from a
 * ProductBean and passes it to RetrofitManager with a ResponseCallback. Three of the calls publish
 * into LiveData fields held by the view model, so observers always see the latest result of that
 * request kind. The shop-link call instead returns a fresh LiveData for each request. Failures
 * become result objects carrying the error message, except guess goods, which posts null. Every
 * result is delivered with postValue, which may be called from any thread.
 */
package com.galdavel.theater.ui.product

import androidx.lifecycle.MutableLiveData
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.ListDataResult
import com.rendalia.common.data.ProductInfoResult
import com.rendalia.common.data.ProductShopResult
import com.rendalia.common.data.ShareCreateResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import launch.AppLaunchHelper

class ProductModel : BaseViewModel() {

    var productInfoLiveData = MutableLiveData<ProductInfoResult>()

    /**
     * Holds null after a failed guess-goods request; otherwise it holds the data from the response
     * as received.
     */
    var guessGoodsLiveData = MutableLiveData<List<BaseHolderBean>?>()

    /**
     * Filled only by requestExtInfo, with either the server result or an error result.
     */
    var shareCreateLiveData = MutableLiveData<ShareCreateResult>()

    /**
     * 获取商品扩展信息
     */
    fun requestExtInfo(info: ProductBean, checkAuth: String = "0") {
        // Every key is always sent, and a missing bean field goes as an empty string. This differs
        // from requestProductInfo, which leaves such keys out. check_auth is "0" unless the caller
        // passes another value.
        val map = mutableMapOf<String, String>()
        map["qudao"] = info.qudao ?: ""
        map["goods_id"] = info.goods_id ?: ""
        map["goods_sign"] = info.goods_sign ?: ""
        map["goods_title"] = info.goods_title ?: ""
        map["goods_url"] = info.goods_url ?: ""
        map["price"] = info.price ?: ""
        map["after_coupon_price"] = info.after_coupon_price ?: ""
        map["buy_save_price"] = info.buy_save_price ?: ""
        map["coupon_url"] = info.coupon_url ?: ""
        map["check_auth"] = checkAuth
        map["biz_scene_id"] = info.biz_scene_id ?: ""
        map["promotion_id"] = info.promotion_id ?: ""
        RetrofitManager.instance.post(
            url = "/api/goods/extInfo",
            params = map,
            cls = ShareCreateResult::class.java,
            callback = object : ResponseCallback<ShareCreateResult> {

                override fun onError(errorMessage: String, code: Int) {
                    // The error result is built with null and only its message set; the error code
                    // is not kept here.
                    shareCreateLiveData.postValue(ShareCreateResult(null).apply {
                        this.message = errorMessage
                    })
                }

                override fun onSuccess(t: ShareCreateResult) {
                    shareCreateLiveData.postValue(t)
                }
            },
        )
    }

    fun requestProductInfo(productBean: ProductBean) {
        // putIfNotEmpty leaves out null or empty fields entirely instead of sending blank values.
        val map = mutableMapOf<String, String>()
        map.putIfNotEmpty("qudao", productBean.qudao)
        map.putIfNotEmpty("goods_id", productBean.goods_id)
        map.putIfNotEmpty("goods_sign", productBean.goods_sign)
        map.putIfNotEmpty("coupon_url", productBean.coupon_url)
        map.putIfNotEmpty("price", productBean.price)
        map.putIfNotEmpty("after_coupon_price", productBean.after_coupon_price)
        map.putIfNotEmpty("coupon_discount", productBean.coupon_discount)
        map.putIfNotEmpty("coupon_end_time", productBean.coupon_end_time)
        map.putIfNotEmpty("coupon_start_time", productBean.coupon_start_time)
        map.putIfNotEmpty("biz_scene_id", productBean.biz_scene_id)
        map.putIfNotEmpty("info_param", productBean.info_param)
        map.putIfNotEmpty("promotion_id", productBean.promotion_id)
        RetrofitManager.instance.post(
            url = "/api/goods/info",
            params = map,
            cls = ProductInfoResult::class.java,
            callback = object : ResponseCallback<ProductInfoResult> {

                override fun onError(errorMessage: String, code: Int) {
                    // Both the code and the message are copied, so observers can branch on the
                    // error code.
                    productInfoLiveData.postValue(ProductInfoResult(null).apply {
                        this.code = code
                        this.message = errorMessage
                    })
                }

                override fun onSuccess(t: ProductInfoResult) {
                    productInfoLiveData.postValue(t)
                }
            },
        )
    }

    fun requestGuessGoods(productInfo: ProductBean) {
        val map = mutableMapOf<String, String>()
        map["qudao"] = productInfo.qudao ?: ""
        // The request always asks for the first page with six items.
        map["page"] = "1"
        map["page_size"] = "6"
        map["goods_id"] = productInfo.goods_id ?: ""
        map["goods_sign"] = productInfo.goods_sign ?: ""
        // Sends an empty string when AppLaunchHelper returns no oaid.
        map["oaid"] = AppLaunchHelper.getOaid() ?: ""

        RetrofitManager.instance.post(
            url = "/api/goods/guessGoods",
            params = map,
            cls = ListDataResult::class.java,
            callback = object : ResponseCallback<ListDataResult> {

                override fun onError(errorMessage: String, code: Int) {
                    // Observers get neither message nor code, so they must treat null as the
                    // failure signal.
                    guessGoodsLiveData.postValue(null)
                }

                override fun onSuccess(t: ListDataResult) {
                    guessGoodsLiveData.postValue(t.data)
                }
            },
        )
    }


    /**
     * Member extension usable only inside this class. For example, a value of null or "" leaves
     * the key absent, while "5" sets it.
     */
    fun MutableMap<String, String>.putIfNotEmpty(key: String, value: String?) {
        if (!value.isNullOrEmpty()) {
            this[key] = value
        }
    }


    fun requestShopLink(productBean: ProductBean): MutableLiveData<ProductShopResult> {
        // A new LiveData is created for each call, so each caller observes only its own request.
        // Nothing is stored in the view model.
        val liveData = MutableLiveData<ProductShopResult>()

        val map = mutableMapOf<String, String>()
        map["qudao"] = productBean.qudao ?: ""
        map["shop_id"] = productBean.shop_id ?: ""
        map["shop_name"] = productBean.shop_name ?: ""

        RetrofitManager.instance.post(
            url = "/api/goods/shopLink",
            params = map,
            cls = ProductShopResult::class.java,
            callback = ShopLinkCallback(liveData),
        )
        return liveData
    }

    /**
     * Nested rather than inner, so it holds only the target LiveData and no reference to the view
     * model.
     */
    private class ShopLinkCallback(
        private val liveData: MutableLiveData<ProductShopResult>,
    ) : ResponseCallback<ProductShopResult> {
        override fun onError(errorMessage: String, code: Int) {
            liveData.postValue(
                ProductShopResult(null).apply {
                    this.message = errorMessage
                },
            )
        }

        override fun onSuccess(t: ProductShopResult) {
            liveData.postValue(t)
        }
    }
}
