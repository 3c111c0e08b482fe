// Stand-in for compose foundation's AndroidTextContextMenuToolbarProvider hide runnable (a private lambda in the library; runnables.HostRunnable, tag 15 as the app's copy builds it): finishes the toolbar's action mode on the view's looper.
package runnables

import actionmode.FloatingToolbar

class HostRunnable(private val tag: Int, private val host: FloatingToolbar) : Runnable {
    override fun run() {
        host.actionMode?.finish()
    }
}
