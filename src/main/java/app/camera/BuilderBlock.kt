package app.camera

import kotlinx.serialization.json.JsonBuilder

/**
 * Configures a Json instance; the tag selects the settings. Tag 2 (the shared app Json) skips
 * keys the models don't know.
 */
class BuilderBlock(val tag: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        when (tag) {
            2 -> builder.ignoreUnknownKeys = true
        }
    }
}
