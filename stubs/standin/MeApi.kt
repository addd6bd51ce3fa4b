// Part of the stand-in server (see StandInServer.kt): the endpoints of the Me tab: user center, orders, invitations, feedback, team.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64
import standin.StandInServer.route
import standin.StandInServer.store

/**
 * Seed: stubs/standin/data/me.json. Dates in the seed are days before today ("days",
 * "join_days"), so figures like "today's estimate" stay meaningful whenever the server runs.
 * Orders, bills and potential fans are keyed by user id; team members name their inviter (pid).
 */
object MeApi {
    private val DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private const val BUCKET = "standin-oss"

    private fun me(): JsonObject = store.doc("me")
    private fun today(): LocalDate = LocalDate.now()
    private fun dayOf(daysAgo: Int): LocalDate = today().minusDays(daysAgo.toLong())
    private fun millis(date: LocalDate) = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    private fun perUser(member: String, user: JsonObject): JsonArray =
        me().getAsJsonObject(member).forUser(user)

    fun register() {
        route("/api/user/UserCenter") { r -> Users.withUser(r) { ok(userCenter(it)) } }
        route("/api/User/userPage") { r -> Users.withUser(r) { ok(me().get("page").copy()) } }
        route("/api/user/userWechatBind") { r -> Users.withUser(r) { wechatBind(it, r) } }
        route("/api/user/incomeDetail") { r -> Users.withUser(r) { ok(bills(it, r)) } }
        route("/api/order/config") { ok(orderConfig()) }
        route("/api/order/search") { r -> Users.withUser(r) { ok(searchOrders(it, r)) } }
        route("/api/order/retrieveConfig") { r -> Users.withUser(r) { ok(retrieveConfig()) } }
        route("/api/order/retrieve") { r -> Users.withUser(r) { retrieve(it, r) } }
        route("/api/user/shareFriend") { r -> Users.withUser(r) { ok(shareFriend(it)) } }
        route("/api/ucenter/changeInviteCode") { r -> Users.withUser(r) { ok(inviteCodeInfo(it)) } }
        route("/api/ucenter/changeInviteCodeAct") { r -> Users.withUser(r) { changeInviteCode(it, r) } }
        route("/api/System/getOss") { r -> Users.withUser(r) { ok(oss()) } }
        route("/api/user/sendReport") { r -> Users.withUser(r) { sendReport(it, r) } }
        route("/api/ucenter/teamInfo") { r -> Users.withUser(r) { ok(teamInfo(it)) } }
        route("/api/ucenter/teamList") { r -> Users.withUser(r) { ok(teamList(it, r)) } }
        route("/api/ucenter/teamDetail") { r -> Users.withUser(r) { teamDetail(it, r) } }
        route("/api/ucenter/invitationList") { r -> Users.withUser(r) { ok(invitationList(it, r)) } }
        route("/api/ucenter/teamData") { r -> Users.withUser(r) { ok(teamData(it, r)) } }
        route("/api/ucenter/teamRank") { r -> Users.withUser(r) { ok(teamRank(it, r)) } }
        route("/api/ucenter/teamFansReport") { r -> Users.withUser(r) { ok(fansReport(it, r)) } }
        route("/api/ucenter/teamFansReportInfo") { r -> Users.withUser(r) { ok(fansReportInfo(it)) } }
    }

    // ---- user center ----

    private fun orders(user: JsonObject): List<JsonObject> = perUser("orders", user).map { it.asJsonObject }

    /** Estimated commission of the user's valid orders placed in [from, to]. */
    private fun estimate(user: JsonObject, from: LocalDate, to: LocalDate, settledOnly: Boolean = false): Double =
        orders(user).filter { o ->
            val day = dayOf(o.int("days"))
            o.str("status") != "5" && (!settledOnly || o.str("status") == "3") && !day.isBefore(from) && !day.isAfter(to)
        }.sumOf { it.str("commission").toDouble() }

