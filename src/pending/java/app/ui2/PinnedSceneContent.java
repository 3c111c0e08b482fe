package app.ui2;

import app.closures.Composer;
import app.closures.MutableState2;
import app.scene.PixelComponentsKt;
import app.composables.ComposableLambdas;
import androidx.compose.ui.Modifier;
import app.navigation.NavController;
import app.layout.ScaffoldKt;
import app.layout.SizeModifiers;
import app.functions.ActionCallback;
import app.functions.Function1;
import app.functions.Function2;
import app.lang.Unit;
import java.util.ArrayList;
import java.util.Map;

/**
 * Draws a full-size Scaffold whose body is a GachaBagSheet built from the captured state and
 * callbacks.
 */
public final class PinnedSceneContent implements Function2 {
    public final NavController repository;
    public final MutableState2 selectedId;
    public final Modifier listState;
    public final ArrayList scenes;
    public final Map thumbnails;
    public final ActionCallback onPin;
    public final String title;
    public final MutableState2 pinnedId;
    public final ActionCallback onClear;
    public final ActionCallback onRefresh;
    public final Function1 onSceneSelected;

    public PinnedSceneContent(NavController navController, MutableState2 mutableState2, Modifier lazyListState, ArrayList list, Map map, ActionCallback thunk, String str, MutableState2 mutableState22, ActionCallback thunk2, ActionCallback thunk3, Function1 function1) {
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
        // The low two bits of the mask decide: 2 (binary 10) passes false as the second argument,
        // letting the composer skip; 3 passes 1 as the first argument.
        if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Skipping must still move to the group end so the composer's position stays aligned
            // with the previous pass.
            composer.skipToGroupEnd();
        } else {
            // The status bar effect is emitted before the Scaffold on every pass that executes.
            PixelComponentsKt.PixelStatusBarEffect(0.0f, composer, 6);
            // The lambda key -1883954328 must stay constant so the composer matches the same group
            // across passes.
            ScaffoldKt.Scaffold(SizeModifiers.FillMaxSize, null, ComposableLambdas.composableLambda(-1883954328, new GachaBagSheet(this.repository, this.selectedId, this.listState, this.scenes, this.thumbnails, this.onPin, this.title, this.pinnedId, this.onClear, this.onRefresh, this.onSceneSelected), composer), composer, 3078, 6);
        }
        return Unit.INSTANCE;
    }
}
