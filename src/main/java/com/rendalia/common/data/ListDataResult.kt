package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.ApiResponse

/**
 * A page of list cells. The list is mutable because callers insert or remove rows before showing
 * it; it may be null.
 */
data class ListDataResult(
    val data: MutableList<BaseHolderBean>?
) : ApiResponse()
