// Part of the stand-in server (see StandInServer.kt): the endpoints of login and the session.
// Seed: stubs/standin/data/login.json (sent SMS codes, WeChat fans tied to an invitation code,
// the official invitation offered to users without one); accounts are users.json (Users).
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID
import kotlin.random.Random
import standin.StandInServer.route
import standin.StandInServer.store

object LoginApi {
    private fun doc() = store.doc("login")

    private fun sms(): JsonArray = doc().getAsJsonArray("sms")

    /** The code last sent to [mobile] (to any number when null): what the user reads in the SMS. */
    fun sentCode(mobile: String? = null): String? =
        sms().map { it.asJsonObject }.lastOrNull { mobile == null || it.get("mobile").asString == mobile }?.get("code")?.asString

    /** A code is good once: the latest one sent to the number (also for types 6 and 7: binding a payee account or an ID card). */
    fun takeCode(mobile: String?, captcha: String?): Boolean {
        val sent = mobile?.let { sentCode(it) }
        if (sent == null || sent != captcha) return false
        sms().removeAll { it.asJsonObject.get("mobile").asString == mobile }
        return true
    }

    /** The inviter with this invitation code, as InvitationCodeData, or null. */
    private fun inviter(code: String?): JsonObject? =
        code?.let { c -> Users.all().firstOrNull { it.get("invitation")?.asString.equals(c, ignoreCase = true) } }?.let { u ->
            JsonObject().apply {
                addProperty("invitation", u.get("invitation").asString)
                addProperty("nickname", u.get("nickname")?.asString)
                addProperty("avatar", u.get("avatar")?.asString)
            }
        }

    private fun newToken() = "token-" + UUID.randomUUID().toString().replace("-", "")

    fun register() {
        route("/api/user/checkAccount") { r ->
            val account = r["account"] ?: return@route fail("请输入手机号")
            val user = Users.byMobile(account)
            ok(mapOf("wx_bind" to (user?.get("wx_bind")?.asInt ?: 0), "is_newuser" to if (user == null) 1 else 0))
        }
        route("/api/user/validateWechat") { r ->
            val openid = r["openid"] ?: return@route fail("微信授权失败")
            if (Users.all().any { it.get("openid")?.asString == openid }) fail("该微信已绑定其他手机号") else ok()
        }
        route("/api/user/validateFans") { r ->
            val fan = doc().getAsJsonArray("fans").map { it.asJsonObject }
                .firstOrNull { r["unionid"] != null && it.get("unionid").asString == r["unionid"] }
            ok(inviter(fan?.get("invitation")?.asString))
        }
        // type 1: a login code for an account (8, 11: a log-off code, likewise); type 2: a registration
        // code for a new number; type 5: a code for the new number of a phone change (settings), also unregistered
        route("/api/user/sendCode") { r ->
            val mobile = r["mobile"] ?: return@route fail("请输入手机号")
            val user = Users.byMobile(mobile)
            val forNewNumber = r["type"] == "2" || r["type"] == "5"
            if (forNewNumber && user != null) return@route fail("该手机号已注册")
            if (!forNewNumber && user == null) return@route fail("该手机号未注册")
            val code = "%06d".format(Random.nextInt(1_000_000))
            sms().add(JsonObject().apply {
                addProperty("mobile", mobile)
                addProperty("zone", r["zone"] ?: "86")
                addProperty("type", r["type"] ?: "1")
                addProperty("code", code)
            })
            ok(null, "验证码已发送")
        }
        route("/api/user/verCodeLogin") { r ->
            val user = Users.byMobile(r["mobile"]) ?: return@route fail("该手机号未注册")
            if (!takeCode(r["mobile"], r["captcha"])) return@route fail("验证码错误")
            ok(Users.public(user))
        }
        route("/api/user/register") { r ->
            val mobile = r["mobile"] ?: return@route fail("请输入手机号")
            if (Users.byMobile(mobile) != null) return@route fail("该手机号已注册")
            val inviter = Users.all().firstOrNull { it.get("invitation")?.asString.equals(r["invitation"], ignoreCase = true) }
                ?: return@route fail("邀请码不存在")
            if (!takeCode(mobile, r["captcha"])) return@route fail("验证码错误")
            val id = ((Users.all().maxOfOrNull { it.get("id").asString.toInt() } ?: 1000) + 1).toString()
            val user = JsonObject().apply {
                addProperty("id", id)
                addProperty("nickname", r["nickname"] ?: "用户" + mobile.takeLast(4))
                addProperty("avatar", r["avatar"] ?: "${StandInServer.baseUrl}/img/avatar.png")
                addProperty("mobile", mobile)
                addProperty("zone", r["zone"] ?: "86")
                addProperty("invitation", "YB$id")
                addProperty("token", newToken())
                addProperty("group", "")
                addProperty("isorders", "0")
                addProperty("privacy", 1)
                addProperty("status", "1")
                addProperty("taobao_bind", 0)
                addProperty("wx_bind", if (r["openid"] != null) 1 else 0)
                addProperty("openid", r["openid"])
                addProperty("unionid", r["unionid"])
                addProperty("jointime", System.currentTimeMillis() / 1000)
                addProperty("has_modify_pass", "0")
                add("pay_types", JsonArray())
                addProperty("_inviter", inviter.get("id").asString)
            }
            store.array("users", "users").add(user)
            ok(Users.public(user))
        }
        route("/api/user/login") { r ->
            val user = Users.byMobile(r["mobile"])
            if (user == null || user.get("_password")?.asString != r["password"]) return@route fail("账号或密码错误")
            ok(Users.public(user))
        }
        route("/api/user/getUserSimple") { r -> ok(inviter(r["invitation"])) }
        route("/api/ucenter/getInvitation") { ok(doc().get("default_invitation").copy()) }
        // the token ends with the session: the next login gets a new one
        route("/api/user/logout") { r ->
            Users.withUser(r) { user ->
                user.addProperty("token", newToken())
                ok()
            }
        }
    }
}
