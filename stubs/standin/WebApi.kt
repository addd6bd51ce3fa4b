// Part of the stand-in server (see StandInServer.kt): the endpoints of web pages' calls, sharing and link conversion (issue 15).
package standin

import standin.StandInServer.route
import standin.StandInServer.store

object WebApi {
    fun register() {
    }
}
