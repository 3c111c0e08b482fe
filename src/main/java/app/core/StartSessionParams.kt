/*
 * Holds session-start parameters. The one-argument constructor fills in mode "offline" and a null
 * start time.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class StartSessionParams(
    val mode: String,
    val sceneSlug: String?,
    val startedAt: String?,
) {
    constructor(sceneSlug: String?) : this(
        mode = "offline",
        sceneSlug = sceneSlug,
        startedAt = null,
    )
}
