/*
 * Composable content lambda for a character scene. When Compose does not skip it, it applies a
 * status bar effect with 0.0f and builds a backdrop modifier from sceneData and a remembered
 * handler. It then hands the remaining stored fields to a SceneContent body placed inside
 * s1.d_2.a. The constructor receives the offset and scale as MutableState, but this class only
 * reads and forwards them.
 */
package app.scene;

import app.audio.FocusAudioPlayer;
import app.camera2.LazyFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CharacterSceneContent implements Function2 {
    public final androidx.compose.foundation.interaction.MutableInteractionSource sceneData;
    public final androidx.compose.ui.unit.Density characterState;
    public final androidx.compose.ui.Modifier modifier;
    public final FocusAudioPlayer sceneSpec;
    public final androidx.compose.runtime.State offsetState;
    public final boolean focusing;
    /**
     * Forwarded unchanged to SceneContent; nothing here calls it.
     */
    public final Function0 onDismiss;
    public final androidx.compose.runtime.State scaleState;

    public CharacterSceneContent(androidx.compose.foundation.interaction.MutableInteractionSource sceneData, androidx.compose.ui.unit.Density characterState, androidx.compose.ui.Modifier modifier, FocusAudioPlayer sceneSpec, androidx.compose.runtime.MutableState offsetState, boolean focusing, Function0 onDismiss, androidx.compose.runtime.MutableState scaleState) {
        this.sceneData = sceneData;
        this.characterState = characterState;
        this.modifier = modifier;
        this.sceneSpec = sceneSpec;
        this.offsetState = offsetState;
        this.focusing = focusing;
        this.onDismiss = onDismiss;
        this.scaleState = scaleState;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = ((Number) o2).intValue();
        // Compose passes change bits in changed. When the low two bits equal 2 and the composer
        // allows skipping, the whole body is skipped and skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PixelComponentsKt.PixelStatusBarEffect(0.0f, composer, 6);
            androidx.compose.ui.Modifier modifier = m1.n_2.f(s1.y1_2.c, p3.t_2.b(0.3F, p3.t_2.b), p3.c0_2.b);
            // The LazyFactory is created only when the slot holds the r2.j.a marker. It is then
            // stored, so later recompositions reuse the same instance instead of allocating a new
            // one.
            Object obj = composer.rememberedValue();
            if (obj == r2.j.a) {
                obj = new LazyFactory(7);
                composer.updateRememberedValue(obj);
            }
            // Only the backdrop uses the sceneData interaction source, together with the
            // remembered handler; the caller's modifier field goes on to SceneContent instead.
            androidx.compose.ui.Modifier materialized = m1.n_2.j(modifier, this.sceneData, null, false, null, (Function0) obj, 28);
            // SceneContent receives every stored field except sceneData, in constructor order,
            // followed by a trailing 0. The group key 544814803 must stay fixed for the body to
            // keep its identity across recompositions.
            s1.d_2.a(materialized, null, c3.l_2.d(544814803, new SceneContent(this.characterState, this.modifier, this.sceneSpec, this.offsetState, this.focusing, this.onDismiss, this.scaleState, 0), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
