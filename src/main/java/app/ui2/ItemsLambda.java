/*
 * Item-content function for lazy lists, with kind choosing the row. Both branches build changed
 * flags for the item scope and index, ask the composer whether to run, and read the entry at that
 * index from items. Kind 0 draws a dark PixelCard for a FocusDiaryEntry and its LocalDateTime. Any
 * other kind draws a numbered story row with a value looked up in a snapshot.
 */
package app.ui2;

import app.core.GoodThingStory;
import app.model.FocusDiaryEntry;
import app.scene.ColorRole;
import app.scene.PixelComponentsKt;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public final class ItemsLambda implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final List items;
    /**
     * Holds a List for kind 0, which is handed to ItemCardContent, and a
     * HappinessCollectionSnapshot for every other kind. The casts in invoke throw if the wrong
     * type was given.
     */
    public final Object state;

    public ItemsLambda(List items, Object state, int i) {
        this.kind = i;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke(Object columnScope, Object indexParam, Object composerParam, Object changedParam) {
        androidx.compose.runtime.Composer composer;
        int i;
        int i2;
        switch (kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope columnScope2 = (androidx.compose.foundation.lazy.LazyItemScope) columnScope;
                int intValue = ((Number) indexParam).intValue();
                composer = (androidx.compose.runtime.Composer) composerParam;
                i = ((Number) changedParam).intValue();
                // Bits 1 to 2 (mask 6) describe the scope argument. When the caller left them 0,
                // they are filled from composer.changed: 4 if the scope changed, 2 if not.
                if ((i & 6) == 0) {
                    i2 = (composer.changed(columnScope2) ? 4 : 2) | i;
                } else {
                    i2 = i;
                }
                // The same is done for the index in bits 4 to 5 (mask 48): 32 if it changed, 16 if
                // not.
                if ((i & 48) == 0) {
                    i2 |= composer.changed(intValue) ? 32 : 16;
                }
                // 147 keeps bits 0, 1, 4 and 7, so the first argument is false only when bits 1, 4
                // and 7 are set and bit 0 is clear. For example, caller flags 0 with both
                // arguments unchanged give 2 | 16 = 18, and 18 & 147 = 18, which is not 146, so
                // the first argument is true.
                if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    kotlin.Pair pair = (kotlin.Pair) this.items.get(intValue);
                    composer.startReplaceGroup(1550530583);
                    FocusDiaryEntry focusDiaryEntry = (FocusDiaryEntry) pair.getFirst();
                    LocalDateTime localDateTime = (LocalDateTime) pair.getSecond();
                    PixelComponentsKt.PixelCard(s1.y1_2.d(i3.l_2.b, 1.0f), 0L, 16, ColorRole.Dark, c3.l_2.d(-81669348, new ItemCardContent(focusDiaryEntry, (List) this.state, localDateTime), composer), composer, 28038, 2);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return ed.h0_2.a;
            default:
                androidx.compose.foundation.lazy.LazyItemScope columnScope3 = (androidx.compose.foundation.lazy.LazyItemScope) columnScope;
                int intValue2 = ((Number) indexParam).intValue();
                composer = (androidx.compose.runtime.Composer) composerParam;
                i = ((Number) changedParam).intValue();
                if ((i & 6) == 0) {
                    i2 = (composer.changed(columnScope3) ? 4 : 2) | i;
                } else {
                    i2 = i;
                }
                if ((i & 48) == 0) {
                    i2 |= composer.changed(intValue2) ? 32 : 16;
                }
                if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    GoodThingStory goodThingStory = (GoodThingStory) ((ArrayList) this.items).get(intValue2);
                    composer.startReplaceGroup(1835231081);
                    // The row number is one-based, so index 0 is shown as 1.
                    ScreensKt.eventRow(intValue2 + 1, goodThingStory, (Double) ((HappinessCollectionSnapshot) this.state).acquiredAtById.get(goodThingStory.storyId), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return ed.h0_2.a;
        }
    }
}
