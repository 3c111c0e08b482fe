/*
 * Runs one of several small UI coroutines, chosen by kind, casting the untyped fields back in each
 * branch. They store widget figures and then run WidgetUpdateAction on the IO dispatcher, delay a
 * callback, time out a visible flag, step a walking pose, tick a clock, or await a call on a u_2
 * owner. Some constructors fix the kind and others take it from the caller.
 */
package app.buddy

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import app.core.SceneDefinition
import app.ui2.FocusMode
import w.u_2

// kind selects which of the bundled UI jobs runs
class WidgetUpdateJob private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val data: Any?,
    private val owner: Any?,
) {
    constructor(owner: Any?, enabled: Boolean, data: MutableState<*>, kind: Int) :
        this(kind, enabled, data, owner)

    /**
     * Kind 6 falls to the else branch, the only one whose result is returned.
     */
    constructor(owner: u_2, enabled: Boolean, data: LinkedHashSet<*>) :
        this(6, enabled, data, owner)

    constructor(enabled: Boolean, owner: Any?, data: Any?, kind: Int) :
        this(kind, enabled, data, owner)

    constructor(enabled: Boolean, data: MutableState<*>, owner: MutableState<*>) :
        this(3, enabled, data, owner)

    constructor(enabled: Boolean, data: MutableLongState) :
        this(5, enabled, data, null)

    suspend fun run(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val widgetState = data as State<AccountUiState>
                val app = owner as DazepixelApplication
                val sharedPreferences = app.getSharedPreferences("home_widget_state", 0)
                val streakDays = widgetState.value.daily.streakDays
                val todayFocusSeconds = widgetState.value.daily.todayFocusSeconds
                // Negative counts are stored as 0. apply updates the in-memory preferences at once
                // and writes to disk in the background, so the IO step that follows sees the new
                // values.
                sharedPreferences.edit().putInt("streak_days", streakDays.coerceAtLeast(0))
                    .putInt("today_focus_seconds", todayFocusSeconds.coerceAtLeast(0))
                    .putBoolean("is_premium", enabled).apply()
                withContext(Dispatchers.IO, WidgetUpdateAction(app, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            }

            1 -> {
                // The callback runs only when no scene is given and the flag is false, 1.6 s
                // later. Cancelling the scope during the delay skips it.
                if (owner as SceneDefinition? != null || enabled) {
                    return Unit
                }
                delay(1600L)
                (data as State<() -> Unit>).value.invoke()
            }

            2 -> {
                val visible = data as MutableState<Boolean>
                visible.value = true
                // The state is always shown first. It is hidden after 30 s only when enabled and
                // in STANDARD focus mode.
                if (!enabled || owner as FocusMode? != FocusMode.STANDARD) {
                    return Unit
                }
                delay(30000L)
                visible.value = false
            }

            3 -> {
                val moving = data as MutableState<Boolean>
                val pose = owner as MutableState<String>
                // When disabled, the pose resets to walking at once. Otherwise movement stops
                // after 1 s and the pose turns to standing 1.6 s later, 2.6 s in total.
                if (!enabled) {
                    moving.value = true
                    pose.value = "walk1"
                    return Unit
                }
                delay(1000L)
                moving.value = false
                delay(1600L)
                pose.value = "stand1"
            }

            4 -> {
                delay(180L)
                // After 180 ms the flag picks the callback: owner when true, data when false.
                if (enabled) {
                    (owner as () -> Unit).invoke()
                } else {
                    (data as () -> Unit).invoke()
                }
            }

            5 -> {
                if (enabled) {
                    return Unit
                }
                // ticks the clock state once a second while the scope is alive
                while (scope.isActive) {
                    (data as MutableLongState).longValue = System.currentTimeMillis()
                    delay(1000L)
                }
            }

            else -> {
                // Every other branch ends in Unit, and branch 0 discards the withContext result.
                return u_2.k(owner as u_2).b(data as LinkedHashSet<*>, enabled).await()
            }
        }
        return Unit
    }
}
