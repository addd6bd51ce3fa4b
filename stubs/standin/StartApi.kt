// Part of the stand-in server (see StandInServer.kt): the endpoints of the start and routing: system config, home feed, splash ad, app update, message dot, wake-up links.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import standin.StandInServer.route
import standin.StandInServer.store

object StartApi {
    fun register() {
        route("/api/system/config") { ok(store.doc("system").get("config").copy()) }

        // the home feed; media_id is the pop-up ad the app showed last, so the next one is offered
        route("/api/portal/index") { request ->
            val portal = store.doc("portal")
            ok(JsonObject().apply {
                add("list", portal.get("index").copy())
                add("menu_list", portal.get("menu_list").copy())
                add("popAd", next(portal.getAsJsonArray("pop_ads"), request["media_id"]))
            })
        }

        // the splash ad to cache for the next start, likewise rotated by media_id
        route("/api/Portal/startUp") { request ->
            ok(JsonObject().apply { add("flash_info", next(store.array("portal", "flash_ads"), request["media_id"])) })
        }

        // an update is offered when the installed version (header "app": package/version) is older than the
        // latest: the system property standin.app.version, else the seed's (system.json app_update)
        route("/api/system/getAppUpdate") { request ->
            val latest = store.doc("system").getAsJsonObject("app_update")
            val installed = request.headers["app"].orEmpty().substringAfter('/', "")
            val android = latest.copy().asJsonObject
            System.getProperty("standin.app.version")?.takeIf { it.isNotEmpty() }?.let { android.addProperty("version", it) }
            android.addProperty("update", if (olderThan(installed, android.get("version").asString)) "1" else "0")
            ok(JsonObject().apply { add("android", android) })
        }

        // unread messages; without a token there are none, a stale token must log in again
        route("/api/system/messageDot") { request ->
            if (request.token == null) {
                ok(dot(0))
            } else {
                Users.withUser(request) { user ->
                    val mine = store.doc("messages").getAsJsonObject("messages").getAsJsonArray(user.get("id").asString)
                    ok(dot(mine?.count { !it.asJsonObject.get("_read").asBoolean } ?: 0))
                }
            }
        }

        // a wake-up link: the redirect it carries in its query, else the short link's entry in system.json
        route("/api/system/getLinkWakeUp") { request ->
            val url = java.net.URI(request["url"].orEmpty())
            val carried = url.rawQuery.orEmpty().split('&').firstOrNull { it.startsWith("redirect_data=") }
                ?.let { java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val redirect = carried?.let { com.google.gson.JsonParser.parseString(it) }
                ?: store.doc("system").getAsJsonObject("short_links").get(url.path)?.copy()
            if (redirect == null) fail("链接已失效") else ok(JsonObject().apply {
                add("wake_up", JsonObject().apply { add("redirect_data", redirect) })
            })
        }

        // a transit link: the redirect its key stands for, resolved when tapped
        route("/api/portal/transit") { request ->
            val redirect = store.doc("system").getAsJsonObject("short_links").get(request["key"].orEmpty())
            if (redirect == null) fail("链接已失效") else ok(JsonObject().apply { add("redirect_data", redirect.copy()) })
        }

        // JD union's authorisation came back with a code: the account's JD channel is bound
        route("/api/user/jdChannelNotice") { request ->
            Users.withUser(request) { user ->
                if (request["code"].isNullOrEmpty()) fail("授权失败") else {
                    user.addProperty("_jd_channel", request["code"])
                    ok(message = "京东授权成功")
                }
            }
        }

        // back from Alipay's face check (a sign-in service, not rebuilt): the account counts as checked
        route("/api/user/alipayFaceAuthCheck") { request ->
            Users.withUser(request) { user ->
                user.addProperty("_face_auth", true)
                ok(JsonObject().apply {
                    addProperty("title", "认证成功")
                    addProperty("icon_url", "${StandInServer.baseUrl}/img/icon.png")
                })
            }
        }
    }

    private fun dot(unread: Int) = JsonObject().apply {
        addProperty("badge_total", unread)
        addProperty("badge_set_num", unread)
    }

    /** The entry after the one with id [lastId] (the first when there is none), or null for none. */
    private fun next(entries: JsonArray, lastId: String?): JsonElement? {
        if (entries.size() == 0) return null
        val last = entries.indexOfFirst { it.asJsonObject.get("id").asString == lastId }
        return entries[(last + 1) % entries.size()].copy()
    }

    private fun olderThan(version: String, latest: String): Boolean {
        val a = version.split('.').map { it.toIntOrNull() ?: 0 }
        val b = latest.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x < y
        }
        return false
    }
}
