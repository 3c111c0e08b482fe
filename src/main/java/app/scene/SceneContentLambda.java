/*
 * Function2 that renders a scene dialog body chosen by the kind set in the constructor. Kind 0
 * emits a layout node by hand on the composer, sizes a child whose graphics layer follows two
 * State values, and puts a DialogBoxContent inside PixelDialogFrame. Kind 1 builds a backdrop
 * modifier and shows a WebPagePanel. The fields are shared slots whose meaning depends on kind, so
 * each constructor and its invoke branch must agree on what goes where.
 */
package app.scene;

import android.webkit.WebView;

import java.util.List;

import app.ui2.AppWebPage;
// Left out: app.ui2.ItemInboxContent is not identifiable (see README)
//import app.ui2.ItemInboxContent;
import app.ui2.LazyProvider;
import app.ui2.WebPagePanel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SceneContentLambda implements Function2 {
    /**
     * 0 selects the dialog frame built from State values and 1 the web page panel; the two shown
     * constructors set only these values.
     */
    public final int kind;
    /**
     * Kind 0 stores a State here whose value is read as a float for the status bar effect; kind 1
     * stores the MutableInteractionSource used by the backdrop.
     */
    public final Object firstState;
    /**
     * Kind 0 stores one of the two States read by the graphics layer updater; kind 1 stores the
     * WebView.
     */
    public final Object secondState;
    /**
     * Kind 0 stores the other State read by the graphics layer updater; kind 1 stores the
     * MutableIntState passed to WebPagePanel.
     */
    public final Object thirdState;
    /**
     * Kind 0 stores the PixelInfoTopic; kind 1 stores the caller's Modifier, which goes to
     * WebPagePanel rather than being applied in this class.
     */
    public final Object listState;
    /**
     * Kind 0 stores the CoroutineScope passed to DialogBoxContent; kind 1 stores the AppWebPage.
     */
    public final Object callbackState;
    public final Function0 onDismiss;
    public final androidx.compose.runtime.MutableState dismissState;
    /**
     * Kind 1 stores its listState argument here, so the field names do not match that
     * constructor's parameter names.
     */
    public final androidx.compose.runtime.MutableState animState;

    /**
     * Kind 0 keeps each argument in the slot of the same name, except topic, which goes into
     * listState, and colorSource, which goes into callbackState.
     */
    public SceneContentLambda(androidx.compose.runtime.State stateHolder, androidx.compose.runtime.State secondState, androidx.compose.runtime.State thirdState, PixelInfoTopic topic, kotlinx.coroutines.CoroutineScope colorSource, Function0 onDismiss, androidx.compose.runtime.MutableState dismissState, androidx.compose.runtime.MutableState animState) {
        this.kind = 0;
        this.firstState = stateHolder;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.listState = topic;
        this.callbackState = colorSource;
        this.onDismiss = onDismiss;
        this.dismissState = dismissState;
        this.animState = animState;
    }

    /**
     * Kind 1 scatters its arguments across the slots: sceneData to firstState, webViewState to
     * thirdState, modifier to listState, pageState to callbackState and listState to animState.
     */
    public SceneContentLambda(androidx.compose.foundation.interaction.MutableInteractionSource sceneData, WebView sceneSpec, androidx.compose.runtime.MutableState dismissState, androidx.compose.runtime.MutableState listState, androidx.compose.runtime.MutableIntState webViewState, androidx.compose.ui.Modifier modifier, AppWebPage pageState, Function0 onDismiss) {
        this.kind = 1;
        this.firstState = sceneData;
        this.secondState = sceneSpec;
        this.dismissState = dismissState;
        this.animState = listState;
        this.thirdState = webViewState;
        this.listState = modifier;
        this.callbackState = pageState;
        this.onDismiss = onDismiss;
    }

    // Left out: app.scene.DialogState is not identifiable (see README)
//    /**
//     * kind 2: sceneData goes into secondState and the last argument into firstState, reversed from
//     * kind 1's layout. invoke reads firstState back as the scale state.
//     */
//    public SceneContentLambda(androidx.compose.foundation.interaction.MutableInteractionSource sceneData, DialogState sceneSpec, Function0 onDismiss, List actions, kotlin.jvm.functions.Function1 onActionClick, androidx.compose.runtime.MutableState dismissState, androidx.compose.runtime.MutableState listState, androidx.compose.runtime.MutableState callbackState) {
//        this.kind = 2;
//        this.secondState = sceneData;
//        this.thirdState = sceneSpec;
//        this.onDismiss = onDismiss;
//        this.listState = actions;
//        this.callbackState = onActionClick;
//        this.dismissState = dismissState;
//        this.animState = listState;
//        this.firstState = callbackState;
//    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // Each branch repeats its own composer cast and skip check, so a change to one branch does
        // not affect the others.
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int changed = ((Number) o2).intValue();
                // When the change bits allow skipping, the composer skips the body and
                // skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.runtime.State stateHolder1 = (androidx.compose.runtime.State) firstState;
                    androidx.compose.runtime.State stateHolder2 = (androidx.compose.runtime.State) secondState;
                    androidx.compose.runtime.State stateHolder3 = (androidx.compose.runtime.State) thirdState;
                    PixelInfoTopic topic = (PixelInfoTopic) listState;
                    kotlinx.coroutines.CoroutineScope colorSource = (kotlinx.coroutines.CoroutineScope) callbackState;
                    // Reading the State value during composition subscribes this group to it, so a
                    // new value recomposes this branch and updates the status bar effect.
                    float stateHolder1f = ((Number) stateHolder1.getValue()).floatValue();
                    PixelComponentsKt.PixelStatusBarEffect(stateHolder1f, composer, 0);
                    androidx.compose.ui.Modifier companion = i3.l_2.b;
                    androidx.compose.ui.Modifier modifier = s1.y1_2.d(companion, 1.0f);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = s1.q_2.d(i3.b_2.Z, false);
                    // The composite key hash, the current composition locals and the materialized
                    // modifier are gathered before the node starts, then written into it below.
                    int composite = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierResult = i3.a_2.c(modifier, composer);
                    kotlin.jvm.functions.Function0 applier = i4.g_2.b;
                    // Node emission needs this order: startReusableNode, then createNode when
                    // inserting for the first time or useNode when reusing, then the property
                    // writes, then endNode after the child content.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    // Each r2.p_2.L call pairs a value with one of the i4.g_2 members. All five
                    // writes must stay between the node start and endNode.
                    r2.p_2.L(measurePolicy, composer, i4.g_2.f);
                    r2.p_2.L(map, composer, i4.g_2.e);
                    r2.p_2.L(composite, composer, i4.g_2.g);
                    r2.p_2.H(composer, i4.g_2.h);
                    r2.p_2.L(modifierResult, composer, i4.g_2.d);
                    // The inner modifier starts again from the companion rather than from the
                    // outer modifier, so the child does not carry the outer node's modifier.
                    modifier = s1.y1_2.m(companion, 312);
                    // The bitwise or keeps both changed checks running, so each records its value.
                    // A change in either State rebuilds the GraphicsLayerUpdater; otherwise the
                    // remembered one is reused.
                    boolean changed1 = composer.changed(secondState) | composer.changed(thirdState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed1 || rememberedValue == r2.j.a) {
                        rememberedValue = new GraphicsLayerUpdater(stateHolder2, stateHolder3, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    modifier = p3.c0_2.n(modifier, (kotlin.jvm.functions.Function1) rememberedValue);
                    // PixelDialogFrame receives the modifier, 0.0f and a DialogBoxContent built
                    // from topic, colorSource, onDismiss, dismissState and animState; the three
                    // State slots are not passed to it.
                    PixelComponentsKt.PixelDialogFrame(modifier, 0.0f, c3.l_2.d(1478512787, new DialogBoxContent(topic, colorSource, onDismiss, dismissState, animState), composer), composer, 384, 2);
                    // Closes the node opened by startReusableNode; it runs only on the executed
                    // path, matching the start.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int changed = ((Number) o2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The slots are cast back to kind 1's types, so any change to how the kind 1
                    // constructor fills them that is not mirrored here throws ClassCastException.
                    androidx.compose.foundation.interaction.MutableInteractionSource promptOnBackHandler = (androidx.compose.foundation.interaction.MutableInteractionSource) firstState;
                    WebView sceneData = (WebView) secondState;
                    androidx.compose.runtime.MutableIntState state = (androidx.compose.runtime.MutableIntState) thirdState;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) listState;
                    AppWebPage pageState = (AppWebPage) callbackState;
                    // Kind 1 passes a fixed 0.0f to the status bar effect, unlike kind 0, which
                    // reads the value from firstState.
                    PixelComponentsKt.PixelStatusBarEffect(0.0f, composer, 6);
                    androidx.compose.ui.Modifier tempModifier = m1.n_2.f(s1.y1_2.c, p3.t_2.b(0.3F, p3.t_2.b), p3.c0_2.b);
                    // The LazyProvider is created only when the slot holds the r2.j.a marker, then
                    // stored and reused on recomposition.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == r2.j.a) {
                        rememberedValue = new LazyProvider(6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Only the backdrop uses the interaction source; the caller's modifier goes on
                    // to WebPagePanel instead.
                    androidx.compose.ui.Modifier materialized = m1.n_2.j(tempModifier, promptOnBackHandler, null, false, null, (Function0) rememberedValue, 28);
                    // WebPagePanel receives the WebView, dismissState, animState (kind 1's
                    // listState argument), the int state, the modifier, pageState and onDismiss,
                    // with 0 last.
                    s1.d_2.a(materialized, null, c3.l_2.d(-1270235112, new WebPagePanel(sceneData, dismissState, animState, state, modifier, pageState, onDismiss, 0), composer), composer, 3072, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 and 1 reaches this branch, which keeps the same skip check as
            // the others.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int changed = ((Number) o2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Left out: app.scene.DialogState, app.ui2.ItemInboxContent are not identifiable (see README)
//                    androidx.compose.foundation.interaction.MutableInteractionSource sceneData = (androidx.compose.foundation.interaction.MutableInteractionSource) secondState;
//                    DialogState sceneSpec = (DialogState) thirdState;
//                    List actions = (List) listState;
//                    kotlin.jvm.functions.Function1 onActionClick = (kotlin.jvm.functions.Function1) callbackState;
//                    // The last constructor argument, stored in firstState, is read back here as
//                    // the scale state.
//                    androidx.compose.runtime.State scaleState = (androidx.compose.runtime.State) firstState;
//                    PixelComponentsKt.PixelStatusBarEffect(0.0f, composer, 6);
//                    androidx.compose.ui.Modifier tempModifier = m1.n_2.f(s1.y1_2.c, p3.t_2.b(0.3F, p3.t_2.b), p3.c0_2.b);
//                    Object rememberedValue = composer.rememberedValue();
//                    if (rememberedValue == r2.j.a) {
//                        rememberedValue = new LazyProvider(6);
//                        composer.updateRememberedValue(rememberedValue);
//                    }
//                    androidx.compose.ui.Modifier materialized = m1.n_2.j(tempModifier, sceneData, null, false, null, (Function0) rememberedValue, 28);
//                    s1.d_2.a(materialized, null, c3.l_2.d(-1524842274, new ItemInboxContent(sceneSpec, sceneData, onDismiss, actions, onActionClick, dismissState, animState, scaleState), composer), composer, 3072, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
