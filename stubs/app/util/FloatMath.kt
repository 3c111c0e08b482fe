// R8-outlined hashCode/toString helpers (app.util.FloatMath): `(acc + hash(value)) * factor` and StringBuilder appends, as the data classes' lowered code calls them.
package app.util

object FloatMath {
    @JvmStatic fun combineHash(value: Float, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
    @JvmStatic fun combineHash(value: Int, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
    @JvmStatic fun combineHash(value: Any?, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
    @JvmStatic fun combineFloat(value: Float, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
    @JvmStatic fun combineInt(value: Int, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
    @JvmStatic fun mixInt(value: Int, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
    @JvmStatic fun mixFloat(value: Float, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor

    /** prefix + value + suffix. */
    @JvmStatic fun wrapInt(prefix: String, value: Int, suffix: String): String = prefix + value + suffix

    /** builder.append(value).append(suffix).toString(). */
    @JvmStatic fun appendInt(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** builder.append(value).append(suffix).toString(). */
    @JvmStatic fun appendIntAndClose(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** builder.append(a).append(separator).append(b).append(next). */
    @JvmStatic fun appendFields(builder: StringBuilder, a: Any?, separator: String, b: Any?, next: String): StringBuilder =
        builder.append(a).append(separator).append(b).append(next)
}
