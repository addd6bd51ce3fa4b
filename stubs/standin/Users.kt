// Part of the stand-in server (see StandInServer.kt): the accounts every area reads
// (stubs/standin/data/users.json); fields starting with "_" stay on the server.
package standin

import com.google.gson.JsonObject
import standin.StandInServer.store

object Users {
    fun all(): List<JsonObject> = store.array("users", "users").map { it.asJsonObject }

    fun byToken(token: String?): JsonObject? =
        token?.let { t -> all().firstOrNull { it.get("token")?.asString == t } }

    fun byMobile(mobile: String?): JsonObject? =
        mobile?.let { m -> all().firstOrNull { it.get("mobile")?.asString == m } }

    fun byId(id: String?): JsonObject? = id?.let { i -> all().firstOrNull { it.get("id")?.asString == i } }

    /** The caller's account, from its x-auth-token header. */
    fun current(request: Request): JsonObject? = byToken(request.token)

    /** Runs [block] for the caller's account; without a valid token: code 2 (log in again). */
    fun withUser(request: Request, block: (JsonObject) -> Reply): Reply =
        current(request)?.let(block) ?: fail("身份验证失败，请重新登录", 2)

    /** The account as the app sees it (MeUserData): without the server's own fields. */
    fun public(user: JsonObject): JsonObject =
        JsonObject().also { out -> user.entrySet().filter { !it.key.startsWith("_") }.forEach { out.add(it.key, it.value.deepCopy()) } }
}
