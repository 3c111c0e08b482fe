package app.core

import app.request.RequestBuilder
import app.response.ServerResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The names and forms CharacterRepository and its loaders call these values by.

/** The render host the config names; tried before the fixed one. */
val AppConfig.host: String? get() = renderBaseURL

// The config (DazewzAppConfig) has two probabilities, read here under the names the repository's
// clamped 0..1 getters use: getOutlineWidth (fallback 0.009) reads the focus encounter
// probability, getAlpha (fallback 0.5) the focus good-thing probability. It carries no frame
// list, so getFrameList falls back to no frames.
val AppConfig.outlineWidth: Double? get() = focusEncounterProbability

val AppConfig.alpha: Double? get() = focusGoodThingProbability

val AppConfig.frames: List<Int>? get() = null

/** The attachment's cache and file name part ("base" without mount or chair). */
val CharacterAttachment.slug: String get() = getSlug()

/** The scene copy the focus scene lookup gives (extractPalette). */
typealias ExtractedPalette = ExpeditionCopy

/**
 * requestAtlas as the battle sprite load and the relative resource fetch call it: [endpoint] on
 * each known host, [recoverMissingSprite] setting up the request (any block taking the builder).
 */
suspend fun CharacterRepository.requestAtlas(endpoint: String, recoverMissingSprite: (RequestBuilder) -> Any?): ServerResponse? =
    requestAtlas(endpoint) { builder -> recoverMissingSprite(builder) }

/** The config fetch as a block for withTimeoutOrNull. */
@Suppress("UNUSED_PARAMETER")
fun FetchAppConfigContinuation(
    repository: CharacterRepository,
    baseUrl: String,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> AppConfig? {
    val fetch = FetchAppConfigContinuation(repository, baseUrl)
    return { fetch() }
}

/** A sprite sheet whose per-frame delays come as a list. */
fun BattleSpriteSheet(bitmap: android.graphics.Bitmap, frames: Int, frameWidthPx: Int, frameHeightPx: Int, delays: List<Int>): BattleSpriteSheet =
    BattleSpriteSheet(bitmap, frames, frameWidthPx, frameHeightPx, ArrayList<Any?>(delays))
