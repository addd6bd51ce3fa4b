// Part of the stand-in server (see StandInServer.kt): the endpoints of search, goods and clipboard search (issue 7).
package standin

import standin.StandInServer.route
import standin.StandInServer.store

object GoodsApi {
    fun register() {
    }
}
