package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.data.item.HolderBean30004
import hg.b_2

@Keep
data class CourseListErrResult(val data: List<HolderBean30004>,) : b_2()
