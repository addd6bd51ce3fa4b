// Part of the stand-in server (see StandInServer.kt): the endpoints of messages and account log-off (issue 14).
package standin

import standin.StandInServer.route
import standin.StandInServer.store

object MessagesApi {
    fun register() {
    }
}
