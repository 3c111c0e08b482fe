/*
 * Exercises the in-process server from two sides: through the supabase-kt client assembled the way
 * the app assembles it, and through raw HTTP calls made with java.net.http. A server is started
 * before each test and stopped after it. The address that start returns is the base for every raw
 * call and for the expected download link. The client test takes one account from anonymous
 * sign-in through a settled focus session, an email change and a password sign-in. The HTTP test
 * covers the token refresh and logout rules, then a two-user buddy room from code creation to
 * leaving.
 */
package standin

import app.core.AndroidRelease
import app.core.serverUrl
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.AuthConfig
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Instant

class StandInServerTest {
    private lateinit var base: String

    @Before
    fun start() {
        // Kept for the raw calls and for the expected download link in the first test.
        base = StandInServer.start()
    }

    @After
    fun stop() = StandInServer.stop()

    /** supabase-kt built as SupabaseHolder builds it (za.d_2 and za.f_2), against the stand-in. */
    @Test
    fun supabaseClientSignsUpAndSettlesAFocusSession() = runBlocking {
        val url = serverUrl("https://backend.example")
        val builder = za.d_2()
        builder.c = !url.startsWith("http://")
        // An in-memory session manager with automatic refresh turned off keeps the session inside
        // this client, with no background token refresh during the test.
        builder.a(Auth, { config: AuthConfig -> config.sessionManager = MemorySessionManager(); config.alwaysAutoRefresh = false })
        builder.a(Postgrest, { _: Any? -> })
        val client = za.f_2(za.e_2(url.substringAfter("//"), za.g_2(builder.c, builder.d), za.h_2(builder.b, builder.h, builder.a), builder.e, null, null, null))

        client.auth.signInAnonymously()
        // Kept to show later that the email sign-in reaches this same account rather than a new
        // one.
        val userId = client.auth.currentUserOrNull()!!.id
        // The session is dated 1800 seconds back while the end call reports 1500 seconds, and the
        // asserted result keeps 1500.
        val started = Instant.now().minusSeconds(1800).toString()
        val sessionId = client.postgrest.rpc("start_focus_session_v2", buildJsonObject {
            put("p_mode", "normal"); put("p_scene_slug", "forest"); put("p_started_at", started)
        }).decodeAs<String>()
        // The session id returned by the start call ties the two RPCs together.
        val result = Json.parseToJsonElement(client.postgrest.rpc("end_focus_session", buildJsonObject {
            put("p_session_id", sessionId); put("p_coin_earned", 3); put("p_max_duration_seconds", 1500); put("p_total_focus_seconds", 1500)
        }).data) as JsonObject
        // 25 minutes: 25 experience, 5 coins plus the 3 gathered, and the 25-minute bonus.
        assertEquals(listOf(1500, 25, 8, 10), listOf("duration_seconds", "exp_earned", "coin_earned", "completed_bonus").map { result.int(it) })

        // The anonymous user becomes an email account once the change is confirmed.
        val user = client.auth.updateUser { email = "ann@mail.example"; password = "secret-1" }
        assertEquals("ann@mail.example", user.newEmail)
        // single fails unless exactly one email-change mail went to that address, and the code in
        // that mail confirms the change.
        val mail = StandInServer.supabase.mailbox.single { it.type == "email_change" && it.to == "ann@mail.example" }
        client.auth.verifyEmailOtp(io.github.jan.supabase.auth.OtpType.Email.EMAIL_CHANGE, "ann@mail.example", mail.code)
        client.auth.signOut()
        client.auth.signInWith(Email) { email = "ann@mail.example"; password = "secret-1" }
        assertEquals(userId, client.auth.currentUserOrNull()!!.id)
        val stats = Json.parseToJsonElement(client.postgrest.rpc("get_daily_stats", JsonObject(emptyMap())).data) as JsonObject
        // The settled 1500-second session counts toward today's total.
        assertEquals(1500, stats.int("today_focus_seconds"))
        // The release link must sit under the base address that the server returned.
        assertEquals("$base/android/app-android-1.1.13-134.apk", AndroidRelease("1.1.13", 134).downloadUrl)
    }

