/*
 * Replays OutfitScreenKt.backpackPanel with a list, a map, three ints and two Function1 values,
 * all in field order. The changed value always comes from the fixed constant 1572865 through
 * r2.p_2.M. The stored ints are ordinary arguments and play no part in the flag.
 */
package app.ui2;

import java.util.List;
import java.util.Map;

public final class SectionListContent
implements kotlin.jvm.functions.Function2 {
    public final List $player;
    public final Map $animatedVisibility;
    public final int $item;
    public final int $transitionRemaining;
    public final int $isFurColor$iv$iv$iv;
    public final kotlin.jvm.functions.Function1 $it;
    public final kotlin.jvm.functions.Function1 $width$iv$iv;

    /**
     * Only the first seven arguments are stored; the trailing int is not.
     */
    public SectionListContent(List list, Map map, int n, int n2, int n3, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int n4) {
        this.$player = list;
        this.$animatedVisibility = map;
        this.$item = n;
        this.$transitionRemaining = n2;
        this.$isFurColor$iv$iv$iv = n3;
        this.$it = function1;
        this.$width$iv$iv = function12;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) object;
        int $changed = r2.p_2.M(1572865);
        OutfitScreenKt.backpackPanel(this.$player, this.$animatedVisibility, this.$item, this.$transitionRemaining, this.$isFurColor$iv$iv$iv, this.$it, this.$width$iv$iv, $composer, $changed);
        return ed.h0_2.a;
    }
}
