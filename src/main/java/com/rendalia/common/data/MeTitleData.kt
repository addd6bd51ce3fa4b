package com.rendalia.common.data

import androidx.annotation.Keep

/**
 * Payload of /api/user/UserCenter: the user and the income summary of the "me" page.
 */
@Keep
data class MeTitleData(
    val user: MeUserData? = null,
    val income: MeIncomeData? = null,
)
