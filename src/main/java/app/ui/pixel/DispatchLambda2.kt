/*
 * Bundles many unrelated two-argument functions into one Function2, and the fixed kind field picks
 * the branch that runs. Each branch casts p1 and p2 to the types it expects, so arguments of the
 * wrong type throw ClassCastException, and many branches ignore p1. Kinds 4, 6, 9 and 10 work as
 * fold steps: they take an accumulator in p1 and an element in p2, and they return the next
 * accumulator. Several other kinds split a value into its parts for ec_2.a or ec_2.h, and some
 * first pass those parts through t4.c0_2.a with a scope. ContentLambda3 hands kinds 17 and 18 to
 * af.m_2 with the scene and member lists.
 */
package app.ui.pixel

import m1.a
import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2
import kotlin.math.min
import kotlin.math.pow
import scenes.Member
import scenes.Scene
import mc.a
import r2.h
import r2.d
import r2.i
import r2.W
import r2.T
import r2.a
import id.g0
import id.O
import wd.j
import x4.V
import e5.a
import t4.W
import t4.V
import t4.a
import t4.b
import t4.c
import p3.a
import p3.b
import p3.c
import e5.b
import f5.a
import r2.b
import f3.V
import f3.W
import f3.a
import f3.b
import f3.c
import f3.d

