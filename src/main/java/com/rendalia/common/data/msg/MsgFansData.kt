package com.rendalia.common.data.msg

import androidx.annotation.Keep
import com.rendalia.common.data.item.BaseHolderBean

/**
 * One page of messages (MsgListResult.data). team_num > 0 shows the team section.
 */
@Keep
data class MsgFansData(
    val list: List<BaseHolderBean>? = null,
    val team_num: Int = 0,
)
