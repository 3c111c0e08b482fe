/*
 * Supplies the content of a cancel button (取消) in five variants as a Compose lambda chosen by
 * variant. Every variant shows the same localized label in the secondary color and is disabled
 * while busy is true. Each one remembers a StateOperation over the shared state with its own
 * selector: 25, 29, 26 and 28 for variants 0 to 3, and 27 for any other value. The operation is
 * created on first composition and then reused, because no change check is made.
 */
package app.ui2;

import app.util2.LocaleText;
import app.scene.PixelComponentsKt;
import app.theme.AppTheme;
import app.ui.pixel.StateOperation;

public final class CancelButtonLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final boolean busy;
    /**
     * Handed to each StateOperation when it is first created. Because the remembered value is
     * never rebuilt, a different state object passed in later does not reach the button.
     */
    public final androidx.compose.runtime.MutableState state;

    public CancelButtonLambda(boolean busy, androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.busy = busy;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // Skips the body only when the low two bits equal 2 and the composer allows
                // skipping; the else branch calls skipToGroupEnd so the slot table stays aligned.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String localize = LocaleText.localize("取消");
                    Object rememberedValue = composer.rememberedValue();
                    // Unlike the account buttons, nothing is compared through composer.changed
                    // here, so the operation is built only while the slot still holds r2.j.a.
                    if (rememberedValue == r2.j.a) {
                        rememberedValue = new StateOperation(state, 25);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    PixelComponentsKt.PixelTextButton(localize, (kotlin.jvm.functions.Function0) rememberedValue, null, AppTheme.secondaryColor, !busy, 0.0F, 0L, composer, 3120, 228);
                } else {
                    composer.skipToGroupEnd();
                }
                return ed.h0_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    String localize2 = LocaleText.localize("取消");
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == r2.j.a) {
                        // Variant 1 uses selector 29. The selectors do not follow variant order,
                        // so read the number from each branch rather than counting cases.
                        rememberedValue2 = new StateOperation(state, 29);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    PixelComponentsKt.PixelTextButton(localize2, (kotlin.jvm.functions.Function0) rememberedValue2, null, AppTheme.secondaryColor, !busy, 0.0F, 0L, composer2, 3120, 228);
                } else {
                    composer2.skipToGroupEnd();
                }
                return ed.h0_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    String localize3 = LocaleText.localize("取消");
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (rememberedValue3 == r2.j.a) {
                        // Variant 2 uses selector 26.
                        rememberedValue3 = new StateOperation(state, 26);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    PixelComponentsKt.PixelTextButton(localize3, (kotlin.jvm.functions.Function0) rememberedValue3, null, AppTheme.secondaryColor, !busy, 0.0F, 0L, composer3, 3120, 228);
                } else {
                    composer3.skipToGroupEnd();
                }
                return ed.h0_2.a;
            }
            case 3: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    String localize4 = LocaleText.localize("取消");
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (rememberedValue4 == r2.j.a) {
                        // Variant 3 uses selector 28.
                        rememberedValue4 = new StateOperation(state, 28);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    PixelComponentsKt.PixelTextButton(localize4, (kotlin.jvm.functions.Function0) rememberedValue4, null, AppTheme.secondaryColor, !busy, 0.0F, 0L, composer4, 3120, 228);
                } else {
                    composer4.skipToGroupEnd();
                }
                return ed.h0_2.a;
            }
            // Any variant outside 0 to 3 lands here with selector 27, so an out-of-range variant
            // still yields a cancel button.
            default: {
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    String localize5 = LocaleText.localize("取消");
                    Object rememberedValue5 = composer5.rememberedValue();
                    if (rememberedValue5 == r2.j.a) {
                        rememberedValue5 = new StateOperation(state, 27);
                        composer5.updateRememberedValue(rememberedValue5);
                    }
                    PixelComponentsKt.PixelTextButton(localize5, (kotlin.jvm.functions.Function0) rememberedValue5, null, AppTheme.secondaryColor, !busy, 0.0F, 0L, composer5, 3120, 228);
                } else {
                    composer5.skipToGroupEnd();
                }
                return ed.h0_2.a;
            }
        }
    }
}
