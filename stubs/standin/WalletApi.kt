// Part of the stand-in server (see StandInServer.kt): the endpoints of withdrawals, payee accounts, invoices, ID cards.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import standin.StandInServer.route
import standin.StandInServer.store

/**
 * Seed: stubs/standin/data/wallet.json (fees, banks by card prefix, each user's bound payee
 * accounts and ID card, submitted invoices). The money itself is the user's bills in me.json
 * (MeApi serves them as 收益明细): the balance is their sum, and a withdrawal is one more bill
 * (status "2"), so the Me tab, the bills and this screen always agree.
 */
object WalletApi {
    private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    private fun wallet(): JsonObject = store.doc("wallet")
    private fun JsonObject.obj(name: String): JsonObject = getAsJsonObject(name) ?: JsonObject().also { add(name, it) }
    private fun money(value: BigDecimal): String = value.setScale(2, RoundingMode.HALF_UP).toPlainString()

    private fun account(user: JsonObject): JsonObject = wallet().obj("accounts").obj(user.str("id"))
    private fun card(user: JsonObject, payType: String): JsonObject? = account(user).obj("cards").getAsJsonObject(payType)

    /** The user's bills (me.json), created empty for a user without any. */
    private fun bills(user: JsonObject): JsonArray =
        store.doc("me").obj("bills").forUser(user)

    /** What the user may withdraw: income bills less withdrawals (the Me tab shows it too). */
    fun balance(user: JsonObject): BigDecimal = bills(user).map { it.asJsonObject }.fold(BigDecimal.ZERO) { sum, b ->
        val amount = BigDecimal(b.str("money"))
        if (b.str("status") == "1") sum + amount else sum - amount
    }

    /** The pay types the account may use ("1".."4"), from its pay_types labels. */
    private fun payTypes(user: JsonObject): List<String> {
        val codes = mapOf("支付宝" to "1", "法人支付宝" to "1", "银行卡" to "2", "银行对公户" to "3", "法人银行卡" to "4")
        return user.getAsJsonArray("pay_types")?.mapNotNull { codes[it.asString] } ?: emptyList()
    }

    /** What is left of this month's bank card limit after this month's bank card withdrawals. */
    private fun cardQuota(user: JsonObject): BigDecimal {
        val used = bills(user).map { it.asJsonObject }
            .filter { it.str("pay_type") == "2" && it.get("days").asInt < LocalDateTime.now().dayOfMonth }
            .fold(BigDecimal.ZERO) { sum, b -> sum + BigDecimal(b.str("money")) }
        return (BigDecimal(wallet().str("card_month_limit")) - used).max(BigDecimal.ZERO)
    }

