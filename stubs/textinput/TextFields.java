// Renamed androidx.compose.foundation.text.BasicTextFieldKt (textinput.TextFields): basicField is the lowered BasicTextField(String) run with the caller's composer and flags; R8 dropped readOnly and interactionSource (both left to their defaults by every caller).
package textinput;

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

public final class TextFields {
    private TextFields() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void basicField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            VisualTransformation visualTransformation, Function1 onTextLayout, Brush cursorBrush, Function3 decorationBox,
            Composer composer, int changed, int changed1, int defaults) {
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, false, textStyle, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, visualTransformation, onTextLayout, null, cursorBrush, decorationBox,
                composer, changed, changed1, defaults);
    }
}
