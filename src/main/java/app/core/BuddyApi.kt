/*
 * Wraps the buddy backend's JSON POST endpoints as suspend calls: joining and leaving a buddy
 * channel, creating, polling, joining and cancelling a match by code, sending a chat message and
 * syncing a scene. Every request goes through the one shared client, builds its URL with apiUrl
 * and gets a bearer token from getAccessToken, which refreshes the session first. Non-200 replies
 * become exceptions in two styles: the join, message, sync and leave calls throw
 * IllegalStateException naming the HTTP status, while the match calls go through errorOf and throw
 * SessionStateException carrying the server's error text. Chat messages from send and sync pass
 * through sanitizeMessage before being returned.
 */
package app.core

import app.util2.LocaleText
import app.model.BuddyChannelEvent
import app.model.BuddyChatMessage
import app.model.BuddyChatSendResponse
import app.model.BuddyJoinResponse
import app.model.BuddyMatchCreateResponse
import app.model.BuddyMatchPollResponse
import app.model.BuddyMatchRoomResult
import app.model.BuddySyncResponse
import app.core.LeaveResponse
import app.localization.Localizer
import io.github.jan.supabase.auth.auth
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

internal class BuddyApi {
    /**
     * One client per BuddyApi instance, reused by every endpoint call below.
     */
    private val client = HttpClientBuilder.createClient()

    /**
     * Only messages whose kind is in QuirkList.npcTypes have their body passed through
     * LocaleText.normalize; other kinds, and null bodies, come back unchanged.
     */
    private fun sanitizeMessage(message: BuddyChatMessage): BuddyChatMessage {
        if (message.kind !in QuirkList.npcTypes) return message
        return message.copy(body = message.body?.let(LocaleText::normalize))
    }

    suspend fun joinBuddy(
        event: BuddyChannelEvent,
        spriteTier: String,
        totalMinutes: Int,
        petType: String,
        displayName: String,
        sceneSlug: String,
        petName: String,
    ): BuddyJoinResponse {
        // Sends the event's channel plus the caller's arguments in a JoinBody; createMatch sends
        // an identical body to a different path.
        val res = client.post(apiUrl("/api/buddy/join")) {
            contentType(ContentType.Application.Json)
            header(HttpHeaders.Authorization, "Bearer ${getAccessToken()}")
            setBody(JoinBody(channel = event.channel, spriteKey = spriteTier, gender = totalMinutes, displayName = displayName, startedAt = petType, sceneSlug = sceneSlug, trailLevel = petName))
        }
        // Any status other than 200, including other 2xx codes, counts as failure, and the reply
        // body is not read for an error message, unlike the match calls.
        if (res.status != HttpStatusCode.OK) {
            throw IllegalStateException("Buddy API /api/buddy/join returned HTTP ${res.status.value}")
        }
        return res.body()
    }

    suspend fun createMatch(
        event: BuddyChannelEvent,
        spriteTier: String,
        totalMinutes: Int,
        petType: String,
        displayName: String,
        sceneSlug: String,
        petName: String,
    ): String {
        // Only the match code is kept from the reply, and that code is what pollMatch, cancelMatch
        // and joinMatch take.
        val res = client.post(apiUrl("/api/buddy/match/create")) {
            contentType(ContentType.Application.Json)
            header(HttpHeaders.Authorization, "Bearer ${getAccessToken()}")
            setBody(JoinBody(channel = event.channel, spriteKey = spriteTier, gender = totalMinutes, displayName = displayName, startedAt = petType, sceneSlug = sceneSlug, trailLevel = petName))
        }
        // errorOf never returns, so reaching the next line means the status was 200.
        if (res.status != HttpStatusCode.OK) errorOf(res.bodyAsText())
        return res.body<BuddyMatchCreateResponse>().code
    }

    suspend fun pollMatch(code: String): BuddyMatchRoomResult? {
        val res = client.post(apiUrl("/api/buddy/match/poll")) {
            contentType(ContentType.Application.Json)
            header(HttpHeaders.Authorization, "Bearer ${getAccessToken()}")
            setBody(MatchCodeBody(code))
        }
        when (res.status) {
            HttpStatusCode.OK -> {
                val body = res.body<BuddyMatchPollResponse>()
                // A 200 reply whose status is not "active", or that lacks roomId or isHost, yields
                // null rather than throwing, which separates "no room yet" from an error; past
                // this check both values are smart-cast to non-null.
                if (body.status != "active" || body.roomId == null || body.isHost == null) return null
                // When the server omits matchCode, the code that was polled is reported back
                // instead.
                return BuddyMatchRoomResult(
                    roomId = body.roomId,
                    isHost = body.isHost,
                    sceneSlug = body.sceneSlug,
                    members = body.members,
                    npcIds = body.npcIds,
                    matchCode = body.matchCode ?: code,
                )
            }
            else -> errorOf(res.bodyAsText())
        }
    }

