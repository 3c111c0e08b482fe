package app.ui.pixel

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

object TextLayoutFactory {
    /** The text as the field shows it, with the offset mapping of the transformation. */
    @JvmStatic
    fun create(transformation: VisualTransformation, text: AnnotatedString): TransformedText =
        transformation.filter(text)
}
