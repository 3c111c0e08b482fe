// Stand-in for the buddy API at api.example (app.core.BuddyApi): public buddy rooms per channel,
// private matches made with a 6-digit code between two users, room chat and sync, kept in memory.
// Callers are known by their Supabase access token (SupabaseStandIn).
package standin

import kotlinx.serialization.json.JsonObject
import java.time.Instant

class BuddyStandIn(private val supabase: SupabaseStandIn) {

    class Member(val userId: String, var info: JsonObject)

    class Room(val id: Int, val channel: String, var sceneSlug: String?, val matchCode: String?) {
        val members = mutableListOf<Member>()
        val messages = mutableListOf<JsonObject>()
    }

    class Match(val code: String, val creator: String, val info: JsonObject, val channel: String, val createdAt: Instant) {
        var status = "waiting"
        var room: Room? = null
    }

    private val rooms = linkedMapOf<Int, Room>()
    private val matches = linkedMapOf<String, Match>()
    private var nextRoomId = 1

    @Synchronized
    fun handle(call: Call): Boolean {
        if (!call.path.startsWith("/api/buddy/")) return false
        val user = supabase.userOf(call.bearer) ?: throw HttpError(401, obj("error" to "unauthorized"))
        val b = call.body
        when (call.path.removePrefix("/api/buddy/")) {
            "join" -> {
                leave(user.id)
                val channel = b.str("channel") ?: "focus"
                val room = rooms.values.firstOrNull { it.matchCode == null && it.channel == channel && it.members.size < ROOM_SIZE }
                    ?: newRoom(channel, b.str("sceneSlug"), null)
                room.members += Member(user.id, memberInfo(user.id, b))
                call.json(roomJson(room, user.id))
            }
            "match/create" -> {
                matches.values.filter { it.creator == user.id && it.status == "waiting" }.forEach { it.status = "cancelled" }
                var code: String
                do { code = "%06d".format(randomInt(1_000_000)) } while (matches[code]?.let { it.status == "waiting" && !expired(it) } == true)
                matches[code] = Match(code, user.id, memberInfo(user.id, b), b.str("channel") ?: "focus", Instant.now())
                call.json(obj("code" to code))
            }
            "match/poll" -> {
                val match = matches[b.str("code").orEmpty()]?.takeIf { it.creator == user.id || it.room?.members?.any { m -> m.userId == user.id } == true }
                    ?: throw matchError(404, "match_not_found")
                if (match.status == "waiting" && expired(match)) match.status = "expired"
                val room = match.room
                if (match.status == "active" && room != null) call.json(JsonObject(roomJson(room, user.id) + obj("status" to "active")))
                else call.json(obj("status" to match.status, "matchCode" to match.code))
            }
            "match/cancel" -> {
                val match = matches[b.str("code").orEmpty()]?.takeIf { it.creator == user.id } ?: throw matchError(404, "match_not_found")
                if (match.status != "waiting") throw matchError(409, "match_not_waiting")
                match.status = "cancelled"
                call.json(obj("ok" to true))
            }
            "match/join" -> {
                val match = matches[b.str("code")?.trim().orEmpty()] ?: throw matchError(404, "match_not_found")
                if (match.status == "waiting" && expired(match)) match.status = "expired"
                when {
                    match.creator == user.id -> throw matchError(400, "cannot_join_own_match")
                    match.status == "cancelled" -> throw matchError(410, "match_cancelled")
                    match.status == "expired" -> throw matchError(410, "match_expired")
                    match.status != "waiting" -> throw matchError(409, "match_full")
                }
                leave(match.creator)
                leave(user.id)
                val room = newRoom(match.channel, match.info.str("sceneSlug"), match.code)
                room.members += Member(match.creator, match.info)
                room.members += Member(user.id, memberInfo(user.id, b))
                match.status = "active"
                match.room = room
                call.json(roomJson(room, user.id))
            }
            "message" -> {
                val room = roomOf(user.id) ?: throw HttpError(409, obj("error" to "not_in_room"))
                val text = b.str("body")?.trim().orEmpty()
                if (text.isEmpty() || text.length > 500) throw HttpError(400, obj("error" to "invalid_message"))
                val message = obj(
                    "id" to uuid(), "user_id" to user.id, "display_name" to room.members.first { it.userId == user.id }.info.str("displayName"),
                    "body" to text, "type" to "text", "created_at" to Instant.now().toString(),
                )
                room.messages += message
                call.json(obj("message" to message))
            }
            "sync" -> {
                val room = roomOf(user.id) ?: throw HttpError(404, obj("error" to "not_in_room"))
                // The host's scene is the room's scene.
                if (room.members.first().userId == user.id) b.str("sceneSlug")?.let { room.sceneSlug = it }
                call.json(JsonObject(roomJson(room, user.id) + obj("messages" to room.messages.takeLast(MESSAGES_KEPT))))
            }
            "leave" -> call.json(obj("ok" to leave(user.id)))
            else -> throw HttpError(404, obj("error" to "not_found"))
        }
        return true
    }

    private fun matchError(status: Int, code: String) = HttpError(status, obj("error" to code))

    private fun expired(match: Match) = match.createdAt.plusSeconds(MATCH_SECONDS).isBefore(Instant.now())

    private fun newRoom(channel: String, sceneSlug: String?, matchCode: String?) = Room(nextRoomId++, channel, sceneSlug, matchCode).also { rooms[it.id] = it }

    private fun roomOf(userId: String) = rooms.values.firstOrNull { room -> room.members.any { it.userId == userId } }

    /** Takes the user out of its room; the next member becomes host, and an empty room closes. */
    private fun leave(userId: String): Boolean {
        val room = roomOf(userId) ?: return false
        room.members.removeAll { it.userId == userId }
        if (room.members.isEmpty()) rooms.remove(room.id)
        return true
    }

    private fun memberInfo(userId: String, b: JsonObject) = obj(
        "userId" to userId, "displayName" to (b.str("displayName") ?: ""), "spriteKey" to (b.str("spriteKey") ?: ""),
        "gender" to (b.int("gender") ?: 0), "startedAt" to (b.str("startedAt") ?: Instant.now().toString()),
        "trailLevel" to (b.str("trailLevel") ?: "common"), "sceneSlug" to b.str("sceneSlug"),
    )

    /** The room as its member [userId] sees it; the first member is the host. */
    private fun roomJson(room: Room, userId: String) = obj(
        "roomId" to room.id, "isHost" to (room.members.firstOrNull()?.userId == userId), "sceneSlug" to room.sceneSlug,
        "members" to room.members.mapIndexed { i, m -> JsonObject(m.info - "sceneSlug" + obj("isHost" to (i == 0), "isNpc" to false)) },
        "matchCode" to room.matchCode,
    )

    companion object {
        const val ROOM_SIZE = 4
        const val MATCH_SECONDS = 600L
        const val MESSAGES_KEPT = 50
    }
}
