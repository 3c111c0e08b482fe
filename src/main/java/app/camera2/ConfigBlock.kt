/*
 * Applies one stored string to a target object, choosing a fixed call sequence by an integer
 * variant. Variant 0 casts the target to ic.c_2 and passes it an Authorization pair built from the
 * string. Every other variant casts the target to o_2 and calls its a, b or c methods with the
 * string and l_2 constants. A target of the wrong type throws ClassCastException at the cast.
 */
package app.camera2

import ef.l_2
import ef.o_2
import ic.c
import ic.d
import mc.b
import ic.X

/**
 * The same instance can be invoked many times. Each branch reads value, and variant fixes the
 * branch for the life of the object.
 */
class ConfigBlock(
    private val value: String,
    private val variant: Int,
) : (Any?) -> Unit {

    override fun invoke(target: Any?) {
        // Variants 13, 14, 17 and 19 run the same three calls. Any variant outside 0 to 28,
        // including negative ones, falls to the else branch.
        when (variant) {
            0 -> {
                val builder = target as ic.c_2
                // This is called before the header pair is passed.
                builder.d(mc.u_2.b)
                // The pair's second part is "Bearer " joined directly to value, so a value of t1
                // gives "Bearer t1", with no trimming or null check.
                builder.c.X("Authorization", "Bearer " + value)
            }
            1 -> (target as o_2).a(value, l_2.b, l_2.b)
            2 -> (target as o_2).a(value, l_2.b)
            3 -> (target as o_2).a(value, l_2.b)
            4 -> (target as o_2).b(value, l_2.b)
            5 -> (target as o_2).b(value, l_2.b)
            6 -> (target as o_2).a(value, l_2.b)
            7 -> (target as o_2).a(value, l_2.b)
            8 -> (target as o_2).b(value, l_2.b)
            9 -> (target as o_2).b(value, l_2.b)
            10 -> (target as o_2).b(value, l_2.b)
            11 -> (target as o_2).b(value, l_2.b)
            12 -> (target as o_2).a(value, l_2.b, l_2.b, l_2.b)
            13 -> {
                val function = target as o_2
                function.a(value, l_2.b)
                function.a(value, l_2.b)
                function.b(value, l_2.a)
            }
            14 -> {
                val function = target as o_2
                function.a(value, l_2.b)
                function.a(value, l_2.b)
                function.b(value, l_2.a)
            }
            // The c call with BOOLEAN comes after all three a calls. Branches 18, 24 and 25 keep
            // the same a-then-c order.
            15 -> {
                val function = target as o_2
                function.a(value, l_2.b)
                function.a(value, l_2.b)
                function.a(value, l_2.b)
                function.c(vf.c_2.BOOLEAN)
            }
            16 -> (target as o_2).a(value, l_2.b, l_2.b, l_2.b, l_2.b)
            17 -> {
                val function = target as o_2
                function.a(value, l_2.b)
                function.a(value, l_2.b)
                function.b(value, l_2.a)
            }
            18 -> {
                val function = target as o_2
                function.a(value, l_2.b, l_2.b)
                function.c(vf.c_2.BOOLEAN)
            }
            19 -> {
                val function = target as o_2
                function.a(value, l_2.b)
                function.a(value, l_2.b)
                function.b(value, l_2.a)
            }
            // Only variants 20, 21 and 22 pass l_2.c.
            20 -> (target as o_2).b(value, l_2.b, l_2.c)
            21 -> (target as o_2).b(value, l_2.c)
            22 -> (target as o_2).a(value, l_2.b, l_2.c)
            23 -> (target as o_2).b(value, l_2.a)
            24 -> {
                val function = target as o_2
                function.a(value, l_2.b)
                function.c(vf.c_2.BOOLEAN)
            }
            25 -> {
                val function = target as o_2
                function.a(value, l_2.b)
                function.a(value, l_2.b)
                function.c(vf.c_2.BOOLEAN)
            }
            26 -> (target as o_2).a(value, l_2.b)
            27 -> (target as o_2).b(value, l_2.b, l_2.b)
            28 -> {
                val function = target as o_2
                function.a(value, l_2.b)
                function.a(value, l_2.b)
            }
            else -> {
                // Calls a and then b, each with l_2.b.
                val function = target as o_2
                function.a(value, l_2.b)
                function.b(value, l_2.b)
            }
        }
    }
}
