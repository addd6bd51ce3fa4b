// Part of the stand-in server (see StandInServer.kt): the endpoints of platform authorisations (Douyin, Taobao, JD, Pinduoduo, Vipshop) and company certification.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.io.ByteArrayInputStream
import java.net.URLEncoder
import java.util.Base64
import javax.imageio.ImageIO
import standin.StandInServer.route
import standin.StandInServer.store

object AuthApi {
    private fun auth(): JsonObject = store.doc("auth")
    private fun id(user: JsonObject) = user.get("id").asString

    /** The user's entry of a per-user member of auth.json, or null. */
    private fun mine(member: String, user: JsonObject) = auth().getAsJsonObject(member).get(id(user))?.takeIf { !it.isJsonNull }

    fun register() {
        // ---- Douyin promotion accounts ----
        route("/api/user/douyinbound") { r ->
            Users.withUser(r) { user -> ok(mine("douyin", user)?.copy() ?: JsonArray()) }
        }
        // where the user authorises a Douyin account: Douyin's page, played by the stand-in's web page
        route("/api/playlet/douyinboundurl") { r ->
            Users.withUser(r) { user ->
                ok(JsonObject().apply {
                    add("redirect_data", JsonObject().apply {
                        addProperty("link", "${StandInServer.baseUrl}/douyin_auth.html?uid=${id(user)}")
                        addProperty("link_type", "web")
                        addProperty("link_title", "抖音授权")
                    })
                })
            }
        }

        // ---- Taobao: taobao_bind 1 binds the token Taobao's login gave, 0 removes the binding ----
        route("/api/user/tbChannelRelation") { r ->
            Users.withUser(r) { user ->
                val relations = auth().getAsJsonObject("taobao")
                if (r["taobao_bind"] == "1") {
                    val token = r["access_token"] ?: return@withUser fail("淘宝授权信息缺失，请重新授权")
                    val relation = JsonObject().apply {
                        addProperty("account_name", "tb_" + token.takeLast(6))
                        addProperty("relation_id", (2_000_000_000L + token.hashCode().toLong().and(0xffffff)).toString())
                    }
                    relations.add(id(user), relation)
                    user.addProperty("taobao_bind", 1)
                    ok(relation.copy(), "淘宝授权成功")
                } else {
                    if (relations.remove(id(user)) == null) return@withUser fail("尚未授权淘宝")
                    user.addProperty("taobao_bind", 0)
                    ok(null, "淘宝解绑成功")
                }
            }
        }
        route("/api/user/getTbChannelRelation") { r ->
            Users.withUser(r) { user ->
                ok(mine("taobao", user)?.copy() ?: JsonObject().apply {
                    addProperty("account_name", "")
                    addProperty("relation_id", "0")
                })
            }
        }

        // ---- JD union: bound once JD's authorisation came back (StartApi's jdChannelNotice keeps _jd_channel) ----
        route("/api/user/jdChannelRelation") { r ->
            Users.withUser(r) { user ->
                val channel = user.get("_jd_channel")?.asString.orEmpty()
                ok(JsonObject().apply {
                    addProperty("channel_id", channel)
                    // JD's page returns to the app with the state it was given: the caller's token
                    addProperty("oauth_url", if (channel.isNotEmpty()) "" else
                        "${StandInServer.baseUrl}/jd_auth.html?state=${URLEncoder.encode(user.get("token").asString, "UTF-8")}")
                })
            }
        }

        // ---- Pinduoduo and Vipshop: an authorisation link while the account is not authorised ----
        route("/api/user/checkPddAuthority") { r ->
            Users.withUser(r) { user ->
                val authorised = auth().getAsJsonArray("pdd_authorised").any { it.asString == id(user) }
                ok(JsonObject().apply {
                    addProperty("mobile", if (authorised) "" else "${StandInServer.baseUrl}/pdd_auth.html?uid=${id(user)}")
                })
            }
        }
        route("/api/user/checkWphAuthority") { r ->
            Users.withUser(r) { user ->
                val authorised = auth().getAsJsonArray("vip_authorised").any { it.asString == id(user) }
                ok(if (authorised) null else JsonObject().apply {
                    addProperty("url", "${StandInServer.baseUrl}/vip_auth.html?uid=${id(user)}")
                    addProperty("deeplinkUrl", "vipshop://auth?uid=${id(user)}")
                })
            }
        }

        // ---- company certification ----
        // the license's QR code carries its credit code; the registry (auth.json licenses) gives the rest
        route("/api/Usertools/businessLicense") { r ->
            Users.withUser(r) {
                val code = r["picUrl"]?.let(::uploadedImage)?.let(::decodeQr) ?: return@withUser fail("未识别到营业执照")
                val license = auth().getAsJsonArray("licenses").map { it.asJsonObject }
                    .firstOrNull { it.get("creditCode").asString == code } ?: return@withUser fail("未查询到该营业执照")
                ok(JsonObject().apply { add("qrcode", license.copy()) })
            }
        }
        route("/api/user/userCompanyBind") { r -> Users.withUser(r) { user -> companyBind(user, r) } }
    }

    /**
     * Checks the form as the screen does; a user who withdraws to a personal Alipay account must
     * confirm (code 1013, force_alipay 1) that company certification ends it.
     */
    private fun companyBind(user: JsonObject, r: Request): Reply {
        if (user.get("company_withdraw_bind")?.asString in setOf("1", "2")) return fail("企业认证已提交，请勿重复提交")
        val image = r["license_image"]
        if (image == null || uploadedImage(image) == null) return fail("请上传营业执照")
        val name = r["real_name"] ?: return fail("请填写公司名称")
        val code = r["credit_code"] ?: return fail("请填写执照号码")
        val owner = r["legal_person"] ?: return fail("请填写法人姓名")
        val address = r["business_address"] ?: return fail("请填写地址信息")
        if (!Regex("[0-9A-Z]{18}").matches(code)) return fail("执照号码格式不正确")
        val payTypes = user.getAsJsonArray("pay_types")?.map { it.asString }.orEmpty()
        if (r["force_alipay"] != "1" && "支付宝" in payTypes) return fail(auth().get("force_alipay_notice").asString, 1013)
        auth().getAsJsonObject("companies").add(id(user), JsonObject().apply {
            addProperty("real_name", name)
            addProperty("credit_code", code)
            addProperty("legal_person", owner)
            addProperty("business_address", address)
            addProperty("license_image", image)
            addProperty("force_alipay", r["force_alipay"] ?: "0")
            addProperty("status", "1")
        })
        // the company the wallet's company account pays out to (WalletApi reads it there)
        val accounts = store.doc("wallet").getAsJsonObject("accounts")
        val account = accounts.getAsJsonObject(id(user)) ?: JsonObject().also { accounts.add(id(user), it) }
        account.add("company", JsonObject().apply { addProperty("name", name); addProperty("legal_person", owner) })
        user.addProperty("company_withdraw_bind", "1")
        return ok(null, "提交成功，请等待审核")
    }

    /** The bytes of an image the app uploaded to the OSS stand-in (MeApi), or null. */
    private fun uploadedImage(url: String): ByteArray? = MeApi.OssUploads.stored(url)?.let { Base64.getDecoder().decode(it) }

    private fun decodeQr(bytes: ByteArray): String? = runCatching {
        val image = ImageIO.read(ByteArrayInputStream(bytes)) ?: return null
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text
    }.getOrNull()
}