    private fun amount(text: String?): BigDecimal? =
        text?.trim()?.removePrefix("￥")?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 && it.scale() <= 2 }

    private fun fee(payType: String, amount: BigDecimal): BigDecimal =
        (amount * BigDecimal(wallet().obj("fee_rates").str(payType).ifEmpty { "0" })).setScale(2, RoundingMode.HALF_UP)

    /** The bank of a card number: 16 to 19 digits, a known prefix and a good Luhn check digit. */
    private fun bankOf(cardNo: String?): String? {
        if (cardNo == null || !cardNo.matches(Regex("\\d{16,19}"))) return null
        val sum = cardNo.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }.sum()
        if (sum % 10 != 0) return null
        return wallet().getAsJsonArray("banks").map { it.asJsonObject }.firstOrNull { cardNo.startsWith(it.str("bin")) }?.str("bank_name")
    }

    /** A mainland ID number: 17 digits and the GB 11643 check character. */
    private fun validIdCard(id: String?): Boolean {
        if (id == null || !id.matches(Regex("\\d{17}[\\dXx]"))) return false
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val sum = (0 until 17).sumOf { (id[it] - '0') * weights[it] }
        return "10X98765432"[sum % 11] == id[17].uppercaseChar()
    }

    /** The SMS code check of a binding: the code sent to the account's own number. */
    private fun codeError(user: JsonObject, r: Request): Reply? = when {
        r["mobile"] != user.str("mobile") -> fail("手机号与账号不一致")
        r["captcha"] == null -> fail("请输入验证码")
        !LoginApi.takeCode(r["mobile"], r["captcha"]) -> fail("验证码错误")
        else -> null
    }

    fun register() {
        route("/api/user/getAvailableBonus") { r -> Users.withUser(r) { ok(bonus(it)) } }
        route("/api/user/userDailySettlement") { r -> Users.withUser(r) { ok(settlement(it)) } }
        route("/api/user/getUserPayCard") { r -> Users.withUser(r) { payCard(it, r) } }
        route("/api/user/checkCostFee") { r -> Users.withUser(r) { costFee(r) } }
        route("/api/user/userWithDraw") { r -> Users.withUser(r) { withdraw(it, r) } }
        route("/api/user/checkBankValidate") { r ->
            Users.withUser(r) { bankOf(r["card_no"])?.let { ok(JsonObject().apply { addProperty("bank_name", it) }) } ?: fail("请填写正确的银行卡号") }
        }
        route("/api/user/userPayBind") { r -> Users.withUser(r) { payBind(it, r) } }
        // the banks and their branches that the company bank picker page (web/bank_select.html) lists
        route("/api/system/companyBanks") { ok(wallet().get("company_banks").copy()) }
        route("/api/user/userIdCardBind") { r -> Users.withUser(r) { idCardBind(it, r) } }
        route("/api/user/uploadInvoice") { r -> Users.withUser(r) { uploadInvoice(it, r) } }
    }

    private fun bonus(user: JsonObject): JsonObject = JsonObject().apply {
        add("list", JsonObject().apply {
            addProperty("bonus", money(balance(user)))
            add("content_desc_map", wallet().get("content_desc_map").copy())
        })
    }

    /** The invoice entry is offered to accounts that withdraw to a company account. */
    private fun settlement(user: JsonObject): JsonObject {
        val out = wallet().getAsJsonObject("settlement").copy().asJsonObject
        if ("3" !in payTypes(user)) out.remove("invoice_button")
        out.add("list", JsonArray())
        return out
    }

    /** The bound account of a pay type; unbound: only what the server knows (company name, bank card limit). */
    private fun payCard(user: JsonObject, r: Request): Reply {
        val payType = r["pay_type"] ?: return fail("提现方式错误")
        if (payType !in payTypes(user)) return fail("暂不支持该提现方式")
        val out = card(user, payType)?.copy()?.asJsonObject ?: JsonObject()
        val company = account(user).getAsJsonObject("company")
        if (payType == "3" && company != null) out.addProperty("real_name", company.str("name"))
        if (payType == "4" && company != null) {
            out.addProperty("legal_person", company.str("legal_person"))
            out.addProperty("real_name", company.str("legal_person"))
        }
        if (payType == "2") out.addProperty("total_amount_text", "本月银行卡剩余可提现额度：￥${money(cardQuota(user))}")
        out.add("dialog_data", JsonNull.INSTANCE)
        return ok(if (out.size() == 1) null else out)
    }

    private fun costFee(r: Request): Reply {
        val amount = amount(r["amount"]) ?: return fail("请输入正确的提现金额")
        return ok(JsonObject().apply { addProperty("cost", money(fee(r["pay_type"] ?: "1", amount))) })
    }

    /**
     * postal_amount is the sum withdrawn (it leaves the balance), cost_amount the fee the screen
     * showed; the fee is worked out again here. Code 1014: the bank card is not complete (the app
     * opens its binding); 1015: over this month's bank card limit (the app goes back to the first
     * way); 1011: no ID card yet (the app's ID card dialog).
     */
    private fun withdraw(user: JsonObject, r: Request): Reply {
        val payType = r["pay_type"] ?: return fail("提现方式错误")
        if (payType !in payTypes(user)) return fail("暂不支持该提现方式")
        val card = card(user, payType)
        if (card == null) {
            return if (payType == "2") fail("银行卡信息不完整，请先完善银行卡信息", 1014) else fail("请先绑定提现账户")
        }
        val account = if (payType == "1") card.str("alipay_userid") else card.str("card_no")
        if (r["payee_account"] != account) return fail("提现账户与绑定账户不一致，请重新进入提现页")
        if (account(user).str("id_card").isEmpty()) return fail("请先完成身份证认证", 1011)
        val amount = amount(r["postal_amount"]) ?: return fail("请输入正确的提现金额")
        val min = BigDecimal(wallet().str("min_amount"))
        if (amount < min) return fail("单笔提现金额不能低于${money(min)}元")
        if (amount > balance(user)) return fail("可提现余额不足")
        if (payType == "2" && amount > cardQuota(user)) {
            return fail("超出本月银行卡提现额度（剩余￥${money(cardQuota(user))}），请选择其他提现方式", 1015)
        }
        val fee = fee(payType, amount)
        val name = wallet().obj("pay_type_names").str(payType)
        bills(user).add(JsonObject().apply {
            addProperty("days", 0)
            addProperty("status", "2")
            addProperty("money", money(amount))
            addProperty("memo", "提现到$name")
            addProperty("fail_msg", "")
            addProperty("pay_type", payType)
            addProperty("account", account)
            addProperty("fee", money(fee))
            addProperty("time", LocalDateTime.now().format(TIME))
        })
        return ok(null, "提现申请已提交，扣除手续费￥${money(fee)}后实际到账￥${money(amount - fee)}，预计1-3个工作日到账")
    }

    private fun payBind(user: JsonObject, r: Request): Reply {
        val payType = r["pay_type"] ?: return fail("绑定方式错误")
        if (payType !in payTypes(user)) return fail("暂不支持该提现方式")
        val bound = JsonObject()
        when (payType) {
            "1" -> {
                val name = r["real_name"]?.trim() ?: return fail("请填写真实姓名")
                val id = r["real_userid"]?.trim() ?: return fail("请填写支付宝账号")
                if (!id.matches(Regex("1\\d{10}")) && !id.matches(Regex("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]+"))) return fail("请填写正确的支付宝账号")
                bound.addProperty("alipay_real_name", name)
                bound.addProperty("alipay_userid", id)
            }
            "2", "4" -> {
                val bank = bankOf(r["card_no"]) ?: return fail("请填写正确的银行卡号")
                if (!validIdCard(r["id_card"])) return fail("请填写正确的身份证号")
                val name = r["real_name"]?.trim() ?: return fail("请填写真实姓名")
                bound.addProperty("real_name", name)
                bound.addProperty("card_no", r["card_no"])
                bound.addProperty("bank_name", bank)
                bound.addProperty("id_card", r["id_card"]!!.uppercase())
                if (payType == "4") {
                    bound.addProperty("sub_bank_name", r["sub_bank_name"] ?: return fail("请填写开户支行"))
                    bound.addProperty("legal_person", name)
                } else {
                    bound.addProperty("is_bind_card", "1")
                }
            }
            "3" -> {
                val cardNo = r["card_no"]?.takeIf { it.matches(Regex("\\d{8,30}")) } ?: return fail("请填写正确的对公账号")
                bound.addProperty("card_no", cardNo)
                val bank = wallet().getAsJsonArray("company_banks").map { it.asJsonObject }.firstOrNull { it.str("bank_name") == r["bank_name"] }
                    ?: return fail("请选择开户银行")
                if (bank.getAsJsonArray("branches").none { it.asString == r["sub_bank_name"] }) return fail("请选择开户支行")
                bound.addProperty("bank_name", r["bank_name"])
                bound.addProperty("sub_bank_name", r["sub_bank_name"])
                bound.addProperty("real_name", account(user).getAsJsonObject("company")?.str("name") ?: return fail("请先完成企业认证"))
            }
            else -> return fail("绑定方式错误")
        }
        codeError(user, r)?.let { return it }
        account(user).obj("cards").add(payType, bound)
        if (payType == "1") {
            user.addProperty("alipay_real_name", bound.str("alipay_real_name"))
            user.addProperty("alipay_userid", bound.str("alipay_userid"))
        }
        if (payType == "3") user.addProperty("company_withdraw_bind", "1")
        if (payType == "4") user.addProperty("company_withdraw_card_bind", "1")
        return ok(null, "绑定成功")
    }

    private fun idCardBind(user: JsonObject, r: Request): Reply {
        val name = r["real_name"]?.trim()?.takeIf { it.length in 2..20 } ?: return fail("请填写真实姓名")
        if (!validIdCard(r["id_card"])) return fail("请填写正确的身份证号")
        codeError(user, r)?.let { return it }
        account(user).addProperty("real_name", name)
        account(user).addProperty("id_card", r["id_card"]!!.uppercase())
        return ok(null, "提交成功")
    }

    /**
     * img_urls: the invoices' images in the OSS stand-in. An image whose bytes were handed in
     * before comes back in data (the app marks it); then nothing is kept.
     */
    private fun uploadInvoice(user: JsonObject, r: Request): Reply {
        if ("3" !in payTypes(user)) return fail("仅对公户提现需要上传发票")
        val urls = r["img_urls"]?.split(',')?.filter { it.isNotEmpty() } ?: return fail("请选择上传图片")
        val images = urls.map { url -> url to (MeApi.OssUploads.stored(url) ?: return fail("图片不存在，请重新上传")) }
        val mine = wallet().obj("invoices").forUser(user)
        val seen = mine.map { it.asJsonObject.str("content") }.toMutableSet()
        val repeated = images.filter { (_, content) -> !seen.add(content) }.map { it.first }
        if (repeated.isNotEmpty()) return ok(JsonArray().also { a -> repeated.forEach(a::add) }, "发票重复上传，请删除标记的发票后再提交")
        images.forEach { (url, content) ->
            mine.add(JsonObject().apply {
                addProperty("url", url)
                addProperty("content", content)
                addProperty("time", LocalDateTime.now().format(TIME))
            })
        }
        return ok(null, "上传成功，共${images.size}张发票")
    }
}
