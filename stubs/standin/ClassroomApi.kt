// Part of the stand-in server (see StandInServer.kt): the endpoints of the classroom and videos.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import standin.StandInServer.route
import standin.StandInServer.store

/**
 * The tutorial centre (data/classroom.json): its top (banner and customer-service icon), the
 * tutorials by category, and the short links made for shared videos. A tutorial is a 1005 cell;
 * without a keyword the list is one 1003 section per category holding its tutorials, with a
 * keyword it is the tutorials whose title or subtitle holds every word.
 */
object ClassroomApi {
    fun register() {
        route("/api/portal/getTutorialCenterTop") { ok(doc().get("top").copy()) }
        route("/api/portal/getTutorialCenterList") { request ->
            val words = request["keyword"]?.split(' ', '　')?.filter { it.isNotBlank() }.orEmpty()
            val cells = if (words.isEmpty()) {
                doc().getAsJsonArray("categories").map { it.asJsonObject }.mapNotNull { category ->
                    val rows = tutorials().filter { it.str("category_id") == category.str("id") }
                    if (rows.isEmpty()) null else JsonObject().apply {
                        addProperty("cell_type", 1003)
                        addProperty("name", category.str("name"))
                        addProperty("icon_url", category.str("icon_url"))
                        addProperty("more_name", "")
                        add("child_rows", JsonArray().apply { rows.forEach { add(cell(it)) } })
                    }
                }
            } else {
                tutorials().filter { t -> words.all { t.str("name").contains(it, true) || t.str("sub_name").contains(it, true) } }
                    .map { cell(it) }
            }
            ok(request.page(cells, 20))
        }
        // A short link per shared address: the same address keeps its link
        route("/api/kuaizhan/getShortUrl") { request ->
            val url = request["url"] ?: return@route fail("链接不能为空")
            val links = doc().getAsJsonArray("short_urls")
            val link = links.map { it.asJsonObject }.firstOrNull { it.str("url") == url } ?: JsonObject().apply {
                addProperty("code", "v" + Integer.toString(1000 + links.size(), 36))
                addProperty("site_id", request["site_id"].orEmpty())
                addProperty("url", url)
                links.add(this)
            }
            ok(mapOf("url" to "${StandInServer.baseUrl}/s/${link.str("code")}"))
        }
    }

    private fun doc(): JsonObject = store.doc("classroom")

    private fun tutorials(): List<JsonObject> = doc().getAsJsonArray("tutorials").map { it.asJsonObject }

    private fun cell(tutorial: JsonObject): JsonObject = (tutorial.copy() as JsonObject).apply {
        remove("category_id")
        addProperty("cell_type", 1005)
    }

}
