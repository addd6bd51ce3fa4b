/*
 * Subclass of ApiResponse whose data payload is a nullable IncomeCate.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class IncomeCateResult(
    val data: IncomeCate?
):ApiResponse()
