/*
 * Serializable model of a created share: template text, optional link and video strings, and two
 * required RedirectData values.
 */
package com.rendalia.common.data

import java.io.Serializable

/**
 * Nullable strings default to empty rather than null, and both RedirectData parameters have no
 * default, so callers must supply them.
 */
data class ShareCreateData(
    var default_template: String = "",
    var share_copy: String = "",
    var template: String = "",
    var redirect_data:RedirectData,
    var goods_kl: String? = "",
    var buy_link: String? = "",
    var schema_url: String? = "",
    var share_rule_content: String? = "",
    var is_video: String? = "",
    var video_url: String? = "",
    var video_cover_url: String? = "",
    var video_url_count: String? = "",
    val video_info_redirect_data: RedirectData,
    var has_share_data: Boolean = false
) : Serializable
