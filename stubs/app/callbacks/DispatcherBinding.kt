// Stand-in for androidx.navigationevent's OnBackInvokedInput (app.callbacks.DispatcherBinding; navigationevent is not served and activity 1.11 predates it): binds a platform OnBackInvokedDispatcher's back events at one priority (0 default, 1000000 overlay).
package app.callbacks

import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.annotation.RequiresApi

@RequiresApi(33)
class DispatcherBinding(
    val dispatcher: OnBackInvokedDispatcher,
    val priority: Int,
) {
    private var callback: OnBackInvokedCallback? = null

    /** Registers onBack with the platform dispatcher at this binding's priority; a later call replaces the earlier one. */
    fun attach(onBack: Runnable) {
        detach()
        val registered = OnBackInvokedCallback { onBack.run() }
        dispatcher.registerOnBackInvokedCallback(priority, registered)
        callback = registered
    }

    /** Unregisters the callback, if one is registered. */
    fun detach() {
        callback?.let { dispatcher.unregisterOnBackInvokedCallback(it) }
        callback = null
    }
}
