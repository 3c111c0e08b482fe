/*
 * Turns raw touch events on a timer button into press and release behaviour. A down records the
 * time and launches a StartupCoroutine; an up or cancel stops that coroutine, snaps the animation
 * back and may fire onClick. All state lives in the Compose holders passed in and is shared with
 * the coroutine, which also receives isBlocked and pressed. Each press clears isBlocked first.
 */
package app.ui2

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.startup.StartupCoroutine
import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TimerTouchListener(
    private val enabled: Boolean,
    private val onTap: (Boolean) -> Unit,
    private val application: DazepixelApplication,
    private val scope: CoroutineScope,
    private val onClick: () -> Unit,
    private val activeJob: MutableState<Job?>,
    private val pressTime: MutableLongState,
    private val pressed: MutableState<Boolean>,
    private val isBlocked: MutableState<Boolean>,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val onFinish: () -> Unit
) : (MotionEvent) -> Boolean
{

    override fun invoke(event: MotionEvent): Boolean {
        // When disabled, the listener returns false, so the event is not consumed and no state
        // changes.
        if (!enabled) return false

        // Codes 0, 1 and 3 are MotionEvent ACTION_DOWN, ACTION_UP and ACTION_CANCEL. Every other
        // action, such as a move, is consumed and ignored.
        when (event.actionMasked) {
            0 -> {
                // Cancelling any job left from an earlier press keeps a single coroutine driving
                // the animatable.
                activeJob.value?.cancel()

                // Record the press time and start the press coroutine
                pressTime.longValue = SystemClock.elapsedRealtime()
                pressed.value = true
                isBlocked.value = false
                onTap(true)
                application.getAccountManager().onPressStarted()

                // The job is stored so that a release or the next press can cancel it.
                activeJob.value = scope.launch(block = StartupCoroutine(animatable, onTap, application, onFinish, isBlocked, pressed))
                return true
            }

            1, 3 -> {
                // Once isBlocked is true, a release neither cancels the job nor fires a click, and
                // the coroutine is left to finish.
                if (isBlocked.value) {
                    return true
                }

                // Cancel the pending press coroutine
                activeJob.value?.cancel()
                activeJob.value = null

                // Reset the pressed state
                pressed.value = false
                onTap(false)

                // Snap the animation back to its start (ButtonAnimator case 4)
                scope.launch { ButtonAnimator(animatable, 4).play() }

                // If it was a quick tap, perform the click action
                if (event.actionMasked == 1 && SystemClock.elapsedRealtime() - pressTime.longValue < 280) {
                    // Only ACTION_UP within 280 ms of the down counts as a click: a 200 ms tap
                    // clicks, but a 300 ms hold or a cancel does not.
                    onClick()
                }
                return true
            }

            else -> return true
        }
    }

}
