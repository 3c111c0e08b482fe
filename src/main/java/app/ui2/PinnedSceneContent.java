/*
 * Composable content lambda for a scene screen: it holds an interaction source, selection and pin
 * state, the scene list, a thumbnail map, a title and callbacks. On each invoke it either skips or
 * draws a status-bar effect and a full-size Scaffold whose body is a GachaBagSheet built from
 * those same values; nothing is computed here.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.scene.PixelComponentsKt;
import app.composables.ComposableLambdas;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.layout.ScaffoldKt;
import app.layout.SizeModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Map;

public final class PinnedSceneContent implements Function2 {
    public final MutableInteractionSource repository;
    public final MutableState selectedId;
    public final Modifier listState;
    public final ArrayList scenes;
    public final Map thumbnails;
    public final Function0 onPin;
    public final String title;
    public final MutableState pinnedId;
    public final Function0 onClear;
    public final Function0 onRefresh;
    public final Function1 onSceneSelected;

    public PinnedSceneContent(MutableInteractionSource navController, MutableState mutableState2, Modifier lazyListState, ArrayList list, Map map, Function0 thunk, String str, MutableState mutableState22, Function0 thunk2, Function0 thunk3, Function1 function1) {
        this.repository = navController;
        this.selectedId = mutableState2;
        this.listState = lazyListState;
        this.scenes = list;
        this.thumbnails = map;
        this.onPin = thunk;
        this.title = str;
        this.pinnedId = mutableState22;
        this.onClear = thunk2;
        this.onRefresh = thunk3;
        this.onSceneSelected = function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = ((Number) p1).intValue();
        // The low two bits equal to 2 mean nothing changed, so unless the force bit is set the
        // composer skips the group and keeps its previous output.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            PixelComponentsKt.PixelStatusBarEffect(0.0f, composer, 6);
            // The fixed key given to composableLambda lets Compose reuse the same body lambda
            // across recompositions.
            ScaffoldKt.Scaffold(SizeModifiers.FillMaxSize, null, ComposableLambdas.composableLambda(-1883954328, new GachaBagSheet(this.repository, this.selectedId, this.listState, this.scenes, this.thumbnails, this.onPin, this.title, this.pinnedId, this.onClear, this.onRefresh, this.onSceneSelected), composer), composer, 3078, 6);
        }
        return Unit.INSTANCE;
    }
}
