package com.rendalia.common.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * SystemConfigData.rendalia_config: keys for the third-party SDKs. An empty value means "use the
 * built-in default".
 */
@Keep
data class RendaliaConfig(
    val tb_auth_key: String? = "",
    val wx_secret: String? = "",
    val channel_code: String? = "",
) : Serializable
