/*
 * Holds a float and a v_2. Equality compares both, with the float using boxed equals semantics, so
 * NaN equals NaN but 0.0 differs from -0.0.
 */
package k1

class g0_2(
    @JvmField val a: Float,
    @JvmField var b: v_2,
) {

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other is g0_2) {
            if (other.a.equals(a) && other.b == b) {
                return true
            }
        }
        return false
    }

    /**
     * The field b is mutable, so changing it after hashing changes this value.
     */
    override fun hashCode(): Int {
        val c = qf.i_2.c(0, a.hashCode() * 31, 31)
        return b.hashCode() + c
    }
}
