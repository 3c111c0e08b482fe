/*
 * Hosts ten composable bodies selected by classId, each receiving the composer and change mask as
 * p0 and p1. The three Object slots $onClick, $lastAudioAction and $body hold different types per
 * body and are cast back on each call, while $busy is a plain flag passed into every body. Cases
 * 0, 2, 4 and 9 build a button or card themselves and cache any click callback in the composition,
 * rebuilding it only when its inputs change. The other cases hand their slots straight to a screen
 * function such as promptAction, ChatSelection, showContinuePrompt, focusStartPanel,
 * EquipmentScreen or showPaywall. Each constructor fixes which argument lands in which slot.
 */
package leaderboard;

import app.buddy.BuddySession;
import app.core.BuddySwitchStatus;
import app.localization.Localizer;
import app.scene.ColorRole;
import app.scene.FocusPanelLambda;
import app.scene.PixelComponentsKt;
import androidx.compose.ui.platform.UriHandler;
import app.ui2.ChatComponents;
import app.ui2.ComposeScreensKt;
import app.ui2.FocusComposables;
import app.ui2.PaywallScreenKt;
import app.ui2.ScreensKt;
import billing.PurchaseManager;
import billing.WaffoBillingManager;
import java.util.List;
import app.theme.AppTheme;

public final class ComposableLambdaHost implements kotlin.jvm.functions.Function2 {
    /**
     * Holds a MutableState, a callback or a composable depending on the case; in case 9 it is the
     * state handed to PixelComposableLambda for the button content.
     */
    public final Object $body;
    /**
     * Flag every case reads. In case 2 it disables the button, and in cases 0 and 9 a change in it
     * forces a fresh click callback.
     */
    public final boolean $busy;
    public final Object $lastAudioAction;
    public final Object $onClick;
    // Selects which of the merged composable lambdas this instance runs.
    public final int classId;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            case 0:
                // Case 0 reads $onClick as a CoroutineScope, $lastAudioAction as a SelectionState
                // and $body as a MutableState, and all three go into the DispatchAction run on
                // click.
                kotlinx.coroutines.CoroutineScope color = (kotlinx.coroutines.CoroutineScope) this.$onClick;
                SelectionState main = (SelectionState) this.$lastAudioAction;
                androidx.compose.runtime.MutableState action = (androidx.compose.runtime.MutableState) this.$body;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int i = ((Integer) p1).intValue();
                if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                    composer.skipToGroupEnd();
                    return ed.h0_2.a;
                }
                String $this$invoke$iv$iv3 = Localizer.isTranslationActive() ? "Confirm" : "确认";
                long color2 = AppTheme.PRIMARY;
                kotlinx.coroutines.CoroutineScope colorSource = color;
                SelectionState selectionState = main;
                androidx.compose.runtime.MutableState mutableState2 = action;
                // Bitwise | keeps every changed check running on each pass, since each call
                // records its argument in the composition's slot table. A short-circuiting ||
                // could skip some calls and leave later slots out of step. The MutableState in
                // $body is not part of this check.
                boolean $dirty$iv$iv = (composer.changedInstance(colorSource) | composer.changedInstance(selectionState)) | composer.changed(this.$busy);
                Object value$iv$iv$iv = composer.rememberedValue();
                Object value;
                // A new DispatchAction is built when the scope, the selection or $busy differs
                // from the previous pass, or when the slot holds r2.j.a; otherwise the stored one
                // is reused.
                if ($dirty$iv$iv || value$iv$iv$iv == r2.j.a) {
                    value = new DispatchAction(colorSource, mutableState2, selectionState, this.$busy);
                    composer.updateRememberedValue(value);
                } else {
                    value = value$iv$iv$iv;
                }
                PixelComponentsKt.PixelTextButton($this$invoke$iv$iv3, (kotlin.jvm.functions.Function0) value, null, color2, false, 0.0f, 0L, composer, 0, 244);
                return ed.h0_2.a;
            case 1:
                // Case 1, like cases 3, 5, 6, 7 and 8, discards the mask value and runs no skip
                // check of its own. The called screen function receives the fields plus the result
                // of r2.p_2.M.
                String message = (String) this.$onClick;
                String cta = (String) this.$lastAudioAction;
                kotlin.jvm.functions.Function1 action2 = (kotlin.jvm.functions.Function1) this.$body;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                int $changed = r2.p_2.M(3073);
                ScreensKt.promptAction(message, cta, action2, this.$busy, composer2, $changed);
                return ed.h0_2.a;
            case 2:
                // Case 2 shows a button labelled by linkedDeviceLabel(switchStatus). Clicking it
                // runs ToggleStateAction case 2, which sets pending to false before calling
                // action3.
                BuddySwitchStatus switchStatus = (BuddySwitchStatus) this.$onClick;
                kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) this.$lastAudioAction;
                androidx.compose.runtime.MutableState pending = (androidx.compose.runtime.MutableState) this.$body;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p0;
                int i2 = ((Integer) p1).intValue();
                if (!composer3.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                    composer3.skipToGroupEnd();
                    return ed.h0_2.a;
                }
                String $this$invoke$iv$iv2 = ScreensKt.linkedDeviceLabel(switchStatus);
                Object invoke = action3;
                // Only a change in action3 rebuilds the callback. The pending state is not part of
                // the check because the callback keeps the state object itself.
                $dirty$iv$iv = composer3.changed(invoke);
                Object value$iv$iv2 = composer3.rememberedValue();
                Object value2;
                if ($dirty$iv$iv || value$iv$iv2 == r2.j.a) {
                    value2 = new ToggleStateAction(action3, pending, 2);
                    composer3.updateRememberedValue(value2);
                } else {
                    value2 = value$iv$iv2;
                }
                // The enabled argument is !$busy, so the button is disabled whenever $busy is
                // true.
                PixelComponentsKt.PixelTextButton($this$invoke$iv$iv2, (kotlin.jvm.functions.Function0) value2, null, AppTheme.SECONDARY, !this.$busy, 0.0f, 0L, composer3, 3072, 228);
                return ed.h0_2.a;
            case 3:
                // Case 3 slots hold the buddy session, a text callback and a back callback,
                // matching the constructor that fixes classId 3.
                BuddySession buddy = (BuddySession) this.$onClick;
                kotlin.jvm.functions.Function1 onText = (kotlin.jvm.functions.Function1) this.$lastAudioAction;
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) this.$body;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                int $changed2 = r2.p_2.M(1);
                ChatComponents.ChatSelection(buddy, this.$busy, onText, onBack, composer4, $changed2);
                return ed.h0_2.a;
            case 4:
                // Here $onClick and $lastAudioAction are two Function0 values and $body is the
                // voice-recording state. All of these plus $busy go to FocusPanelLambda with id 3,
                // which PixelCard renders as its content with ColorRole.Dark.
                kotlin.jvm.functions.Function0 chatAction = (kotlin.jvm.functions.Function0) this.$onClick;
                androidx.compose.runtime.MutableState voiceRecording = (androidx.compose.runtime.MutableState) this.$body;
                kotlin.jvm.functions.Function0 startVoice = (kotlin.jvm.functions.Function0) this.$lastAudioAction;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) p0;
                int i3 = ((Integer) p1).intValue();
                if (!composer5.shouldExecute((i3 & 3) != 2, i3 & 1)) {
                    composer5.skipToGroupEnd();
                    return ed.h0_2.a;
                }
                PixelComponentsKt.PixelCard(null, 0L, 16, ColorRole.Dark, c3.l_2.d(-1331654360, new FocusPanelLambda(this.$busy, chatAction, voiceRecording, startVoice, 3), composer5), composer5, 28032, 3);
                return ed.h0_2.a;
            case 5:
                // Case 5 slots hold the prompt title and two callbacks, matching the constructor
                // that fixes classId 5.
                String title = (String) this.$onClick;
                kotlin.jvm.functions.Function0 actionCallback = (kotlin.jvm.functions.Function0) this.$lastAudioAction;
                kotlin.jvm.functions.Function0 actionCallback2 = (kotlin.jvm.functions.Function0) this.$body;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                int $changed3 = r2.p_2.M(1);
                FocusComposables.showContinuePrompt(this.$busy, title, actionCallback, actionCallback2, composer6, $changed3);
                return ed.h0_2.a;
            case 6:
                kotlin.jvm.functions.Function0 onSettings = (kotlin.jvm.functions.Function0) this.$onClick;
                kotlin.jvm.functions.Function0 onMascot = (kotlin.jvm.functions.Function0) this.$lastAudioAction;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.$body;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                int $changed4 = r2.p_2.M(3121);
                ScreensKt.focusStartPanel(onSettings, onMascot, this.$busy, content, composer7, $changed4);
                return ed.h0_2.a;
            case 7:
                // Case 7 reads two lists, the available and the equipped items, plus an equip
                // callback, and passes them to EquipmentScreen with $busy.
                List available = (List) this.$onClick;
                List equipped = (List) this.$lastAudioAction;
                kotlin.jvm.functions.Function0 onEquip = (kotlin.jvm.functions.Function0) this.$body;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                int $changed5 = r2.p_2.M(1);
                ComposeScreensKt.EquipmentScreen(available, equipped, this.$busy, onEquip, composer8, $changed5);
                return ed.h0_2.a;
            case 8:
                // Case 8 passes both billing managers, then $busy, then the back callback to
                // showPaywall.
                PurchaseManager billing = (PurchaseManager) this.$onClick;
                WaffoBillingManager waffoBilling = (WaffoBillingManager) this.$lastAudioAction;
                kotlin.jvm.functions.Function0 onBack2 = (kotlin.jvm.functions.Function0) this.$body;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                int $changed6 = r2.p_2.M(9);
                PaywallScreenKt.showPaywall(billing, waffoBilling, this.$busy, onBack2, composer9, $changed6);
                return ed.h0_2.a;
            default:
                // Default arm, reached through the UriHandler constructor that sets classId 9. In
                // this arm $body and $lastAudioAction are both MutableState values.
                UriHandler navigator = (UriHandler) this.$onClick;
                androidx.compose.runtime.MutableState action4 = (androidx.compose.runtime.MutableState) this.$body;
                androidx.compose.runtime.MutableState busy = (androidx.compose.runtime.MutableState) this.$lastAudioAction;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) p0;
                int i4 = ((Integer) p1).intValue();
                if (!composer10.shouldExecute((i4 & 3) != 2, i4 & 1)) {
                    composer10.skipToGroupEnd();
                    return ed.h0_2.a;
                }
                long secondary = AppTheme.SECONDARY;
                UriHandler navigator2 = navigator;
                androidx.compose.runtime.MutableState mutableState22 = action4;
                androidx.compose.runtime.MutableState mutableState23 = busy;
                // The two states are not part of this check; only a new UriHandler instance or a
                // changed $busy rebuilds the DispatchAction.
                boolean $dirty$iv$iv2 = composer10.changedInstance(navigator2) | composer10.changed(this.$busy);
                Object value$iv$iv3 = composer10.rememberedValue();
                if ($dirty$iv$iv2 || value$iv$iv3 == r2.j.a) {
                    value = new DispatchAction(navigator2, this.$busy, mutableState22, mutableState23);
                    composer10.updateRememberedValue(value);
                } else {
                    value = value$iv$iv3;
                }
                // Button content is PixelComposableLambda with id 6 over the $body state, passed
                // through c3.l_2.d with a fixed key. The click callback is the cached
                // DispatchAction.
                PixelComponentsKt.PixelButton((kotlin.jvm.functions.Function0) value, null, secondary, false, 0.0f, 0L, null, null, 0.0f, c3.l_2.d(1680290717, new PixelComposableLambda(action4, 6), composer10), composer10, 805306368, 506);
                return ed.h0_2.a;
        }
    }

    /**
     * classId comes from the last argument and the MutableState goes into $body. This shape fits
     * cases such as 0, 2 and 9 that cast $body to MutableState.
     */
    public ComposableLambdaHost(Object obj, Object obj2, boolean z, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.classId = i;
        this.$onClick = obj;
        this.$lastAudioAction = obj2;
        this.$busy = z;
        this.$body = mutableState2;
    }

    /**
     * Always selects the default arm (classId 9): UriHandler in $onClick, the first state in $body
     * and the second in $lastAudioAction.
     */
    public ComposableLambdaHost(UriHandler navigator, boolean z, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState22) {
        this.classId = 9;
        this.$onClick = navigator;
        this.$busy = z;
        this.$body = mutableState2;
        this.$lastAudioAction = mutableState22;
    }

    /**
     * Fixes classId 3: session in $onClick, text callback in $lastAudioAction and back callback in
     * $body.
     */
    public ComposableLambdaHost(BuddySession buddySession, boolean z, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 actionCallback, int i) {
        this.classId = 3;
        this.$onClick = buddySession;
        this.$busy = z;
        this.$lastAudioAction = function1;
        this.$body = actionCallback;
    }

    /**
     * Takes any kotlin.Function for $body and reads classId from the final int, i2.
     */
    public ComposableLambdaHost(Object obj, Object obj2, boolean z, kotlin.Function payload, int i, int i2) {
        this.classId = i2;
        this.$onClick = obj;
        this.$lastAudioAction = obj2;
        this.$busy = z;
        this.$body = payload;
    }

    /**
     * Fixes classId 1: message in $onClick, call-to-action text in $lastAudioAction and the
     * callback in $body.
     */
    public ComposableLambdaHost(String str, String str2, kotlin.jvm.functions.Function1 function1, boolean z, int i) {
        this.classId = 1;
        this.$onClick = str;
        this.$lastAudioAction = str2;
        this.$body = function1;
        this.$busy = z;
    }

    /**
     * Fixes classId 5, with the flag first, then the title and the two callbacks in slot order.
     */
    public ComposableLambdaHost(boolean z, String str, kotlin.jvm.functions.Function0 actionCallback, kotlin.jvm.functions.Function0 actionCallback2, int i) {
        this.classId = 5;
        this.$busy = z;
        this.$onClick = str;
        this.$lastAudioAction = actionCallback;
        this.$body = actionCallback2;
    }

    /**
     * Fixes classId 4. The second callback goes into $lastAudioAction and the state into $body,
     * matching how case 4 reads them.
     */
    public ComposableLambdaHost(boolean z, kotlin.jvm.functions.Function0 actionCallback, androidx.compose.runtime.MutableState mutableState2, kotlin.jvm.functions.Function0 actionCallback2) {
        this.classId = 4;
        this.$busy = z;
        this.$onClick = actionCallback;
        this.$body = mutableState2;
        this.$lastAudioAction = actionCallback2;
    }
}
