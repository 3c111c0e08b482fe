package app.core

import kotlinx.serialization.json.Json

/** The Json of the app's own API: unknown keys skipped, nulls left out, defaults written. */
object ApiJson {
    val json = Json { ClientSetup(15)(this) }
}
