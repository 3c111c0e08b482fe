// Stand-ins for androidx.compose.foundation.text internals (LegacyTextFieldState, TextFieldScrollerPosition, TextLinkScope and its TextAnnotatorScope) whose users R8 copied into the app's merged lambda classes; TextAutoSize.StepBased joined to the real one.
package b2

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** LegacyTextFieldState: the text it lays out (a), its last layout (d()) and whether it has focus (b()). */
class o1_2(@JvmField val a: TextDelegate) {
    /** TextDelegate: the text laid out. */
    class TextDelegate(@JvmField val a: AnnotatedString?)

    /** TextLayoutResultProxy: the layout and the inner text field's offset within the decoration box. */
    class LayoutProxy(@JvmField val a: TextLayoutResult, val innerOffset: Offset = Offset.Zero) {
        /** translateDecorationToInnerCoordinates(offset), packed. */
        fun d(offset: Long): Long = (Offset(offset) - innerOffset).packedValue
    }

    @JvmField val layoutResult: MutableState<LayoutProxy?> = mutableStateOf(null)

    @JvmField val hasFocus: MutableState<Boolean> = mutableStateOf(false)

    /** getLayoutResult(). */
    fun d(): LayoutProxy? = layoutResult.value

    /** getHasFocus(). */
    fun b(): Boolean = hasFocus.value

    /** onValueChange (v): hands each new TextFieldValue to the field's owner. */
    @JvmField var v: (Any?) -> Unit = {}
}

/** TextFieldScrollerPosition: the scroll offset (a) and its maximum (b). */
class o2_2 {
    @JvmField val a: MutableFloatState = mutableFloatStateOf(0f)
    @JvmField val b: MutableFloatState = mutableFloatStateOf(0f)
}

/** TextLinkScope: the text (b) and the annotators run over it (c). */
class y2_2(initialText: AnnotatedString?) {
    @JvmField var b: AnnotatedString? = initialText
    @JvmField val c: SnapshotStateList<Function1<*, *>> = mutableStateListOf()
}

/** TextAnnotatorScope: the styled text the annotators edit (b). */
class u1_2(initialText: AnnotatedString?) {
    @JvmField var b: AnnotatedString? = initialText
}

private fun textUnit(value: Any?): TextUnit = when (value) {
    is TextUnit -> value
    is Long -> {
        val type = when (value and 0xFF00000000L) {
            0x100000000L -> TextUnitType.Sp
            0x200000000L -> TextUnitType.Em
            else -> TextUnitType.Unspecified
        }
        if (type == TextUnitType.Unspecified) TextUnit.Unspecified else TextUnit(Float.fromBits(value.toInt()), type)
    }
    else -> TextUnit.Unspecified
}

/** TextAutoSize.StepBased(minFontSize, maxFontSize, stepSize), the sizes as packed TextUnits. */
fun k_2(minFontSize: Any?, maxFontSize: Any?, stepSize: Any?): TextAutoSize =
    TextAutoSize.StepBased(textUnit(minFontSize), textUnit(maxFontSize), textUnit(stepSize))

/**
 * A tap detector's onPress block (`suspend PressGestureScope.(Offset) -> Unit`) as R8 compiled it: its captures (Z,
 * a0), the receiver (X, the press scope) and the press position (Y, packed). invokeSuspend runs the press block Z
 * with the receiver and position under the completion it was made with.
 */
class i2_2(@JvmField val Z: Any?, @JvmField val a0: Any?, private val completion: kotlin.coroutines.Continuation<Any?>?) {
    @JvmField var X: Any? = null
    @JvmField var Y: Long = 0L

    @Suppress("UNCHECKED_CAST")
    fun invokeSuspend(result: Any?): Any? {
        val block = Z as? Function3<Any?, Any?, kotlin.coroutines.Continuation<Any?>, Any?> ?: return Unit
        return block.invoke(X, Offset(Y), completion ?: return Unit)
    }
}
