// Stand-in for Supabase at the backend URL (app.core.SupabaseHolder): the Auth (GoTrue) endpoints
// under /auth/v1 that supabase-kt 3.2.4 calls for app.core.AuthRepository, and PostgREST RPC under
// /rest/v1/rpc/<name> for the functions of AuthRepository and app.core.FocusRepository. Users,
// sessions, mails and each player's data are kept in memory; nothing is sent anywhere.
package standin

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.URLEncoder
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.time.temporal.IsoFields
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Answers each call from in-memory maps. handle routes a call by its path: auth answers the Auth
 * endpoints, and rpc runs a named function against the caller's User and that user's current
 * Buddy. Every sign-in goes through issue. It signs an HS256 JWT and files the same Tokens under
 * both its access and refresh strings, so userOf, refresh and logout can each find it by either
 * string. A token stops working once its user is removed from users, because userOf and refresh
 * compare identities. Mails are only appended to mailbox, and verify consumes one to confirm an
 * email or put a new one in place. handle, userOf, endedSessions and the two run controls are
 * synchronized on the instance.
 */
class SupabaseStandIn {

    /** An account. Its game data is its buddy; a detachment moves a buddy between accounts. */
    class User(val id: String) {
        var email: String? = null
        var newEmail: String? = null
        var passwordHash: String? = null
        var anonymous = true
        var emailConfirmedAt: Instant? = null
        var emailChangeSentAt: Instant? = null
        var confirmationSentAt: Instant? = null
        var recoverySentAt: Instant? = null
        val createdAt: Instant = Instant.now()
        var updatedAt: Instant = createdAt
        var lastSignInAt: Instant? = null
        /** The plan the profile reports: "pro" while AppStandIn gives the user access (a verified Play purchase, or test code). */
        var membershipTier: String? = null
        val isMember get() = membershipTier == "pro"
        var buddy = Buddy()
        var savedBuddy: Buddy? = null
        val clients = mutableListOf<JsonObject>()
    }

    /** One player's game data. */
    class Buddy {
        var origin = "device"
        var displayName: String? = null
        var gender: String? = null
        var onboardedAt: String? = null
        var totalExp = 0
        var totalCoin = 0
        var lifetimeCoin = 0
        var pityRare = 0
        var pityEpic = 0
        var pityLegendary = 0
        var firstRareGrantUsed = false
        var pullsTotal = 0
        var starterSetClaimed: Boolean? = null
        val inventory = mutableListOf<Item>()
        val outfits = List(3) { mutableMapOf<String, String>() }
        var activeOutfit = 0
        val sessions = mutableListOf<FocusSession>()
        val categories = mutableListOf<JsonObject>()
        val creatures = linkedSetOf<String>()
        val happiness = linkedMapOf<String, Double>()
        val claims = mutableSetOf<String>()
        var pendingRoll: Roll? = null
        var extractWeek = ""
        var styleExtracts = 0
        var statExtracts = 0
        val shares = mutableListOf<JsonObject>()
        val feedback = mutableListOf<JsonObject>()
        val grants = mutableListOf<JsonObject>()
        val inbox = mutableListOf<JsonObject>()
    }

    class Item(val id: String, val style: Style, var level: String, var shiny: Boolean, var attributes: Attributes, val acquiredAt: String) {
        var customName: String? = null
        var gearLevel = 1
        var keepStyle = false
        var keepStat = false
    }

    data class Style(val slug: String, val slot: String, val name: String, val msItemId: Int, val gachaEnabled: Boolean = true)
    data class Attributes(val focusExp: Int, val charm: Int, val fortune: Int)
    class Roll(val id: String, val item: Item, val cost: Int)

    class FocusSession(val id: String, val mode: String, val scene: String?, var startedAt: Instant, val categoryKey: String?, val categoryName: String?) {
        var endedAt: Instant? = null
        var duration = 0
        var totalSeconds = 0
        var exp = 0
        var coin = 0
        var completedBonus = 0
        var dailyReward = 0
    }

    class Tokens(val user: User, val family: String, val access: String, val refresh: String, val expiresAt: Long)

    /** A mail the real service would have sent: its one-time code and the token of its link. */
    class Mail(val to: String, val type: String, val user: User, val code: String, val tokenHash: String, val redirectTo: String?, val codeChallenge: String?)

    val users = linkedMapOf<String, User>()
    private val accessTokens = mutableMapOf<String, Tokens>()
    private val refreshTokens = mutableMapOf<String, Tokens>()
    private val authCodes = mutableMapOf<String, Pair<Mail, User>>()
    private val detachments = mutableMapOf<String, Pair<User, Instant>>()
    /**
     * Tokens are signed with a random key made for each instance rather than a project's JWT
     * secret, so no other service can verify them.
     */
    private val secret = randomToken(32).encodeToByteArray()

    /** Every mail sent, oldest first; a run reads a code or link from here. */
    val mailbox = mutableListOf<Mail>()

    /** The user a bearer token belongs to while it is valid, else null. */
    @Synchronized
    fun userOf(token: String?): User? {
        val tokens = accessTokens[token ?: return null] ?: return null
        if (tokens.expiresAt < Instant.now().epochSecond || users[tokens.user.id] !== tokens.user) return null
        return tokens.user
    }

    fun requireUser(call: Call): User = userOf(call.bearer)
        ?: throw HttpError(401, obj("code" to 401, "error_code" to "bad_jwt", "msg" to "invalid JWT: unable to parse or verify signature"))

