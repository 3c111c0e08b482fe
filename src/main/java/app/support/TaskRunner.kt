package app.support

import app.core.ItemCatalog
import app.core.SceneDefinition
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Lazy initializers; kind selects the one run.
 * 11: the travel scene catalog of an ItemCatalog, read from the asset scenes.json (a JSON list of
 * SceneDefinition).
 */
class TaskRunner(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        val catalog = owner as ItemCatalog
        val text = catalog.context.assets.open(SCENES_ASSET).bufferedReader().use { it.readText() }
        return json.decodeFromString(ListSerializer(SceneDefinition.serializer()), text)
    }

    companion object {
        const val SCENES_ASSET = "scenes.json"
        private val json = Json { ignoreUnknownKeys = true }
    }
}