    @Test
    fun authTokensAndABuddyMatchOverPlainHttp() {
        val http = HttpClient.newHttpClient()
        // Builds a JSON request and adds a Bearer header only when a token is given, then returns
        // the status and body. java.net.http does not throw on error statuses, so 4xx codes come
        // back for the asserts to check.
        fun call(method: String, path: String, body: JsonObject? = null, token: String? = null): Pair<Int, String> {
            val request = HttpRequest.newBuilder(URI.create(base + path))
                .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it.toString()) } ?: HttpRequest.BodyPublishers.noBody())
                .header("Content-Type", "application/json")
                .apply { token?.let { header("Authorization", "Bearer $it") } }
                .build()
            return http.send(request, HttpResponse.BodyHandlers.ofString()).let { it.statusCode() to it.body() }
        }
        fun json(text: String) = Json.parseToJsonElement(text) as JsonObject

        val ann = json(call("POST", "/auth/v1/signup", obj()).second)
        val bob = json(call("POST", "/auth/v1/signup", obj()).second)
        val annToken = ann.str("access_token")!!
        val bobToken = bob.str("access_token")!!
        assertEquals(200, call("GET", "/auth/v1/user", token = annToken).first)
        // A refresh issues new tokens and uses up the refresh token; sign-out ends the session.
        val carl = json(call("POST", "/auth/v1/signup", obj()).second)
        val refreshed = json(call("POST", "/auth/v1/token?grant_type=refresh_token", obj("refresh_token" to carl.str("refresh_token"))).second)
        // Reusing the first refresh token gets 400, so each refresh token works only once.
        assertEquals(400, call("POST", "/auth/v1/token?grant_type=refresh_token", obj("refresh_token" to carl.str("refresh_token"))).first)
        assertEquals(204, call("POST", "/auth/v1/logout?scope=local", token = refreshed.str("access_token")).first)
        assertEquals(401, call("GET", "/auth/v1/user", token = refreshed.str("access_token")).first)
        // After the refresh and the logout, the access token issued at signup is refused as well.
        assertEquals(401, call("GET", "/auth/v1/user", token = carl.str("access_token")).first)
        // An unknown bearer token is refused on the API routes just as on the auth routes.
        assertEquals(401, call("POST", "/api/buddy/match/create", obj(), token = "forged").first)

        // The host's entry. The join reuses these fields with the code added and displayName
        // replaced, because in a map sum the later pair wins.
        val member = obj("channel" to "focus", "spriteKey" to "dazewz:1;2|a", "gender" to 0, "displayName" to "Ann", "startedAt" to Instant.now().toString(), "sceneSlug" to "forest", "trailLevel" to "common")
        val code = json(call("POST", "/api/buddy/match/create", member, annToken).second).str("code")!!
        assertTrue(code.matches(Regex("\\d{6}")))
        // Until someone joins, the host's poll reports waiting.
        assertEquals("waiting", json(call("POST", "/api/buddy/match/poll", obj("code" to code), annToken).second).str("status"))
        val joined = json(call("POST", "/api/buddy/match/join", JsonObject(member + obj("code" to code, "displayName" to "Bob")), bobToken).second)
        assertEquals(false, joined.bool("isHost"))
        val polled = json(call("POST", "/api/buddy/match/poll", obj("code" to code), annToken).second)
        assertEquals(listOf("active", "true"), listOf(polled.str("status"), polled.str("isHost")))
        // Both sides must see the same room.
        assertEquals(joined.int("roomId"), polled.int("roomId"))
        // The joiner's message. Its response is not checked; only its arrival in the host's sync
        // is.
        call("POST", "/api/buddy/message", obj("body" to "hello", "locale" to "en"), bobToken)
        val synced = json(call("POST", "/api/buddy/sync", obj("sceneSlug" to "beach"), annToken).second)
        assertEquals("hello", (synced.list("messages").single() as JsonObject).str("body"))
        // The scene slug in the sync reply follows the value the host sent.
        assertEquals("beach", synced.str("sceneSlug"))
        assertEquals(200, call("POST", "/api/buddy/leave", obj(), bobToken).first)
        assertEquals(false, json(call("GET", "/api/vibe-access", token = annToken).second).bool("accessActive"))
    }
}
