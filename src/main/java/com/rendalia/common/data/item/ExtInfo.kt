package com.rendalia.common.data.item

import androidx.annotation.Keep
import java.io.Serializable

/**
 * ProductBean.ext_info. No caller reads its content yet, so it declares no fields.
 */
@Keep
class ExtInfo : Serializable
