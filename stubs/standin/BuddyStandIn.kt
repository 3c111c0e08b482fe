// Stand-in for the buddy API at api.example (app.core.BuddyApi): public buddy rooms per channel,
// private matches made with a 6-digit code between two users, room chat and sync, kept in memory. A public
// room walks with NPC buddies from the server's roster beside its people.
// Callers are known by their Supabase access token (SupabaseStandIn).
package standin

import kotlinx.serialization.json.JsonObject
import java.time.Instant

/**
 * Keeps rooms and pairing codes in memory behind one lock, so requests read and change them one at
 * a time. A join puts the caller in the first public room of its channel with fewer than four
 * people, or opens a new one with two randomly chosen NPCs. match/create reserves a code, and
 * match/join moves both users into a private room under that code. Both join paths call leave
 * first, so a user is in at most one room. A room closes once no person is left, even if NPCs
 * remain, and its first non-NPC member is the host.
 */
class BuddyStandIn(private val supabase: SupabaseStandIn) {

    class Member(val userId: String, var info: JsonObject, val npc: Boolean = false)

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
                val room = rooms.values.firstOrNull { it.matchCode == null && it.channel == channel && it.members.count { m -> !m.npc } < ROOM_SIZE }
                    ?: newRoom(channel, b.str("sceneSlug"), null).also { room ->
                        NPCS.shuffled().take(NPCS_PER_ROOM).forEach { (id, name, items) ->
                            room.members += Member("npc-$id", obj("userId" to "npc-$id", "displayName" to name, "spriteKey" to "dazewz:$items", "gender" to 0,
                                "startedAt" to Instant.now().toString(), "trailLevel" to "common"), npc = true)
                        }
                    }
                room.members += Member(user.id, memberInfo(user.id, b))
                call.json(roomJson(room, user.id))
            }
            "match/create" -> {
                matches.values.filter { it.creator == user.id && it.status == "waiting" }.forEach { it.status = "cancelled" }
                var code: String
                // Draws six-digit codes, zero-padded so that 42 becomes "000042", until none
                // matches a waiting match that has not expired; an expired or finished match under
                // the same code is overwritten.
                do { code = "%06d".format(randomInt(1_000_000)) } while (matches[code]?.let { it.status == "waiting" && !expired(it) } == true)
                matches[code] = Match(code, user.id, memberInfo(user.id, b), b.str("channel") ?: "focus", Instant.now())
                call.json(obj("code" to code))
            }
            "match/poll" -> {
                val match = matches[b.str("code").orEmpty()]?.takeIf { it.creator == user.id || it.room?.members?.any { m -> m.userId == user.id } == true }
                    ?: throw matchError(404, "没有找到这个匹配码，请检查后重试")
                // A waiting match older than 600 seconds is marked expired only here and in
                // match/join.
                if (match.status == "waiting" && expired(match)) match.status = "expired"
                val room = match.room
                if (match.status == "active" && room != null) call.json(JsonObject(roomJson(room, user.id) + obj("status" to "active")))
                else call.json(obj("status" to match.status, "matchCode" to match.code))
            }
            "match/cancel" -> {
                val match = matches[b.str("code").orEmpty()]?.takeIf { it.creator == user.id } ?: throw matchError(404, "没有找到这个匹配码，请检查后重试")
                if (match.status != "waiting") throw matchError(409, "匹配已开始，无法取消")
                match.status = "cancelled"
                call.json(obj("ok" to true))
            }
            "match/join" -> {
                val match = matches[b.str("code")?.trim().orEmpty()] ?: throw matchError(404, "没有找到这个匹配码，请检查后重试")
                if (match.status == "waiting" && expired(match)) match.status = "expired"
                when {
                    match.creator == user.id -> throw matchError(400, "不能加入自己的匹配码")
                    match.status == "cancelled" -> throw matchError(410, "这个匹配码已取消，请让朋友重新创建")
                    match.status == "expired" -> throw matchError(410, "这个匹配码已过期，请让朋友重新创建")
                    match.status != "waiting" -> throw matchError(409, "这个匹配码已有人加入")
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
                if (room.members.first { !it.npc }.userId == user.id) b.str("sceneSlug")?.let { room.sceneSlug = it }
                call.json(JsonObject(roomJson(room, user.id) + obj("messages" to room.messages.takeLast(MESSAGES_KEPT))))
            }
            "leave" -> call.json(obj("ok" to leave(user.id)))
            else -> throw HttpError(404, obj("error" to "not_found"))
        }
        return true
    }

    /** A refused match request; its error is a sentence the app shows as it is, as the server's words. */
    private fun matchError(status: Int, message: String) = HttpError(status, obj("error" to message))

    private fun expired(match: Match) = match.createdAt.plusSeconds(MATCH_SECONDS).isBefore(Instant.now())

    private fun newRoom(channel: String, sceneSlug: String?, matchCode: String?) = Room(nextRoomId++, channel, sceneSlug, matchCode).also { rooms[it.id] = it }

    private fun roomOf(userId: String) = rooms.values.firstOrNull { room -> room.members.any { it.userId == userId } }

    /** Takes the user out of its room; the next member becomes host, and an empty room closes. */
    private fun leave(userId: String): Boolean {
        val room = roomOf(userId) ?: return false
        room.members.removeAll { it.userId == userId }
        if (room.members.none { !it.npc }) rooms.remove(room.id)
        return true
    }

    private fun memberInfo(userId: String, b: JsonObject) = obj(
        "userId" to userId, "displayName" to (b.str("displayName") ?: ""), "spriteKey" to (b.str("spriteKey") ?: ""),
        "gender" to (b.int("gender") ?: 0), "startedAt" to (b.str("startedAt") ?: Instant.now().toString()),
        "trailLevel" to (b.str("trailLevel") ?: "common"), "sceneSlug" to b.str("sceneSlug"),
    )

    /** The room as its member [userId] sees it; its first person is the host. */
    private fun roomJson(room: Room, userId: String): JsonObject {
        val host = room.members.firstOrNull { !it.npc }
        return obj(
            "roomId" to room.id, "isHost" to (host?.userId == userId), "sceneSlug" to room.sceneSlug,
            "members" to room.members.map { m -> JsonObject(m.info - "sceneSlug" + obj("isHost" to (m === host), "isNpc" to m.npc)) },
            "npcIds" to room.members.filter { it.npc }.map { it.userId }, "matchCode" to room.matchCode,
        )
    }

    companion object {
        const val ROOM_SIZE = 4
        const val MATCH_SECONDS = 600L
        const val MESSAGES_KEPT = 50
        const val NPCS_PER_ROOM = 2

        /** The NPC buddies: id, name and the item ids their sprite is drawn from. */
        val NPCS = listOf(
            Triple("nora", "Nora", "2000;12000;34254;1052516;1062103;1072707"),
            Triple("redhood", "Redhood", "2000;12000;39404;1001082;1052598;1062118;1072714;1102039"),
            Triple("nathin", "Nathin", "2000;12000;30357;1052405;1060117;1073184"),
            Triple("mimispark", "Mimispark", "2000;12000;44483;1052151;1061133;1072703"),
        )
    }
}
