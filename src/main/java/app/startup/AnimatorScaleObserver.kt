package app.startup

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import kotlinx.coroutines.channels.Channel

/**
 * Watches the animator duration scale setting: each change sends one signal to [changes], on which
 * observeAnimatorScale reads the scale again.
 */
class AnimatorScaleObserver(
    private val changes: Channel<Unit>,
    handler: Handler?,
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        changes.trySend(Unit)
    }
}
