/*
 * ApiResponse subtype whose data field holds a list of HolderBean30004 items, kept through code
 * shrinking by @Keep.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.data.item.HolderBean30004
import com.rendalia.common.http.ApiResponse

@Keep
data class CourseListErrResult(val data: List<HolderBean30004>,) : ApiResponse()
