// R8-outlined string concatenation (app.strings.StringJoin), as qf.i_2.j: joins the three parts.
package app.strings

object StringJoin {
    @JvmStatic
    fun join(a: String?, b: Any?, c: String?): String = qf.i_2.j(a, b, c)
}
