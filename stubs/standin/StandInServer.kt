// Stand-in for the app's outside hosts, which can't be reached here: the backend and Supabase
// (backend.example), the buddy API (api.example), leaderboards and access (api.service.example),
// leaderboard images (images.leaderboard.example), web checkout (app-server.example), the release
// feed (updates.example, releases.example) and Open-Meteo's forecast. One local HTTP server answers
// every path; start() puts its address in the app's one server setting (app.core.SERVER_PROPERTY).
package standin

import app.core.SERVER_PROPERTY
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/**
 * The stand-in servers on one free localhost port. start() returns the base URL (and sets the
 * setting), stop() ends them and clears it.
 */
object StandInServer {
    private const val PORT_PROPERTY = "dazepixel.standin.port"
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The base URL while running, e.g. "http://127.0.0.1:41234". */
    @JvmStatic
    var baseUrl: String? = null
        private set

    /**
     * The servers' state lives as long as the JVM, across stop and start, as the app's clients
     * (SupabaseHolder's session) do.
     */
    @JvmStatic
    val supabase = SupabaseStandIn()

    @JvmStatic
    val buddy = BuddyStandIn(supabase)

    @JvmStatic
    val leaderboards = LeaderboardStandIn(supabase)

    @JvmStatic
    val app = AppStandIn(supabase)

    @JvmStatic
    @Synchronized
    fun start(): String {
        baseUrl?.let { return it }
        val handlers = listOf<(Call) -> Boolean>(supabase::handle, buddy::handle, leaderboards::handle, app::handle)
        // A restart in the same JVM takes the port of the last run again when it is free, so that a
        // client built once (SupabaseHolder.client) still reaches it.
        val lastPort = System.getProperty(PORT_PROPERTY)?.toIntOrNull() ?: 0
        val http = runCatching { HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), lastPort), 0) }
            .getOrElse { HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0) }
        http.createContext("/") { exchange -> dispatch(exchange, handlers) }
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
        http.executor = pool
        http.start()
        server = http
        executor = pool
        val url = "http://127.0.0.1:${http.address.port}"
        baseUrl = url
        System.setProperty(PORT_PROPERTY, http.address.port.toString())
        System.setProperty(SERVER_PROPERTY, url)
        return url
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
        baseUrl = null
        System.clearProperty(SERVER_PROPERTY)
    }

    private fun dispatch(exchange: HttpExchange, handlers: List<(Call) -> Boolean>) {
        val call = Call(exchange)
        try {
            if (handlers.none { it(call) }) throw HttpError(404, obj("error" to "not_found", "message" to "No route for ${call.method} ${call.path}"))
        } catch (e: HttpError) {
            call.json(e.body, e.status)
        } catch (e: Throwable) {
            call.json(obj("error" to "server_error", "message" to e.toString()), 500)
        } finally {
            exchange.close()
        }
    }

    /**
     * Starts the stand-ins from the command line and keeps them running until the process ends;
     * the line printed is the value for the setting, for example -Ddazepixel.server=<url>.
     */
    @JvmStatic
    fun main(args: Array<String>) {
        println(start())
        Thread.currentThread().join()
    }
}

/** An answer with an error status, thrown from anywhere in a handler. */
class HttpError(val status: Int, val body: JsonElement) : RuntimeException(body.toString())

