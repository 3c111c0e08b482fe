/*
 * Holds one shared Json instance, its builder configured by ClientSetup(9).
 */
package app.core

import kotlinx.serialization.json.Json

object JsonHolder2 {
    val json: Json = Json(builderAction = { ClientSetup(9)(this) })
}
