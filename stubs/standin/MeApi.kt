// Part of the stand-in server (see StandInServer.kt): the endpoints of the Me tab: user center, orders, invitations, feedback, team (issue 11).
package standin

import standin.StandInServer.route
import standin.StandInServer.store

object MeApi {
    fun register() {
    }
}
