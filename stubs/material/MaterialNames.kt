// Invented names for androidx.compose.material3 (TextKt, IconKt) in package material: hand on to the real composables through the o2 stubs.
package material

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/** The 20-argument lowered material3 Text shared by the invented text holders. */
abstract class LoweredText {
    /** Text(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style). */
    protected fun call(
        text: Any, modifier: Modifier?, color: Any?, autoSize: TextAutoSize?, fontSize: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Any?,
        overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        if (text is AnnotatedString) {
            // An AnnotatedString loses its textDecoration and autoSize on this branch, while the
            // real material3 Text for annotated text does take a textDecoration.
            o2.n0.c(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, null, null, style, composer, changed, changed1, defaults)
        } else {
            // Any text that is not an AnnotatedString is turned into its toString() here, whereas
            // the real material3 Text accepts only a String.
            o2.n0.b(text.toString(), modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
        }
    }
}

/** material3 TextKt. */
object Texts : LoweredText() {
    /**
     * A null text fails at the cast to Any below, unlike the real material3 Text, whose text
     * parameter is non-null.
     */
    @JvmStatic fun text(
        text: Any?, modifier: Modifier?, color: Any?, autoSize: TextAutoSize?, fontSize: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Any?,
        overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = call(text as Any, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

/** material3 TextKt. */
object TextUtils : LoweredText() {
    @JvmStatic fun text(
        text: Any, modifier: Modifier?, color: Any?, autoSize: TextAutoSize?, fontSize: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Any?,
        overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = call(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

/** material3 TextKt. */
object Labels : LoweredText() {
    @JvmStatic fun text(
        text: Any, modifier: Modifier?, color: Any?, autoSize: TextAutoSize?, fontSize: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Any?,
        overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = call(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)

    @JvmStatic fun label(
        text: Any, modifier: Modifier?, color: Any?, autoSize: TextAutoSize?, fontSize: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Any?,
        overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = call(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

/** material3 TextKt. */
object Text : LoweredText() {
    operator fun invoke(
        text: Any, modifier: Modifier?, color: Any?, autoSize: TextAutoSize?, fontSize: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Any?,
        overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = call(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)

    @JvmStatic fun render(
        text: Any, modifier: Modifier?, color: Any?, autoSize: TextAutoSize?, fontSize: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Any?,
        overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = call(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

/** material3 IconKt. */
object IconViews {
    @JvmStatic fun icon(icon: Any, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
        o2.o_2.a(icon, contentDescription, modifier, tint, composer, changed, defaults)
}

/** material3 IconKt. */
object Icons {
    @JvmStatic fun icon(icon: Any, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
        o2.o_2.a(icon, contentDescription, modifier, tint, composer, changed, defaults)
}
