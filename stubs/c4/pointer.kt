// Renamed androidx.compose.ui.input.pointer types (PointerInputScope, PointerInputChange) and the bringIntoView bounds provider (d_2): typealiases and R8-renamed members.
package c4

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

typealias c0_2 = PointerInputScope

typealias x_2 = PointerInputChange

/** PointerInputChange.consume(). */
fun PointerInputChange.a() = consume()

/** PointerInputChange.position, packed. */
val PointerInputChange.c: Long get() = position.packedValue

/** SuspendingPointerInputFilterKt: a = Modifier.pointerInput(key1, block). */
object o0_2 {
    @JvmStatic
    fun a(
        modifier: androidx.compose.ui.Modifier,
        key1: Any?,
        block: androidx.compose.ui.input.pointer.PointerInputEventHandler,
    ): androidx.compose.ui.Modifier = modifier.pointerInput(key1, block)
}

/** The bounds provider that bringIntoView takes: () -> Rect?. */
typealias d_2 = () -> androidx.compose.ui.geometry.Rect?
