package app.core

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face_bundled.uf_2

/**
 * Scene copy keyed by scene id and language, loaded once on first use.
 *
 * [lookup] falls back to the Chinese entry when the requested language has
 * none, and returns `null` when the scene id is unknown.
 */
class SceneRepository(private val context: Context) {
    /**
     * Synchronized lazy loading means concurrent first lookups load the scenes only once.
     */
    private val scenes by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        loadScenes(context)
    }

    fun lookup(
        sceneId: String,
        english: Boolean
    ): ExpeditionCopy? {
        val key = uf_2.a(sceneId, if (english) "en" else "zh")
        // A non-English lookup tries the same "zh" key twice.
        return scenes[key] ?: scenes[uf_2.a(sceneId, "zh")]
    }

    /** The travel scene catalog (assets), read through the app's scene list. */
    private val catalog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ItemCatalog(context) }

    /** Every travel scene, in catalog order. */
    fun allScenes(): List<SceneDefinition> = catalog.getItems()

    /** The scene with [id]; `null` for a null or unknown id. */
    fun findById(id: String?): SceneDefinition? = id?.let { catalog.findByName(it) }

    /** The scenes unlocked at [level]. */
    fun scenesForLevel(level: Int): List<SceneDefinition> = catalog.filterByLevel(level)
}

/** The scene copy in assets/expedition_copy.json, keyed by scene id and language. */
private fun loadScenes(context: Context): Map<Pair<String, String>, ExpeditionCopy> =
    context.assets.open("expedition_copy.json").bufferedReader().use { reader ->
        JsonHolder.json.decodeFromString(EntriesSerializer, reader.readText())
    }.entries.associateBy { uf_2.a(it.sceneId, it.lang) }