/** Merged two-argument lambdas, selected by [kind]. */
class DispatchLambda2(
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /** Creates the retry-delay lambda (kind 3) of the given configuration. */
    constructor(configuration: dc.r0_2) : this(3)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Packs the scroll offset with a flag that is true only when the orientation equals
            // Vertical.
            val position = p2 as ScrollerPosition
            ec_2.h(position.offset.h(), (position.orientation.value as o1.o1_2) == o1.o1_2.Vertical)
        }

        // Works as a fold step that adds one for each element and never reads the element.
        1 -> (p1 as Int) + 1

        2 -> Unit

        // The constructor that takes a configuration always selects this branch and keeps nothing
        // from the configuration.
        3 -> {
            // Exponential backoff from a one second base, capped at one minute.
            val retry = p2 as Int
            // Worked values: retry 1 gives 1000 and retry 4 gives 8000. Retry 7 would give 64000,
            // so it is cut to 60000. Retry 0 gives 500.
            val delay = min((2.0.pow(retry - 1) * 1000L).toLong(), 60000L)
            // The result is the value returned by wd.d_2.W.j() plus the delay, not the delay
            // alone.
            wd.d_2.W.j() + delay
        }

        4 -> {
            val element = p2 as id.f_2
            var result: Any? = p1
            if (element is r2.m2_2) {
                // An element that is not an r2.m2_2 passes the accumulator through unchanged. For
                // an r2.m2_2, a non-Int accumulator such as null counts as 1, so the first match
                // gives 2. An accumulator of exactly 0 is replaced by the element itself.
                val count = (p1 as? Int) ?: 1
                result = if (count == 0) element else count + 1
            }
            result
        }

        // Keeps p2 only when it is an r2.m2_2; otherwise returns null.
        5 -> p2 as? r2.m2_2

        6 -> {
            val threadState = p1 as dh.w_2
            val element = p2
            // For each r2.m2_2, the branch calls element.b with threadState.a, fills slot d of
            // both arrays and then advances d. The arrays therefore need room for every matching
            // element. The state object is returned so it can serve as the next accumulator.
            if (element is r2.m2_2) {
                element.b(threadState.a)
                val values = threadState.b
                val index = threadState.d
                values[index] = Unit
                val elements = threadState.c
                threadState.d = index + 1
                elements[index] = element
            }
            threadState
        }

        7 -> {
            // Saves every registered holder into the map, dropping the empty ones.
            val registry = p2 as f3.f_2
            val map = registry.V
            val holders = registry.W
            val keys = holders.b
            val values = holders.c
            val metadata = holders.a
            // metadata packs eight one-byte slot markers into each Long. The final word never
            // starts a group, and an array shorter than two words is not scanned at all.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    // The expression equals the mask only when every byte has its top bit set and
                    // its lowest bit clear. Words like that are skipped without looking at their
                    // single slots.
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // count is 8 for every word before lastIndex and 7 at lastIndex, because
                        // (i - lastIndex).inv() is negative only when i equals lastIndex.
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            // A byte below 128 has its top bit clear and marks an occupied slot.
                            // That slot's key and value sit at index i * 8 + j.
                            if ((slot and 0xffL) < 128L) {
                                val index = (i shl 3) + j
                                val key = keys[index]
                                val saved = (values[index] as f3.h_2).d()
                                // An empty save removes any earlier entry for the key instead of
                                // storing the empty result.
                                if (saved.isEmpty()) {
                                    map.remove(key)
                                } else {
                                    map.put(key, saved)
                                }
                            }
                            slot = slot shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
            // Returns null rather than an empty map.
            if (map.isEmpty()) null else map
        }

        8 -> p2

        9 -> {
            val acc = p1 as String
            val element = p2 as id.f_2
            // Joins elements with a comma. An empty accumulator gives just the element's text, so
            // folding A and then B from an empty string yields "A, B".
            if (acc.length == 0) element.toString() else "$acc, $element"
        }

        10 -> {
            val acc = p1 as id.h_2
            val element = p2 as id.f_2
            var result: id.h_2 = element
            // Removes any entry under the element's key from the accumulator. If nothing else
            // remains, the element alone is the result.
            val remaining = acc.O(element.key)
            val empty = id.i_2.V
            if (remaining !== empty) {
                val interceptorKey = id.d_2.V
                // When the remainder holds an entry under id.d_2.V, that entry stays outermost: it
                // becomes the first part of the outer id.b_2, with the element and the rest nested
                // inside.
                val interceptor = remaining.g0(interceptorKey) as id.e_2?
                result = if (interceptor == null) {
                    id.b_2(element, remaining)
                } else {
                    val rest = remaining.O(interceptorKey)
                    if (rest === empty) {
                        // At this point result still equals element, so the pair holds the
                        // id.d_2.V entry and the element.
                        id.b_2(interceptor, result)
                    } else {
                        id.b_2(interceptor, id.b_2(element, rest))
                    }
                }
            }
            result
        }

        // Left out: ja.q0_2 is not identifiable (see README)
        // 11 -> {
        //     val composer = p1 as r2.e0_2
        //     val changed = p2 as Int
        //     // Bit 0 and whether bits 0 and 1 differ from 2 are passed to composer.T. When it
        //     // refuses, composer.W() runs instead of the content. Kind 12 uses the same test.
        //     if (composer.T(changed and 1, (changed and 3) != 2)) {
        //         ja.q0_2.a(null, composer, 0)
        //     } else {
        //         composer.W()
        //     }
        //     Unit
        // }

        // Left out: va.a_2 is not identifiable (see README)
        // 12 -> {
        //     val composer = p1 as r2.e0_2
        //     val changed = p2 as Int
        //     if (composer.T(changed and 1, (changed and 3) != 2)) {
        //         va.a_2.a(6, composer)
        //     } else {
        //         composer.W()
        //     }
        //     Unit
        // }

        13 -> (p2 as m1.v1_2).a.h()

        14 -> (p2 as m2.h1_2).d.get()

        15 -> {
            val sequence = p1 as CharSequence
            val index = p2 as Int
            // Uses standard CharSequence indexing, so an index outside 0 until length throws.
            sequence[index]
        }

        16 -> {
            val match = p1 as mc.u_2
            val index = p2 as Int
            match.a[index]
        }

        17 -> (p2 as Scene).id

        18 -> (p2 as Member).id

        19 -> {
            val scope = p1 as f3.c_2
            val text = p2 as t4.g_2
            ec_2.a(arrayOf<Any?>(text.W, t4.c0_2.a(text.V, t4.c0_2.a, scope)))
        }

        20 -> (p2 as e5.l_2).a

        21 -> {
            val pair = p2 as e5.p_2
            ec_2.a(arrayOf(pair.a, pair.b))
        }

        22 -> {
            val scope = p1 as f3.c_2
            val value = p2 as e5.q_2
            val saver = t4.c0_2.v
            // Wraps both halves in f5.o_2, runs them through the same saver t4.c0_2.v, and stores
            // them in the order a, then b.
            val first = t4.c0_2.a(f5.o_2(value.a), saver, scope)
            val second = t4.c0_2.a(f5.o_2(value.b), saver, scope)
            ec_2.a(arrayOf<Any?>(first, second))
        }

        23 -> (p2 as x4.r_2).V

        24 -> {
            val scope = p1 as f3.c_2
            val value = p2 as t4.m_2
            ec_2.a(arrayOf<Any?>(value.a, t4.c0_2.a(value.b, t4.c0_2.i, scope)))
        }

        25 -> (p2 as e5.a_2).a

        26 -> {
            val scope = p1 as f3.c_2
            val list = p2 as List<*>
            // Preallocates the result and converts each element in order with t4.c0_2.a and
            // t4.c0_2.b. An element that is not a t4.e_2 throws.
            val result = ArrayList<Any?>(list.size)
            val size = list.size
            for (i in 0 until size) {
                result.add(t4.c0_2.a(list[i] as t4.e_2, t4.c0_2.b, scope))
            }
            result
        }

        27 -> {
            // The packed range: start in the high 32 bits, end in the low 32 bits.
            val range = p2 as t4.m0_2
            // Example: 0x0000000300000007 gives [3, 7]. Each half is cut to an Int, so a low half
            // at or above 0x80000000 comes out negative.
            ec_2.a(arrayOf((range.a shr 32).toInt(), (range.a and 0xffffffffL).toInt()))
        }

        28 -> {
            val scope = p1 as f3.c_2
            val shadow = p2 as p3.q0_2
            // Color and offset are wrapped and run through their own savers, while shadow.c is
            // stored unchanged as the third item.
            val color = t4.c0_2.a(p3.t_2(shadow.a), t4.c0_2.p, scope)
            val offset = t4.c0_2.a(o3.b_2(shadow.b), t4.c0_2.x, scope)
            ec_2.a(arrayOf<Any?>(color, offset, shadow.c))
        }

        else -> (p2 as e5.k_2).a
    }
}
