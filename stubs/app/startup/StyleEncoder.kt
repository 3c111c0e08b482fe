// Renamed androidx.compose.ui.platform.EncodeHelper (app.startup.StyleEncoder, the span-style parcel writer of AndroidClipboardManager.setText; internal in ui): joined to the real class; its mangled encode overloads under the copied names, its private parcel read and written on the object.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.startup

import android.os.Parcel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.EncodeHelper
import androidx.compose.ui.unit.TextUnit

typealias StyleEncoder = EncodeHelper

/** EncodeHelper(): the int is the R8 constructor marker of the copied code, unused. */
fun StyleEncoder(@Suppress("UNUSED_PARAMETER") marker: Int) = EncodeHelper()

private val parcelField by lazy { EncodeHelper::class.java.getDeclaredField("parcel").also { it.isAccessible = true } }

/** parcel (private): the parcel the span style is written to. */
var EncodeHelper.parcel: Parcel
    get() = parcelField.get(this) as Parcel
    set(value) = parcelField.set(this, value)

/** encode(color: Color). */
fun EncodeHelper.encodeColor(color: Color) = encode(color)

/** encode(color: Color), from the raw packed value. */
fun EncodeHelper.encodeColor(color: Long) = encode(Color(color.toULong()))

/** encode(textUnit: TextUnit). */
fun EncodeHelper.encodeUnit(unit: TextUnit) = encode(unit)

/** encode(float: Float). */
fun EncodeHelper.encodeFloat(value: Float) = encode(value)
