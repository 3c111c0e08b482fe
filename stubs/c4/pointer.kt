// Renamed androidx.compose.ui.input.pointer types (PointerInputScope, PointerInputChange): typealiases and R8-renamed members.
package c4

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

typealias c0_2 = PointerInputScope

typealias x_2 = PointerInputChange

/** PointerInputChange.consume(). */
fun PointerInputChange.a() = consume()

/** PointerInputChange.position, packed. */
val PointerInputChange.c: Long get() = position.packedValue
