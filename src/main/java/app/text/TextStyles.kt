package app.text

import androidx.compose.ui.text.font.FontWeight

/** The item-name mapper the feedback panel hands to formatMessage: the same as GradientWheel's kind 2. */
typealias MessageTransform = app.graphics.GradientWheel

/** Font weights of the pixel texts. */
object TextWeight {
    @JvmField
    val BOLD: FontWeight = FontWeight.Bold
}
