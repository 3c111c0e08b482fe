// The plainest class its one user needs: app.ui.viewport.CaptureFilter's DEFAULT (nothing reads that
// interface) is an R8 lambda group with the tag 9; that branch lets every session configuration through.
package callbacks

import androidx.camera.core.impl.SessionConfig
import app.ui.viewport.CaptureFilter

class IndexedCallback(private val tag: Int) : CaptureFilter {
    /** Tag 9, the default filter: accepts every [target]. */
    override fun accept(target: SessionConfig): Boolean = true
}
