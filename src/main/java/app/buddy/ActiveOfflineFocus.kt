/*
 * Holds a stored offline focus session with its elapsed seconds and settling flag.
 */
package app.buddy

import app.core.StoredOfflineFocus

data class ActiveOfflineFocus(
    val stored: StoredOfflineFocus,
    val elapsedSeconds: Long,
    val isSettling: Boolean,
)
