/*
 * Posts a focus notification built from the tracker's filter and the scene's page. Mode 0 posts
 * without a timer, only when the argument is true, and returns Unit. Any other mode always posts
 * with the tracker timer and returns a DisposeCallback over the notifier.
 */
package app.ui2

import app.buddy.ActiveFocus
import app.core.SceneDefinition
import app.focus.FocusNotifier
import callbacks.DisposeCallback

class TrackerEffect(
    val notifier: FocusNotifier,
    val tracker: ActiveFocus,
    val scene: SceneDefinition?,
    val mode: Int,
) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        when (mode) {
            0 -> {
                // 参数为 true 时通知当前场景
                if (arg as Boolean) {
                    val filter = tracker.filter
                    // A null scene sends a null page.
                    val page = scene?.getPage()
                    notifier.postNotification(filter, page, null)
                }
                return Unit
            }
            else -> {
                val filter = tracker.filter
                val page = scene?.getPage()
                val timer = tracker.timer
                notifier.postNotification(filter, page, timer)
                return DisposeCallback(12, notifier)
            }
        }
    }
}
