/*
 * Splits a slash-separated path into a dotted package part and a backtick-free name part; a second
 * builder takes both parts from a top-level name.
 */
package app.util2

import nf.a
import nf.b
import nf.g

object ClassIds {

    fun parseClassId(string: String, local: Boolean): nf.b_2 {
        val backtickIndex = string.indexOf('`')
        // Slashes after the first backtick stay in the name: for a/b/`c/d` the package is a.b and
        // the name is c/d.
        val indexOfSlash = string.lastIndexOf("/", if (backtickIndex == -1) string.length else backtickIndex)
        if (indexOfSlash == -1) {
            return nf.b_2(
                nf.c_2(""),
                nf.c_2(string.replace("`", "")),
                local
            )
        } else {
            return nf.b_2(
                nf.c_2(string.substring(0, indexOfSlash).replace('/', '.')),
                nf.c_2(string.substring(indexOfSlash + 1).replace("`", "")),
                local
            )
        }
    }

    fun topLevelToClassId(topLevelFqName: nf.c_2): nf.b_2 {
        return nf.b_2(topLevelFqName.b(), topLevelFqName.a.g())
    }
}
