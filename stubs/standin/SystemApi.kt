// Part of the stand-in server (see StandInServer.kt): /api/system/*.
package standin

import standin.StandInServer.route
import standin.StandInServer.store

object SystemApi {
    fun register() {
        route("/api/system/config") { ok(store.doc("system").get("config").copy()) }
    }
}
