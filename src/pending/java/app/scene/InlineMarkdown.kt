package app.scene

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/** The inline markdown of short texts: **bold** runs; everything else stays as written. */
object InlineMarkdown {
    @JvmStatic
    fun parse(text: String): AnnotatedString = buildAnnotatedString {
        var index = 0
        while (index < text.length) {
            val open = text.indexOf("**", index)
            val close = if (open < 0) -1 else text.indexOf("**", open + 2)
            // An unclosed ** is kept as plain text.
            if (open < 0 || close < 0) {
                append(text.substring(index))
                break
            }
            append(text.substring(index, open))
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(text.substring(open + 2, close)) }
            index = close + 2
        }
    }
}
