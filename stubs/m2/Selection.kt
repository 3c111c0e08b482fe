// Stand-ins for androidx.compose.foundation.text.selection internals (SelectionManager, TextFieldSelectionManager, SelectionRegistrarImpl, SelectionAdjustment, SelectionHandleInfo...): internal to foundation, their users were copied by R8 into the app's merged lambda classes.
package m2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import java.util.concurrent.atomic.AtomicLong

/** Packed Offset.Unspecified (NaN, NaN). */
private const val UNSPECIFIED = 9205357640488583168L

/** Selection.AnchorInfo: one end of a selection (direction, offset in the text, selectable id). */
class AnchorInfo(@JvmField val a: ResolvedTextDirection, @JvmField val b: Int, @JvmField val c: Long)

/** Selection: start and end anchors and whether the handles crossed. */
class Selection(@JvmField val a: AnchorInfo, @JvmField val b: AnchorInfo, @JvmField val c: Boolean = false)

/** SelectionManager: the selection of a SelectionContainer, the handle being dragged and the handles' positions. */
class b1_2 {
    /** The current selection. */
    @JvmField val selection: MutableState<Selection?> = mutableStateOf(null)

    /** The handle being dragged. */
    @JvmField val draggingHandle: MutableState<b2.b1_2?> = mutableStateOf(null)

    /** Positions of the start and end handles in the container (Offset), null when not shown. */
    @JvmField val startHandlePosition: MutableState<Offset?> = mutableStateOf(null)
    @JvmField val endHandlePosition: MutableState<Offset?> = mutableStateOf(null)

    /** getSelection(). */
    fun f(): Selection? = selection.value

    /** getDraggingHandle(). */
    fun e(): b2.b1_2? = draggingHandle.value
}

/** SelectionManagerKt. */
object d1_2 {
    /**
     * getMagnifierCenter(manager, magnifierSize, anchor): the packed position of the handle at that anchor (the start
     * handle for the selection's start anchor, the end handle otherwise), or Offset.Unspecified when it is not known.
     */
    @JvmStatic
    fun r(manager: b1_2, magnifierSize: Long, anchor: AnchorInfo): Long {
        val selection = manager.f() ?: return UNSPECIFIED
        val position = if (anchor === selection.a) manager.startHandlePosition.value else manager.endHandlePosition.value
        return position?.packedValue ?: UNSPECIFIED
    }
}

/** TextFieldSelectionManager: the selection state of a text field. */
class t1_2 {
    /** offsetMapping. */
    @JvmField var b: OffsetMapping = OffsetMapping.Identity

    /** state (LegacyTextFieldState). */
    @JvmField var d: b2.o1_2? = null

    /** draggingHandle. */
    @JvmField val r: MutableState<b2.b1_2?> = mutableStateOf(null)

    /** currentDragPosition. */
    @JvmField val currentDragPosition: MutableState<Offset?> = mutableStateOf(null)

    /** value. */
    @JvmField val value: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue())

    /** enabled (editable and enabled field). */
    @JvmField val enabled: MutableState<Boolean> = mutableStateOf(true)

    /** The text context menu's state (open or closed). */
    @JvmField var menuState: MutableState<Boolean> = mutableStateOf(false)

    /** isEnabled(). */
    fun isEnabled(): Boolean = enabled.value

    /** The text the context menu works on: the transformed text. */
    fun selection(): AnnotatedString? = m()

    /** The selection of the value (in the original text). */
    val selectionRange: androidx.compose.ui.text.TextRange? get() = value.value.selection

    /** offsetMapping (b). */
    val offsetMapping: OffsetMapping get() = b

    /** getCurrentDragPosition(). */
    fun i(): Offset? = currentDragPosition.value

    /** getTransformedText(). */
    fun m(): AnnotatedString? = d?.a?.a

    /** getValue(). */
    fun n(): TextFieldValue = value.value

    /** deselect(position): collapses the selection to its end (or keeps it when no position is given) and drops the drag. */
    fun g(position: Offset?) {
        val current = value.value
        if (!current.selection.collapsed) {
            value.value = current.copy(selection = androidx.compose.ui.text.TextRange(current.selection.end))
        }
        r.value = null
        currentDragPosition.value = null
    }
}

/** A text field's cursor handle owner: where the cursor handle stands. */
class r_2(private val position: () -> Offset) {
    /** The cursor handle's position. */
    fun b(): Offset = position()
}

/** SelectionHandleAnchor. */
enum class s0_2 {
    Left,
    Middle,
    Right,
}

/** SelectionHandleInfo: what the semantics tell about a selection handle. */
data class t0_2(
    @JvmField val a: b2.b1_2,
    val b: Offset,
    @JvmField val c: s0_2,
    @JvmField val d: Boolean,
)

/** SelectionHandlesKt. */
object u0 {
    /** SelectionHandleInfoKey. */
    @JvmField val c: SemanticsPropertyKey<t0_2> = SemanticsPropertyKey("SelectionHandleInfo")
}

/** SelectionAdjustment: how a raw selection snaps (to characters, words, paragraphs). */
interface c0_2 {
    /** A name for the adjustment. */
    val name: String
}

/** SelectionAdjustment.Companion: the adjustments. */
object d0_2 {
    private fun named(name: String): c0_2 = object : c0_2 {
        override val name: String = name
        override fun toString(): String = name
    }

    /** None. */
    @JvmField val a: c0_2 = named("None")
    /** Character. */
    @JvmField val b: c0_2 = named("Character")
    /** Word. */
    @JvmField val c: c0_2 = named("Word")
    /** Paragraph. */
    @JvmField val d: c0_2 = named("Paragraph")
    /** CharacterWithWordAccelerate. */
    @JvmField val e: c0_2 = named("CharacterWithWordAccelerate")
}

/** SelectionRegistrarImpl: hands out selectable ids (its Saver keeps the next id). */
class h1_2(initialId: Long = 1L) {
    /** incrementId. */
    @JvmField val d: AtomicLong = AtomicLong(initialId)

    /** nextSelectableId(). */
    fun nextSelectableId(): Long = d.getAndIncrement()
}
