// Renamed foundation lambda (m2.x0_2, tag 1: rememberAnimatedMagnifierPosition's snapshotFlow block, as the app's copy SuspendTask2 id 24 watches it): reads the magnifier's target position state.
package m2

import androidx.compose.runtime.State

class x0_2(private val state: Any?, private val tag: Int) : () -> Any? {
    override fun invoke(): Any? = (state as State<*>).value
}
