/*
 * Captures the arguments of a PixelComposablesKt.AvatarPreview call and replays them with the
 * composer given to invoke. Both switch branches make the identical call, so variant, set from the
 * last constructor argument, does not alter the result.
 */
package app.scene;

import app.model.EquipmentStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelLambda implements Function2 {
    public final int variant;
    public final EquipmentStyle state;
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final float alpha;
    public final boolean selected;
    /**
     * The three int slots play different roles. changed is passed as an ordinary argument before
     * the composer, changed1 has its lowest bit set and goes through r2.p_2.M right after the
     * composer, and changed2 is passed last as is.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public PanelLambda(EquipmentStyle state, String label, androidx.compose.ui.Modifier modifier, boolean enabled, float alpha, boolean selected, int changed, int changed1, int changed2, int i8) {
        this.variant = i8;
        this.state = state;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.alpha = alpha;
        this.selected = selected;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (this.variant) {
            case 0: {
                // The casts throw if the first argument is not a Composer or the second is not a
                // non-null Integer.
                androidx.compose.runtime.Composer composer = ( ( androidx.compose.runtime.Composer ) obj1 );
                ( ( Integer ) obj2 ).getClass();
                PixelComposablesKt.AvatarPreview(this.state, this.label, this.modifier, this.enabled, this.alpha, this.selected, this.changed, composer, r2.p_2.M(this.changed1 | 1), this.changed2);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = ( ( androidx.compose.runtime.Composer ) obj1 );
                ( ( Integer ) obj2 ).getClass();
                PixelComposablesKt.AvatarPreview(this.state, this.label, this.modifier, this.enabled, this.alpha, this.selected, this.changed, composer, r2.p_2.M(this.changed1 | 1), this.changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
