// R8-outlined hashCode helpers (app.hash.HashCodes), as the data classes' lowered code calls them.
package app.hash

object HashCodes {
    /** (acc + hashCode(value)) * factor. */
    @JvmStatic fun mixInt(value: Int, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor

    /** acc * factor + hashCode(value). */
    @JvmStatic fun mixBoolean(acc: Int, factor: Int, value: Boolean): Int = acc * factor + value.hashCode()
}
