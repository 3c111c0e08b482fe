// The plainest classes their one user needs: branch 9 of app.closures.SwitchLambda (no caller in the repo
// builds it) raises a flag once the screen's flow has finished.
package screens

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A screen's model as the closures read it: the [controller] of the flow it runs. */
class ScreenModel(val controller: ScreenController = ScreenController())

/** Runs a screen's flow; finished once [finish] is called. */
class ScreenController {
    private var finished by mutableStateOf(false)

    fun finish() {
        finished = true
    }

    fun isFinished(): Boolean = finished
}
