/*
 * A single hot search term as a holder bean, kept from shrinking.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

import com.rendalia.common.data.item.BaseHolderBean

@Keep
data class HotSearch(val name: String) : BaseHolderBean()
