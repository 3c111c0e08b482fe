/*
 * Captures the arguments of a PixelComposablesKt.SlotItem call and repeats it with the composer
 * given to invoke.
 */
package app.scene;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean readOnly;
    public final androidx.compose.runtime.internal.ComposableLambda style;
    public final int changed;
    public final int changed1;

    public TextFieldLambda(String text, boolean enabled, androidx.compose.ui.Modifier modifier, boolean readOnly, androidx.compose.runtime.internal.ComposableLambda style, int changed, int changed1) {
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.readOnly = readOnly;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Throws if the first argument is not a Composer or the second is not a non-null Integer;
        // the Integer's value is ignored.
        androidx.compose.runtime.Composer composer = ( ( androidx.compose.runtime.Composer ) obj1 );
        ( ( Integer ) obj2 ).getClass();
        // changed has its lowest bit set; changed1 is passed as is.
        PixelComposablesKt.SlotItem(this.text, this.enabled, this.modifier, this.readOnly, this.style, composer, r2.p_2.M(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
