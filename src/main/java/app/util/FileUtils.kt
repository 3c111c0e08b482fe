package app.util

import java.io.File

object FileUtils {
    /** The text after the last dot of the file name, or "" when it has none. */
    fun extension(file: File): String = file.extension
}
