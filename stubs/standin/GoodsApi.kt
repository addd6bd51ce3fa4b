// Part of the stand-in server (see StandInServer.kt): the endpoints of search, goods and clipboard search.
package standin

import com.google.gson.JsonObject
import standin.StandInServer.route
import standin.StandInServer.store

/**
 * The goods catalogue (data/goods.json): the search tabs (config), the search screen's banners and
 * hot words (searchads), and the products. A product's fields are ProductBean's; "_tags" names the
 * search filters (include_good_rate, need_prepay, include_rfd_rate, is_tmall) it passes.
 */
object GoodsApi {
    private val tagFilters = listOf("include_good_rate", "need_prepay", "include_rfd_rate", "is_tmall")

    fun register() {
        route("/api/goods/config") { ok(store.doc("goods").get("config").copy()) }
        route("/api/goods/searchads") { ok(store.doc("goods").get("searchads").copy()) }
        // The outside suggest service's answer (not the envelope): {"result": [[word, count], ...]}
        route("/api/goods/suggest") { request ->
            val q = request["q"]?.trim().orEmpty()
            val words = if (q.isEmpty()) emptyList() else goods().filter { it.str("goods_title").contains(q, true) }
                .map { listOf(it.str("goods_title"), it.str("sales_num")) }.take(10)
            bare(mapOf("result" to words))
        }
        route("/api/goods/search") { request ->
            val qudao = request["qudao"]
            if (tab(qudao)?.get("need_login")?.asString == "1" && Users.current(request) == null) {
                return@route fail("身份验证失败，请重新登录", 2)
            }
            val words = request["keyword"]?.split(' ', '　')?.filter { it.isNotBlank() }.orEmpty()
            val start = request["start_price"]?.toDoubleOrNull()
            val end = request["end_price"]?.toDoubleOrNull()
            val found = goods().filter { g ->
                (qudao == null || g.str("qudao") == qudao) &&
                    words.all { g.str("goods_title").contains(it, true) } &&
                    (start == null || g.num("after_coupon_price") >= start) &&
                    (end == null || g.num("after_coupon_price") <= end) &&
                    (request["has_coupon"] != "1" || g.str("has_coupon") == "1") &&
                    tagFilters.filter { request[it] == "1" }.all { tag -> g.getAsJsonArray("_tags").any { it.asString == tag } }
            }
            val page = request.page(sorted(found, request["sort"], request["order"])).map { card(it, 10003) }
            ok(mapOf("search_data" to page, "material" to "0", "search_param" to null, "redirect_data" to null))
        }
        // "Guess you like": the tab's other goods, best sellers first
        route("/api/goods/guessGoods") { request ->
            val qudao = request["qudao"]
            val others = goods().filter { (qudao == null || it.str("qudao") == qudao) && it.str("goods_id") != request["goods_id"] }
            ok(request.page(sorted(others, "sales", "desc")).map { card(it, 10001) })
        }
        route("/api/goods/info") { request ->
            val item = find(request) ?: return@route fail("该商品已下架", 3002)
            ok(mapOf("info" to product(item)))
        }
        route("/api/goods/extInfo") { request ->
            Users.withUser(request) {
                val item = find(request) ?: return@withUser fail("该商品已下架")
                ok(mapOf("goods_kl" to "￥${item.str("goods_sign")}￥ ${item.str("goods_title")}", "buy_link" to buyLink(item),
                    "share_copy" to item.str("goods_title"), "template" to "", "default_template" to ""))
            }
        }
        route("/api/goods/shopLink") { request ->
            Users.withUser(request) {
                val shop = goods().firstOrNull { it.str("shop_id") == request["shop_id"] && it.str("qudao") == request["qudao"] }
                if (shop == null || shop.str("qudao") != "1") fail("该店铺暂不支持口令")
                else ok(mapOf("shop_kl" to "￥SHOP-${shop.str("shop_id")}￥ ${shop.str("shop_name")}"))
            }
        }
        // The link that opens the product in its shopping app (or, without it, as a web page)
        route("/api/goods/buylink") { request ->
            Users.withUser(request) {
                val item = find(request) ?: return@withUser fail("该商品已下架")
                ok(mapOf("pop_up" to "0", "pop_up_msg" to "", "buy_link" to buyLink(item), "schema_url" to "", "short_url" to "",
                    "qudao" to item.str("qudao"), "shop_type" to item.str("shop_type"), "mini_config" to null,
                    "android_package" to "", "target_name" to ""))
            }
        }
        // Clipboard text: the goods it names (by link or title), else goods whose title holds it
        route("/api/goods/quicksearch") { request ->
            val text = request["keyword"]?.trim().orEmpty()
            if (text.isEmpty()) return@route fail("请输入搜索词")
            val named = goods().filter { text.contains(it.str("goods_url")) || text.contains(it.str("goods_title")) }
            val found = named.ifEmpty { goods().filter { text.length >= 2 && it.str("goods_title").contains(text, true) } }
            val convert = mapOf("redirect_data" to mapOf("link" to "${StandInServer.baseUrl}/convert.html", "link_type" to "web"))
            ok(mapOf("search_data" to found.map { product(it) }, "convert_data" to convert,
                "show_convert_btn" to if (found.isEmpty()) "0" else "1"))
        }
    }

    private fun goods(): List<JsonObject> = store.array("goods", "goods").map { it.asJsonObject }

    private fun tab(qudao: String?): JsonObject? = store.doc("goods").getAsJsonObject("config").getAsJsonObject("search_page_config")
        .getAsJsonArray("data").map { it.asJsonObject }.firstOrNull { it.get("qudao").asString == qudao }

    private fun find(request: Request): JsonObject? = goods().firstOrNull {
        it.str("goods_id") == request["goods_id"] && (request["qudao"] == null || it.str("qudao") == request["qudao"])
    }

    private fun sorted(list: List<JsonObject>, sort: String?, order: String?): List<JsonObject> {
        val field = when (sort) {
            "sales" -> "sales_num"
            "price" -> "after_coupon_price"
            "commission" -> "pre_commission"
            else -> return list
        }
        val asc = list.sortedBy { it.num(field) }
        return if (order == "asc") asc else asc.reversed()
    }

    /** The product as the app reads it (ProductBean), without the server's own fields. */
    private fun product(item: JsonObject): JsonObject = Users.public(item).also { it.add("redirect_data", detailLink(item)) }

    /** A list cell of [cellType] for the product; a tap opens its details. */
    private fun card(item: JsonObject, cellType: Int): JsonObject = product(item).also { it.addProperty("cell_type", cellType) }

    /** The product's details link (route /app/goods_detail), as list cells and converted links carry it. */
    fun detailLink(item: JsonObject): JsonObject = JsonObject().apply {
        addProperty("link_type", "native")
        addProperty("sub_type", "goods_detail")
        addProperty("need_login", "0")
        add("link_val", JsonObject().apply {
            for (key in listOf("qudao", "goods_id", "goods_sign")) addProperty(key, item.str(key))
        })
    }

    private fun buyLink(item: JsonObject) = "${StandInServer.baseUrl}/buy.html?goods_id=${item.str("goods_id")}"


    private fun JsonObject.num(name: String): Double = str(name).toDoubleOrNull() ?: 0.0
}