    private fun userCenter(user: JsonObject): JsonObject {
        val monthStart = today().withDayOfMonth(1)
        val lastMonthStart = monthStart.minusMonths(1)
        val rows = JsonArray()
        listOf(
            "今日预估" to estimate(user, today(), today()),
            "本月预估" to estimate(user, monthStart, today()),
            "上月预估" to estimate(user, lastMonthStart, monthStart.minusDays(1)),
            "上月结算" to estimate(user, lastMonthStart, monthStart.minusDays(1), settledOnly = true),
        ).forEach { (text, value) -> rows.add(JsonObject().apply { addProperty("text", text); addProperty("income", money(value)) }) }
        val income = JsonObject().apply {
            addProperty("bonus", money(WalletApi.balance(user).toDouble()))
            addProperty("bonus_tips", me().str("bonus_tips"))
            add("child_rows", rows)
        }
        return JsonObject().apply { add("user", Users.public(user)); add("income", income) }
    }

    private fun wechatBind(user: JsonObject, r: Request): Reply {
        val openid = r["openid"] ?: return fail("微信授权信息缺失")
        user.addProperty("wx_bind", 1)
        user.addProperty("openid", openid)
        r["unionid"]?.let { user.addProperty("unionid", it) }
        return ok(null, "绑定成功")
    }

    /** Bills newest first, each with the balance before and after it. */
    private fun bills(user: JsonObject, r: Request): JsonObject {
        val oldestFirst = perUser("bills", user).map { it.asJsonObject }.sortedByDescending { it.int("days") }
        var balance = 0.0
        val rows = oldestFirst.map { b ->
            val before = balance
            balance += b.str("money").toDouble() * if (b.str("status") == "1") 1 else -1
            val time = dayOf(b.int("days")).atTime(10, 30)
            JsonObject().apply {
                addProperty("cell_type", 90004)
                addProperty("month", "${time.year}年${time.monthValue}月")
                addProperty("day", time.format(DateTimeFormatter.ofPattern("MM-dd HH:mm")))
                addProperty("time", time.format(TIME))
                addProperty("status", b.str("status"))
                addProperty("money", b.str("money"))
                addProperty("before", money(before))
                addProperty("after", money(balance))
                addProperty("memo", b.str("memo"))
                addProperty("fail_msg", b.str("fail_msg"))
            }
        }.reversed()
        return JsonObject().apply { add("list", JsonArray().also { a -> r.page(rows, 20).forEach(a::add) }) }
    }

    // ---- orders ----

    private fun orderConfig(): JsonObject {
        val config = me().getAsJsonObject("order_config").copy().asJsonObject
        // the date wheel may pick from half a year back to today (epoch milliseconds)
        val range = JsonObject().apply {
            addProperty("start_date", millis(today().minusDays(180)).toString())
            addProperty("end_date", millis(today()).toString())
        }
        config.getAsJsonArray("filter_config").map { it.asJsonObject }.filter { it.str("title").contains("日期") }.forEach { it.add("date_range", range) }
        return config
    }

    /** The order as the app's card (HolderBean50004) shows it. */
    private fun orderCard(user: JsonObject, o: JsonObject): JsonObject {
        val platform = me().getAsJsonObject("platforms").getAsJsonObject(o.str("platform"))
        val buyer = if (o.str("relation") == "2") member(o.str("buyer")) else null
        val created = dayOf(o.int("days")).atTime(9, 15)
        return JsonObject().apply {
            addProperty("cell_type", 50004)
            addProperty("order_id", o.str("order_id"))
            addProperty("goods_title", o.str("goods_title"))
            addProperty("goods_img_url", "${StandInServer.baseUrl}/img/goods.png")
            addProperty("app_name", platform.str("app_name"))
            addProperty("platform_icon", platform.str("icon"))
            addProperty("order_price", o.str("order_price"))
            addProperty("commission", o.str("commission"))
            addProperty("status", o.str("status"))
            addProperty("status_name", me().getAsJsonObject("statuses").str(o.str("status")))
            addProperty("relation_title", if (buyer == null) "自购订单" else "团队订单")
            addProperty("nickname", buyer?.str("nickname") ?: user.str("nickname"))
            addProperty("avatar", "${StandInServer.baseUrl}/img/avatar.png")
            addProperty("order_create_at", created.format(TIME))
            addProperty("order_sync_at", created.plusMinutes(5).format(TIME))
        }
    }

