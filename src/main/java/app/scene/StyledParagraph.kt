package app.scene

import androidx.compose.ui.text.AnnotatedString

/** A dialog paragraph with its `**bold**` runs set in bold: parseBoldText under the name the dialog box calls. */
fun styledParagraph(paragraph: String): AnnotatedString = parseBoldText(paragraph)
