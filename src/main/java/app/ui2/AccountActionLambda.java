/*
 * Builds the content of one of three account buttons as a Compose lambda, chosen by variant: log
 * out (退出账号), remove email login (移除邮箱登录), or delete permanently (永久删除). Each variant localizes
 * its label and remembers a ToggleStateAction that wraps action and the shared state. It then
 * hands both to PixelTextButton in the accent color. The button is enabled only when busy is
 * false, so all three go inert together while busy is set.
 */
package app.ui2;

import app.util2.LocaleText;
import app.scene.PixelComponentsKt;
import app.theme.AppTheme;
import leaderboard.ToggleStateAction;

public final class AccountActionLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;
    /**
     * Read once at construction, so a new busy value reaches the button only through a new lambda
     * instance.
     */
    public final boolean busy;
    public final androidx.compose.runtime.MutableState state;

    public AccountActionLambda(kotlin.jvm.functions.Function0 action, boolean busy, androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.action = action;
        this.busy = busy;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The three branches differ only in label text and in the selector passed to
        // ToggleStateAction (4, 1 and 3); any variant other than 0 or 1 gets the permanent-delete
        // button.
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The body is skipped only when the low two bits of the second argument equal 2
                // and the composer allows skipping. On that path skipToGroupEnd keeps the group
                // structure intact; values 0, 1 or 3 run the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String localize = LocaleText.localize("退出账号");
                    kotlin.jvm.functions.Function0 actionCallback = action;
                    boolean changed = composer.changed(actionCallback);
                    Object rememberedValue = composer.rememberedValue();
                    // The wrapper is rebuilt when action differs from the last composition or the
                    // remembered slot holds r2.j.a. A new state object with the same action keeps
                    // the old wrapper.
                    if (changed || rememberedValue == r2.j.a) {
                        rememberedValue = new ToggleStateAction(actionCallback, state, 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    PixelComponentsKt.PixelTextButton(localize, (kotlin.jvm.functions.Function0) rememberedValue, null, AppTheme.accentColor, !busy, 0.0F, 0L, composer, 3072, 228);
                } else {
                    composer.skipToGroupEnd();
                }
                return ed.h0_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Same steps as the logout branch, with the remove-email label and selector 1.
                    String localize2 = LocaleText.localize("移除邮箱登录");
                    kotlin.jvm.functions.Function0 actionCallback2 = action;
                    boolean changed2 = composer2.changed(actionCallback2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == r2.j.a) {
                        rememberedValue2 = new ToggleStateAction(actionCallback2, state, 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    PixelComponentsKt.PixelTextButton(localize2, (kotlin.jvm.functions.Function0) rememberedValue2, null, AppTheme.accentColor, !busy, 0.0F, 0L, composer2, 3072, 228);
                } else {
                    composer2.skipToGroupEnd();
                }
                return ed.h0_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Permanent-delete label with selector 3; the remaining steps match the two
                    // branches above.
                    String localize3 = LocaleText.localize("永久删除");
                    kotlin.jvm.functions.Function0 actionCallback3 = action;
                    boolean changed3 = composer3.changed(actionCallback3);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed3 || rememberedValue3 == r2.j.a) {
                        rememberedValue3 = new ToggleStateAction(actionCallback3, state, 3);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    PixelComponentsKt.PixelTextButton(localize3, (kotlin.jvm.functions.Function0) rememberedValue3, null, AppTheme.accentColor, !busy, 0.0F, 0L, composer3, 3072, 228);
                } else {
                    composer3.skipToGroupEnd();
                }
                return ed.h0_2.a;
            }
        }
    }
}
