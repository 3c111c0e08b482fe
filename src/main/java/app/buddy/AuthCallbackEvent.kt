/*
 * Pairs a numeric id with the AppEvent from an auth callback.
 */
package app.buddy

import app.core.AppEvent

data class AuthCallbackEvent(
    val id: Long,
    val result: AppEvent
)
