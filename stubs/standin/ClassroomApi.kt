// Part of the stand-in server (see StandInServer.kt): the endpoints of the classroom and videos (issue 10).
package standin

import standin.StandInServer.route
import standin.StandInServer.store

object ClassroomApi {
    fun register() {
    }
}
