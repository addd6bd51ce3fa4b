// Part of the stand-in server (see StandInServer.kt): the endpoints of web pages' calls, sharing and link conversion.
package standin

import com.google.gson.JsonObject
import standin.StandInServer.route
import standin.StandInServer.store

object WebApi {
    fun register() {
        // A shop page's goods link (a JD subsidy page's jump): the goods it names, opened in the app's details
        route("/api/goods/convertLink") { request ->
            val content = request["content"]?.trim().orEmpty()
            if (content.isEmpty()) return@route fail("请输入链接")
            val named = store.array("goods", "goods").map { it.asJsonObject }.filter { content.contains(it.str("goods_url")) }
            if (named.isEmpty()) return@route fail("未识别到商品")
            ok(mapOf("goods" to named.map { mapOf("redirect_data" to GoodsApi.detailLink(it)) }))
        }
    }
}
