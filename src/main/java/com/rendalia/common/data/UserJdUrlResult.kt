/*
 * Carries an optional UserJdUrl as the data of an ApiResponse.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.http.ApiResponse

@Keep
data class UserJdUrlResult(val data: UserJdUrl?):
    ApiResponse()
