// Part of the stand-in server (see StandInServer.kt): the endpoints of the material center, hot cases and ranks (issue 8).
package standin

import standin.StandInServer.route
import standin.StandInServer.store

object MaterialApi {
    fun register() {
    }
}
