package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.data.classroom.ClassRoomOtherTitleBean
import hg.b_2

@Keep
data class CourseCateResult(val data: List<ClassRoomOtherTitleBean>,) : b_2()
