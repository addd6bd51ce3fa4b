/*
 * Sends a create request through an extra choice dialog only when the material is marked as
 * WeChat-special ("1") and the request type is "4". In every other case the map goes straight to
 * the activity's request.
 */
package com.galdavel.theater.ui.materialcenter.activity

import com.galdavel.theater.ui.materialcenter.dialog.CreateWechatDialog
import app.media.getStringValue

class CreateWechatClickCallback(private val activity: MaterialDetailActivity) :
    (MutableMap<String, String>) -> Unit {
    override fun invoke(map: MutableMap<String, String>) {
        if (activity.materialDetail?.is_wechat_special == "1" && map.getStringValue("type") == "4") {
            CreateWechatDialog.create(activity.materialDetail?.name) { result, name ->
                if (result == "0") {
                    activity.requestMaterial(map)
                } else {
                    map["wechat_type"] = result
                    if (name.isNotEmpty()) map["link_title"] = name
                    activity.requestMaterial(map)
                }
            }.show(activity.supportFragmentManager, "create_wechat")
        } else {
            activity.requestMaterial(map)
        }
    }
}
