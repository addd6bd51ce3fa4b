// Part of the stand-in server (see StandInServer.kt): the endpoints of settings and account (issue 13).
package standin

import standin.StandInServer.route
import standin.StandInServer.store

object SettingsApi {
    fun register() {
    }
}
