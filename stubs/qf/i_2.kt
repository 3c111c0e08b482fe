// R8-outlined hashCode/toString helpers (qf.i_2): `(acc + hash(value)) * factor` and string concatenation, as the data classes' lowered code calls them.
package qf

object i_2 {
    /** (acc + Float.hashCode(value)) * factor. */
    @JvmStatic
    fun b(value: Float, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor

    /** (acc + hashCode(value)) * factor. */
    @JvmStatic
    fun c(value: Int, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor

    /** (acc + hashCode(value)) * factor. */
    @JvmStatic
    fun c(value: Any?, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor

    /** prefix + value + suffix. */
    @JvmStatic
    fun h(prefix: String, value: Int, suffix: String): String = prefix + value + suffix

    /** prefix + value. */
    @JvmStatic
    fun i(prefix: String, value: Any?): String = prefix + value

    /** a + b + c. */
    @JvmStatic
    fun j(a: String?, b: Any?, c: String?): String = a + b + c
}
