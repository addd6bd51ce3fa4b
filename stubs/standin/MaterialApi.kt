// Part of the stand-in server (see StandInServer.kt): the endpoints of the material center, hot cases and ranks.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import standin.StandInServer.route
import standin.StandInServer.store

object MaterialApi {
    fun register() {
        // the material center's categories, their tabs, filters and sorts (preloaded at the start)
        route("/api/playlet/getPreLoadLevel") {
            ok(JsonObject().apply { add("category", store.array("material", "categories").copy()) })
        }

        // one category's materials: playlet_type, tab (platform), keyword, filter (theme), sort
        route("/api/playlet/getListLevel") { request ->
            val category = request["playlet_type"]
            var list = playlets().filter { it.str("_status") == "online" }
            list = when (category) {
                null -> list
                "3" -> list.filter { it.has("proportion_3") && !it.get("proportion_3").isJsonNull }
                else -> list.filter { it.str("playlet_type") == category }
            }
            request["platform"]?.takeIf { it != "0" }?.let { p -> list = list.filter { it.getAsJsonArray("_platforms").any { x -> x.asString == p } } }
            request["keyword"]?.let { k -> list = list.filter { listOf("name", "sub_name", "description").any { f -> it.str(f).contains(k) } } }
            request["theme"]?.split(',')?.let { themes -> list = list.filter { it.str("_theme") in themes } }
            list = sorted(list, request["sort_time"], "online_time")
            list = sorted(list, request["sort_hot"], "_hot")
            val cells = request.page(list, 20).map { if (category == "3") planCell(it) else materialCell(it) }
            ok(JsonArray().apply { cells.forEach { add(it) } })
        }

        // a material's detail; the caller's WeChat promotion of it, if any, shows its link state
        route("/api/playlet/getInfo") { request ->
            val item = playlet(request["id"]) ?: return@route fail("素材不存在")
            if (item.str("_status") != "online") return@route fail("该剧已下架，选择其他剧看看吧")
            val out = public(item)
            Users.current(request)?.let { user -> wechatPromotion(user, item.str("id")) }?.let { promo ->
                out.addProperty("wechat_state", "1")
                out.addProperty("wechat_link", promo.str("wechat_link"))
                out.addProperty("wechat_link_type", promo.str("wechat_link_type"))
                out.addProperty("promotion_word", promo.str("promotion_word"))
            }
            ok(out)
        }

        // a promotion of a material for the signed-in user (a promotion_list entry + "title")
        route("/api/playlet/createPromotion") { request ->
            Users.withUser(request) { user ->
                val item = playlet(request["id"]) ?: hotMovieOwner(request["id"]) ?: return@withUser fail("素材不存在")
                if (item.str("_status") != "online") return@withUser fail("该剧已下架，选择其他剧看看吧")
                val type = request["type"]
                if (item.getAsJsonArray("promotion_list").none { it.asJsonObject.str("type") == type }) {
                    return@withUser fail("该素材不支持此推广方式")
                }
                val mine = promotions(user)
                val code = "P${user.str("id")}${item.str("id")}${mine.size() + 1}"
                val link = "${StandInServer.baseUrl}/promotion.html?code=$code"
                val promo = JsonObject().apply {
                    addProperty("code", code)
                    addProperty("playlet_id", item.str("id"))
                    addProperty("target_id", request["id"]) // the material itself or one of its hot movies
                    addProperty("type", type)
                    addProperty("title", request["title"] ?: item.str("name"))
                    request["wechat_type"]?.let { addProperty("wechat_type", it) }
                    addProperty("share_url", link)
                    addProperty("password", if (type == "1") "#${item.str("name")}#$code" else "")
                    addProperty("create_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '))
                    // a WeChat article link is generated later: the first query for it finds it ready
                    addProperty("wechat_link", "")
                    addProperty("wechat_link_type", "3")
                    addProperty("promotion_word", if (type == "4") "星辰$code" else "")
                }
                mine.add(promo)
                val data = JsonObject().apply {
                    addProperty("password", promo.str("password"))
                    addProperty("share_url", link)
                    // a WeChat promotion shows its link on the detail page (no page to open)
                    if (type != "4") add("redirect_data", JsonObject().apply {
                        addProperty("link", link)
                        addProperty("link_type", "web")
                        addProperty("link_title", promo.str("title"))
                    })
                    addProperty("is_wechat", if (type == "4") "1" else "0")
                    if (type == "4") {
                        addProperty("wechat_state", "1")
                        addProperty("wechat_link", "")
                        addProperty("wechat_link_type", "3")
                        addProperty("promotion_word", promo.str("promotion_word"))
                        addProperty("word_describe", "在微信视频号发布时填写此口令，订单归属于你")
                    }
                }
                ok(data, "推广创建成功")
            }
        }

        // the WeChat article link of the caller's promotion of material id (empty while generating)
        route("/api/playlet/getWechatArticleUrl") { request ->
            Users.withUser(request) { user ->
                val promo = wechatPromotion(user, request["id"]) ?: return@withUser fail("未创建微信推广")
                if (promo.str("wechat_link").isEmpty()) {
                    promo.addProperty("wechat_link", "${StandInServer.baseUrl}/article.html?code=${promo.str("code")}")
                }
                ok(JsonObject().apply {
                    addProperty("wechat_link", promo.str("wechat_link"))
                    addProperty("wechat_link_type", promo.str("wechat_link_type"))
                    addProperty("word_describe", "在微信视频号发布时填写此口令，订单归属于你")
                })
            }
        }

        // one chapter's text of a novel material
        route("/api/playlet/getContent") { request ->
            val item = playlet(request["id"]) ?: return@route fail("素材不存在")
            val text = item.getAsJsonObject("_chapters")?.get(request["content_id"] ?: "")?.asString
            if (text == null) fail("章节不存在") else ok(text)
        }

        // the rank list of a type: 1 short dramas, 2 novels, 3 promotion plans, 4 star map; by heat
        route("/api/playlet/getRankList") { request ->
            val type = request["type"] ?: return@route fail("榜单类型错误")
            val list = playlets().filter { it.str("_status") == "online" }.filter {
                when (type) {
                    "1", "2" -> it.str("playlet_type") == type
                    "3" -> !it.get("proportion_3").isJsonNull
                    "4" -> !it.get("proportion_7").isJsonNull
                    else -> false
                }
            }.sortedByDescending { it.get("_hot").asInt }
            ok(JsonArray().apply { request.page(list, 20).forEach { add(rankCell(it)) } })
        }

        // hot cases of a class (9 short dramas, 10 novels)
        route("/api/portal/getListByClass") { request ->
            val cases = store.doc("material_cases").getAsJsonObject("cases").getAsJsonArray(request["class_id"] ?: "")
                ?: return@route ok(JsonArray())
            ok(JsonArray().apply { request.page(cases.map { it.asJsonObject }, 20).forEach { add(it.copy()) } })
        }

        // the shopping tab: header cells and, last, the sub tabs (cell 1011)
        route("/api/portal/cpsscreen") {
            val shop = store.doc("material_shop")
            ok(JsonObject().apply {
                add("list", shop.get("screen").copy())
                add("menu_list", shop.get("menu_list").copy())
            })
        }

        // the goods of a shopping sub tab (class_id, qudao)
        route("/api/Portal/getRecommendGoods") { request ->
            val goods = store.array("material_shop", "goods").map { it.asJsonObject }
                .filter { it.str("_class_id") == request["class_id"] && (request["qudao"] == null || it.str("_qudao") == request["qudao"]) }
            ok(JsonArray().apply { request.page(goods, 20).forEach { add(public(it)) } })
        }
    }

    private fun playlets(): List<JsonObject> = store.array("material", "playlets").map { it.asJsonObject }

    private fun playlet(id: String?): JsonObject? = playlets().firstOrNull { it.str("id") == id }

    /** The material whose hot movies include [id] (a hot movie is promoted on its material's terms). */
    private fun hotMovieOwner(id: String?): JsonObject? = playlets().firstOrNull { item ->
        item.get("hot_movie")?.takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonArray("child_rows")
            ?.any { it.asJsonObject.str("id") == id } == true
    }

    private fun promotions(user: JsonObject): JsonArray {
        return store.doc("material").getAsJsonObject("promotions").forUser(user)
    }

    private fun wechatPromotion(user: JsonObject, playletId: String?): JsonObject? =
        promotions(user).map { it.asJsonObject }.lastOrNull { it.str("playlet_id") == playletId && it.str("type") == "4" }

    /** Sort by [field] when [order] is "1" (descending) or "2" (ascending); "0" or none keeps the order. */
    private fun sorted(list: List<JsonObject>, order: String?, field: String): List<JsonObject> {
        val key = { o: JsonObject -> o.get(field).asString }
        return when (order) {
            "1" -> list.sortedWith(compareByDescending<JsonObject> { key(it).toDoubleOrNull() ?: 0.0 }.thenByDescending(key))
            "2" -> list.sortedWith(compareBy<JsonObject> { key(it).toDoubleOrNull() ?: 0.0 }.thenBy(key))
            else -> list
        }
    }

    private fun detailLink(item: JsonObject) = JsonObject().apply {
        addProperty("link_type", "native")
        addProperty("sub_type", "material_detail")
        add("link_val", JsonObject().apply { addProperty("id", item.str("id")) })
        addProperty("link_title", item.str("name"))
    }

    private fun materialCell(item: JsonObject) = JsonObject().apply {
        addProperty("cell_type", 30001)
        listOf("id", "name", "sub_name", "description", "platform", "icon_url").forEach { addProperty(it, item.str(it)) }
        addProperty("theater_type", item.str("playlet_type"))
        addProperty("tag_url", "")
        add("tag_list", item.get("tag_list").copy())
        add("redirect_data", detailLink(item))
    }

    private fun planCell(item: JsonObject) = JsonObject().apply {
        val plan = item.getAsJsonObject("proportion_3")
        addProperty("cell_type", 30002)
        addProperty("id", item.str("id"))
        addProperty("name", item.str("name"))
        addProperty("rate1", "${plan.str("share_proportion_title")} ${plan.str("share_proportion")}")
        addProperty("rate2", "${plan.str("subsidy_title")} ${plan.str("subsidy")}")
        addProperty("tag_url", "")
        addProperty("icon_url", item.str("icon_url"))
        add("redirect_data", detailLink(item))
    }

    private fun rankCell(item: JsonObject) = JsonObject().apply {
        addProperty("cell_type", 1005)
        listOf("id", "name", "icon_url").forEach { addProperty(it, item.str(it)) }
        addProperty("sub_name", "热度 ${item.get("_hot").asInt}")
        addProperty("tag_url", "")
        addProperty("is_video", if (item.str("playlet_type") == "1") "1" else "0")
        add("tag_list", item.get("tag_list").copy())
        addProperty("time", "${item.str("online_time")}上线")
        add("redirect_data", detailLink(item))
    }

    /** Without the server's own fields (those starting with "_"). */
    private fun public(item: JsonObject) = JsonObject().also { out ->
        item.entrySet().filter { !it.key.startsWith("_") }.forEach { out.add(it.key, it.value.deepCopy()) }
    }

}
