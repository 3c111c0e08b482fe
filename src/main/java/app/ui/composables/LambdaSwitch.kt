/*
 * Dispatches one four-argument function object to one of six behaviours chosen by caseIndex,
 * casting the captured value and the arguments to the types that case expects. Case 0 resolves a
 * Typeface through the captured object's resolver and links results that are not c0_2 onto a chain
 * held in that object's e0 field. Case 1 clamps a packed float position into a packed integer
 * size, converts it, and, if the result is not the packed (NaN, NaN) value, runs a fixed sequence
 * of calls and field writes on the captured object. The other cases read a changed bit mask to
 * decide whether to forward to captured content, draw one line of text, or call W instead.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.ui.composables

import android.graphics.Typeface
import app.localization.Localizer
import app.ui.styleres.AppTheme
import app.ui2.DurationFormatter
import app.ui2.TravelRegion
import app.util2.LocaleText
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import ed.h0_2
import g4.w_2
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import app.suspend.b1_2
import app.suspend.a
import app.suspend.k
import app.suspend.t
import app.suspend.n
import app.suspend.h
import app.suspend.x
import app.suspend.o
import app.suspend.u
import focus.u_2
import o2.n0
import app.closures.e0_2
import s1.y1_2
import td.p_2
import x4.c0_2
import x4.d0_2
import x4.n_2
import x4.o_2
import x4.r_2
import x4.a
import x4.b
import x4.V
import u1.a
import r2.t
import r2.g
import r2.h
import r2.d
import r2.W
import r2.T
import r2.a
import r2.k
import r2.u
import r2.Y
import td.s
import o3.a
import b5.Z
import b5.e0
import g4.M

// 合并的 Lambda 包装类
class LambdaSwitch(val caseIndex: Int, val captured: Any?) : p_2 {
    /**
     * Any caseIndex other than 0 to 4, including a negative one, takes the else branch. An
     * argument of the wrong type throws ClassCastException at its cast.
     */
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val intrinsics = captured as b5.d_2
                val family = arg0 as x4.i_2
                val weight = arg1 as r_2
                val style = arg2 as n_2
                val synthesis = arg3 as o_2
                val resolver = intrinsics.Z
                // The style and synthesis wrappers are unwrapped to their a fields before being
                // passed to the resolver.
                val result: d0_2 = (resolver as x4.j).b(family, weight, style.a, synthesis.a)
                val typeface: Typeface
                if (result !is c0_2) {
                    // Results that may still change are chained onto the tracked list
                    val tracker = ec.c_2(result, intrinsics.e0)
                    // The previous head of e0 was passed into the new link, so storing the new
                    // link here keeps every non-c0_2 result reachable, newest first.
                    intrinsics.e0 = tracker
                    typeface = tracker.Y as Typeface
                } else {
                    typeface = result.V as Typeface
                }
                typeface
            }
            1 -> {
                val manager = captured as b1_2
                val isStartHandle = arg0 as Boolean
                val coordinates = arg1 as w_2
                val offset = arg2 as o3.b_2
                val adjustment = arg3 as m2.c0_2
                // The size packs two integers, width in the high 32 bits and height in the low 32,
                // so 0x0000006400000032 gives width 100 and height 50.
                val size = coordinates.M()
                val height = (size and 0xffffffffL).toInt().toFloat()
                var position = offset.a
                val width = (size shr 32).toInt().toFloat()
                // The position packs raw float bits instead: x in the high half, y in the low
                // half.
                val xBits = (position shr 32).toInt()
                val x = Float.fromBits(xBits)
                var inBounds = false
                // Comparisons with NaN are false, so a NaN coordinate counts as out of bounds, and
                // clamping leaves it NaN.
                if (0.0f <= x && x <= width) {
                    val y = Float.fromBits((position and 0xffffffffL).toInt())
                    if (0.0f <= y && y <= height) {
                        inBounds = true
                    }
                }
                if (!inBounds) {
                    // Clamp the packed (x, y) position into the coordinates' size
                    val clampedX = if (Float.fromBits(xBits) < 0.0f) 0.0f
                        else if (Float.fromBits(xBits) > width) width else Float.fromBits(xBits)
                    val yBits = (position and 0xffffffffL).toInt()
                    val clampedY = if (Float.fromBits(yBits) < 0.0f) 0.0f
                        else if (Float.fromBits(yBits) > height) height else Float.fromBits(yBits)
                    // With width 100 and height 50, the position (-5, 70) becomes (0, 50). The
                    // low-half mask stops a y with its sign bit set, such as -0.0f, from
                    // sign-extending over the x bits.
                    position = (clampedX.toRawBits().toLong() shl 32) or (clampedY.toRawBits().toLong() and 0xffffffffL)
                }
                val converted = manager.a(coordinates, position)
                // A packed (NaN, NaN) value marks an unspecified offset
                if ((0x7fffffff7fffffffL and converted) != 9205357640488583168L) {
                    // These steps run only for a specified result. Otherwise the manager is left
                    // untouched. t is cleared before n receives the converted offset.
                    manager.k(isStartHandle)
                    manager.t = null
                    manager.n(converted, 9205357640488583168L, false, adjustment)
                    u_2.a(manager.h)
                    manager.x = false
                    manager.o()
                    manager.u = true
                }
                h0_2.a
            }
            2 -> {
                val content = captured as td.o_2
                val scope = arg0 as u1.c_2
                arg1 as Int
                val composer = arg2 as e0_2
                var changed = arg3 as Int
                // When bits 1 and 2 are both zero, they are filled in as 4 if composer.g(scope) is
                // true and 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(scope)) 4 else 2)
                }
                // With changed = 2 the masked value 2 differs from 130, so the second flag is
                // true. Only changed = 130 under the 0x83 mask makes it false. When T returns
                // false, W is called instead of the content.
                if (composer.T(changed and 1, (changed and 0x83) != 130)) {
                    // Only bits 1 to 3 of the mask are forwarded to the content.
                    content.invoke(scope, composer, changed and 0xe)
                } else {
                    composer.W()
                }
                h0_2.a
            }
            3 -> {
                val date = captured as LocalDate?
                arg0 as u1.c_2
                arg1 as Int
                val composer = arg2 as e0_2
                val changed = arg3 as Int
                if (composer.T(changed and 1, (changed and 0x81) != 128)) {
                    val formatter: DateTimeFormatter = DurationFormatter.defaultFormat
                    val dateText: String
                    if (date == null) {
                        // A null date yields a fixed fallback text chosen by LocaleText.pick
                        // instead of a formatted date.
                        dateText = LocaleText.pick("\u672a\u77e5\u65e5\u671f", "Unknown date")
                    } else {
                        dateText = date.format(
                            if (Localizer.isChineseLocale()) DurationFormatter.chineseFormat else DurationFormatter.defaultFormat
                        )
                    }
                    n0.b(
                        dateText, s1.d_2.y(0.0f, 4, 1, y1_2.d(i3.l_2.b, 1.0f)), AppTheme.textColor, null,
                        tb_2.d(AppTheme.scaled(13)), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 48, 0, 262120
                    )
                } else {
                    composer.W()
                }
                h0_2.a
            }
            4 -> {
                val region = captured as TravelRegion
                arg0 as u1.c_2
                arg1 as Int
                val composer = arg2 as e0_2
                val changed = arg3 as Int
                if (composer.T(changed and 1, (changed and 0x81) != 128)) {
                    // Same layout as the date case, but with the region name, 8 instead of 4 in
                    // the y call, scaled size 15 instead of 13, and 432 instead of 48.
                    n0.b(
                        region.name, s1.d_2.y(0.0f, 8, 1, y1_2.d(i3.l_2.b, 1.0f)), AppTheme.textColor, null,
                        tb_2.d(AppTheme.scaled(15)), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 432, 0, 262120
                    )
                } else {
                    composer.W()
                }
                h0_2.a
            }
            else -> {
                val content = captured as c3.f_2
                val scope = arg0 as v1.k_2
                arg1 as Int
                val composer = arg2 as e0_2
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(scope)) 4 else 2)
                }
                if (composer.T(changed and 1, (changed and 0x83) != 130)) {
                    // Mirrors case 2, except that the forwarded mask is passed boxed through
                    // Integer.valueOf.
                    content.invoke(scope, composer, Integer.valueOf(changed and 0xe))
                } else {
                    composer.W()
                }
                h0_2.a
            }
        }
    }
}