    // Failures are swallowed; cancelling is best effort.
    suspend fun cancelMatch(code: String) {
        // runCatching also catches the SessionStateException from errorOf, a missing session in
        // getAccessToken and a body that fails to decode, so the caller sees none of them.
        runCatching {
            val res = client.post(apiUrl("/api/buddy/match/cancel")) {
                contentType(ContentType.Application.Json)
                header(HttpHeaders.Authorization, "Bearer ${getAccessToken()}")
                setBody(MatchCodeBody(code))
            }
            if (res.status != HttpStatusCode.OK) errorOf(res.bodyAsText())
            // Decoding only checks that the reply parses as LeaveResponse; the value is discarded.
            res.body<LeaveResponse>()
        }
    }

    suspend fun joinMatch(
        code: String,
        spriteTier: String,
        totalMinutes: Int,
        petType: String,
        displayName: String,
        sceneSlug: String,
        petName: String,
    ): BuddyMatchRoomResult {
        val res = client.post(apiUrl("/api/buddy/match/join")) {
            contentType(ContentType.Application.Json)
            header(HttpHeaders.Authorization, "Bearer ${getAccessToken()}")
            // Identifies the room by match code instead of a channel, otherwise carrying the same
            // fields as JoinBody.
            setBody(MatchJoinBody(code = code, spriteKey = spriteTier, gender = totalMinutes, displayName = displayName, startedAt = petType, sceneSlug = sceneSlug, trailLevel = petName))
        }
        if (res.status != HttpStatusCode.OK) {
            errorOf(res.bodyAsText())
        }
        // The reply is decoded as BuddyJoinResponse and mapped to the same BuddyMatchRoomResult
        // shape pollMatch builds, again falling back to the input code for matchCode.
        val body = res.body<BuddyJoinResponse>()
        return BuddyMatchRoomResult(
            roomId = body.roomId,
            isHost = body.isHost,
            sceneSlug = body.sceneSlug,
            members = body.members,
            npcIds = body.npcIds,
            matchCode = body.matchCode ?: code,
        )
    }

    suspend fun sendMessage(message: String): BuddyChatMessage {
        val res = client.post(apiUrl("/api/buddy/message")) {
            contentType(ContentType.Application.Json)
            header(HttpHeaders.Authorization, "Bearer ${getAccessToken()}")
            // Language the reply should come back in
            val replyLanguage = if (Localizer.isTranslationActive) "en" else "zh"
            // Localizer's translation state is read on each call, so a change affects the next
            // message sent.
            setBody(BuddyMessageBody(message, replyLanguage))
        }
        if (res.status != HttpStatusCode.OK) {
            throw IllegalStateException("Buddy API /api/buddy/message returned HTTP ${res.status.value}")
        }
        // The returned message gets the same sanitizing that syncBuddy applies to its message
        // list.
        return sanitizeMessage(res.body<BuddyChatSendResponse>().message)
    }

    suspend fun syncBuddy(sceneSlug: String): BuddySyncResponse {
        val res = client.post(apiUrl("/api/buddy/sync")) {
            contentType(ContentType.Application.Json)
            header(HttpHeaders.Authorization, "Bearer ${getAccessToken()}")
            setBody(SceneBody(sceneSlug))
        }
        if (res.status != HttpStatusCode.OK) {
            throw IllegalStateException("Buddy API /api/buddy/sync returned HTTP ${res.status.value}")
        }
        val body = res.body<BuddySyncResponse>()
        // copy replaces only messages, keeping their order; every other field of the sync reply is
        // returned as received.
        return body.copy(messages = body.messages.map { sanitizeMessage(it) })
    }

    // Failures are swallowed; leaving is best effort.
    suspend fun leaveBuddy() {
        // A non-200 status throws inside runCatching and is swallowed like any other failure.
        runCatching {
            val res = client.post(apiUrl("/api/buddy/leave")) {
                contentType(ContentType.Application.Json)
                header(HttpHeaders.Authorization, "Bearer ${getAccessToken()}")
                setBody(LeaveRequest())
            }
            if (res.status != HttpStatusCode.OK) {
                throw IllegalStateException("Buddy API /api/buddy/leave returned HTTP ${res.status.value}")
            }
            res.body<LeaveResponse>()
        }
    }

    /** The current session's access token (getAccessToken), for the callers outside this class. */
    suspend fun getSession(): String = getAccessToken()

    private suspend fun getAccessToken(): String {
        // Runs inside every request builder, so the refresh happens and the token is read before
        // each request goes out; with no session afterwards it throws before anything is sent.
        SupabaseHolder.refreshSessionIfNeeded()
        return SupabaseHolder.client.auth.currentSessionOrNull()?.accessToken
            ?: throw IllegalStateException("Missing authenticated session")
    }

    private fun apiUrl(path: String): String {
        return serverUrl("https://api.example").trimEnd('/') + path
    }

    private fun errorOf(text: String): Nothing {
        // A decode failure becomes null, then an empty string, and a blank message falls back to
        // "match_request_failed": a body {"error":"room_full"} throws with "room_full", while a
        // plain-text or empty body throws with the fallback.
        val msg = runCatching {
            SupabaseHolder.json.decodeFromString(MatchErrorBody.serializer(), text).error
        }.getOrNull().orEmpty()
        throw SessionStateException(msg.ifBlank { "match_request_failed" })
    }
}
