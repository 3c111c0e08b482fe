/*
 * Packs many small one-argument functions into one class, chosen by kind: casts and field reads, a
 * JsonBuilder setup, single-character tests, and restore functions that rebuild objects from lists
 * of saved values. In kinds 19 and 20 and in the last case, an entry that is null or false means
 * absent, and present entries go through a function read from a c0_2 field before being cast. Any
 * kind without its own case, including negative values and values above 28, runs the last restore.
 */
package app.serializers

import e5.a_2
import e5.k_2
import e5.l_2
import e5.p_2

import ui.density.o_2

import i4.e2_2

import kotlinx.serialization.json.JsonBuilder

import app.graphics.q0_2

import qg.h_2

import app.closures.w0_2

import s1.h2_2

import t4.c0_2
import t4.d0_2
import t4.e0_2
import t4.g_2
import t4.k0_2
import t4.m0_2
import t4.m_2
import t4.q_2
import t4.t_2
import t4.W
import t4.X
import p3.a
import o3.a
import t4.V
import t4.a
import t4.b
import t4.c
import e5.a
import e5.b
import ui.density.a

class SerializerLambda(
    @JvmField
    public val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as e2_2
                // The argument can never be the expected node type, so this always fails.
                throw ClassCastException()
            }
            1 -> {
                p1 as e2_2
                // The argument can never be the expected node type, so this always fails.
                throw ClassCastException()
            }
            2 -> {
                // Returns strings unchanged; any other argument, including null, throws.
                return p1 as String
            }
            3 -> {
                val _this = p1 as h_2
                return _this.iterator()
            }
            4 -> return p1 == null
            5 -> {
                val _this = p1 as w0_2
                // a may be null, in which case nothing runs; Unit is returned either way.
                _this.a?.invoke()
                return Unit
            }
            6 -> {
                // Kinds 6 to 9 return the fields l, f, c and e of an h2_2.
                val _this = p1 as h2_2
                return _this.l
            }
            7 -> {
                val _this = p1 as h2_2
                return _this.f
            }
            8 -> {
                val _this = p1 as h2_2
                return _this.c
            }
            9 -> {
                val _this = p1 as h2_2
                return _this.e
            }
            10 -> {
                // Kind 10 writes properties equal to their defaults, parses leniently, accepts NaN
                // and infinities, encodes complex map keys as arrays, emits compact text and keeps
                // the class-discriminator form of polymorphism.
                val builder = p1 as JsonBuilder
                builder.encodeDefaults = true
                builder.isLenient = true
                builder.allowSpecialFloatingPointValues = true
                builder.allowStructuredMapKeys = true
                builder.prettyPrint = false
                builder.useArrayPolymorphism = false
                return Unit
            }
            11 -> {
                // Kinds 11 and 12 run the same test, as do kinds 14 and 15; kind 13 accepts either
                // case of T, and kind 16 accepts only ASCII digits.
                val c = p1 as Char
                return c == '-'
            }
            12 -> {
                val c = p1 as Char
                return c == '-'
            }
            13 -> {
                val c = p1 as Char
                return c == 'T' || c == 't'
            }
            14 -> {
                val c = p1 as Char
                return c == ':'
            }
            15 -> {
                val c = p1 as Char
                return c == ':'
            }
            16 -> {
                val c = p1 as Char
                return c in '0'..'9'
            }
            17 -> {
                val _this = p1 as t4.b_2
                return _this !is t_2
            }
            18 -> {
                val _this = p1 as q_2
                // b = 0 and c = 5 give "[0, 5)".
                return "[" + _this.b + ", " + _this.c + ')'
            }
            19 -> {
                val p0 = p1 as List<*>
                // Needs at least four entries: [null, x, false, y] gives k0_2(null, restored x,
                // null, restored y).
                val restore = c0_2.h.X as (Any?) -> Any?
                val first = p0[0]
                val firstStyle = if (first == false || first == null) null else restore(first) as e0_2
                val second = p0[1]
                val secondStyle = if (second == false || second == null) null else restore(second) as e0_2
                val third = p0[2]
                val thirdStyle = if (third == false || third == null) null else restore(third) as e0_2
                val fourth = p0[3]
                val fourthStyle = if (fourth == false || fourth == null) null else restore(fourth) as e0_2
                return k0_2(firstStyle, secondStyle, thirdStyle, fourthStyle)
            }
            20 -> {
                // The list holds the text first, but g_2 takes the ranges first.
                val p0 = p1 as List<*>
                val second = p0[1]
                val ranges = if (second == false || second == null) {
                    null
                } else {
                    (c0_2.a.X as (Any?) -> Any?).invoke(second) as List<*>
                }
                val text = p0[0] as String
                return g_2(ranges, text)
            }
            21 -> {
                val p0 = p1 as Int
                return l_2(p0)
            }
            22 -> {
                val p0 = p1 as List<*>
                // Any Number works: [1, 2.5] gives p_2(1.0f, 2.5f).
                return p_2((p0[0] as Number).toFloat(), (p0[1] as Number).toFloat())
            }
            23 -> {
                val p0 = p1 as List<*>
                // Both entries are required: null makes !! throw, and false is passed to restore
                // rather than treated as absent.
                val restore = c0_2.v.W
                val first = p0[0]
                val firstLine = (if (first != null) restore.invoke(first) as o_2 else null)!!.a
                val second = p0[1]
                val restLine = (if (second != null) restore.invoke(second) as o_2 else null)!!.a
                return e5.q_2(firstLine, restLine)
            }
            24 -> {
                val p0 = p1 as Int
                return x4.r_2(p0)
            }
            25 -> {
                val p0 = p1 as Float
                return a_2(p0)
            }
            26 -> {
                val p0 = p1 as List<*>
                // Both list entries are cast to Int before d0_2.b combines them.
                return m0_2(d0_2.b(p0[0] as Int, p0[1] as Int))
            }
            27 -> {
                val p0 = p1 as List<*>
                val first = p0[0]
                // A null entry makes the !! below throw; false selects p3.t_2.h; an Int goes
                // through p3.c0_2.c.
                val color = if (first != null) {
                    if (first == false) {
                        p3.t_2(p3.t_2.h)
                    } else {
                        p3.t_2(p3.c0_2.c(first as Int))
                    }
                } else {
                    null
                }
                val colorValue = color!!.a
                val second = p0[1]
                val offset = if (second != null) c0_2.x.W.invoke(second) as o3.b_2 else null
                val offsetValue = offset!!.a
                // Blur must be a boxed Float. q0_2 takes blur, color, offset, while the list
                // stores color, offset, blur.
                val blur = p0[2] as Float
                return q0_2(blur, colorValue, offsetValue)
            }
            28 -> {
                val p0 = p1 as Int
                return k_2(p0)
            }
            else -> {
                // The text comes first and the optional styles second; styles are restored through
                // c0_2.i.X and cast to k0_2.
                val p0 = p1 as List<*>
                val text = p0[0] as String
                val second = p0[1]
                val styles = if (second == false || second == null) {
                    null
                } else {
                    (c0_2.i.X as (Any?) -> Any?).invoke(second) as k0_2
                }
                return m_2(text, styles)
            }
        }
    }
}