    private fun searchOrders(user: JsonObject, r: Request): JsonObject {
        val type = r["type"] ?: "0"
        val status = r["status"] ?: "0"
        val keyword = r["keyword"]
        val days = r["days"]?.toIntOrNull()
        val start = r["start_date"]?.let { LocalDate.parse(it, DAY) }
        val end = r["end_date"]?.let { LocalDate.parse(it, DAY) }
        val relation = r["relation"]
        val found = orders(user).filter { o ->
            val day = dayOf(o.int("days"))
            val platform = o.str("platform")
            (type == "0" || platform == type || (type == "9" && platform.toInt() > 3)) &&
                (status == "0" || o.str("status") == status) &&
                (keyword == null || o.str("goods_title").contains(keyword) || o.str("order_id") == keyword) &&
                (days == null || o.int("days") < days) &&
                (start == null || !day.isBefore(start)) && (end == null || !day.isAfter(end)) &&
                (relation == null || o.str("relation") == relation)
        }.sortedBy { it.int("days") }
        val pageRows = r.page(found)
        val valid = found.filter { it.str("status") != "5" }
        return JsonObject().apply {
            add("data", JsonArray().also { a -> pageRows.forEach { a.add(orderCard(user, it)) } })
            addProperty("order_count", found.size.toString())
            addProperty("valid_order_count", valid.size.toString())
            addProperty("pre_commission", money(valid.sumOf { it.str("commission").toDouble() }))
            addProperty("commission", money(valid.filter { it.str("status") == "3" }.sumOf { it.str("commission").toDouble() }))
            addProperty("scroll_id", (r.int("page", 1) + 1).toString())
        }
    }

    private fun retrieveConfig(): JsonObject {
        val config = me().getAsJsonObject("retrieve_config").copy().asJsonObject
        config.add("date_range", JsonObject().apply {
            addProperty("start_date", millis(today().minusDays(30)))
            addProperty("end_date", millis(today()))
        })
        return config
    }

    /** Finds the lost order placed from the Douyin video on that day and adds it to the user's orders. */
    private fun retrieve(user: JsonObject, r: Request): Reply {
        val videoId = r["video_id"] ?: return fail("请输入抖音视频ID")
        val date = r["order_date"]?.let { runCatching { LocalDate.parse(it, DAY) }.getOrNull() } ?: return fail("请选择出单时间")
        val lost = perUser("retrievable", user)
        val hit = lost.map { it.asJsonObject }.firstOrNull { it.str("video_id") == videoId && dayOf(it.int("days")) == date }
        val msg = if (hit == null) {
            "未找到该视频在${date.format(DAY)}的订单，请核对视频ID和出单时间"
        } else {
            lost.remove(hit)
            perUser("orders", user).add(hit.getAsJsonObject("order"))
            "找回成功：订单${hit.getAsJsonObject("order").str("order_id")}已加入我的订单"
        }
        return ok(JsonObject().apply { addProperty("msg", msg) })
    }

    // ---- invitations ----

    private fun shareFriend(user: JsonObject): JsonObject {
        val share = me().getAsJsonObject("share")
        return JsonObject().apply {
            addProperty("invitation", user.str("invitation"))
            addProperty("link_url", "${StandInServer.baseUrl}/index.html?invite=${user.str("invitation")}")
            addProperty("link_title", share.str("link_title"))
            addProperty("link_description", share.str("link_description"))
            add("poster_img", JsonArray().also { a ->
                share.getAsJsonArray("posters").forEach { p -> a.add(JsonObject().apply { add("icon_url", p) }) }
            })
        }
    }

    private fun settled(user: JsonObject): Double = orders(user).filter { it.str("status") == "3" }.sumOf { it.str("commission").toDouble() }

    private fun inviteCodeInfo(user: JsonObject): JsonObject {
        val rules = me().getAsJsonObject("invite_code_rules")
        val direct = members().count { it.str("pid") == user.str("id") }
        fun info(rule: JsonObject) = JsonObject().apply {
            addProperty("direct", rule.str("direct"))
            addProperty("direct_now", direct.toString())
            addProperty("commission", rule.str("commission"))
            addProperty("commission_now", money(settled(user)))
            addProperty("is_sub", if (reached(user, rule)) "1" else "0")
            add("redirect_data", JsonArray().apply {
                add(JsonObject().apply { addProperty("link_type", "native"); addProperty("sub_type", "share_friends"); addProperty("need_login", "1") })
                add(JsonObject().apply { addProperty("link_type", "native"); addProperty("sub_type", "order"); addProperty("need_login", "1") })
            })
        }
        return JsonObject().apply {
            addProperty("notice", rules.str("notice"))
            add("normal", info(rules.getAsJsonObject("normal")))
            add("special", info(rules.getAsJsonObject("special")))
        }
    }

