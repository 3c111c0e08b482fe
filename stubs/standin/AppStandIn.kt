// Stand-in for the app's own smaller services: the app config and sprite renders on the backend
// (app.core.CharacterRepository, StandImageLoader, DazepixelCoroutine), membership access at
// api.service.example and the web checkout at app-server.example (billing.WaffoBillingManager,
// billing.CheckoutFlow), the release feed and downloads (app.core.UpdateFeedChecker, AndroidRelease),
// Open-Meteo's current weather (app.core.WeatherRepository), the web checkout plans, Play purchase
// verification (app.camera.SuspendTask) and screenshot uploads (app.core.ScreenshotUploader). Sprites are solid placeholders.
// Billing answers unpaid: a checkout's payment never completes and access stays off.
package standin

import java.time.Instant

class AppStandIn(private val supabase: SupabaseStandIn) {

    /** Checkout id to the user who opened it; none of them is ever paid. */
    private val checkouts = mutableMapOf<String, String>()

    /** Uploaded pictures by id. */
    val uploads = mutableMapOf<String, ByteArray>()

    /** Users with access, set only by test code (setAccess); the revision counts the changes. */
    private val access = mutableMapOf<String, Long>()

    /** The release feed, newest last; a run may replace it. It starts with the app's own version. */
    @Volatile
    var releases: List<Pair<String, Int>> = listOf("1.1.13" to 134)

    /** The odds the app config serves for a focus: an encounter after each idle stretch, a good thing each minute. */
    @Volatile
    var focusEncounterProbability = 0.25

    @Volatile
    var focusGoodThingProbability = 0.2

    /** The current WMO weather code per place (latitude and longitude to 2 places); clear (0) elsewhere. */
    private val weather = mutableMapOf<String, Int>()

    @Synchronized
    fun setWeather(latitude: Double, longitude: Double, code: Int) {
        weather[place(latitude, longitude)] = code
    }

    /** For tests only: grants or removes a user's access, as a completed payment would. */
    @Synchronized
    fun setAccess(userId: String, active: Boolean) {
        val revision = (access[userId]?.let { kotlin.math.abs(it) } ?: 0L) + 1
        access[userId] = if (active) revision else -revision
        // The profile's plan follows the access: a member ("pro") keeps no daily focus limit.
        synchronized(supabase) { supabase.users[userId]?.membershipTier = if (active) "pro" else null }
    }

    /** The signed-in user a request comes from; without one the request is refused. */
    private fun caller(call: Call) = supabase.userOf(call.bearer) ?: throw HttpError(401, obj("error" to "unauthorized"))

    private fun place(latitude: Double, longitude: Double) = "%.2f,%.2f".format(java.util.Locale.ROOT, latitude, longitude)

