/*
 * Exposes its result as a mutable, non-null checked String rather than a data field.
 */
package com.rendalia.common.data

import com.rendalia.common.http.ApiResponse

data class CheckDataResult(
    var checked: String
) : ApiResponse()
