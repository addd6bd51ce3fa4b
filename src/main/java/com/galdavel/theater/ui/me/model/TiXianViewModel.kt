/*
 * Starts withdrawal-related POST requests through RetrofitManager, and each request has its own
 * MutableLiveData. Each fetch method posts the callback's outcome into its LiveData, and callers
 * observe that LiveData through a getter; only fetchAvailableBonus returns its LiveData directly.
 * Most failures are wrapped as a result object built with null whose message holds the error text,
 * so observers still get a value. fetchPayCard is the exception: it posts only on success or error
 * code 1010. fetchAlipayUserInfo also copies the returned alipay fields onto the current user
 * before posting.
 */
package com.galdavel.theater.ui.me.model

import androidx.lifecycle.MutableLiveData
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.CardData
import com.rendalia.common.data.CardDataResult
import com.rendalia.common.data.MeUserInfoResult
import com.rendalia.common.data.me.BonusDataResult
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import org.json.JSONObject

class TiXianViewModel : BaseViewModel() {

    /**
     * Has no getter, so it can only be reached through the return value of fetchAvailableBonus.
     */
    private val availableBonus = MutableLiveData<BonusDataResult>()
    private val alipayBonus = MutableLiveData<BonusDataResult>()
    private val cardBonus = MutableLiveData<BonusDataResult>()
    private val alipayUserInfo = MutableLiveData<MeUserInfoResult>()
    /**
     * Returns before the request finishes, and every call posts into the same LiveData instance,
     * so repeated calls deliver results to earlier observers too.
     */
    fun fetchAvailableBonus(): MutableLiveData<BonusDataResult> {
        RetrofitManager.Companion.getInstance()
            .post("/api/user/getAvailableBonus", mapOf("type" to "0"), BonusDataResult::class.java, object : ResponseCallback<BonusDataResult> {
                override fun onError(errorMessage: String, errorCode: Int) {
                    // The error is wrapped as a result built with null plus the error text in
                    // message, so observers get a value instead of nothing.
                    availableBonus.postValue(BonusDataResult(null).apply {
                        message = errorMessage
                    })
                }

                override fun onSuccess(result: BonusDataResult) {
                    availableBonus.postValue(result)
                }
            })
        return availableBonus
    }

    /**
     * Can receive a CardData from two places: the server's data on success, or one built from the
     * 1010 error text with dialog_data set to null.
     */
    private val cardData = MutableLiveData<CardData>()
    fun fetchPayCard() {
        RetrofitManager.Companion.getInstance()
            .post("/api/user/getUserPayCard", mapOf("pay_type" to "3"), CardDataResult::class.java, object : ResponseCallback<CardDataResult> {
                override fun onError(errorMessage: String, errorCode: Int) {
                    // Only code 1010 posts anything. Its message is parsed as JSON and real_name
                    // becomes CardData.real_name. Other errors post nothing, so observers
                    // keep the previous value.
                    if (errorCode == 1010) {
                        // JSONObject and getString throw JSONException if the message is not a
                        // JSON object or has no real_name key.
                        val json = JSONObject(errorMessage)
                        val msg = json.getString("real_name")
                        cardData.postValue(CardData(real_name = msg, dialog_data = null))
                    }
                }

                override fun onSuccess(result: CardDataResult) {
                    // Posts only the data inside the wrapper, not the CardDataResult itself.
                    cardData.postValue(result.data)
                }
            })
    }

    fun getCardData(): MutableLiveData<CardData> {
        return cardData
    }


    /**
     * Calls the same endpoint as fetchAlipayBonus, with pay_type "3" instead of "1", and delivers
     * the result through getCardBonus.
     */
    fun fetchCardBonus() {
        RetrofitManager.Companion.getInstance()
            .post("/api/user/getUserWithRate", mapOf("pay_type" to "3"), BonusDataResult::class.java, object : ResponseCallback<BonusDataResult> {
                override fun onError(errorMessage: String, errorCode: Int) {
                    cardBonus.postValue(BonusDataResult(null).apply { message = errorMessage })
                }

                override fun onSuccess(result: BonusDataResult) {
                    cardBonus.postValue(result)
                }
            })
    }

    fun getCardBonus(): MutableLiveData<BonusDataResult> {
        return cardBonus
    }

    fun fetchAlipayUserInfo() {
        // Calls the same path as fetchPayCard but with pay_type "1", and parses the reply as
        // MeUserInfoResult.
        RetrofitManager.Companion.getInstance().post("/api/user/getUserPayCard", mapOf("pay_type" to "1"), MeUserInfoResult::class.java, object : ResponseCallback<MeUserInfoResult> {
            override fun onError(errorMessage: String, errorCode: Int) {
                alipayUserInfo.postValue(MeUserInfoResult(null).apply {
                    message = errorMessage
                })
            }

            override fun onSuccess(result: MeUserInfoResult) {
                // Changes the current user object in place before posting, so code reading
                // UserInfoUtil sees the new values by the time observers run. If there is no
                // current user, nothing is set. If result.data is null, both fields become null.
                UserInfoUtil.getCurrentUser()?.alipay_userid = result.data?.alipay_userid
                UserInfoUtil.getCurrentUser()?.alipay_real_name = result.data?.alipay_real_name

                // The result is posted only after both fields have been written.
                alipayUserInfo.postValue(result)

            }


        })
    }

    fun getAlipayUserInfo(): MutableLiveData<MeUserInfoResult> {
        return alipayUserInfo
    }

    fun fetchAlipayBonus() {
        RetrofitManager.Companion.getInstance().post("/api/user/getUserWithRate", mapOf("pay_type" to "1"), BonusDataResult::class.java, object : ResponseCallback<BonusDataResult> {
            override fun onError(errorMessage: String, errorCode: Int) {
                // Failures post the same null-based wrapper as fetchCardBonus, so observers of
                // either bonus handle errors the same way.
                alipayBonus.postValue(BonusDataResult(null).apply { message = errorMessage })
            }

            override fun onSuccess(result: BonusDataResult) {
                alipayBonus.postValue(result)
            }
        })
    }

    fun getAlipayBonus(): MutableLiveData<BonusDataResult> {
        return alipayBonus
    }
}