    private fun reached(user: JsonObject, rule: JsonObject): Boolean =
        members().count { it.str("pid") == user.str("id") } >= rule.int("direct") || settled(user) >= rule.str("commission").toDouble()

    private fun changeInviteCode(user: JsonObject, r: Request): Reply {
        val rules = me().getAsJsonObject("invite_code_rules")
        val rule = when (r["type"]) {
            "1" -> rules.getAsJsonObject("normal")
            "2" -> rules.getAsJsonObject("special")
            else -> return fail("邀请码类型错误")
        }
        val code = r["invitCode"]?.trim()?.uppercase() ?: return fail("请输入邀请码")
        if (!reached(user, rule)) return fail("未达到设置条件")
        if (code.length !in rule.int("min")..rule.int("max") || !code.all { it in 'A'..'Z' || it in '0'..'9' }) {
            return fail("邀请码须为${rule.int("min")}-${rule.int("max")}位字母或数字")
        }
        val taken = Users.all().any { it !== user && it.str("invitation").equals(code, true) } ||
            members().any { it.str("invitation").equals(code, true) }
        if (taken) return fail("该邀请码已被使用")
        user.addProperty("invitation", code)
        return ok(null, "设置成功")
    }

    // ---- feedback and uploads ----

    /** OSS credentials pointing the app's OSS client at this server (path-style: /bucket/key). */
    private fun oss(): JsonObject {
        OssUploads.open()
        return JsonObject().apply {
            addProperty("AccessKeyId", "standin-key")
            addProperty("AccessKeySecret", "standin-secret")
            addProperty("SecurityToken", "standin-token")
            addProperty("Expiration", LocalDateTime.now().plusHours(1).format(TIME))
            addProperty("bucket", BUCKET)
            addProperty("endpoint", StandInServer.baseUrl)
            addProperty("host", "${StandInServer.baseUrl}/$BUCKET")
            addProperty("statusCode", "200")
        }
    }

    private fun sendReport(user: JsonObject, r: Request): Reply {
        val content = r["content"]?.trim() ?: return fail("请输入反馈内容")
        val images = r["content_images"]?.split(',')?.filter { it.isNotEmpty() } ?: emptyList()
        val missing = images.filter { url -> OssUploads.stored(url) == null }
        if (missing.isNotEmpty()) return fail("图片不存在，请重新上传")
        me().getAsJsonArray("reports").add(JsonObject().apply {
            addProperty("user_id", user.str("id"))
            addProperty("type", r["type"] ?: "")
            addProperty("username", r["username"] ?: "")
            addProperty("mobile", r["mobile"] ?: "")
            addProperty("content", content)
            add("content_images", JsonArray().also { a -> images.forEach(a::add) })
            addProperty("time", LocalDateTime.now().format(TIME))
        })
        return ok(null, "提交成功")
    }

    /**
     * The OSS stand-in: the app's OSS client PUTs objects to /{bucket}/{key}; they are kept in the
     * store (me.json "uploads", base64) and served back on GET.
     */
    object OssUploads {
        private var opened = false

        @Synchronized
        fun open() {
            if (opened) return
            StandInServer.context("/$BUCKET/") { exchange -> handle(exchange) }
            opened = true
        }

        /** What the app uploaded to [url] of this stand-in (base64), or null. */
        fun stored(url: String): String? {
            val prefix = "${StandInServer.baseUrl}/$BUCKET/"
            return if (url.startsWith(prefix)) me().getAsJsonObject("uploads").get(url.removePrefix(prefix))?.asString else null
        }

        private fun handle(exchange: HttpExchange) {
            val key = exchange.requestURI.path.removePrefix("/$BUCKET/")
            val uploads = synchronized(StandInServer) { me().getAsJsonObject("uploads") }
            // Every method other than PUT is served as a GET, so a DELETE leaves the object in
            // place, unlike OSS. No request's signature or Authorization header is checked, unlike
            // OSS, which rejects unsigned requests to a private bucket.
            if (exchange.requestMethod == "PUT") {
                val bytes = exchange.requestBody.readBytes()
                synchronized(StandInServer) { uploads.addProperty(key, Base64.getEncoder().encodeToString(bytes)) }
                // The ETag here is the Java array hash code of the body, unlike OSS, which returns
                // the object's MD5 as the ETag for a simple PUT.
                exchange.responseHeaders.add("ETag", "\"${bytes.contentHashCode()}\"")
                exchange.responseHeaders.add("x-oss-request-id", "standin")
                exchange.sendResponseHeaders(200, -1)
                exchange.close()
                return
            }
            val body = uploads.get(key)?.asString?.let { Base64.getDecoder().decode(it) }
            // Content-Type is always image/png, unlike OSS, which returns the Content-Type that
            // was stored with the object when it was uploaded.
            exchange.responseHeaders.add("Content-Type", "image/png")
            // A key that is not stored gets a 404 with an empty body, unlike OSS, which answers
            // with an XML NoSuchKey error.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { out -> body?.let(out::write) }
        }
    }

