// Part of the stand-in server (see StandInServer.kt): the endpoints of login and the session (issue 6).
package standin

import standin.StandInServer.route
import standin.StandInServer.store

object LoginApi {
    fun register() {
    }
}
