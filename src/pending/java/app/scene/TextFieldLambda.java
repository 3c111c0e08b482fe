package app.scene;

import ed.Unit;
import td.Function2;

/**
 * Deferred call of SlotItem with the captured arguments.
 */
public final class TextFieldLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean readOnly;
    public final c3.f_2 style;
    public final int changed;
    public final int changed1;

    public TextFieldLambda(String text, boolean enabled, androidx.compose.ui.Modifier modifier, boolean readOnly, c3.f_2 style, int changed, int changed1) {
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
        // The cast throws unless the second argument is a non-null Integer.
        r2.e0_2 composer = ( ( r2.e0_2 ) obj1 );
        ( ( Integer ) obj2 ).getClass();
        // The lowest bit is set on changed only. changed1 goes through unmodified.
        PixelComposablesKt.SlotItem(this.text, this.enabled, this.modifier, this.readOnly, this.style, composer, r2.p_2.M(this.changed | 1), this.changed1);
        return Unit.a;
    }
}