    @Synchronized
    fun handle(call: Call): Boolean {
        val path = call.path
        val parts = path.trim('/').split('/')
        when {
            path == "/api/app-config" -> call.json(obj(
                "renderBaseURL" to call.base, "focusEncounterProbability" to focusEncounterProbability,
                "focusGoodThingProbability" to focusGoodThingProbability,
                "releaseNotes" to releases.lastOrNull()?.let { listOf("${it.first} (${it.second})") }.orEmpty(),
            ))
            path.startsWith("/api/character-atlas/") -> {
                val key = path.removePrefix("/api/character-atlas/")
                // With a mount or chair (its CharacterAttachment slug among the query values) the
                // answer is a finished 4 by 4 scene sheet of 48 by 64 cells.
                val attachment = call.query.values.firstOrNull { it.startsWith("mount_") || it.startsWith("chair_") }
                if (attachment != null) {
                    call.png(solidPng(192, 256, colourOf(key + attachment)), mapOf(
                        "x-dazewz-ready-atlas" to "scene4x4-" + attachment.substringBefore('_'), "x-dazewz-cell-w" to "48", "x-dazewz-cell-h" to "64",
                    ))
                    return true
                }
                // One row per stance: 3 standing frames, 4 walking, 1 jump, 32 by 48 pixels each.
                val atlas = """{"stand1":{"y":0,"w":96,"h":48,"frames":3},"walk1":{"y":48,"w":128,"h":48,"frames":4},"jump":{"y":96,"w":32,"h":48,"frames":1}}"""
                call.png(solidPng(128, 144, colourOf(key)), mapOf("x-dazewz-atlas" to atlas))
            }
            path.startsWith("/api/equip/") && parts.size == 5 && parts[3] == "stand1" -> {
                parts[2].toIntOrNull() ?: throw HttpError(404, obj("error" to "unknown_item"))
                call.png(solidPng(32, 32, colourOf(parts[2])))
            }
            path.startsWith("/api/battle/character/") && parts.size == 5 -> {
                // A strip of 4 frames of 48 by 48 pixels.
                call.png(solidPng(192, 48, colourOf(parts[3])), mapOf(
                    "x-dazewz-frames" to "4", "x-dazewz-cell-w" to "48", "x-dazewz-cell-h" to "48", "x-dazewz-delays" to "120,120,120,120",
                ))
            }
            path == "/api/vibe-access" -> {
                val user = caller(call)
                val revision = access[user.id] ?: 0L
                call.json(obj("accessActive" to (revision > 0), "entitlementRevision" to kotlin.math.abs(revision)))
            }
            path == "/api/billing/waffo/checkout" && call.method == "POST" -> {
                val user = caller(call)
                val id = uuid()
                checkouts[id] = user.id
                call.json(obj("checkoutUrl" to "${call.base}/checkout/$id"))
            }
            path == "/api/billing/waffo/plans" -> {
                val user = caller(call)
                call.json(obj(
                    "plans" to listOf(
                        obj("id" to "monthly", "price" to "4.99", "currency" to "USD", "billing_period" to "monthly"),
                        obj("id" to "yearly", "price" to "29.99", "currency" to "USD", "billing_period" to "yearly"),
                    ),
                    "is_subscribed" to ((access[user.id] ?: 0L) > 0),
                ))
            }
            // A Play purchase holds only when the store stand-in sold it (test code alone sets it to paid).
            path == "/api/billing/play/verify" && call.method == "POST" -> {
                val user = caller(call)
                val productId = call.body.str("productId").orEmpty()
                if (!playstore.PlayBillingStandIn.paid || call.body.str("purchaseToken") != "standin-token-$productId") {
                    throw HttpError(400, obj("error" to "purchase_not_found"))
                }
                setAccess(user.id, true)
                val type = call.body.str("productType").orEmpty()
                call.json(obj(
                    "ok" to true,
                    "purchase" to obj("productId" to productId, "productType" to type, "status" to "purchased", "acknowledged" to true, "test" to true),
                    "membership" to obj("tier" to "premium", "active" to true),
                ))
            }
            path == "/api/share-rewards/upload" && call.method == "POST" -> {
                caller(call)
                val bytes = runCatching { java.util.Base64.getDecoder().decode(call.body.str("data").orEmpty()) }.getOrNull()
                if (bytes == null || bytes.isEmpty()) throw HttpError(400, obj("error" to "invalid_image"))
                val id = uuid()
                uploads[id] = bytes
                call.json(obj("url" to "${call.base}/uploads/$id.jpg"))
            }
            path.startsWith("/uploads/") -> {
                val bytes = uploads[path.removePrefix("/uploads/").removeSuffix(".jpg")] ?: throw HttpError(404, obj("error" to "not_found"))
                call.send(200, bytes, "image/jpeg")
            }
            path.startsWith("/checkout/") -> {
                if (path.removePrefix("/checkout/") !in checkouts) throw HttpError(404, obj("error" to "checkout_not_found"))
                call.send(200, "<html><body><p>Payment pending.</p></body></html>".encodeToByteArray(), "text/html; charset=utf-8")
            }
            // Entries as app.core.AndroidRelease (version, build) and as UpdateFeedChecker reads them.
            path == "/android-release-notes.json" -> call.json(releases.map { (version, build) ->
                obj("version" to version, "build" to build, "versionName" to version, "versionCode" to build, "items" to obj())
            })
            path.startsWith("/android/app-android-") && path.endsWith(".apk") -> {
                val name = path.removePrefix("/android/app-android-").removeSuffix(".apk")
                if (releases.none { "${it.first}-${it.second}" == name }) throw HttpError(404, obj("error" to "not_found"))
                call.send(200, "placeholder package $name".encodeToByteArray(), "application/vnd.android.package-archive")
            }
            path == "/v1/forecast" -> {
                val latitude = call.query["latitude"]?.toDoubleOrNull() ?: throw HttpError(400, obj("error" to true, "reason" to "latitude missing"))
                val longitude = call.query["longitude"]?.toDoubleOrNull() ?: throw HttpError(400, obj("error" to true, "reason" to "longitude missing"))
                call.json(obj(
                    "latitude" to latitude, "longitude" to longitude, "timezone" to "GMT",
                    "current" to obj("time" to Instant.now().toString().take(16), "interval" to 900, "weather_code" to (weather[place(latitude, longitude)] ?: 0)),
                ))
            }
            else -> return false
        }
        return true
    }
}
