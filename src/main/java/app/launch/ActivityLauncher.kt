// The plainest class its one user needs: a branch of app.ui.pixel.CleanupAction (a dead copy of the library's
// activity-result launcher disposal; no caller builds that branch) unregisters through it.
package app.launch

import androidx.activity.result.ActivityResultLauncher

/** The launchers registered for activity results, by key. */
class LauncherRegistry {
    private val launchers = HashMap<String, ActivityResultLauncher<*>>()

    /** Keeps [launcher] under [key]. */
    fun register(key: String, launcher: ActivityResultLauncher<*>) {
        launchers[key] = launcher
    }

    /** Unregisters and forgets the launcher under [key]. */
    fun unregister(key: String) {
        launchers.remove(key)?.unregister()
    }
}

/** A launcher for an activity result: the [registry] it is kept in, under [key]. */
class ActivityLauncher(@JvmField val registry: LauncherRegistry, @JvmField val key: String)
