// Part of the stand-in server (see StandInServer.kt): the endpoints of the data center.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import standin.StandInServer.route
import standin.StandInServer.store

/**
 * Seed: stubs/standin/data/datacenter.json (the tab's categories and the earnings periods). Every
 * figure is computed from the user's orders in stubs/standin/data/me.json (the Me area's orders:
 * "days" before today, platform, status 5 = invalid, relation 1 self / 2 team, commission).
 */
object DataCenterApi {
    private val DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    private fun seed(): JsonObject = store.doc("datacenter")
    private fun today(): LocalDate = LocalDate.now()

    private fun orders(user: JsonObject): List<JsonObject> =
        store.doc("me").getAsJsonObject("orders").forUser(user).map { it.asJsonObject }

    private fun day(o: JsonObject): LocalDate = today().minusDays(o.int("days").toLong())
    private fun valid(o: JsonObject) = o.str("status") != "5"
    private fun commission(list: List<JsonObject>) = list.filter(::valid).sumOf { it.str("commission").toDouble() }

    /** platform "0" or absent: all; "9": the other platforms (id above 3); relation "0" or absent: both. */
    private fun byPlatformAndRelation(list: List<JsonObject>, r: Request): List<JsonObject> {
        val platform = r["platform"] ?: "0"
        val relation = r["relation"] ?: "0"
        return list.filter { o ->
            (platform == "0" || o.str("platform") == platform || (platform == "9" && o.str("platform").toInt() > 3)) &&
                (relation == "0" || o.str("relation") == relation)
        }
    }

    private fun range(period: String): Pair<LocalDate, LocalDate>? {
        val monthStart = today().withDayOfMonth(1)
        return when (period) {
            "today" -> today() to today()
            "yesterday" -> today().minusDays(1) to today().minusDays(1)
            "week" -> today().minusDays(6) to today()
            "month" -> monthStart to today()
            "last_month" -> monthStart.minusMonths(1) to monthStart.minusDays(1)
            else -> null
        }
    }

    private fun within(list: List<JsonObject>, from: LocalDate, to: LocalDate) =
        list.filter { !day(it).isBefore(from) && !day(it).isAfter(to) }

    private fun array(items: List<JsonObject>) = JsonArray().also { a -> items.forEach(a::add) }

    fun register() {
        route("/api/stats/getPreLoad") { ok(JsonObject().apply { add("category", seed().get("category").copy()) }) }
        route("/api/stats/getList") { r -> Users.withUser(r) { ok(statsList(it, r)) } }
        route("/api/stats/search") { r -> Users.withUser(r) { ok(search(it, r)) } }
        route("/api/ucenter/userEarningConfig") { r -> Users.withUser(r) { ok(earningConfig(it)) } }
        route("/api/ucenter/userEarnings") { r -> Users.withUser(r) { earnings(it, r) } }
        route("/api/ucenter/userQudaoEarnings") { r -> Users.withUser(r) { channelEarnings(it, r) } }
    }

    /** Goods ranked rows (cell 50009): valid and all orders of each goods, commission of the valid ones. */
    private fun goodsRows(list: List<JsonObject>, order: (List<Pair<String, List<JsonObject>>>) -> List<Pair<String, List<JsonObject>>>): List<JsonObject> =
        order(list.groupBy { it.str("goods_title") }.toList()).map { (title, rows) ->
            JsonObject().apply {
                addProperty("cell_type", 50009)
                addProperty("title", title)
                addProperty("goods_img_url", "${StandInServer.baseUrl}/img/goods.png")
                addProperty("order_count", rows.count(::valid).toString())
                addProperty("order_count_total", rows.size.toString())
                addProperty("yb_commission", money(commission(rows)))
            }
        }

    /** The tab's page: the chosen platform's and relation's figures per period, and its goods by commission. */
    private fun statsList(user: JsonObject, r: Request): JsonObject {
        val mine = byPlatformAndRelation(orders(user), r)
        val periods = seed().getAsJsonArray("periods").map { it.asJsonObject }.map { p ->
            val (from, to) = range(p.str("id"))!!
            val inRange = within(mine, from, to)
            JsonObject().apply {
                addProperty("title", p.str("title"))
                addProperty("order", money(commission(inRange)))
                addProperty("order_num", inRange.count(::valid).toString())
                // no advertising income in the stand-in: the app hides these figures
                addProperty("ad", "")
                addProperty("ad_num", "")
            }
        }
        val rows = goodsRows(mine.filter(::valid)) { g -> g.sortedByDescending { commission(it.second) } }
        return JsonObject().apply {
            add("child_rows", array(r.page(rows)))
            add("header_data", JsonObject().apply {
                addProperty("total", money(commission(mine)))
                add("child_rows", array(periods))
            })
        }
    }

