/*
 * ApiResponse subtype that holds a list of ClassRoomOtherTitleBean items; @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.data.classroom.ClassRoomOtherTitleBean
import com.rendalia.common.http.ApiResponse

@Keep
data class CourseCateResult(val data: List<ClassRoomOtherTitleBean>,) : ApiResponse()
