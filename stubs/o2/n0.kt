// Renamed androidx.compose.material3.TextKt: hands on to the real Text composable (String and AnnotatedString forms) with the caller's composer, changed and default bits.
package o2

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

object n0 {
    private const val TEXT_KT = "androidx.compose.material3.TextKt"

    /**
     * Text(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
     * lineHeight, overflow, softWrap, maxLines, minLines, style): R8 dropped fontStyle and onTextLayout (always default);
     * the changed/default bits keep the real function's layout.
     */
    @JvmStatic fun b(
        text: String?, modifier: Modifier?, color: Any?, autoSize: TextAutoSize?, fontSize: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Any?,
        overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val method = MaterialCalls.method(TEXT_KT, "Text-Nvy7gAk", 22, String::class.java)
        MaterialCalls.call(
            method, text ?: "", modifier, MaterialCalls.packed(color), autoSize, MaterialCalls.packed(fontSize), null, fontWeight,
            fontFamily, MaterialCalls.packed(letterSpacing), textDecoration, MaterialCalls.textAlign(textAlign),
            MaterialCalls.packed(lineHeight), MaterialCalls.intValue(overflow), softWrap, maxLines, minLines, null, style,
            composer, changed, changed1, defaults,
        )
    }

    /**
     * Text(annotatedString, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
     * overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style): R8 dropped autoSize, fontStyle and
     * textDecoration (always default); the changed/default bits keep the real function's layout.
     */
    @JvmStatic fun c(
        text: AnnotatedString, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Any?, textAlign: Any?, lineHeight: Any?, overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<*, *>?, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val method = MaterialCalls.method(TEXT_KT, "Text-Z58ophY", 23, AnnotatedString::class.java)
        MaterialCalls.call(
            method, text, modifier, MaterialCalls.packed(color), null, MaterialCalls.packed(fontSize), null, fontWeight,
            fontFamily, MaterialCalls.packed(letterSpacing), null, MaterialCalls.textAlign(textAlign),
            MaterialCalls.packed(lineHeight), MaterialCalls.intValue(overflow), softWrap, maxLines, minLines,
            inlineContent ?: emptyMap<String, Any>(), onTextLayout, style, composer, changed, changed1, defaults,
        )
    }
}
