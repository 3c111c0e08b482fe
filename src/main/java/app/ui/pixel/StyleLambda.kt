package app.ui.pixel

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import kotlin.jvm.internal.Ref

/**
 * A link's style replacement over the annotations of the text (tag 2): the first span style that
 * covers exactly [range] becomes [style] (no style gives a plain SpanStyle); [found] marks that it
 * was replaced, so later spans over the same range stay.
 */
class StyleLambda(
    private val found: Ref.BooleanRef,
    private val range: AnnotatedString.Range<*>,
    private val style: SpanStyle?,
    private val tag: Int,
) : (AnnotatedString.Range<out AnnotatedString.Annotation>) -> AnnotatedString.Range<out AnnotatedString.Annotation> {
    override fun invoke(p1: AnnotatedString.Range<out AnnotatedString.Annotation>): AnnotatedString.Range<out AnnotatedString.Annotation> =
        if (!found.element && p1.item is SpanStyle && p1.start == range.start && p1.end == range.end) {
            found.element = true
            AnnotatedString.Range(style ?: SpanStyle(), p1.start, p1.end)
        } else {
            p1
        }
}

/** The annotator scope's styled text: the text with the replacements made so far. */
var SourcePair.token: AnnotatedString
    get() = current
    set(value) {
        current = value
    }

/** mapAnnotations(transform): the text with each annotation range passed through [transform]. */
fun AnnotatedString.register(transform: StyleLambda): AnnotatedString = mapAnnotations(transform)
