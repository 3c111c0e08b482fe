/*
 * Lays out a full screen of scene content in Compose. It first issues a status bar effect, then
 * calls s1.d_2.a with a ConstrainedSceneContent as its content. All eighteen captured fields go to
 * ConstrainedSceneContent unchanged and in constructor order, so the two constructors must be kept
 * in step whenever a value is added or removed. No state is read or written here; the holders are
 * only passed through.
 */
package app.ui2;

import com.melreno.dazepixel.DazepixelApplication;
import app.core.ExpeditionCopy;
import app.core.GoodThingStory;
import app.core.SceneDefinition;
import app.model.FocusSummaryData;
import app.scene.PixelComponentsKt;

import java.util.List;
import java.util.Map;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.State firstState;
    public final androidx.compose.runtime.State secondState;
    public final FocusSummaryData focusSummary;
    public final SceneDefinition scene;
    public final ExpeditionCopy expeditionCopy;
    public final List entries;
    public final String title;
    public final DazepixelApplication application;
    public final Map labels;
    public final androidx.compose.runtime.MutableState selected;
    public final GoodThingStory story;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onConfirm;
    /**
     * These MutableState holders are the same objects given to ConstrainedSceneContent, so its
     * writes are visible to whoever created them.
     */
    public final androidx.compose.runtime.MutableState isVisible;
    public final androidx.compose.runtime.MutableState isLoading;
    public final androidx.compose.runtime.MutableState errorMessage;
    public final androidx.compose.runtime.MutableState selectedItem;

    public ScreenContentLambda(androidx.compose.runtime.State firstState, androidx.compose.runtime.State secondState, FocusSummaryData focusSummary, SceneDefinition scene,
            ExpeditionCopy expeditionCopy, List entries, String title, DazepixelApplication application, Map labels,
            androidx.compose.runtime.MutableState selected, GoodThingStory story, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onConfirm, androidx.compose.runtime.MutableState isVisible,
            androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState selectedItem) {
        this.firstState = firstState;
        this.secondState = secondState;
        this.focusSummary = focusSummary;
        this.scene = scene;
        this.expeditionCopy = expeditionCopy;
        this.entries = entries;
        this.title = title;
        this.application = application;
        this.labels = labels;
        this.selected = selected;
        this.story = story;
        this.scope = scope;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.isVisible = isVisible;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.selectedItem = selectedItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // Runs the body unless the low two bits equal 2 and the composer allows skipping; the
        // skipped path calls skipToGroupEnd so the group structure stays intact.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Issued ahead of the content on each composition that runs the body, with the fixed
            // arguments 0.0F and 6.
            PixelComponentsKt.PixelStatusBarEffect(0.0F, composer, 6);
            // The modifier starts from s1.y1_2.c and passes through m1.n_2.f with a value from
            // p3.t_2.b(0.62F, p3.t_2.b) and p3.c0_2.b. The content is built by c3.l_2.d under the
            // fixed key 928951955.
            s1.d_2.a(s1.d_2.B(m1.n_2.f(s1.y1_2.c, p3.t_2.b(0.62F, p3.t_2.b), p3.c0_2.b)), i3.b_2.Z,
                    c3.l_2.d(928951955, new ConstrainedSceneContent(firstState, secondState, focusSummary, scene,
                            expeditionCopy, entries, title, application, labels, selected, story, scope, onBack,
                            onConfirm, isVisible, isLoading, errorMessage, selectedItem), composer),
                    composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return ed.h0_2.a;
    }
}
