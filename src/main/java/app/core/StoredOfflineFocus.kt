/*
 * Holds one offline focus session: id, start time in milliseconds, target seconds and an optional
 * scene.
 */
package app.core

data class StoredOfflineFocus(val sessionId: String, val startedAtMillis: Long, val targetSeconds: Int, val sceneSlug: String?)