    /** keyword (goods title or order id), platform, relation, filters status ("1,3") and days; amount_sort 1 high first, 2 low first. */
    private fun search(user: JsonObject, r: Request): JsonArray {
        val keyword = r["keyword"]
        val statuses = r["status"]?.split(',')
        val days = r["days"]?.toIntOrNull()
        val found = byPlatformAndRelation(orders(user), r).filter { o ->
            (keyword == null || o.str("goods_title").contains(keyword) || o.str("order_id") == keyword) &&
                (statuses == null || o.str("status") in statuses) && (days == null || o.int("days") < days)
        }.sortedBy { it.int("days") }
        val rows = goodsRows(found) { g ->
            when (r["amount_sort"]) {
                "1" -> g.sortedByDescending { commission(it.second) }
                "2" -> g.sortedBy { commission(it.second) }
                else -> g
            }
        }
        return array(r.page(rows))
    }

    private fun earningConfig(user: JsonObject): JsonObject {
        val mine = orders(user)
        return JsonObject().apply {
            addProperty("total_commission", money(commission(mine)))
            addProperty("total_self_commission", money(commission(mine.filter { it.str("relation") == "1" })))
            addProperty("total_team_commission", money(commission(mine.filter { it.str("relation") == "2" })))
            add("child_rows", array(seed().getAsJsonArray("periods").map { p ->
                JsonObject().apply { addProperty("id", p.asJsonObject.str("id")); addProperty("type", "time"); addProperty("title", p.asJsonObject.str("title")) }
            }))
        }
    }

    private fun platformName(id: String): String? =
        store.doc("me").getAsJsonObject("platforms").getAsJsonObject(id)?.str("app_name")

    /** The period's (time) earnings of the chosen platform and relation, one row (cell 50003) per platform. */
    private fun earnings(user: JsonObject, r: Request): Reply {
        val (from, to) = range(r["time"] ?: "today") ?: return fail("时间范围错误")
        val inRange = within(byPlatformAndRelation(orders(user), r), from, to)
        val valid = inRange.filter(::valid)
        val rows = valid.groupBy { it.str("platform") }.toSortedMap().map { (platform, list) ->
            JsonObject().apply {
                addProperty("cell_type", 50003)
                addProperty("name", platformName(platform))
                addProperty("times", list.size.toString())
                addProperty("money", money(commission(list)))
                addProperty("settle", money(commission(list.filter { it.str("status") == "3" })))
                addProperty("channel", "platform")
                addProperty("qudao", platform)
            }
        }
        return ok(JsonObject().apply {
            add("qudao", array(rows))
            addProperty("totalCount", valid.size.toString())
            addProperty("totalMoney", money(commission(valid)))
            addProperty("totalSettle", money(commission(valid.filter { it.str("status") == "3" })))
        })
    }

    /** One platform's (qudao) earnings month by month, newest first (cell 50011, with the month's dates for its orders). */
    private fun channelEarnings(user: JsonObject, r: Request): Reply {
        val qudao = r["qudao"]
        val name = platformName(qudao ?: "") ?: return fail("渠道不存在")
        val mine = orders(user).filter { it.str("platform") == qudao }
        val months = mine.groupBy { day(it).withDayOfMonth(1) }.toSortedMap(reverseOrder()).map { (start, list) ->
            val valid = list.filter(::valid)
            JsonObject().apply {
                addProperty("cell_type", 50011)
                addProperty("date", start.format(DateTimeFormatter.ofPattern("yyyy-MM")))
                addProperty("name", name)
                addProperty("times", valid.size.toString())
                addProperty("money", money(commission(valid)))
                addProperty("settle", money(commission(valid.filter { it.str("status") == "3" })))
                addProperty("start_date", start.format(DAY))
                addProperty("end_date", start.plusMonths(1).minusDays(1).format(DAY))
            }
        }
        return ok(JsonObject().apply {
            addProperty("total_qudao_commission", money(commission(mine)))
            add("list", array(months))
        })
    }
}
