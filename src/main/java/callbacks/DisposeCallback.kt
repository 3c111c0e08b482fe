package callbacks

import androidx.compose.runtime.DisposableEffectResult
import app.focus.FocusNotifier

/**
 * Disposal steps of effects; kind selects the step.
 * 12: the focus tracker's effect leaves: its ongoing focus notification is taken down.
 */
class DisposeCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : DisposableEffectResult {
    override fun dispose() {
        val notifier = target as FocusNotifier
        notifier.notifications.manager.cancel(FocusNotifier.NOTIFICATION_ID)
    }
}
