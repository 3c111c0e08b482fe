// R8-outlined hashCode helpers (app.math.FloatMath): `(acc + hash(value)) * factor`, as the data classes' lowered code calls them.
package app.math

object FloatMath {
    @JvmStatic fun combine(value: Float, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
    @JvmStatic fun combine(value: Int, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
    @JvmStatic fun mixInt(value: Int, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
    @JvmStatic fun mixFloat(value: Float, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
}
