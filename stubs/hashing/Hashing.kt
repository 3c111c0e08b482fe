// R8-outlined hashCode helpers (hashing.FloatMath, hashing.HashUtils): `(acc + hash(value)) * factor`, as the data classes' lowered code calls them.
package hashing

object FloatMath {
    @JvmStatic fun combineHash(value: Float, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
    @JvmStatic fun combineHash(value: Int, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
    @JvmStatic fun combineIntHash(value: Int, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
}

object HashUtils {
    @JvmStatic fun combine(value: Float, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
    @JvmStatic fun combine(value: Int, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
}
