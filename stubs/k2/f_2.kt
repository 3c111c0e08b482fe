// Stand-in for androidx.compose.foundation.text.CoreTextFieldSemanticsModifierNode (R8 name k2.f_2; internal to foundation, its setSelection action was copied by R8 into the app's merged lambda classes): the fields that action reads, over the b2/m2 stand-ins for the other text-field internals.
package k2

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

class f_2(
    /** value: the field's current TextFieldValue. */
    @JvmField var m0: TextFieldValue,
    /** state: the LegacyTextFieldState whose onValueChange (v) takes new values. */
    @JvmField var n0: b2.o1_2,
    /** manager: the TextFieldSelectionManager. */
    @JvmField var r0: m2.t1_2,
    /** offsetMapping between the original and the transformed text. */
    @JvmField var q0: OffsetMapping = OffsetMapping.Identity,
    /** enabled. */
    @JvmField var o0: Boolean = true,
)

/** OffsetMapping.transformedToOriginal(offset) (l). */
fun OffsetMapping.l(offset: Int): Int = transformedToOriginal(offset)

/**
 * TextFieldSelectionManager.enterSelectionMode(showFloatingToolbar) (h): the selection handles
 * show and the floating toolbar opens when asked.
 */
fun m2.t1_2.h(showFloatingToolbar: Boolean) {
    if (showFloatingToolbar) menuState.value = true
}
