/*
 * Captures the arguments of FocusScreenKt.PetSpriteImage and replays them when invoked with a
 * Composer. The flag is $itemTitle$iv with its low bit forced on, passed through r2.p_2.M; for
 * example 8 becomes 9. $layoutResult$iv$iv$iv$iv follows it unchanged as the last argument.
 */
package app.ui2;

import app.focus.WzEffectSpec;

public final class LazyListContent
implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.foundation.layout.BoxScope $animatedVisibility;
    public final WzEffectSpec $contentType;
    public final int $$changed$iv;
    public final boolean $reverseLayout;
    public final boolean $currentColor$iv;
    public final float $horizontalAlignment;
    public final int $itemTitle$iv;
    public final int $layoutResult$iv$iv$iv$iv;

    public LazyListContent(androidx.compose.foundation.layout.BoxScope columnScope, WzEffectSpec wzEffectSpec, int n, boolean bl, boolean bl2, float f, int n2, int n3) {
        this.$animatedVisibility = columnScope;
        this.$contentType = wzEffectSpec;
        this.$$changed$iv = n;
        this.$reverseLayout = bl;
        this.$currentColor$iv = bl2;
        this.$horizontalAlignment = f;
        this.$itemTitle$iv = n2;
        this.$layoutResult$iv$iv$iv$iv = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) object;
        int $changed = r2.p_2.M(this.$itemTitle$iv | 1);
        // Argument order matches the field order, and $$changed$iv is an ordinary int argument
        // here, third in the list.
        FocusScreenKt.PetSpriteImage(this.$animatedVisibility, this.$contentType, this.$$changed$iv, this.$reverseLayout, this.$currentColor$iv, this.$horizontalAlignment, $composer, $changed, this.$layoutResult$iv$iv$iv$iv);
        return ed.h0_2.a;
    }
}
