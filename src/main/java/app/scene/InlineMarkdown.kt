package app.scene

import androidx.compose.ui.text.AnnotatedString

/** The inline markdown of short texts (**bold** runs): parseBoldText under the name the reward panels call. */
object InlineMarkdown {
    @JvmStatic
    fun parse(text: String): AnnotatedString = parseBoldText(text)
}
