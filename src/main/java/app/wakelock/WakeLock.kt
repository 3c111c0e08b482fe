package app.wakelock

import android.view.Window
import android.view.WindowManager

/** A hold on the screen staying on, as a window host hands it out. */
interface WakeLockHandle

/** Keeps the screen on through a window's FLAG_KEEP_SCREEN_ON, while that window is shown. */
class WakeLockImpl(@JvmField val window: Window) : WakeLockHandle {
    /** Sets the flag; the window clears it when it goes away. */
    fun apply(unit: Unit) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
