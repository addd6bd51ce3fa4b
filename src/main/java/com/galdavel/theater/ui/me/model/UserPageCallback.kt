/*
 * Handles the user page response for MeFragmentModel: it posts the result into userPageData, or an
 * empty UserPageDataResult(null) on error.
 */
package com.galdavel.theater.ui.me.model

import com.rendalia.common.data.UserPageDataResult
import com.rendalia.common.http.ResponseCallback

class UserPageCallback(
    private val showPopAd: Boolean,
    private val model: MeFragmentModel,
) : ResponseCallback<UserPageDataResult> {

    override fun onError(errorMessage: String, code: Int) {
        model.userPageData.postValue(UserPageDataResult(null))
    }

    override fun onSuccess(t: UserPageDataResult) {
        // When showPopAd is false, the pop-up ad is cleared from the data before it is posted.
        if (!showPopAd) {
            t.data?.let { it.popAd = null }
        }
        model.userPageData.postValue(t)
    }
}