    // ---- team ----

    private fun members(): List<JsonObject> = me().getAsJsonArray("members").map { it.asJsonObject }
    private fun member(id: String): JsonObject? = members().firstOrNull { it.str("id") == id }
    private fun direct(user: JsonObject) = members().filter { it.str("pid") == user.str("id") }

    /** Members below the user at any depth (direct ones first). */
    private fun team(user: JsonObject): List<JsonObject> {
        val out = mutableListOf<JsonObject>()
        var level = listOf(user.str("id"))
        while (level.isNotEmpty()) {
            val next = members().filter { it.str("pid") in level }
            out += next
            level = next.map { it.str("id") }
        }
        return out
    }

    private fun fans(m: JsonObject) = members().count { it.str("pid") == m.str("id") }

    /** A member as the team list's card (HolderBean50002). */
    private fun memberCard(m: JsonObject): JsonObject = JsonObject().apply {
        addProperty("cell_type", 50002)
        addProperty("id", m.str("id"))
        addProperty("nickname", m.str("nickname"))
        addProperty("avatar", "${StandInServer.baseUrl}/img/avatar.png")
        addProperty("group_icon", "")
        addProperty("join_data", dayOf(m.int("join_days")).format(DAY))
        addProperty("relation", m.str("pid"))
        add("child_rows", JsonArray().apply {
            listOf("粉丝数" to fans(m).toString(), "订单数" to m.int("orders").toString(),
                "累计收益" to m.str("commission"), "本月收益" to m.getAsJsonObject("stats").getAsJsonArray("month")[0].asString,
            ).forEach { (name, value) -> add(JsonObject().apply { addProperty("name", name); addProperty("value", value) }) }
        })
        if (fans(m) > 0) {
            add("invitation_redirect_data", JsonObject().apply {
                addProperty("link_type", "native")
                addProperty("sub_type", "invitation_list")
                addProperty("link_title", m.str("nickname"))
                add("link_val", JsonObject().apply { addProperty("id", m.str("id")) })
            })
        }
    }

    private fun teamInfo(user: JsonObject): JsonObject {
        val team = team(user)
        val upline = me().getAsJsonObject("uplines").get(user.str("id"))?.copy()
        return JsonObject().apply {
            add("pidInfo", upline)
            addProperty("totalMember", team.size.toString())
            addProperty("todayMember", team.count { it.int("join_days") == 0 }.toString())
            addProperty("yesterdayMember", team.count { it.int("join_days") == 1 }.toString())
            val monthStart = today().withDayOfMonth(1)
            addProperty("lastMonthMember", team.count {
                val d = dayOf(it.int("join_days")); !d.isBefore(monthStart.minusMonths(1)) && d.isBefore(monthStart)
            }.toString())
            addProperty("is_wechat", if (user.str("wechat").isEmpty()) "0" else "1")
        }
    }

    /** sort1..sort5 (1 descending, 2 ascending): join date, fans, orders, total and month commission. */
    private fun sorted(list: List<JsonObject>, r: Request): List<JsonObject> {
        val keys: List<(JsonObject) -> Double> = listOf(
            { m -> -m.int("join_days").toDouble() },
            { m -> fans(m).toDouble() },
            { m -> m.int("orders").toDouble() },
            { m -> m.str("commission").toDouble() },
            { m -> m.getAsJsonObject("stats").getAsJsonArray("month")[0].asString.toDouble() },
        )
        for (i in 1..5) {
            val order = r["sort$i"] ?: continue
            val key = keys[i - 1]
            return if (order == "2") list.sortedBy(key) else list.sortedByDescending(key)
        }
        return list
    }

