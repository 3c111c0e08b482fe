/*
 * Wraps five different composable calls behind one class, chosen by $$changed$iv. Selector 0
 * builds a localized button whose click callback is cached. Selector 1 calls
 * ChatComponents.RoomLabel, 2 calls OutfitScreenKt.itemInfoRow, and 3 calls
 * OnboardingKt.showOnboardingScreen. Any other value calls StarterGiftComponents.StarterGiftSheet.
 * The four Object fields are reused across branches and cast to whatever types the chosen branch
 * expects. Three constructors fix the selector at 0, 1 or 3, and the general constructor takes it
 * as its last argument. Only branch 0 reads the second invoke argument and can skip itself.
 */
package app.ui2;

import app.model.BuddyChannelEvent;
import app.model.EquipmentStyle;
import app.model.InventoryItem;
import app.scene.PixelComponentsKt;
import app.theme.AppTheme;
import app.util2.LocaleText;
import java.util.List;
import java.util.Map;

public final class MultiActionContent
implements kotlin.jvm.functions.Function2 {
    public final int $$changed$iv;
    public final Object $loginPhase;
    public final Object $apkDownload;
    public final boolean $installError;
    public final Object $installPermission;
    public final Object $installDownloadStatus;

    /**
     * The selector comes from the last int, and the int before it is not stored. The two Function0
     * arguments land in $installPermission and $installDownloadStatus. This shape suits branch 2
     * and the default branch, which both cast those fields to Function0.
     */
    public MultiActionContent(Object object, Object object2, boolean bl, kotlin.jvm.functions.Function0 actionCallback, kotlin.jvm.functions.Function0 actionCallback2, int n, int n2) {
        this.$$changed$iv = n2;
        this.$loginPhase = object;
        this.$apkDownload = object2;
        this.$installError = bl;
        this.$installPermission = actionCallback;
        this.$installDownloadStatus = actionCallback2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.$$changed$iv) {
            case 0: {
                kotlin.jvm.functions.Function2 onLogin = (kotlin.jvm.functions.Function2) this.$loginPhase;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.$apkDownload;
                androidx.compose.runtime.MutableState state2 = (androidx.compose.runtime.MutableState) this.$installPermission;
                androidx.compose.runtime.MutableState state3 = (androidx.compose.runtime.MutableState) this.$installDownloadStatus;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) object;
                int n = (Integer) object2;
                // Only this branch checks the changed bits. When they equal 2 and skipping is
                // allowed, it skips and keeps the previous output.
                if ($composer.shouldExecute((n & 3) != 2, n & 1)) {
                    String text = LocaleText.localize("\u7ee7\u7eed\u767b\u5f55");
                    // The cache key covers onLogin, state and state2, but not state3. A different
                    // $installDownloadStatus object alone does not rebuild the callback, and the
                    // cached one keeps the state3 it captured.
                    boolean changed = $composer.changed(onLogin) | $composer.changed(state) | $composer.changed(state2);
                    Object remembered = $composer.rememberedValue();
                    if (changed || remembered == r2.j.a) {
                        k1.f0_2 onClick = new k1.f0_2(onLogin, state3, state, state2, 4);
                        $composer.updateRememberedValue(onClick);
                        remembered = onClick;
                    }
                    // The inverse of $installError is passed as the fifth argument, so true there
                    // becomes false here.
                    PixelComponentsKt.PixelTextButton(text, (kotlin.jvm.functions.Function0) remembered, null, AppTheme.buttonStyle, !this.$installError, 0.0F, 0L, $composer, 3072, 228);
                } else {
                    $composer.skipToGroupEnd();
                }
                // Returns directly; the other branches break and return the same value at the end.
                return ed.h0_2.a;
            }
            case 1: {
                BuddyChannelEvent event = (BuddyChannelEvent) this.$loginPhase;
                Integer integer = (Integer) this.$apkDownload;
                String string = (String) this.$installPermission;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$installDownloadStatus;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) object;
                // Branches 1, 3 and the default pass 1 through r2.p_2.M; branch 2 passes 24577.
                int $changed = r2.p_2.M(1);
                ChatComponents.RoomLabel(event, integer, string, this.$installError, modifier, $composer, $changed);
                break;
            }
            case 2: {
                InventoryItem item = (InventoryItem) this.$loginPhase;
                EquipmentStyle style = (EquipmentStyle) this.$apkDownload;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.$installPermission;
                kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) this.$installDownloadStatus;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) object;
                int $changed = r2.p_2.M(24577);
                OutfitScreenKt.itemInfoRow(item, style, this.$installError, action, action2, $composer, $changed);
                break;
            }
            case 3: {
                Map map = (Map) this.$loginPhase;
                String string = (String) this.$apkDownload;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.$installPermission;
                kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) this.$installDownloadStatus;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) object;
                int $changed = r2.p_2.M(1);
                OnboardingKt.showOnboardingScreen(map, this.$installError, string, action, content, $composer, $changed);
                break;
            }
            default: {
                List list = (List) this.$loginPhase;
                Map map = (Map) this.$apkDownload;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.$installPermission;
                kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) this.$installDownloadStatus;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) object;
                int $changed = r2.p_2.M(1);
                StarterGiftComponents.StarterGiftSheet(list, map, this.$installError, action, action2, $composer, $changed);
                break;
            }
        }
        return ed.h0_2.a;
    }

    /**
     * Sets selector 3. The boolean is the second argument but is stored in $installError, the
     * string goes to $apkDownload, and the Function3 goes to $installDownloadStatus. The trailing
     * int is not stored.
     */
    public MultiActionContent(Map map, boolean bl, String string, kotlin.jvm.functions.Function0 actionCallback, kotlin.jvm.functions.Function3 content, int n) {
        this.$$changed$iv = 3;
        this.$loginPhase = map;
        this.$installError = bl;
        this.$apkDownload = string;
        this.$installPermission = actionCallback;
        this.$installDownloadStatus = content;
    }

    /**
     * Sets selector 1. The Integer goes to $apkDownload, the String to $installPermission and the
     * Modifier to $installDownloadStatus, matching the casts in branch 1.
     */
    public MultiActionContent(BuddyChannelEvent event, Integer n, String string, boolean bl, androidx.compose.ui.Modifier modifier, int n2) {
        this.$$changed$iv = 1;
        this.$loginPhase = event;
        this.$apkDownload = n;
        this.$installPermission = string;
        this.$installError = bl;
        this.$installDownloadStatus = modifier;
    }

    /**
     * Sets selector 0. The second MutableState goes to $installPermission and the last one to
     * $installDownloadStatus, which branch 0 reads as state2 and state3.
     */
    public MultiActionContent(kotlin.jvm.functions.Function2 function2, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState22, boolean bl, androidx.compose.runtime.MutableState mutableState23) {
        this.$$changed$iv = 0;
        this.$loginPhase = function2;
        this.$apkDownload = mutableState2;
        this.$installPermission = mutableState22;
        this.$installError = bl;
        this.$installDownloadStatus = mutableState23;
    }
}
