// Stand-in for the app's backend (RetrofitManager.apiBaseUrl), which can't be had here. It keeps
// users, tokens and the app's data in memory, seeded from the JSON files in stubs/standin/data,
// and answers each endpoint from that data and the request's parameters in the app's envelope
// {code, message, data}. It listens on 127.0.0.1; start() points the app at it through the
// system property api.base.url (and the search suggestions through suggest.url).
package standin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** One request: its path, its query and form parameters, and the caller's token header. */
class Request(val path: String, val params: Map<String, String>, val headers: Map<String, String>) {
    val token: String? get() = headers["x-auth-token"]?.takeIf { it.isNotEmpty() }
    operator fun get(name: String): String? = params[name]?.takeIf { it.isNotEmpty() }
    fun int(name: String, default: Int): Int = get(name)?.toIntOrNull() ?: default

    /** The part of [list] that page (from 1) and page_size (default [size]) ask for. */
    fun <T> page(list: List<T>, size: Int = 10): List<T> {
        val pageSize = int("page_size", size).coerceAtLeast(1)
        return list.drop((int("page", 1).coerceAtLeast(1) - 1) * pageSize).take(pageSize)
    }
}

/** A handled answer: the envelope's code, message and data ([bare]: the data alone, no envelope). */
class Reply(val code: Int, val message: String, val data: Any?, val bare: Boolean = false)

fun ok(data: Any? = null, message: String = "success") = Reply(1, message, data)
fun fail(message: String, code: Int = 0) = Reply(code, message, null)

/** An answer for an outside service the stand-in plays: [data] as the whole body. */
fun bare(data: Any?) = Reply(1, "", data, bare = true)

object StandInServer {
    val gson: Gson = GsonBuilder().serializeNulls().create()
    private val routes = HashMap<String, (Request) -> Reply>()
    private var server: HttpServer? = null
    lateinit var store: Store
        private set

    /** Registers an endpoint; paths match without regard to case or a leading slash. */
    fun route(path: String, handler: (Request) -> Reply) {
        routes[key(path)] = handler
    }

    private fun key(path: String) = path.trim('/').lowercase()

    /** Starts the server once per JVM (a free port unless standin.port is set) and returns its URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        server?.let { return url(it) }
        Endpoints.registerAll()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", Integer.getInteger("standin.port", 0)), 0)
        http.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "standin").apply { isDaemon = true } }
        http.createContext("/") { exchange -> answer(exchange) }
        http.start()
        server = http
        reset()
        System.setProperty("api.base.url", url(http))
        System.setProperty("suggest.url", url(http) + "/api/goods/suggest")
        return url(http)
    }

    private fun url(http: HttpServer) = "http://127.0.0.1:${http.address.port}"

    /** Adds a handler for a path prefix beside the app's API (the OSS stand-in's uploads); the server must be running. */
    fun context(path: String, handler: (HttpExchange) -> Unit) {
        server!!.createContext(path) { exchange -> handler(exchange) }
    }

    /** This server's address, once started. */
    val baseUrl: String get() = server?.let { url(it) } ?: ""

    /** Drops every change and reloads the seed data. */
    @JvmStatic
    @Synchronized
    fun reset() {
        store = Store.load()
    }

    private fun answer(exchange: HttpExchange) {
        if (!exchange.requestURI.path.lowercase().startsWith("/api/")) {
            return page(exchange)
        }
        val body = try {
            val params = LinkedHashMap<String, String>()
            parseForm(exchange.requestURI.rawQuery, params)
            parseForm(exchange.requestBody.readBytes().toString(Charsets.UTF_8), params)
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
            val request = Request(exchange.requestURI.path, params, headers)
            val handler = routes[key(request.path)]
            val reply = if (handler == null) {
                fail("接口不存在: ${request.path}", 404)
            } else {
                synchronized(this) { handler(request) }
            }
            if (reply.bare) gson.toJson(reply.data) else gson.toJson(mapOf("code" to reply.code, "message" to reply.message,
                "timestamp" to System.currentTimeMillis() / 1000, "data" to reply.data))
        } catch (e: Exception) {
            gson.toJson(mapOf("code" to 500, "message" to (e.message ?: e.toString()), "data" to null))
        }
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Everything outside /api/ is a web page of the stand-in (stubs/standin/web). */
    private fun page(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').ifEmpty { "index.html" }
        val stream = if (path.contains("..")) null else StandInServer::class.java.getResourceAsStream("/standin/web/$path")
        val bytes = stream?.use { it.readBytes() } ?: "<html><body>404</body></html>".toByteArray()
        val type = when (path.substringAfterLast('.')) {
            "png" -> "image/png"
            "jpg" -> "image/jpeg"
            "mp4" -> "video/mp4"
            "apk" -> "application/vnd.android.package-archive"
            else -> "text/html; charset=utf-8"
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(if (stream == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun parseForm(text: String?, into: MutableMap<String, String>) {
        if (text.isNullOrEmpty()) return
        for (pair in text.split('&')) {
            if (pair.isEmpty()) continue
            val i = pair.indexOf('=')
            val name = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
            into[name] = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), "UTF-8")
        }
    }
}
