// Part of the stand-in server (see StandInServer.kt): the endpoints, area by area.
package standin

object Endpoints {
    fun registerAll() {
        StartApi.register()
        LoginApi.register()
        GoodsApi.register()
        MaterialApi.register()
        DataCenterApi.register()
        ClassroomApi.register()
        MeApi.register()
        WalletApi.register()
        SettingsApi.register()
        MessagesApi.register()
        WebApi.register()
        AuthApi.register()
    }
}
