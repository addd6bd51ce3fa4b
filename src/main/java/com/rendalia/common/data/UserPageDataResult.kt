/*
 * Wraps an optional UserPageData as the data of an ApiResponse.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class UserPageDataResult(val data: UserPageData?):ApiResponse()
