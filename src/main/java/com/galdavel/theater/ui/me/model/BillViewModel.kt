/*
 * Fetches bonus and daily settlement data from two API endpoints and publishes each result through
 * its own LiveData. A successful request posts the parsed response. A failed one posts an empty
 * result object that carries only the error message, so observers taken from the getters see one
 * value per completed request. Both LiveData holders are created lazily, on first use by either a
 * request or a getter.
 */
package com.galdavel.theater.ui.me.model

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.me.BonusDataResult
import com.rendalia.common.data.me.DailySettlementResult
import com.rendalia.common.http.RetrofitManager

/**
 * 展示收益
 */
class BillViewModel : BaseViewModel() {
    private val bonusDataResult = lazy { MutableLiveData<BonusDataResult>() }
    private val dailySettlementResult = lazy { MutableLiveData<DailySettlementResult>() }

    @SuppressLint("CheckResult")
    fun requestBonus(billType: Int){
        // billType is sent as a string under the key "type"; for example 2 becomes "2". postValue
        // is used so that delivery works from whatever thread the subscription calls back on.
        RetrofitManager.getInstance().getSingle(
            "/api/user/getAvailableBonus",
            mapOf("type" to "$billType"),
             BonusDataResult::class.java
        ).subscribe(
            { bonusDataResult.value.postValue(it) },
            { bonusDataResult.value.postValue(BonusDataResult(null).apply { message = it.message }) }
        )
    }
    @SuppressLint("CheckResult")
    fun requestDailySettlement(){
        // Unlike the bonus request, this one sends no parameters, and its errors are reported the
        // same way: a DailySettlementResult(null) carrying the throwable's message.
        RetrofitManager.getInstance().getSingle(
            "/api/user/userDailySettlement",
            mapOf(),
            DailySettlementResult::class.java
        ).subscribe(
            { dailySettlementResult.value.postValue(it) },
            { dailySettlementResult.value.postValue(DailySettlementResult(null).apply { message = it.message }) }
        )
    }
    fun getBonusLiveData(): MutableLiveData<BonusDataResult> {
        return bonusDataResult.value
    }

    fun getDailySettlementLiveData(): MutableLiveData<DailySettlementResult> {
        return dailySettlementResult.value
    }
}
