// Part of the stand-in server (see StandInServer.kt): the endpoints of the data center (issue 9).
package standin

import standin.StandInServer.route
import standin.StandInServer.store

object DataCenterApi {
    fun register() {
    }
}
