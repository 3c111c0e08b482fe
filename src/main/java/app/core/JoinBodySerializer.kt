/*
 * Defines the serializable body for joining a buddy walk channel, nested inside a service class,
 * and re-exports it through a top-level alias and a named serializer object.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class BuddyWalkService {
    /**
     * Body for joining a buddy walk channel.
     */
    @Serializable
    @SerialName("com.melreno.dazepixel.data.BuddyWalkService.JoinBody")
    data class JoinBody(
        val channel: String,
        val spriteKey: String,
        val gender: Int,
        val displayName: String,
        val startedAt: String,
        val sceneSlug: String,
        val trailLevel: String
    )

}

typealias JoinBody = BuddyWalkService.JoinBody

/**
 * Encoding and decoding delegate to the generated serializer.
 */
object JoinBodySerializer : kotlinx.serialization.KSerializer<JoinBody> by JoinBody.serializer()
