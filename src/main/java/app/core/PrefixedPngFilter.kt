/*
 * For prefix a, a_1.png passes, while a1.png and a_1.PNG fail, because both checks are
 * case-sensitive.
 */
package app.core

import java.io.File
import java.io.FileFilter

/** 只接受以 "前缀_" 开头的 png 文件。 */
class PrefixedPngFilter(val prefix: String) : FileFilter {
    override fun accept(pathname: File): Boolean =
        pathname.name.startsWith("${prefix}_") && pathname.extension == "png"
}
