// Renamed androidx.compose.ui.geometry.Offset packed-value bit operations (the copied code shifts and masks an Offset as its packed Long, x in the high 32 bits, y in the low 32 bits): hand on to Offset.packedValue.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package geometry

import androidx.compose.ui.geometry.Offset

/** packedValue shr bitCount */
infix fun Offset.shr(bitCount: Int): Long = packedValue shr bitCount

/** packedValue and other */
infix fun Offset.and(other: Long): Long = packedValue and other
