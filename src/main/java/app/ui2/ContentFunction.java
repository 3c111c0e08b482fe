/*
 * Restart lambda for OnboardingKt.showBeatStep. The constructor captures every argument of one
 * showBeatStep call, and invoke replays that call on the composer Compose passes in, so the step
 * can recompose on its own. The integer given as the second invoke argument is read but not used;
 * the changed flags come only from the captured value.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentFunction implements Function2 {
    public final OnboardingBeat config;
    public final int width;
    public final int height;
    public final String title;
    public final Function1 onTap;
    public final String subtitle;
    public final Function1 onLongTap;
    public final ArrayList items;
    public final ArrayList badges;
    public final ArrayList actions;
    public final String label;
    public final float scale;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onRender;
    /**
     * Changed-flag word from the first composition; it is not passed on as stored but goes through
     * updateChangedFlags before each replay.
     */
    public final int flags;

    public ContentFunction(OnboardingBeat onboardingBeat, int i, int i2, String str, Function1 function1, String title, Function1 function12, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, String str2, float f, boolean z, boolean z2, Function0 thunk, int i3) {
        this.config = onboardingBeat;
        this.width = i;
        this.height = i2;
        this.title = str;
        this.onTap = function1;
        this.subtitle = title;
        this.onLongTap = function12;
        this.items = arrayList;
        this.badges = arrayList2;
        this.actions = arrayList3;
        this.label = str2;
        this.scale = f;
        this.enabled = z;
        this.visible = z2;
        this.onRender = thunk;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer1 = (Composer) composer;
        ((Number) obj).intValue();
        // The low bit set here marks the replay as forced, so showBeatStep will not skip because
        // its captured arguments look unchanged.
        int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
        OnboardingKt.showBeatStep(this.config, this.width, this.height, this.title, this.onTap, this.subtitle, this.onLongTap, this.items, this.badges, this.actions, this.label, this.scale, this.enabled, this.visible, this.onRender, composer1, changed);
        return Unit.INSTANCE;
    }
}