    private fun teamList(user: JsonObject, r: Request): JsonArray {
        val keyword = r["keyword"]
        val out = JsonArray()
        if (r["type"] == "3") {
            perUser("potential_fans", user).map { it.asJsonObject }
                .filter { keyword == null || it.str("nickname").contains(keyword) }
                .let { r.page(it) }
                .forEach { f ->
                    out.add(JsonObject().apply {
                        addProperty("cell_type", 50013)
                        addProperty("nickname", f.str("nickname"))
                        addProperty("avatar", "${StandInServer.baseUrl}/img/avatar.png")
                        addProperty("time", dayOf(f.int("days")).format(DAY))
                        addProperty("step", f.str("step"))
                        addProperty("wenan", f.str("wenan").replace("{invitation}", user.str("invitation")))
                    })
                }
            return out
        }
        val direct = direct(user)
        val list = when (r["type"]) {
            "1" -> direct
            "2" -> team(user) - direct.toSet()
            else -> team(user)
        }.filter { keyword == null || it.str("nickname").contains(keyword) || it.str("mobile") == keyword || it.str("id") == keyword }
        r.page(sorted(list, r)).forEach { out.add(memberCard(it)) }
        return out
    }

    private fun teamDetail(user: JsonObject, r: Request): Reply {
        val m = member(r["id"] ?: "")?.takeIf { it in team(user) } ?: return fail("成员不存在")
        val isDirect = m.str("pid") == user.str("id")
        val stats = m.getAsJsonObject("stats")
        val hisDirect = direct(m)
        return ok(JsonObject().apply {
            addProperty("is_direct", if (isDirect) "1" else "2")
            addProperty("avatar", "${StandInServer.baseUrl}/img/avatar.png")
            addProperty("invitation", m.str("invitation"))
            addProperty("mobile", m.str("mobile").replaceRange(3, 7, "****"))
            addProperty("nickname", m.str("nickname"))
            addProperty("wechat", m.str("wechat"))
            addProperty("inviter", member(m.str("pid"))?.str("nickname") ?: user.str("nickname"))
            addProperty("total_member", team(JsonObject().apply { addProperty("id", m.str("id")) }).size.toString())
            addProperty("total_commission", m.str("commission"))
            addProperty("direct_live_member", hisDirect.count { it.int("orders") > 0 }.toString())
            addProperty("commission_for_me", money(m.str("commission").toDouble() * 0.1))
            addProperty("pre_commission_today", stats.getAsJsonArray("today")[0].asString)
            addProperty("pre_commission_month", stats.getAsJsonArray("month")[0].asString)
            addProperty("direct_today_member", hisDirect.count { it.int("join_days") == 0 }.toString())
            addProperty("direct_month_member", hisDirect.count { !dayOf(it.int("join_days")).isBefore(today().withDayOfMonth(1)) }.toString())
            addProperty("direct_total_member", hisDirect.size.toString())
        })
    }

    /** The members a team member invited (link_val id), within the caller's team. */
    private fun invitationList(user: JsonObject, r: Request): JsonArray {
        val inviter = r["id"]
        val keyword = r["keyword"]
        val team = team(user)
        val list = team.filter { it.str("pid") == inviter }
            .filter { keyword == null || it.str("nickname").contains(keyword) || it.str("mobile") == keyword }
        return JsonArray().also { a -> r.page(list).forEach { a.add(memberCard(it)) } }
    }

    private val PERIODS = listOf("today" to "今日", "yesterday" to "昨日", "month" to "本月", "last_month" to "上月")