/** One request: what it asks for and how to answer it. */
class Call(private val exchange: HttpExchange) {
    val method: String = exchange.requestMethod.uppercase()
    val path: String = exchange.requestURI.path
    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }
    val bodyText: String by lazy { exchange.requestBody.readBytes().decodeToString() }

    /** The body as a JSON object; an empty or non-object body reads as an empty object. */
    val body: JsonObject by lazy { runCatching { Json.parseToJsonElement(bodyText) as JsonObject }.getOrElse { JsonObject(emptyMap()) } }

    val bearer: String? get() = exchange.requestHeaders.getFirst("Authorization")?.takeIf { it.startsWith("Bearer ", true) }?.substring(7)?.trim()

    /** The address the client used to reach this server, for links back to it. */
    val base: String get() = "http://" + (exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:${exchange.localAddress.port}")

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    fun send(status: Int, bytes: ByteArray?, type: String? = null, headers: Map<String, String> = emptyMap()) {
        type?.let { exchange.responseHeaders.set("Content-Type", it) }
        headers.forEach { (k, v) -> exchange.responseHeaders.set(k, v) }
        if (bytes == null || bytes.isEmpty()) {
            exchange.sendResponseHeaders(status, -1)
        } else {
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }

    fun json(value: Any?, status: Int = 200) = send(status, toJson(value).toString().encodeToByteArray(), "application/json; charset=utf-8")

    fun png(bytes: ByteArray, headers: Map<String, String> = emptyMap()) = send(200, bytes, "image/png", headers)
}

// ---- shared JSON helpers ---------------------------------------------------------------------

/** A JSON object from pairs; values go through [toJson]. */
fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { it.first to toJson(it.second) })

/** Kotlin values to JSON: null, strings, numbers, booleans, maps, lists and JSON elements. */
fun toJson(value: Any?): JsonElement = when (value) {
    null, Unit -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
    is Iterable<*> -> JsonArray(value.map(::toJson))
    is Array<*> -> JsonArray(value.map(::toJson))
    else -> JsonPrimitive(value.toString())
}

private fun JsonObject.prim(key: String): JsonPrimitive? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }

fun JsonObject.str(key: String): String? = prim(key)?.contentOrNull
fun JsonObject.long(key: String): Long? = prim(key)?.let { it.longOrNull ?: it.doubleOrNull?.toLong() }
fun JsonObject.int(key: String): Int? = long(key)?.toInt()
fun JsonObject.double(key: String): Double? = prim(key)?.doubleOrNull
fun JsonObject.bool(key: String): Boolean? = prim(key)?.booleanOrNull
fun JsonObject.list(key: String): List<JsonElement> = (this[key] as? JsonArray).orEmpty()

// ---- ids and placeholder images --------------------------------------------------------------

private val random = SecureRandom()

fun randomToken(bytes: Int = 24): String = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

fun randomInt(bound: Int): Int = random.nextInt(bound)

fun randomDouble(): Double = random.nextDouble()

fun uuid(): String = java.util.UUID.randomUUID().toString()

/** Colours that tell placeholders apart; a key always gets the same one. */
private val palette = intArrayOf(0xE57373, 0x64B5F6, 0x81C784, 0xFFD54F, 0xBA68C8, 0x4DB6AC, 0xFF8A65, 0x90A4AE)

fun colourOf(key: String): Int = palette[Math.floorMod(key.hashCode(), palette.size)]

/** A PNG of the given size in one solid colour (0xRRGGBB, opaque). */
fun solidPng(width: Int, height: Int, rgb: Int): ByteArray {
    val raw = ByteArrayOutputStream()
    repeat(height) {
        raw.write(0)
        repeat(width) {
            raw.write(rgb shr 16 and 0xFF)
            raw.write(rgb shr 8 and 0xFF)
            raw.write(rgb and 0xFF)
            raw.write(0xFF)
        }
    }
    val deflated = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(raw.toByteArray()) } }.toByteArray()
    val out = ByteArrayOutputStream()
    out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
    fun chunk(type: String, data: ByteArray) {
        out.write(ByteBuffer.allocate(4).putInt(data.size).array())
        val typed = type.encodeToByteArray() + data
        out.write(typed)
        out.write(ByteBuffer.allocate(4).putInt(CRC32().apply { update(typed) }.value.toInt()).array())
    }
    chunk("IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(8).put(6).put(0).put(0).put(0).array())
    chunk("IDAT", deflated)
    chunk("IEND", ByteArray(0))
    return out.toByteArray()
}
