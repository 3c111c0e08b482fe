/*
 * Finds the widget ids bound to the app's provider class and, if there are any, sends the standard
 * update broadcast straight to that provider.
 */
package app.lifecycle

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/** Asks every placed home widget of the app to redraw from the saved widget state. */
object HomeWidgetUpdater {
    private const val PROVIDER = "com.melreno.dazepixel.widget.DazepixelWidgetProvider"

    @JvmStatic
    fun updateAllWidgets(context: Context) {
        val provider = ComponentName(context.packageName, PROVIDER)
        // If there is no widget manager, this gives an empty array, so the method returns without
        // sending anything.
        val ids = AppWidgetManager.getInstance(context)?.getAppWidgetIds(provider) ?: IntArray(0)
        if (ids.isEmpty()) return
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        )
    }
}
