/*
 * Item-content function shared by a lazy grid of happiness categories (kind 0) and a lazy list of
 * inbox messages (kind 1); the constructor used fixes kind and the real types behind the Object
 * fields. For a category it counts matching stories in two ways and remembers a click handler
 * keyed on onClick and the category. For a message it remembers a ClickHandler keyed on the
 * message and onClick, and draws a light PixelCard. Both branches share the same changed-flag
 * computation and skip test.
 */
package app.ui2;

import app.core.GoodThingStory;
import app.core.HappinessCategory;
import app.model.InboxMessage;
import app.reward.ui.PanelSlotContent;
import app.scene.ColorRole;
import app.scene.PixelComponentsKt;
import camera.validation.Handler2;
import java.util.ArrayList;
import java.util.List;

public final class ListItemLambda implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final List items;
    /**
     * A List of GoodThingStory for kind 0 and a MutableState for kind 1; state is likewise a
     * HappinessCollectionSnapshot or a MutableState.
     */
    public final Object list;
    public final kotlin.jvm.functions.Function1 onClick;
    public final Object state;

    /**
     * Sets kind 0: items must hold HappinessCategory values, and list holds the GoodThingStory
     * values to count.
     */
    public ListItemLambda(List items, List list, HappinessCollectionSnapshot happinessCollectionSnapshot, kotlin.jvm.functions.Function1 function1) {
        this.kind = 0;
        this.items = items;
        this.list = list;
        this.state = happinessCollectionSnapshot;
        this.onClick = function1;
    }

    /**
     * Sets kind 1: items must hold InboxMessage values, and the two MutableState holders are
     * handed unchanged to each ClickHandler.
     */
    public ListItemLambda(List items, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState22) {
        this.kind = 1;
        this.items = items;
        this.onClick = function1;
        this.list = mutableState2;
        this.state = mutableState22;
    }

    @Override
    public final Object invoke(Object columnScope, Object indexParam, Object composerParam, Object changedParam) {
        androidx.compose.runtime.Composer composer;
        int i;
        int i2;
        switch (kind) {
            case 0:
                androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) columnScope;
                int intValue = ((Number) indexParam).intValue();
                composer = (androidx.compose.runtime.Composer) composerParam;
                i = ((Number) changedParam).intValue();
                List list = (List) this.list;
                if ((i & 6) == 0) {
                    i2 = (composer.changed(itemScope) ? 4 : 2) | i;
                } else {
                    i2 = i;
                }
                if ((i & 48) == 0) {
                    i2 |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    HappinessCategory happinessCategory = (HappinessCategory) this.items.get(intValue);
                    composer.startReplaceGroup(2139846299);
                    List list2 = list;
                    String str = happinessCategory.categoryId;
                    // Builds a new list of the stories whose categoryId equals the category's.
                    // Only its size is used, as the third card argument, so a category with no
                    // stories gives 0.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : list2) {
                        if (((GoodThingStory) obj).categoryId.equals(str)) {
                            arrayList.add(obj);
                        }
                    }
                    // The second card argument is the snapshot's own count over the full story
                    // list, computed separately from the filter above.
                    int countStoriesInCategory = ((HappinessCollectionSnapshot) this.state).countStoriesInCategory(happinessCategory.categoryId, list);
                    int size = arrayList.size();
                    kotlin.jvm.functions.Function1 function1 = this.onClick;
                    // Both checks run (with | rather than ||), so the composer records both values
                    // on every pass; a change in either rebuilds the handler.
                    boolean changed = composer.changed(function1) | composer.changed(happinessCategory);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == r2.j.a) {
                        rememberedValue = new Handler2(function1, 22, happinessCategory);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ScreensKt.categoryCard(happinessCategory, countStoriesInCategory, size, (kotlin.jvm.functions.Function0) rememberedValue, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return ed.h0_2.a;
            default:
                androidx.compose.foundation.lazy.LazyItemScope columnScope2 = (androidx.compose.foundation.lazy.LazyItemScope) columnScope;
                int intValue2 = ((Number) indexParam).intValue();
                composer = (androidx.compose.runtime.Composer) composerParam;
                i = ((Number) changedParam).intValue();
                if ((i & 6) == 0) {
                    i2 = (composer.changed(columnScope2) ? 4 : 2) | i;
                } else {
                    i2 = i;
                }
                if ((i & 48) == 0) {
                    i2 |= composer.changed(intValue2) ? 32 : 16;
                }
                if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    InboxMessage inboxMessage = (InboxMessage) this.items.get(intValue2);
                    composer.startReplaceGroup(-233085196);
                    androidx.compose.ui.Modifier fillMaxWidth = s1.y1_2.d(i3.l_2.b, 1.0f);
                    boolean changedInstance2 = composer.changedInstance(inboxMessage) | composer.changed(this.onClick);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == r2.j.a) {
                        // Keyed on the message instance and onClick only. The two MutableState
                        // holders are not compared, so new holders with the same message and
                        // onClick keep the old handler.
                        rememberedValue2 = new ClickHandler(inboxMessage, this.onClick, (androidx.compose.runtime.MutableState) this.list, (androidx.compose.runtime.MutableState) this.state);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The remembered handler is passed to m1.n_2.k on the modifier from s1.y1_2.d.
                    // The card body is a PanelSlotContent built with 4 and the message.
                    PixelComponentsKt.PixelCard(m1.n_2.k(fillMaxWidth, false, null, null, (kotlin.jvm.functions.Function0) rememberedValue2, 15), 0L, 16, ColorRole.Light, c3.l_2.d(563766821, new PanelSlotContent(4, inboxMessage), composer), composer, 28032, 2);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return ed.h0_2.a;
        }
    }
}
