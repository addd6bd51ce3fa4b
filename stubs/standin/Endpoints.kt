// Part of the stand-in server (see StandInServer.kt): the endpoints, area by area.
package standin

object Endpoints {
    fun registerAll() {
        SystemApi.register()
    }
}
