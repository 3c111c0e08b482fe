package app.focus

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import app.core.StoredFocusSession
import app.model.FocusTimerMode
import app.model.FocusTimerState

/**
 * The ongoing notification of a running focus session (id 2100): the scene, the mode and a
 * chronometer that counts up from the session's start, or down to the end of a countdown or of
 * the current pomodoro phase.
 */
class FocusNotifier(context: Context) {
    val context: Context = context.applicationContext

    @JvmField
    val notifications = Notifications(this.context)

    /**
     * The platform's NotificationManager and the channel the focus notification is posted on.
     */
    class Notifications(context: Context) {
        @JvmField
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        init {
            // Low importance: the notification stays silent while it is updated.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "专注计时", NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    /**
     * Posts or replaces the notification. sceneName is the title when known; timer, when given,
     * says whether the chronometer counts down.
     */
    fun postNotification(session: StoredFocusSession, sceneName: String?, timer: FocusTimerState?) {
        val now = System.currentTimeMillis()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val contentIntent = launch?.let {
            PendingIntent.getActivity(context, 2100, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        val builder = Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_lock_idle_alarm)
            .setContentTitle(sceneName ?: "专注中")
            .setContentText(session.focusCategoryName)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setShowWhen(true)
            .setUsesChronometer(true)
            .setContentIntent(contentIntent)
        if (timer == null || timer.mode == FocusTimerMode.ELAPSED) {
            builder.setWhen(session.displayStartedAtMillis)
        } else {
            // Counts down to the end of the countdown or of the current pomodoro phase.
            val elapsedSeconds = ((now - session.displayStartedAtMillis) / 1000L).coerceAtLeast(0L)
            builder.setWhen(now + timer.remainingSecondsAt(elapsedSeconds, now) * 1000L)
            builder.setChronometerCountDown(true)
        }
        notifications.manager.notify(null, NOTIFICATION_ID, builder.build())
    }

    companion object {
        const val CHANNEL_ID = "focus_session"
        const val NOTIFICATION_ID = 2100
    }
}
