// Part of the stand-in server (see StandInServer.kt): the endpoints of settings and account.
// Account fields (nickname, avatar, mobile, password, order privacy, team WeChat) live on the user in
// users.json (Users), so the Me tab reads the changes; the notice switches are per user in
// data/settings.json ("notices": user id -> switched-off types; "notice_types": the list, with the
// types a user may not switch off). SMS codes are the ones LoginApi sent (sendCode types 3, 4, 5).
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import standin.StandInServer.route
import standin.StandInServer.store

object SettingsApi {
    private fun doc() = store.doc("settings")

    /** A code is good once: the latest one LoginApi sent to the number. */
    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    fun register() {
        // the account as MeUserData (the app reads it with the caller's token, also a stored account's)
        route("/api/user/getUserInfo") { r -> Users.withUser(r) { ok(Users.public(it)) } }
        route("/api/user/setUserInfo") { r -> Users.withUser(r) { user -> setUserInfo(user, r) } }
        route("/api/user/orderPrivacy") { r ->
            Users.withUser(r) { user ->
                val value = r["isorders"]
                if (value != "0" && value != "1") return@withUser fail("参数错误")
                user.addProperty("isorders", value)
                ok(null, if (value == "1") "已开启订单隐私保护" else "已关闭订单隐私保护")
            }
        }
        route("/api/user/userResetPwd") { r -> Users.withUser(r) { user -> resetPassword(user, r) } }
        // changing the number: the old one is proven first (its SMS code, or the bound WeChat), then the new one
        route("/api/user/checkOldMobile") { r ->
            Users.withUser(r) { user ->
                when {
                    r["mobile"] != user.str("mobile") -> fail("手机号与当前账号不符")
                    !LoginApi.takeCode(r["mobile"], r["captcha"]) -> fail("验证码错误")
                    else -> { user.addProperty("_old_mobile_checked", true); ok(null, "验证成功") }
                }
            }
        }
        route("/api/user/wxAuthCheck") { r ->
            Users.withUser(r) { user ->
                if (r["openid"] == null || r["openid"] != user.str("openid")) return@withUser fail("微信验证失败，请使用绑定的微信")
                user.addProperty("_old_mobile_checked", true)
                ok(null, "验证成功")
            }
        }
        route("/api/user/checkNewMobile") { r ->
            Users.withUser(r) { user ->
                val mobile = r["mobile"]
                when {
                    user.get("_old_mobile_checked") == null -> fail("请先验证原手机号")
                    mobile == null -> fail("请输入手机号")
                    !Regex("1\\d{10}").matches(mobile) -> fail("手机号格式不正确")
                    Users.byMobile(mobile) != null -> fail("该手机号已注册")
                    !LoginApi.takeCode(mobile, r["captcha"]) -> fail("验证码错误")
                    else -> {
                        user.addProperty("mobile", mobile)
                        user.remove("_old_mobile_checked")
                        ok(null, "修改成功")
                    }
                }
            }
        }
        route("/api/user/setWechatInfo") { r ->
            Users.withUser(r) { user ->
                val phone = r["team_phone"]
                if (phone != null && !Regex("1\\d{10}").matches(phone)) return@withUser fail("手机号格式不正确")
                user.addProperty("wechat_code", r["wechat_code"] ?: "")
                user.addProperty("wechat", r["wechat"] ?: "")
                user.addProperty("team_phone", phone ?: "")
                ok(null, "修改成功")
            }
        }
        route("/api/user/userNoticeType") { r -> Users.withUser(r) { ok(noticeTypes(it)) } }
        route("/api/user/userNotice") { r -> Users.withUser(r) { user -> setNotice(user, r) } }
    }

    private fun setUserInfo(user: JsonObject, r: Request): Reply {
        val nickname = r.params["nickname"]
        val avatar = r["avatar"]
        if (nickname == null && avatar == null) return fail("参数错误")
        if (nickname != null) {
            val name = nickname.trim()
            if (name.isEmpty()) return fail("昵称不能为空")
            if (name.length > 16) return fail("昵称不能超过16个字")
            user.addProperty("nickname", name)
        }
        avatar?.let { user.addProperty("avatar", it) }
        return ok(null, "修改成功")
    }

    private fun resetPassword(user: JsonObject, r: Request): Reply {
        val password = r["newpassword"] ?: return fail("请输入新密码")
        return when {
            r["mobile"] != user.str("mobile") -> fail("手机号与当前账号不符")
            password.length !in 8..32 -> fail("新密码的长度为8-32位")
            !LoginApi.takeCode(r["mobile"], r["captcha"]) -> fail("验证码错误")
            else -> {
                user.addProperty("_password", password)
                user.addProperty("has_modify_pass", "1")
                ok(null, "重置密码成功")
            }
        }
    }

    /** The user's switched-off notice types. */
    private fun offTypes(user: JsonObject): JsonArray =
        doc().getAsJsonObject("notices").forUser(user)

    private fun noticeTypes(user: JsonObject): JsonObject {
        val off = offTypes(user).map { it.asString }
        val list = JsonArray()
        doc().getAsJsonArray("notice_types").map { it.asJsonObject }.forEach { t ->
            list.add(JsonObject().apply {
                listOf("name", "sub_name", "icon_url", "notice_type").forEach { add(it, t.get(it)) }
                addProperty("switch_on", if (t.str("notice_type") in off) "0" else "1")
            })
        }
        return JsonObject().apply {
            addProperty("badge_total", 0)
            addProperty("badge_set_num", list.size())
            add("list", list)
        }
    }

    private fun setNotice(user: JsonObject, r: Request): Reply {
        val type = doc().getAsJsonArray("notice_types").map { it.asJsonObject }.firstOrNull { it.str("notice_type") == r["type"] }
            ?: return fail("消息类型不存在")
        val on = when (r["check_value"]) { "1" -> true; "0" -> false; else -> return fail("参数错误") }
        if (!on && type.get("locked")?.asBoolean == true) return fail("${type.str("name")}不可关闭")
        val off = offTypes(user)
        off.remove(com.google.gson.JsonPrimitive(type.str("notice_type")))
        if (!on) off.add(type.str("notice_type"))
        return ok(null, if (on) "已开启" else "已关闭")
    }
}
