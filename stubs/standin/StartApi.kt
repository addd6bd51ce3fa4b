// Part of the stand-in server (see StandInServer.kt): the endpoints of the start and routing (issues 4, 5): system config, home feed, splash ad, app update, wake-up links.
package standin

import standin.StandInServer.route
import standin.StandInServer.store

object StartApi {
    fun register() {
        route("/api/system/config") { ok(store.doc("system").get("config").copy()) }
    }
}
