/*
 * Looks up the notification service once, when the object is built, and exposes it as a plain Java
 * field.
 */
package app.notification

import android.app.NotificationManager
import android.content.Context

/** The system's notification service for [context]. */
class NotificationHelper(context: Context) {
    @JvmField val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
