package app.core

import app.util.FileUtils
import java.io.File
import java.io.FileFilter

// Mode 0 accepts standing frames, any other mode walking frames.
class SpritePngFilter(val mode: Int) : FileFilter {
    /**
     * The prefix check is case-sensitive, so a name starting with "Stand1_" is rejected.
     */
    override fun accept(file: File): Boolean {
        return when (mode) {
            0 -> file.name.startsWith("stand1_") && FileUtils.extension(file) == "png"
            else -> file.name.startsWith("walk1_") && FileUtils.extension(file) == "png"
        }
    }
}
