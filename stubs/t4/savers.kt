// Renamed androidx.compose.ui.text.SaversKt (t4.c0_2) and the text types its savers handle: the real savers (read from SaversKt's static fields: Kotlin can't name the facade), save(), and the restore lambda (X / W). Those fields are private: read by reflection.
@file:Suppress("UNCHECKED_CAST")

package t4

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles

typealias e0_2 = SpanStyle

typealias k0_2 = TextLinkStyles

typealias b_2 = AnnotatedString.Annotation

typealias t_2 = ParagraphStyle

typealias e_2 = AnnotatedString.Range<*>

typealias m_2 = LinkAnnotation.Url

/** LinkAnnotation.Url(url, styles). */
fun m_2(url: String, styles: TextLinkStyles?): LinkAnnotation.Url = LinkAnnotation.Url(url, styles)

/** LinkAnnotation.Url.url. */
val LinkAnnotation.Url.a: String get() = url

/** LinkAnnotation.Url.styles. */
val LinkAnnotation.Url.b: TextLinkStyles? get() = styles

/** AnnotatedString(text, annotations) with the annotations first, as the library's internal constructor takes them. */
fun g_2(annotations: List<*>?, text: String): AnnotatedString =
    AnnotatedString(text, (annotations ?: emptyList<Any?>()) as List<AnnotatedString.Range<out AnnotatedString.Annotation>>)

/** A half-open index range (start b, end c) that a library precondition message prints; no public counterpart. */
class q_2(@JvmField val b: Int, @JvmField val c: Int)

/** The restore lambda of a real Saver (R8 named it X in Saver, W in NonNullValueClassSaver). */
val Saver<*, *>.X: (Any?) -> Any? get() = { value -> (this as Saver<Any?, Any>).restore(value!!) }

/** The restore lambda of a real NonNullValueClassSaver. */
val Saver<*, *>.W: (Any?) -> Any? get() = X

object c0_2 {
    private fun field(name: String): Saver<Any?, Any> =
        Class.forName("androidx.compose.ui.text.SaversKt").getDeclaredField(name).apply { isAccessible = true }.get(null) as Saver<Any?, Any>

    /** AnnotationRangeListSaver (private static field). */
    @JvmField val a: Saver<Any?, Any> = field("AnnotationRangeListSaver")

    /** AnnotationRangeSaver (private static field). */
    @JvmField val b: Saver<Any?, Any> = field("AnnotationRangeSaver")

    /** SpanStyleSaver. */
    @JvmField val h: Saver<Any?, Any> = field("SpanStyleSaver")

    /** TextLinkStylesSaver. */
    @JvmField val i: Saver<Any?, Any> = field("TextLinkStylesSaver")

    /** Color.Saver. */
    @JvmField val p: Saver<Any?, Any> = field("ColorSaver")

    /** TextUnit.Saver. */
    @JvmField val v: Saver<Any?, Any> = field("TextUnitSaver")

    /** Offset.Saver. */
    @JvmField val x: Saver<Any?, Any> = field("OffsetSaver")

    /** save(value, saver, scope): a null value, or one the saver can't save, is saved as false. */
    @JvmStatic
    fun a(value: Any?, saver: Saver<Any?, Any>, scope: SaverScope): Any =
        value?.let { with(saver) { scope.save(it) } } ?: false
}
