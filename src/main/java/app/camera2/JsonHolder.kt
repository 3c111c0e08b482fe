/*
 * Holds one shared Json instance, configured by BuilderBlock variant 2.
 */
package app.camera2

import app.camera.BuilderBlock
import kotlinx.serialization.json.Json

object JsonHolder {
    val json = Json(builderAction = BuilderBlock(2))
}
