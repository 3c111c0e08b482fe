/*
 * Restart lambda shared by two composables. Kind 0 draws ScreensKt.creatureCard from a
 * CreatureCatalogEntry. Kind 1 draws GachaUiKt.rarityBox from an index and a String. target holds
 * whichever object the chosen constructor received, and invoke casts it to match kind.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import app.core.CreatureCatalogEntry;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class PrimaryActionRunner implements Function2 {
    public final int kind;
    public final int index;
    public final boolean enabled;
    public final Modifier modifier;
    public final int flags;
    public final Object target;

    /**
     * Builds kind 1: i is the rarityBox index, str is stored in target and i2 is the saved changed
     * mask.
     */
    public PrimaryActionRunner(int i, String str, boolean z, Modifier modifier2, int i2) {
        this.kind = 1;
        this.index = i;
        this.target = str;
        this.enabled = z;
        this.modifier = modifier2;
        this.flags = i2;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
                // All fields are copied to locals first so both branches share them.
                int i = this.kind;
        int i2 = this.flags;
        Modifier modifier2 = this.modifier;
        boolean z = this.enabled;
        int i3 = this.index;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                CreatureCatalogEntry entry = (CreatureCatalogEntry) obj3;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // For creatureCard, index and flags are ordinary arguments after the modifier. The
                // changed mask is the fixed 28033.
                ScreensKt.creatureCard(entry, z, modifier2, i3, i2, composer, ComposerUtils.updateChangedFlags(28033));
                return Unit.INSTANCE;
            default:
                String str = (String) obj3;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // rarityBox gets index first, then the string, and the saved flags with the low
                // bit set are used as its mask.
                GachaUiKt.rarityBox(i3, str, z, modifier2, composer2, ComposerUtils.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 0. i and i2 become index and flags and are later passed to creatureCard as plain
     * arguments. The last int is not stored.
     */
    public PrimaryActionRunner(CreatureCatalogEntry creatureCatalogEntry, boolean z, Modifier modifier2, int i, int i2, int i3) {
        this.kind = 0;
        this.target = creatureCatalogEntry;
        this.enabled = z;
        this.modifier = modifier2;
        this.index = i;
        this.flags = i2;
    }
}
