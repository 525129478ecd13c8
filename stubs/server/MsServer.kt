// Stand-in for the app's backend (the real server can't be had): a small in-memory HTTP server
// on 127.0.0.1 that answers the endpoints the app calls, in the BaseResponse shape
// (code 0 = ok, 21 = not logged in, else an error with msg), computing every answer from what was
// stored and asked. Tests and the start run it in the same JVM.
package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

/** A refusal the server answers with [code] and [msg]. */
class ApiError(val code: Int, val msg: String) : RuntimeException(msg)

/** One request: its parameters from the query, a form or a JSON body, and its session's user. */
class Call(val server: MsServer, val exchange: HttpExchange, val pathParams: Map<String, String>) {
    val params = mutableMapOf<String, MutableList<String>>()
    var json: JsonObject? = null
    var userId: Int? = null
    var setSession: String? = null

    fun str(name: String): String? = params[name]?.firstOrNull() ?: json?.get(name)?.takeIf { !it.isJsonNull }?.let {
        if (it.isJsonPrimitive) it.asString else it.toString()
    }

    fun int(name: String): Int? = str(name)?.toDoubleOrNull()?.toInt()

    fun ints(name: String): List<Int> = params[name]?.flatMap { it.removeSurrounding("[", "]").split(",") }
        ?.mapNotNull { it.trim().toIntOrNull() }
        ?: json?.getAsJsonArray(name)?.map { it.asInt } ?: emptyList()

    fun path(name: String): String = pathParams.getValue(name)

    /** The logged-in user, or code 21. */
    fun user(): User = userId?.let { server.store.users[it] } ?: throw ApiError(21, "未登录")

    fun require(name: String): String = str(name)?.takeIf { it.isNotBlank() } ?: throw ApiError(1, "缺少参数 $name")
}

class MsServer : AutoCloseable {
    var store = Store()
        private set
    val gson: Gson = GsonBuilder().serializeNulls().create()
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val routes = mutableListOf<Triple<String, List<String>, (Call) -> Any?>>()
    private val sessions = mutableMapOf<String, Int>()

    /** Raw handlers by path prefix: uploads and the pages the app opens (an /api/ prefix serves a page there). */
    val rawHandlers = mutableMapOf<String, (HttpExchange) -> Unit>()

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/api/"
    val hostUrl: String get() = "http://127.0.0.1:$port/"

    init {
        userRoutes()
        todoRoutes()
        fileRoutes()
        accountRoutes()
        companyRoutes()
        financeRoutes()
        budgetRoutes()
        customerRoutes()
        recordRoutes()
        decoLogRoutes()
        http.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
    }

    fun start(): MsServer {
        http.start()
        return this
    }

    /** Forgets all data and sessions: back to the one company and its admin. */
    fun reset() {
        store = Store()
        sessions.clear()
    }

    override fun close() {
        http.stop(0)
    }

    /** Registers [handler] for [method] and [pattern], a path under /api/ whose {name} parts are parameters. */
    fun route(method: String, pattern: String, handler: (Call) -> Any?) {
        routes.add(Triple(method, pattern.split("/"), handler))
    }

    /** Opens a session for [userId]; the answer carries it as a cookie. */
    fun login(call: Call, userId: Int) {
        val session = UUID.randomUUID().toString()
        sessions[session] = userId
        call.setSession = session
    }

    fun logout(call: Call) {
        sessions.values.removeIf { it == call.userId }
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.rawPath
            val raw = rawHandlers.entries.sortedByDescending { it.key.length }.firstOrNull { path.startsWith(it.key) }
            // Under /api/ only a handler registered for an /api/ path (a page, not JSON) answers.
            if (!path.startsWith("/api/") || raw?.key?.startsWith("/api/") == true) {
                raw ?: return send(exchange, 404, "text/plain", "not found".toByteArray())
                return raw.value(exchange)
            }
            val segments = path.removePrefix("/api/").split("/")
            var response: Any? = null
            val match = routes.firstNotNullOfOrNull { (method, pattern, handler) ->
                if (method != exchange.requestMethod || pattern.size != segments.size) return@firstNotNullOfOrNull null
                val pathParams = mutableMapOf<String, String>()
                for (i in pattern.indices) {
                    if (pattern[i].startsWith("{")) pathParams[pattern[i].trim('{', '}')] = decode(segments[i])
                    else if (pattern[i] != segments[i]) return@firstNotNullOfOrNull null
                }
                Call(this, exchange, pathParams) to handler
            }
            val envelope = JsonObject()
            if (match == null) {
                envelope.addProperty("code", 404)
                envelope.addProperty("msg", "no such endpoint: ${exchange.requestMethod} $path")
            } else {
                val (call, handler) = match
                readParams(call)
                try {
                    response = handler(call)
                    envelope.addProperty("code", 0)
                    envelope.addProperty("msg", "ok")
                    envelope.add("data", gson.toJsonTree(response))
                } catch (e: ApiError) {
                    envelope.addProperty("code", e.code)
                    envelope.addProperty("msg", e.msg)
                }
                call.setSession?.let { exchange.responseHeaders.add("Set-Cookie", "session_id=$it; Path=/") }
            }
            send(exchange, 200, "application/json;charset=utf-8", gson.toJson(envelope).toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            send(exchange, 500, "text/plain", e.toString().toByteArray())
        }
    }

    fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun readParams(call: Call) {
        val exchange = call.exchange
        exchange.requestURI.rawQuery?.let { parseForm(it, call.params) }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        if (type.contains("json") && body.isNotBlank()) {
            call.json = JsonParser.parseString(body).asJsonObject
        } else if (type.contains("x-www-form-urlencoded")) {
            parseForm(body, call.params)
        }
        exchange.requestHeaders["Cookie"]?.flatMap { it.split(";") }?.map { it.trim() }
            ?.firstOrNull { it.startsWith("session_id=") }
            ?.let { call.userId = sessions[it.removePrefix("session_id=")] }
    }

    private fun parseForm(text: String, into: MutableMap<String, MutableList<String>>) {
        text.split("&").filter { it.isNotEmpty() }.forEach {
            val (key, value) = if ("=" in it) it.substringBefore("=") to it.substringAfter("=") else it to ""
            into.getOrPut(decode(key)) { mutableListOf() }.add(decode(value))
        }
    }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    /** The last SMS code sent to [phone], as the phone would receive it. */
    fun smsCode(phone: String): String? = store.smsCodes[phone]

    fun toJson(element: Any?): JsonElement = gson.toJsonTree(element)
}