    /** Focus sessions ended by each user, for the rankings. */
    @Synchronized
    fun endedSessions(): List<Pair<User, FocusSession>> = users.values.flatMap { u -> u.buddy.sessions.filter { it.endedAt != null }.map { u to it } }

    @Synchronized
    fun handle(call: Call): Boolean {
        val path = call.path
        when {
            path.startsWith("/auth/v1/") -> auth(call, path.removePrefix("/auth/v1/"))
            path.startsWith("/rest/v1/rpc/") -> {
                // Every RPC here needs a signed-in user's token. PostgREST itself runs a call that
                // carries a valid token without a user, such as the anon key, under its anonymous
                // role, and rejects only an invalid or expired JWT.
                val user = userOf(call.bearer) ?: throw HttpError(401, pgError("PGRST301", "JWT required"))
                val result = rpc(user, path.removePrefix("/rest/v1/rpc/"), call.body)
                if (result == Unit) call.send(204, null) else call.json(result)
            }
            else -> return false
        }
        return true
    }

    // ---- auth -----------------------------------------------------------------------------------

    private fun authError(status: Int, code: String, message: String) = HttpError(status, obj("code" to status, "error_code" to code, "msg" to message))

    private fun auth(call: Call, endpoint: String) {
        val body = call.body
        when (call.method to endpoint) {
            "GET" to "settings" -> call.json(obj("external" to mapOf("email" to true, "anonymous_users" to true), "disable_signup" to false, "mailer_autoconfirm" to false))
            "POST" to "signup" -> {
                val email = body.str("email")?.trim()?.lowercase()
                if (email == null) {
                    val user = User(uuid()).also { users[it.id] = it }
                    call.json(issue(user, uuid()))
                    return
                }
                if (findByEmail(email) != null) throw authError(422, "user_already_exists", "User already registered")
                val user = User(uuid())
                user.email = checkEmail(email)
                user.passwordHash = hashPassword(user, body.str("password"))
                user.anonymous = false
                users[user.id] = user
                user.confirmationSentAt = Instant.now()
                mail(email, "signup", user, call.query["redirect_to"], body.str("code_challenge"))
                call.json(userJson(user))
            }
            "POST" to "token" -> when (call.query["grant_type"]) {
                "password" -> {
                    val user = findByEmail(body.str("email")?.trim()?.lowercase())
                    if (user == null || user.passwordHash == null || user.passwordHash != hashPassword(user, body.str("password"), check = false)) {
                        throw authError(400, "invalid_credentials", "Invalid login credentials")
                    }
                    if (user.emailConfirmedAt == null) throw authError(400, "email_not_confirmed", "Email not confirmed")
                    call.json(issue(user, uuid()))
                }
                "refresh_token" -> {
                    // A refresh token works only once here, and a second use fails at once. GoTrue
                    // by default still accepts a reuse within a short interval after rotation.
                    val old = refreshTokens.remove(body.str("refresh_token").orEmpty())
                    if (old == null || users[old.user.id] !== old.user) throw authError(400, "refresh_token_not_found", "Invalid Refresh Token: Refresh Token Not Found")
                    call.json(issue(old.user, old.family))
                }
                "pkce" -> {
                    val (mail, user) = authCodes.remove(body.str("auth_code").orEmpty()) ?: throw authError(404, "flow_state_not_found", "invalid flow state, no valid flow state found")
                    val verifier = body.str("code_verifier").orEmpty()
                    val challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.encodeToByteArray()))
                    if (challenge != mail.codeChallenge) throw authError(400, "bad_code_verifier", "code challenge does not match previously saved code verifier")
                    call.json(issue(user, uuid()))
                }
                else -> throw authError(400, "unsupported_grant_type", "unsupported_grant_type")
            }
            "GET" to "user" -> call.json(userJson(requireUser(call)))
            "PUT" to "user" -> {
                val user = requireUser(call)
                body.str("email")?.trim()?.lowercase()?.let { email ->
                    if (email != user.email) {
                        val other = findByEmail(email)
                        if (other != null && other !== user) throw authError(422, "email_exists", "A user with this email address has already been registered")
                        user.newEmail = checkEmail(email)
                        user.emailChangeSentAt = Instant.now()
                        mail(email, "email_change", user, call.query["redirect_to"], body.str("code_challenge"))
                    }
                }
                body.str("password")?.let { user.passwordHash = hashPassword(user, it) }
                user.updatedAt = Instant.now()
                call.json(userJson(user))
            }
            "POST" to "recover" -> {
                val email = body.str("email")?.trim()?.lowercase()
                findByEmail(email)?.takeIf { it.emailConfirmedAt != null }?.let { user ->
                    user.recoverySentAt = Instant.now()
                    mail(email!!, "recovery", user, call.query["redirect_to"], body.str("code_challenge"))
                }
                call.json(obj())
            }
            "POST" to "resend" -> {
                val email = body.str("email")?.trim()?.lowercase()
                when (body.str("type")) {
                    "signup" -> findByEmail(email)?.takeIf { it.emailConfirmedAt == null }?.let { mail(email!!, "signup", it, call.query["redirect_to"], body.str("code_challenge")) }
                    "email_change" -> users.values.firstOrNull { it.newEmail == email }?.let { mail(email!!, "email_change", it, call.query["redirect_to"], body.str("code_challenge")) }
                    else -> throw authError(400, "validation_failed", "Missing one of these types: signup, email_change, sms, phone_change")
                }
                call.json(obj())
            }
            "POST" to "logout" -> {
                val tokens = accessTokens[call.bearer.orEmpty()] ?: throw authError(401, "bad_jwt", "invalid JWT")
                val scope = call.query["scope"] ?: "global"
                val drop = (accessTokens.values + refreshTokens.values).filter {
                    it.user === tokens.user && when (scope) {
                        "local" -> it.family == tokens.family
                        "others" -> it.family != tokens.family
                        else -> true
                    }
                }
                drop.forEach { accessTokens.remove(it.access); refreshTokens.remove(it.refresh) }
                call.send(204, null)
            }
            "GET" to "verify" -> {
                val target = call.query["redirect_to"]?.takeIf { it.isNotBlank() } ?: "dazepixel://auth/callback"
                // A mail's link and code stay valid here until they are used or replaced by a
                // newer mail of the same type. GoTrue's one-time tokens also expire after a
                // configured time.
                val mail = mailbox.firstOrNull { it.tokenHash == call.query["token"] && it.type == call.query["type"] }
                val location = if (mail == null) {
                    "$target#error=access_denied&error_code=otp_expired&error_description=" + URLEncoder.encode("Email link is invalid or has expired", "UTF-8")
                } else {
                    val user = verify(mail)
                    if (mail.codeChallenge != null) {
                        "$target?code=" + randomToken(16).also { authCodes[it] = mail to user }
                    } else {
                        val session = issue(user, uuid())
                        "$target#access_token=${session.str("access_token")}&expires_at=${session.long("expires_at")}&expires_in=3600" +
                            "&refresh_token=${session.str("refresh_token")}&token_type=bearer&type=${mail.type}"
                    }
                }
                call.send(303, null, headers = mapOf("Location" to location))
            }
            "POST" to "verify" -> {
                val type = body.str("type")
                val mail = mailbox.firstOrNull {
                    (it.type == type || type == "email") &&
                        (it.tokenHash == body.str("token_hash") || (it.code == body.str("token") && it.to == body.str("email")?.trim()?.lowercase()))
                } ?: throw authError(403, "otp_expired", "Token has expired or is invalid")
                call.json(issue(verify(mail), uuid()))
            }
            else -> throw authError(404, "not_found", "${call.method} /auth/v1/$endpoint is not served")
        }
    }

    private fun findByEmail(email: String?): User? = email?.let { e -> users.values.firstOrNull { it.email == e } }

    private fun checkEmail(email: String): String {
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) throw authError(400, "validation_failed", "Unable to validate email address: invalid format")
        return email
    }

    private fun hashPassword(user: User, password: String?, check: Boolean = true): String {
        if (check && (password == null || password.length < 6)) throw authError(422, "weak_password", "Password should be at least 6 characters.")
        return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest((user.id + ":" + password).encodeToByteArray()))
    }

    private fun mail(to: String, type: String, user: User, redirectTo: String?, codeChallenge: String?) {
        // A new mail of a type replaces the older one's code and link.
        mailbox.removeAll { it.user === user && it.type == type }
        // Mails can be sent back to back here. GoTrue refuses another mail of this kind to the
        // same user within its rate-limit interval.
        mailbox += Mail(to, type, user, "%06d".format(randomInt(1_000_000)), randomToken(20), redirectTo, codeChallenge)
    }

    /** What following a mail's link does; each link works once. */
    private fun verify(mail: Mail): User {
        mailbox.remove(mail)
        val user = mail.user
        val now = Instant.now()
        when (mail.type) {
            "signup" -> user.emailConfirmedAt = now
            "email_change" -> if (user.newEmail == mail.to) {
                user.email = mail.to
                user.newEmail = null
                user.emailConfirmedAt = now
                user.anonymous = false
            }
        }
        user.updatedAt = now
        return user
    }

    /** A new access token (a signed JWT) and refresh token for one sign-in. */
    private fun issue(user: User, family: String): JsonObject {
        val now = Instant.now()
        val expiresAt = now.epochSecond + 3600
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".encodeToByteArray())
        val claims = obj("sub" to user.id, "aud" to "authenticated", "role" to "authenticated", "email" to user.email, "is_anonymous" to user.anonymous, "session_id" to family, "iat" to now.epochSecond, "exp" to expiresAt)
        val payload = encoder.encodeToString(claims.toString().encodeToByteArray())
        val signature = encoder.encodeToString(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal("$header.$payload".encodeToByteArray()))
        val tokens = Tokens(user, family, "$header.$payload.$signature", randomToken(16), expiresAt)
        accessTokens[tokens.access] = tokens
        refreshTokens[tokens.refresh] = tokens
        user.lastSignInAt = now
        return obj(
            "access_token" to tokens.access, "token_type" to "bearer", "expires_in" to 3600, "expires_at" to expiresAt,
            "refresh_token" to tokens.refresh, "user" to userJson(user),
        )
    }

    private fun userJson(user: User): JsonObject {
        val provider = if (user.anonymous && user.email == null) "anonymous" else "email"
        return obj(
            "id" to user.id, "aud" to "authenticated", "role" to "authenticated",
            "email" to user.email, "new_email" to user.newEmail, "phone" to "",
            "email_confirmed_at" to user.emailConfirmedAt?.toString(), "confirmed_at" to user.emailConfirmedAt?.toString(),
            "confirmation_sent_at" to user.confirmationSentAt?.toString(), "email_change_sent_at" to user.emailChangeSentAt?.toString(),
            "recovery_sent_at" to user.recoverySentAt?.toString(), "last_sign_in_at" to user.lastSignInAt?.toString(),
            "created_at" to user.createdAt.toString(), "updated_at" to user.updatedAt.toString(),
            "app_metadata" to mapOf("provider" to provider, "providers" to listOf(provider)), "user_metadata" to obj(),
            "is_anonymous" to user.anonymous,
        )
    }

    // ---- RPC ------------------------------------------------------------------------------------

    private fun pgError(code: String, message: String) = obj("code" to code, "details" to null, "hint" to null, "message" to message)

    /** A function's raise: PostgREST answers 400 with the message. */
    private fun fail(message: String): Nothing = throw HttpError(400, pgError("P0001", message))

    private fun rpc(user: User, name: String, p: JsonObject): Any? {
        val b = user.buddy
        return when (name) {
            "get_buddy_switch_status" -> switchStatus(user)
            "switch_to_saved_buddy" -> {
                val saved = user.savedBuddy ?: fail("no saved buddy")
                user.savedBuddy = b
                user.buddy = saved
                switchStatus(user)
            }
            "prepare_account_detachment" -> {
                if (user.anonymous || user.email == null) fail("only an account with an email can be detached")
                randomToken(24).also { detachments[it] = user to Instant.now() }
            }
            "claim_account_detachment" -> {
                val (owner, at) = detachments[p.str("p_token").orEmpty()] ?: fail("detachment token is invalid")
                if (at.plus(1, ChronoUnit.DAYS).isBefore(Instant.now())) fail("detachment token has expired")
                if (!user.anonymous || user.email != null || owner === user) fail("detachment can only be claimed by a new anonymous user")
                detachments.remove(p.str("p_token").orEmpty())
                // The account's buddy moves to this device's anonymous user; an onboarded buddy it
                // already had is kept as the saved one. The account starts over.
                if (b.onboardedAt != null) user.savedBuddy = b
                user.buddy = owner.buddy.also { it.origin = "account" }
                owner.buddy = Buddy()
                true
            }
            "permanently_delete_my_account" -> {
                users.remove(user.id)
                (accessTokens.values + refreshTokens.values).filter { it.user === user }.forEach { accessTokens.remove(it.access); refreshTokens.remove(it.refresh) }
                mailbox.removeAll { it.user === user }
                true
            }
            "get_profile" -> profile(user)
            "get_daily_stats" -> dailyStats(b)
            "get_outfits" -> b.outfits.mapIndexed { i, items -> obj("id" to "${user.id}-outfit-$i", "user_id" to user.id, "slot_index" to i, "name" to "Outfit ${i + 1}", "is_active" to (i == b.activeOutfit),
                "items" to items.mapNotNull { (slot, id) -> b.inventory.firstOrNull { it.id == id }?.let { slot to outfitItemJson(it) } }.toMap()) }
            "get_focus_categories" -> b.categories
            "get_focus_category_stats" -> b.sessions.filter { it.endedAt != null }.groupBy { it.categoryKey ?: "none" }.map { (key, list) ->
                obj("focus_category_key" to key, "focus_category_name" to list.last().categoryName, "total_seconds" to list.sumOf { it.duration }, "session_count" to list.size)
            }
            "get_focus_diary" -> b.sessions.filter { it.endedAt != null }.sortedByDescending { it.startedAt }.take((p.int("p_limit") ?: 100).coerceIn(0, 1000)).map {
                obj(
                    "session_id" to it.id, "started_at" to it.startedAt.toString(), "duration_seconds" to it.duration, "scene_slug" to it.scene,
                    "exp_earned" to it.exp + it.completedBonus, "coin_earned" to it.coin + it.dailyReward, "mode" to it.mode,
                    "focus_category_key" to it.categoryKey, "focus_category_name" to it.categoryName,
                )
            }
            "get_inbox_messages" -> b.inbox
            "start_focus_session", "start_focus_session_v2" -> {
                if (!user.isMember && (dailyStats(b).int("today_focus_seconds") ?: 0) >= FREE_DAILY_SECONDS) {
                    fail("免费每天最多专注 60 分钟，用完今天就先歇会儿，明天满血再来～想不限时长可以开通会员。")
                }
                b.sessions.lastOrNull { it.endedAt == null }?.let { open -> if (open.mode != "offline") b.sessions.remove(open) }
                val startedAt = p.str("p_started_at")?.let { runCatching { Instant.parse(it) }.getOrNull() }?.takeIf { !it.isAfter(Instant.now()) } ?: Instant.now()
                val session = FocusSession(uuid(), p.str("p_mode") ?: "offline", p.str("p_scene_slug"), startedAt, p.str("p_focus_category_key"), p.str("p_focus_category_name"))
                b.sessions += session
                session.id
            }
            "end_focus_session" -> endSession(b, p, !user.isMember)
            "create_focus_category" -> {
                val categoryName = p.str("p_name")?.trim().orEmpty()
                if (categoryName.isEmpty() || categoryName.length > 20) fail("category name must be 1 to 20 characters")
                if (b.categories.any { it.str("name") == categoryName }) fail("category already exists")
                uuid().also { b.categories += obj("id" to it, "name" to categoryName, "created_at" to Instant.now().toString()) }
            }
            "delete_focus_category" -> {
                if (!b.categories.removeAll { it.str("id") == p.str("p_id") }) fail("category not found")
                Unit
            }
            "equip_item" -> {
                val item = b.inventory.firstOrNull { it.id == p.str("p_item_id") } ?: fail("item not found")
                b.outfits[b.activeOutfit][item.style.slot] = item.id
                Unit
            }
            "unequip_slot" -> {
                b.outfits[b.activeOutfit].remove(p.str("p_slot") ?: fail("slot missing"))
                Unit
            }
            "switch_outfit" -> {
                b.activeOutfit = p.int("p_slot_index")?.takeIf { it in b.outfits.indices } ?: fail("outfit slot out of range")
                Unit
            }
            "recycle_item" -> {
                val item = b.inventory.firstOrNull { it.id == p.str("p_item_id") } ?: fail("item not found")
                obj("coin_refund" to recycle(b, item))
            }
            "roll_gacha_single" -> roll(user)
            "get_gacha_extract_quota" -> extractQuota(user)
            "resolve_gacha" -> resolve(user, p)
            "get_inventory" -> b.inventory.map { itemJson(user, it) }
            "claim_battle_coin" -> claimReward(b, p.str("p_session_id"), "battle:" + p.str("p_encounter_id"), 5)
            "claim_happiness_reward" -> claimReward(b, p.str("p_session_id"), "happiness:" + p.str("p_event_key"), 3)
            "sync_creature_collection" -> {
                p.list("p_creature_keys").mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.filter { it.isNotBlank() }.forEach { b.creatures += it }
                b.creatures.map { obj("creature_key" to it) }
            }
            "sync_happiness_collection" -> {
                p.list("p_events").mapNotNull { it as? JsonObject }.forEach { e ->
                    val id = e.str("event_id") ?: return@forEach
                    val at = e.double("acquired_at") ?: return@forEach
                    // The earliest time an event was found is the one kept.
                    b.happiness[id] = minOf(b.happiness[id] ?: at, at)
                }
                b.happiness.map { (id, at) -> obj("event_id" to id, "acquired_at" to at) }
            }
            "complete_onboarding" -> {
                val displayName = p.str("p_display_name")?.trim().orEmpty()
                if (displayName.isEmpty() || displayName.length > 20) fail("display name must be 1 to 20 characters")
                // Each item is the JSON text of a starter draw: slot, ms_item_id, level, shiny; all are checked before anything is written.
                val starter = p.list("p_items").mapNotNull { (it as? JsonPrimitive)?.contentOrNull?.let(Json::parseToJsonElement) as? JsonObject }.map { drawn ->
                    drawn to (STYLES.firstOrNull { it.slot == drawn.str("slot") && it.msItemId == drawn.int("ms_item_id") } ?: fail("unknown item $drawn"))
                }
                b.displayName = displayName
                b.gender = p.str("p_gender")
                if (b.starterSetClaimed != true) {
                    // The drawn items go into the bag, and the starter gift in the inbox offers to wear them all.
                    val gift = starter.map { (drawn, style) ->
                        val item = Item(uuid(), style, drawn.str("level") ?: "common", drawn.bool("shiny") == true, Attributes(0, 0, 0), Instant.now().toString())
                        b.inventory += item
                        obj("kind" to "ITEM", "name" to style.name, "slug" to style.slug, "level" to item.level, "shiny" to item.shiny)
                    }
                    if (gift.isNotEmpty()) b.inbox += obj(
                        "id" to uuid(), "title" to "启航礼包", "body" to "你的第一批行头", "dateMillis" to System.currentTimeMillis(), "read" to false,
                        "is_read" to false, "gift" to gift, "giftClaimed" to false, "gift_claimed" to false,
                    )
                    b.starterSetClaimed = true
                }
                b.onboardedAt = b.onboardedAt ?: Instant.now().toString()
                Unit
            }
            "register_client" -> {
                user.clients.removeAll { it.str("p_platform") == p.str("p_platform") }
                user.clients += p
                Unit
            }
            "submit_feedback" -> {
                val content = p.str("p_content")?.trim().orEmpty()
                if (content.isEmpty()) fail("feedback is empty")
                val today = LocalDate.now(ZONE).toString()
                // The first feedback of a day is thanked with coins.
                val rewarded = b.feedback.none { it.str("day") == today }
                b.feedback += JsonObject(p + ("day" to JsonPrimitive(today)))
                val coin = if (rewarded) 100 else 0
                b.totalCoin += coin
                b.lifetimeCoin += coin
                obj("rewarded" to rewarded, "coin" to coin)
            }
            "submit_share_proof" -> {
                val link = p.str("p_link")?.trim().orEmpty()
                if (!link.startsWith("http")) fail("share link is invalid")
                if (b.shares.any { it.str("link") == link }) fail("share link already submitted")
                b.shares += obj("id" to uuid(), "status" to "pending", "link" to link, "path" to p.str("p_path"), "platform" to p.str("p_platform"), "created_at" to Instant.now().toString())
                shareRecords(b)
            }
            "get_share_proofs" -> shareRecords(b)
            "claim_pending_grants" -> b.grants.toList().also { b.grants.clear() }
            else -> throw HttpError(404, pgError("PGRST202", "Could not find the function public.$name in the schema cache"))
        }
    }

    private fun switchStatus(user: User) = obj(
        "has_saved_buddy" to (user.savedBuddy != null), "active_origin" to user.buddy.origin,
        "saved_origin" to user.savedBuddy?.origin, "saved_buddy_name" to user.savedBuddy?.displayName,
    )

    /** The player's share records as the app reads them, newest first. */
    private fun shareRecords(b: Buddy) = b.shares.sortedByDescending { it.str("created_at") }.map { JsonObject(it - "path" - "platform") }

    private fun equippedItems(b: Buddy): Map<String, Item> = b.outfits[b.activeOutfit].mapNotNull { (slot, id) -> b.inventory.firstOrNull { it.id == id }?.let { slot to it } }.toMap()

    private fun profile(user: User): JsonObject {
        val b = user.buddy
        val equipped = equippedItems(b)
        return obj(
            "user" to obj(
                "id" to user.id, "display_name" to (b.displayName ?: "专注旅人"), "invited_by" to null, "gender" to b.gender,
                "skin_offset" to 0, "membership_tier" to user.membershipTier, "onboarding_completed_at" to b.onboardedAt,
            ),
            "stats" to obj(
                "user_id" to user.id, "total_exp" to b.totalExp, "total_coin" to b.totalCoin, "coin_earned_lifetime" to b.lifetimeCoin,
                "pity_rare" to b.pityRare, "pity_epic" to b.pityEpic, "pity_legendary" to b.pityLegendary,
                "first_rare_grant_used" to b.firstRareGrantUsed, "pulls_total" to b.pullsTotal, "starter_set_claimed" to b.starterSetClaimed,
            ),
            "equipped" to JsonObject(mapOf("user_id" to JsonPrimitive(user.id)) + SLOTS.associate { "${it}_item_id" to toJson(equipped[it]?.id) } + ("mount_ms_item_id" to toJson(null))),
            "inventory" to b.inventory.map { itemJson(user, it) },
        )
    }

    private fun itemJson(user: User, item: Item) = obj(
        "id" to item.id, "user_id" to user.id, "style_slug" to item.style.slug, "level" to item.level, "shiny" to item.shiny,
        "keep_style" to item.keepStyle, "keep_stat" to item.keepStat, "acquired_at" to item.acquiredAt, "custom_name" to item.customName,
        "attributes" to attributesJson(item.attributes), "gear_level" to item.gearLevel, "stat_model" to "legacy",
    )

    /** An outfit's item as app.model.EquippedItem reads it. */
    private fun outfitItemJson(item: Item) = obj(
        "slug" to item.style.slug, "level" to item.level, "shiny" to item.shiny, "item_id" to item.id,
        "ms_item_id" to item.style.msItemId, "gear_level" to item.gearLevel, "stat_model" to "legacy",
    )

    private fun rolledJson(item: Item) = obj(
        "slug" to item.style.slug, "slot" to item.style.slot, "name" to (item.customName ?: item.style.name), "ms_item_id" to item.style.msItemId,
        "level" to item.level, "shiny" to item.shiny, "attributes" to attributesJson(item.attributes), "gear_level" to item.gearLevel, "stat_model" to "legacy",
    )

    private fun attributesJson(a: Attributes) = obj("focus_exp_pct" to a.focusExp, "charm_pct" to a.charm, "fortune_pct" to a.fortune)

    private fun dailyStats(b: Buddy): JsonObject {
        val days = b.sessions.filter { it.endedAt != null && it.totalSeconds > 0 }.groupBy { it.endedAt!!.atZone(ZONE).toLocalDate() }
        val today = LocalDate.now(ZONE)
        // The streak counts back from today, or from yesterday when nothing is done yet today.
        var day = if (days.containsKey(today)) today else today.minusDays(1)
        var streak = 0
        while (days.containsKey(day)) {
            streak++
            day = day.minusDays(1)
        }
        return obj("streak_days" to streak, "today_focus_seconds" to days[today].orEmpty().sumOf { it.totalSeconds })
    }

    /**
     * Settles a session from the times sent: its length is the time since it started, at most the
     * client's max_duration_seconds and 8 hours, and on a [free] plan what is left of the day's 60 minutes
     * (its day's total too). One experience point per minute (a SUPER session adds
     * its average quality, 0 to 1, as a share of that), one coin per 5 minutes plus the coins the
     * client gathered, at most one per minute; 10 experience for 25 minutes or more; 20 coins the
     * first time a day's total reaches one hour.
     */
    private fun endSession(b: Buddy, p: JsonObject, free: Boolean): JsonObject {
        val session = b.sessions.firstOrNull { it.id == p.str("p_session_id") } ?: fail("session not found")
        if (session.endedAt != null) fail("session already ended")
        val now = Instant.now()
        val elapsed = ChronoUnit.SECONDS.between(session.startedAt, now).toInt()
        val before = dailyStats(b).int("today_focus_seconds") ?: 0
        val left = if (free) (FREE_DAILY_SECONDS - before).coerceAtLeast(0) else 28_800
        val duration = minOf(elapsed, p.int("p_max_duration_seconds") ?: elapsed, 28_800, left).coerceAtLeast(0)
        val minutes = duration / 60
        val quality = p.double("p_super_quality_avg")?.coerceIn(0.0, 1.0) ?: 0.0
        session.endedAt = now
        session.duration = duration
        session.totalSeconds = (p.int("p_total_focus_seconds") ?: duration).coerceIn(duration, duration + 86_400).let { if (free) minOf(it, left) else it }
        session.exp = minutes + (minutes * quality).toInt()
        session.coin = minutes / 5 + (p.int("p_coin_earned") ?: 0).coerceIn(0, minutes)
        session.completedBonus = if (duration >= 25 * 60) 10 else 0
        session.dailyReward = if (before < 3600 && before + session.totalSeconds >= 3600) 20 else 0
        b.totalExp += session.exp + session.completedBonus
        b.totalCoin += session.coin + session.dailyReward
        b.lifetimeCoin += session.coin + session.dailyReward
        // A completed session (the 25-minute bonus) brings an item drawn as a free gacha roll, unless a draw waits unresolved.
        val reward = if (session.completedBonus > 0 && b.pendingRoll == null) {
            val level = randomDouble().let { if (it < 0.01) "legendary" else if (it < 0.06) "epic" else if (it < 0.26) "rare" else "common" }
            val style = GACHA_POOL[randomInt(GACHA_POOL.size)]
            Roll(uuid(), Item(uuid(), style, level, randomDouble() < 0.02, rollAttributes(level), now.toString()), 0).also { b.pendingRoll = it }
        } else null
        return obj(
            "duration_seconds" to duration, "exp_earned" to session.exp, "coin_earned" to session.coin,
            "completed_bonus" to session.completedBonus, "daily_reward" to session.dailyReward,
            "equip_reward" to reward?.let { obj("roll_id" to it.id, "item" to rolledJson(it.item), "current_equipped" to equippedItems(b)[it.item.style.slot]?.let(::outfitItemJson)) },
        )
    }

    /** Coins for an encounter or event of one of the player's sessions, paid once each. */
    private fun claimReward(b: Buddy, sessionId: String?, key: String, coins: Int): JsonObject {
        if (b.sessions.none { it.id == sessionId }) fail("session not found")
        val rewarded = b.claims.add("$sessionId/$key")
        if (rewarded) {
            b.totalCoin += coins
            b.lifetimeCoin += coins
        }
        return obj("rewarded" to rewarded, "coin_awarded" to if (rewarded) coins else 0, "total_coin" to b.totalCoin)
    }

    private fun recycle(b: Buddy, item: Item): Int {
        b.inventory.remove(item)
        b.outfits.forEach { outfit -> outfit.values.removeAll { it == item.id } }
        val refund = REFUND.getValue(item.level) * (if (item.shiny) 2 else 1)
        b.totalCoin += refund
        return refund
    }

    /**
     * One draw for 100 coins. Rare at 20%, epic at 5%, legendary at 1%, each sure after 10, 30 and 90
     * draws without it; the very first draw is at least rare. Shiny at 2%. An unresolved draw is
     * handed back instead of drawing again.
     */
    private fun roll(user: User): JsonObject {
        val b = user.buddy
        b.pendingRoll?.let { return rollJson(b, it, resumed = true) }
        if (b.totalCoin < GACHA_COST) fail("insufficient coins")
        b.totalCoin -= GACHA_COST
        b.pullsTotal++
        b.pityRare++; b.pityEpic++; b.pityLegendary++
        val r = randomDouble()
        var level = when {
            r < 0.01 || b.pityLegendary >= 90 -> "legendary"
            r < 0.06 || b.pityEpic >= 30 -> "epic"
            r < 0.26 || b.pityRare >= 10 -> "rare"
            else -> "common"
        }
        if (level == "common" && !b.firstRareGrantUsed) level = "rare"
        if (level != "common") b.firstRareGrantUsed = true
        if (level == "legendary") b.pityLegendary = 0
        if (level == "legendary" || level == "epic") b.pityEpic = 0
        if (level != "common") b.pityRare = 0
        val style = GACHA_POOL[randomInt(GACHA_POOL.size)]
        val roll = Roll(uuid(), Item(uuid(), style, level, randomDouble() < 0.02, rollAttributes(level), Instant.now().toString()), GACHA_COST)
        b.pendingRoll = roll
        return rollJson(b, roll, resumed = false)
    }

    private fun rollJson(b: Buddy, roll: Roll, resumed: Boolean) = obj(
        "roll_id" to roll.id, "item" to rolledJson(roll.item), "current_equipped" to equippedItems(b)[roll.item.style.slot]?.let(::rolledJson),
        "coin_cost" to roll.cost, "coin_remaining" to b.totalCoin, "resumed_pending" to resumed,
    )

    private fun rollAttributes(level: String): Attributes {
        val (low, high) = ATTRIBUTE_RANGE.getValue(level)
        fun pick() = low + randomInt(high - low + 1)
        return Attributes(pick(), pick(), pick())
    }

    private fun extractQuota(user: User): JsonObject {
        val b = user.buddy
        val now = LocalDate.now(ZONE)
        val week = "${now.get(IsoFields.WEEK_BASED_YEAR)}-${now.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)}"
        if (b.extractWeek != week) {
            b.extractWeek = week
            b.styleExtracts = 0
            b.statExtracts = 0
        }
        val resets = now.with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.MONDAY)).atStartOfDay(ZONE).toInstant()
        return obj(
            "is_member" to user.isMember, "style_remaining" to (WEEKLY_EXTRACTS - b.styleExtracts).coerceAtLeast(0),
            "stat_remaining" to (WEEKLY_EXTRACTS - b.statExtracts).coerceAtLeast(0), "weekly_limit" to WEEKLY_EXTRACTS, "resets_at" to resets.toString(),
        )
    }

    /**
     * What happens to a drawn item: keep (into the bag, optionally named, and worn in its slot in
     * place of the item worn there), discard (recycled for coins), extract_style / extract_stat (its
     * look or its attributes go onto the item worn in that slot, within the weekly quota; with none
     * worn there the drawn item itself is kept and worn).
     */
    private fun resolve(user: User, p: JsonObject): JsonObject {
        val b = user.buddy
        val roll = b.pendingRoll?.takeIf { it.id == p.str("p_roll_id") } ?: fail("roll not found")
        val item = roll.item
        val action = p.str("p_action") ?: fail("action missing")
        var result = obj("action" to action, "slot" to item.style.slot, "level" to item.level, "shiny" to item.shiny, "gear_level" to item.gearLevel, "stat_model" to "legacy", "attributes" to attributesJson(item.attributes))
        fun with(vararg pairs: Pair<String, Any?>) = JsonObject(result + obj(*pairs))
        when (action) {
            "keep" -> {
                item.customName = p.str("p_custom_name")?.trim()?.takeIf { it.isNotEmpty() }
                b.inventory += item
                b.outfits[b.activeOutfit][item.style.slot] = item.id
                result = with("inventory_item_id" to item.id, "coin_remaining" to b.totalCoin)
            }
            "discard" -> {
                val refund = REFUND.getValue(item.level) * (if (item.shiny) 2 else 1)
                b.totalCoin += refund
                result = with("recycle_coin" to refund, "coin_remaining" to b.totalCoin)
            }
            "extract_style", "extract_stat" -> {
                extractQuota(user)
                val style = action == "extract_style"
                if ((if (style) b.styleExtracts else b.statExtracts) >= WEEKLY_EXTRACTS) fail("weekly extract limit reached")
                val worn = equippedItems(b)[item.style.slot] ?: item.also {
                    b.inventory += it
                    b.outfits[b.activeOutfit][it.style.slot] = it.id
                }
                val target = Item(worn.id, if (style) item.style else worn.style, if (style) worn.level else item.level, if (style) item.shiny else worn.shiny,
                    if (style) worn.attributes else item.attributes, worn.acquiredAt).also { it.customName = worn.customName; it.keepStyle = !style; it.keepStat = style }
                b.inventory[b.inventory.indexOf(worn)] = target
                if (style) b.styleExtracts++ else b.statExtracts++
                val quota = extractQuota(user)
                result = with("inventory_item_id" to target.id, "coin_remaining" to b.totalCoin, "style_extract_remaining" to quota.int("style_remaining"), "stat_extract_remaining" to quota.int("stat_remaining"))
            }
            else -> fail("unknown action $action")
        }
        b.pendingRoll = null
        return result
    }

    // ---- run controls ---------------------------------------------------------------------------

    /** A message in a player's inbox, as the service's staff would send one. */
    @Synchronized
    fun sendInbox(userId: String, title: String, body: String, coin: Int? = null) {
        users.getValue(userId).buddy.inbox += obj(
            // The first commit names two fields both ways (InboxMessage and its serializer); both are sent.
            "id" to uuid(), "title" to title, "body" to body, "dateMillis" to System.currentTimeMillis(), "read" to false, "is_read" to false,
            // InboxRewardKind is serialized by its constant names (COIN, ITEM).
            "reward" to coin?.let { obj("kind" to "COIN", "coin" to it) }, "giftClaimed" to coin?.let { false }, "gift_claimed" to coin?.let { false },
        )
    }

    /** A share proof reviewed: approved ones grant membership days, which wait as a pending grant. */
    @Synchronized
    fun reviewShare(userId: String, link: String, approvedDays: Int?) {
        val b = users.getValue(userId).buddy
        val index = b.shares.indexOfFirst { it.str("link") == link }.takeIf { it >= 0 } ?: error("no share $link")
        b.shares[index] = JsonObject(b.shares[index] + obj(
            "status" to if (approvedDays != null) "approved" else "rejected", "awarded_days" to approvedDays,
            "reject_reason" to if (approvedDays == null) "not eligible" else null, "reviewed_at" to Instant.now().toString(),
        ))
        approvedDays?.let { b.grants += obj("id" to uuid(), "kind" to "membership_days", "title" to null, "message" to null, "name_zh" to null, "payload" to obj("amount" to it)) }
    }

    companion object {
        val ZONE: ZoneId = ZoneId.of("Asia/Shanghai")
        const val GACHA_COST = 100
        const val WEEKLY_EXTRACTS = 3
        /** A day's focus on a plan that isn't "pro" (the app's tip: 60 minutes); no session starts once it is used up. */
        const val FREE_DAILY_SECONDS = 3_600
        val SLOTS = listOf("hair", "hat", "top", "pants", "backpack", "shoes")

        /** The style catalogue, the one the app bundles (assets/equipment_styles.json); the draw pool is its gacha-enabled styles. */
        val STYLES = Json.parseToJsonElement(java.io.File("src/main/assets/equipment_styles.json").readText()).jsonArray.map {
            val s = it.jsonObject
            Style(s.str("slug")!!, s.str("slot")!!, s.str("name")!!, s.int("msItemId")!!, s.bool("gachaEnabled") != false)
        }
        val GACHA_POOL = STYLES.filter { it.gachaEnabled }
        val REFUND = mapOf("common" to 5, "rare" to 20, "epic" to 50, "legendary" to 150)
        val ATTRIBUTE_RANGE = mapOf("common" to (0 to 2), "rare" to (1 to 4), "epic" to (3 to 7), "legendary" to (6 to 12))
    }
}
