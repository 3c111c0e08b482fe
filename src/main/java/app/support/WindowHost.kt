// The plainest class its one user needs: branch 0 of app.ui.pixel.KeepScreenOnAction (nothing constructs that
// branch) asks it for the window's keep-screen-on hold.
package app.support

import android.view.Window
import app.wakelock.WakeLockHandle
import app.wakelock.WakeLockImpl

/** Hosts a [Window] and hands out its keep-screen-on hold. */
class WindowHost(private val hostWindow: Window?) {
    /** The hold on the screen staying on, or null while no window is attached. */
    fun window(): WakeLockHandle? = hostWindow?.let { WakeLockImpl(it) }
}
