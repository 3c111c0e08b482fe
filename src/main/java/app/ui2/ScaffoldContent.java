/*
 * Draws a full-size clickable overlay and puts InboxPanelContent inside it, for use as a Compose
 * content function. It applies the status-bar effect and builds a modifier from s1.y1_2.c with a
 * color derived at 0.3F. It then attaches a cached click function and the captured interaction
 * source. The same interaction source goes to both the overlay modifier and InboxPanelContent, so
 * both share one source of interactions.
 */
package app.ui2;

import app.scene.PixelComponentsKt;
import java.util.List;

public final class ScaffoldContent
implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.foundation.interaction.MutableInteractionSource $gachaTrigger;
    public final androidx.compose.runtime.MutableState $notifResult;
    public final androidx.compose.ui.Modifier $path;
    public final List $tag;
    public final androidx.compose.foundation.lazy.LazyListState $routeId;
    public final kotlin.jvm.functions.Function0 $routeName;

    public ScaffoldContent(androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.runtime.MutableState mutableState2, androidx.compose.ui.Modifier modifier, List list, androidx.compose.foundation.lazy.LazyListState gridState, kotlin.jvm.functions.Function0 actionCallback) {
        this.$gachaTrigger = interactionSource;
        this.$notifResult = mutableState2;
        this.$path = modifier;
        this.$tag = list;
        this.$routeId = gridState;
        this.$routeName = actionCallback;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int n = (Integer) object2;
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            PixelComponentsKt.PixelStatusBarEffect(0.0F, composer, 6);
            androidx.compose.ui.Modifier modifier = m1.n_2.f(s1.y1_2.c, p3.t_2.b(0.3F, p3.t_2.b), p3.c0_2.b);
            // With no keys, the remembered value is created only on the first pass, when nothing
            // is stored yet, and is reused on every later pass.
            Object remembered = composer.rememberedValue();
            if (remembered == r2.j.a) {
                remembered = new o2.p_2(24);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = this.$gachaTrigger;
            // The content lambda is keyed by a fixed int and receives all six captured values in
            // field order.
            s1.d_2.a(m1.n_2.j(modifier, interactionSource, null, false, null, onClick, 28), null,
                    c3.l_2.d(1873581477, new InboxPanelContent(interactionSource, this.$notifResult, this.$path, this.$tag, this.$routeId, this.$routeName), composer),
                    composer, 3072, 6);
        } else {
            // Reached when the changed bits equal 2 and skipping is allowed; the previous output
            // is kept.
            composer.skipToGroupEnd();
        }
        return ed.h0_2.a;
    }
}
