// R8-outlined string concatenation (a0.e_2.i(builder, a, b)): appends both parts to the builder and returns its text, as the outlined StringBuilder code did.
package a0

object e_2 {
    @JvmStatic
    fun i(builder: StringBuilder, first: String?, second: String?): String = builder.append(first).append(second).toString()
}
