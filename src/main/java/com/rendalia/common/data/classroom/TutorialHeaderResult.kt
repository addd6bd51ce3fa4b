/*
 * Subclasses ApiResponse and carries the classroom header as a nullable TutorialHeaderData
 * payload.
 */
package com.rendalia.common.data.classroom

import com.rendalia.common.http.ApiResponse

data class TutorialHeaderResult(
    val data: TutorialHeaderData?
) : ApiResponse()
