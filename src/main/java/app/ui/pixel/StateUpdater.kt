/*
 * Turns one MutableState into a one-argument callback. Each call casts the input to the type its
 * kind expects, may transform it, and then stores it, so the same object can serve wherever a
 * value-receiving lambda is needed. Kinds 2, 7 and 9 return a computed value instead of Unit. Kind
 * 3 calls a function held in the state rather than writing to it.
 */
package app.ui.pixel

import androidx.compose.runtime.MutableState
import app.buddy.AppUiState
import app.flow.ToggleState
import app.model.EquipmentStyle
import app.scene.SceneCharacterRenderLayout
import app.screen.ScreenState
import app.suspend.ControlEvent
import app.util2.TextTools
import app.view.ViewEvent
import focus.FocusStatusWithFlag
import focus.flag
import f5.a

// Callback that writes its argument into [state]; [kind] selects the conversion applied first.
class StateUpdater(
    val state: MutableState<Any?>,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            // Stores the alternate value when the toggle is in alternate mode, otherwise the
            // primary value.
            0 -> { val q = input as ToggleState; (state).value = if (q.isAlternate) q.alternate else q.primary }
            1 -> { val list = input as List<*>; state?.value = list }
            // Returns a new companion bound to the same state and leaves the state untouched.
            2 -> return EquippedSlotsCompanion(1, state)
            // Here the state holds an event handler, so the event is forwarded to it and the state
            // itself is not written.
            3 -> ((state).value as (ViewEvent) -> Unit)(input as ViewEvent)
            4 -> (state).value = (input as ScreenState)
            5 -> (state).value = (input as ScreenState)
            6 -> (state).value = (input as ScreenState)
            7 -> {
                val name = input as String
                // Finds a style whose nameZh or name equals the input and returns its displayName;
                // a name with no match is returned unchanged.
                return ((state).value as AppUiState).styles.values.find { it.nameZh == name || it.name == name }?.displayName ?: name
            }
            8 -> (state).value = input as ControlEvent
            // Applies the function held in the state to the input and returns that result rather
            // than Unit.
            9 -> return ((state).value as (Float) -> Float)(input as Float)
            10 -> (state).value = input as SceneCharacterRenderLayout
            11 -> (state).value = (input as f5.l_2)
            12 -> (state).value = (input as f5.l_2)
            13 -> (state).value = (input as f5.l_2)
            14 -> (state).value = input as Boolean
            15 -> (state).value = (input as FocusStatusWithFlag).flag
            // Passes the text through TextTools.limit with 160 before storing it.
            16 -> (state).value = TextTools.limit(160, input as String)
            // Keeps only digits, then at most six of them, e.g. "12a34-5678" becomes "123456".
            17 -> (state).value = (input as String).filter { it.isDigit() }.take(6)
            // Writes only when the new layout is not equal to the current one, so an equal layout
            // causes no state write; kinds 25 and 26 behave the same way.
            18 -> { val b = input as SceneCharacterRenderLayout; if ((state).value as SceneCharacterRenderLayout? != b) (state).value = b }
            19 -> (state).value = (input as EquipmentStyle).slug
            20 -> (state).value = input as String
            21 -> (state).value = input as String
            // Keeps at most the first 24 characters; shorter text is stored as is.
            22 -> (state).value = (input as String).take(24)
            23 -> (state).value = input as Boolean
            24 -> (state).value = (input as f5.l_2)
            25 -> { val n = input as SceneCharacterRenderLayout; if ((state).value as SceneCharacterRenderLayout? != n) (state).value = n }
            26 -> { val a = input as SceneCharacterRenderLayout; if ((state).value as SceneCharacterRenderLayout? != a) (state).value = a }
            else -> (state).value = TextTools.limit(8, input as String)
        }
        // Every kind that does not return early ends here.
        return kotlin.Unit
    }
}
