// Renamed API-34 options step of Compose foundation's TextClassificationHelper34 (app.camera.ActivityOptionsHelper: configure/configureForSend): lets the PendingIntent start an activity from the background, as the library does.
package app.camera

import android.app.ActivityOptions

object ActivityOptionsHelper {
    /** options.setPendingIntentBackgroundActivityStartMode(MODE_BACKGROUND_ACTIVITY_START_ALLOWED). */
    @JvmStatic
    fun configure(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)

    /** The same step under its second name. */
    @JvmStatic
    fun configureForSend(options: ActivityOptions): ActivityOptions = configure(options)
}