    /** type 1: the whole team's figures per period; type 2: the user's own orders per period. */
    private fun teamData(user: JsonObject, r: Request): JsonArray {
        val monthStart = today().withDayOfMonth(1)
        val ranges = mapOf(
            "today" to (today() to today()),
            "yesterday" to (today().minusDays(1) to today().minusDays(1)),
            "month" to (monthStart to today()),
            "last_month" to (monthStart.minusMonths(1) to monthStart.minusDays(1)),
        )
        val out = JsonArray()
        for ((key, title) in PERIODS) {
            val (from, to) = ranges.getValue(key)
            val rows: List<Pair<String, String>> = if (r["type"] == "2") {
                val mine = orders(user).filter { val d = dayOf(it.int("days")); !d.isBefore(from) && !d.isAfter(to) }
                listOf(
                    "${title}预估收益" to money(estimate(user, from, to)),
                    "订单数" to mine.size.toString(),
                    "有效订单" to mine.count { it.str("status") != "5" }.toString(),
                    "自购订单" to mine.count { it.str("relation") == "1" }.toString(),
                    "结算收益" to money(estimate(user, from, to, settledOnly = true)),
                )
            } else {
                val team = team(user)
                listOf(
                    "${title}团队收益" to money(team.sumOf { it.getAsJsonObject("stats").getAsJsonArray(key)[0].asString.toDouble() }),
                    "新增成员" to team.count { val d = dayOf(it.int("join_days")); !d.isBefore(from) && !d.isAfter(to) }.toString(),
                    "邀请人数" to team.sumOf { it.getAsJsonObject("stats").getAsJsonArray(key)[1].asInt }.toString(),
                    "团队人数" to team.size.toString(),
                    "直属人数" to direct(user).size.toString(),
                )
            }
            out.add(JsonObject().apply {
                addProperty("cell_type", 50020)
                add("child_rows", JsonArray().apply {
                    rows.forEach { (name, value) -> add(JsonObject().apply { addProperty("name", name); addProperty("value", value) }) }
                })
            })
        }
        return out
    }

    /** type 1: commission, 2: new invites; flag 1 yesterday, 2 this month, 3 last month, 4 today. */
    private fun teamRank(user: JsonObject, r: Request): JsonArray {
        val period = when (r["flag"]) { "1" -> "yesterday"; "2" -> "month"; "3" -> "last_month"; else -> "today" }
        val byInvites = r["type"] == "2"
        fun score(m: JsonObject): Double = m.getAsJsonObject("stats").getAsJsonArray(period)[if (byInvites) 1 else 0].asDouble
        return JsonArray().also { a ->
            team(user).filter { score(it) > 0 }.sortedByDescending { score(it) }.forEach { m ->
                a.add(JsonObject().apply {
                    addProperty("cell_type", 50010)
                    addProperty("id", m.str("id"))
                    addProperty("nickname", m.str("nickname"))
                    addProperty("avatar", "${StandInServer.baseUrl}/img/avatar.png")
                    addProperty("group_title", m.str("group_title"))
                    addProperty("join_data", dayOf(m.int("join_days")).format(DAY))
                    addProperty("score", if (byInvites) score(m).toInt().toString() else money(score(m)))
                    addProperty("unit_name", if (byInvites) "人" else "元")
                    addProperty("isAuth", m.str("auth"))
                })
            }
        }
    }

    /** type 1 today, 2 this month, 3 all time: direct and indirect fans' activity. */
    private fun fansReport(user: JsonObject, r: Request): JsonObject {
        val from = when (r["type"]) { "1" -> today(); "2" -> today().withDayOfMonth(1); else -> LocalDate.MIN }
        fun section(list: List<JsonObject>): JsonObject {
            val joined = list.filter { !dayOf(it.int("join_days")).isBefore(from) }
            val active = joined.filter { it.int("orders") > 0 }
            return JsonObject().apply {
                addProperty("newpeople", joined.size.toString())
                addProperty("actpeople", active.size.toString())
                addProperty("noactpeople", (joined.size - active.size).toString())
                addProperty("noactpeople_more", "未激活：注册后尚未下单的粉丝")
                addProperty("find_order", joined.count { it.str("auth") == "1" }.toString())
                addProperty("orderNum", active.sumOf { it.int("orders") }.toString())
                addProperty("oauth_time", joined.count { it.str("auth") == "1" }.toString())
            }
        }
        val direct = direct(user)
        return JsonObject().apply {
            add("direct", section(direct))
            add("indirect", section(team(user) - direct.toSet()))
        }
    }

    private fun fansReportInfo(user: JsonObject): JsonObject {
        val direct = direct(user)
        val indirect = team(user) - direct.toSet()
        return JsonObject().apply {
            addProperty("direct", direct.size.toString())
            addProperty("direct_real", direct.count { it.int("orders") > 0 }.toString())
            addProperty("direct_real_more", "有效粉丝：累计下单1笔以上的直属粉丝")
            addProperty("indirect", indirect.size.toString())
            addProperty("indirect_real", indirect.count { it.int("orders") > 0 }.toString())
            addProperty("indirect_real_more", "有效粉丝：累计下单1笔以上的间接粉丝")
            addProperty("user_fans", (direct.size + indirect.size).toString())
            addProperty("user_fans_real", (direct + indirect).count { it.int("orders") > 0 }.toString())
        }
    }
}
