// Renamed androidx.compose.foundation.text.BasicTextFieldKt (input.TextFields): basicField is BasicTextField(String value, ...) with the caller's composer; R8 dropped readOnly and interactionSource, which the default mask leaves at their defaults.
package input;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class TextFields {
    private TextFields() {
    }

    /**
     * BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
     * interactionSource, cursorBrush, decorationBox). The default mask already has the real
     * parameter positions (readOnly bit 4, interactionSource bit 13); the changed bits were laid out
     * for the shorter list, so they are passed as 0 (every argument compared).
     */
    public static void basicField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
                                  TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
                                  boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation,
                                  Function1 onTextLayout, Brush cursorBrush, Function3 decorationBox, Composer composer,
                                  int changed, int changed1, int defaults) {
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, false, textStyle, keyboardOptions,
            keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, null, cursorBrush,
            decorationBox, composer, changed & 1, 0, defaults | (1 << 4) | (1 << 13));
    }
}
