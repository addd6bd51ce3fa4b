// Part of the stand-in server (see StandInServer.kt): the endpoints of messages and account log-off.
// Messages: data/messages.json, rows per user id with a type (profits, teamreward) and a read flag
// (the unread dot in StartApi counts them). Log-off: the request's time and reason are kept on the
// account (users.json, fields _unsubscribe_at and _unsubscribe_reason) until cancelled.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import standin.StandInServer.route
import standin.StandInServer.store

object MessagesApi {
    /** The cooling-off period after a log-off request, in seconds. */
    const val COOLING_OFF = 7 * 86400L

    private fun now() = System.currentTimeMillis() / 1000

    fun register() {
        // one page of the user's messages of a type, newest first; the rows shown are now read
        route("/api/system/message") { r ->
            Users.withUser(r) { user ->
                val id = user.get("id").asString
                val mine = store.doc("messages").getAsJsonObject("messages").getAsJsonArray(id) ?: JsonArray()
                val rows = mine.map { it.asJsonObject }
                    .filter { r["type"] == null || it.get("type")?.asString == r["type"] }
                    .sortedByDescending { it.get("date_time").asString }
                val page = r.page(rows)
                page.forEach { it.addProperty("_read", true) }
                ok(JsonObject().apply {
                    add("list", JsonArray().apply { page.forEach { add(Users.public(it)) } })
                    addProperty("team_num", store.doc("me").getAsJsonArray("members").count { it.asJsonObject.get("pid")?.asString == id })
                })
            }
        }

        // a log-off request: the account's own number, its latest code and a reason
        route("/api/user/unsubscribeWait") { r ->
            Users.withUser(r) { user ->
                when {
                    user.has("_unsubscribe_at") -> fail("账号已在注销中")
                    r["mobile"] != user.get("mobile").asString -> fail("手机号与当前账号不符")
                    r["reasons"] == null -> fail("请选择注销原因")
                    !LoginApi.takeCode(r["mobile"], r["captcha"]) -> fail("验证码错误")
                    else -> {
                        user.addProperty("_unsubscribe_at", now())
                        user.addProperty("_unsubscribe_reason", r["reasons"])
                        ok(message = "注销申请已提交")
                    }
                }
            }
        }

        // whether a log-off is pending, and the seconds of cooling-off left
        route("/api/user/isUnsubscribe") { r ->
            Users.withUser(r) { user ->
                val at = user.get("_unsubscribe_at")?.asLong
                ok(JsonObject().apply {
                    addProperty("is_unsubscribe", if (at == null) "0" else "1")
                    addProperty("left_time", if (at == null) "0" else maxOf(0, at + COOLING_OFF - now()).toString())
                })
            }
        }

        // cancelling a pending log-off restores the account
        route("/api/user/cancelUnsubscribe") { r ->
            Users.withUser(r) { user ->
                if (!user.has("_unsubscribe_at")) return@withUser fail("账号未申请注销")
                user.remove("_unsubscribe_at")
                user.remove("_unsubscribe_reason")
                ok(message = "撤销成功")
            }
        }
    }
}
