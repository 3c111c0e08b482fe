/*
 * Wraps a no-argument action whose behavior depends on arity. Arities 0 and 1 end a focus session
 * through FocusSummaryKt.onSessionEnded. Any other value clears an outfit selection and then
 * stores an inventory item into two states. Which constructor filled the ten fields decides their
 * types, so invoke casts them back according to arity. The first constructor takes arity from its
 * caller, while the second always sets 2.
 */
package app.ui2;

import app.core.GoodThingStory;
import app.model.InventoryItem;

public final class ActionLambda implements kotlin.jvm.functions.Function0 {

    /**
     * Chooses the branch in invoke. It must agree with the constructor that was used, because each
     * branch casts the shared fields to the types that only that constructor stores.
     */
    public final int arity;
    /**
     * Holds a GoodThingStory when arity is 0 or 1, and an InventoryItem when arity is 2.
     */
    public final Object repository;
    /**
     * Holds a CoroutineScope from the first constructor, or a MutableIntState from the second.
     */
    public final Object provider;
    public final androidx.compose.runtime.MutableState state64;
    public final androidx.compose.runtime.MutableState state136;
    /**
     * Together with currentCase, holds a Function0 from the first constructor or a MutableState
     * from the second; the default branch writes the item into both.
     */
    public final Object handler;
    public final Object currentCase;
    public final androidx.compose.runtime.MutableState mutableState2;
    public final androidx.compose.runtime.MutableState mutableState1;
    public final androidx.compose.runtime.MutableState mutableState;

    /**
     * The caller must pass 0 or 1 here. Any other arity sends invoke to the default branch, which
     * casts the stored GoodThingStory to InventoryItem and throws ClassCastException.
     */
    public ActionLambda(GoodThingStory storyRef, kotlinx.coroutines.CoroutineScope sourceRef, androidx.compose.runtime.MutableState setting1, androidx.compose.runtime.MutableState setting2,
                        kotlin.jvm.functions.Function0 onClick50, kotlin.jvm.functions.Function0 switchCase100, androidx.compose.runtime.MutableState setter74, androidx.compose.runtime.MutableState setter76, androidx.compose.runtime.MutableState setter86, int arity) {
        this.arity = arity;
        this.repository = storyRef;
        this.provider = sourceRef;
        this.state64 = setting1;
        this.state136 = setting2;
        this.handler = onClick50;
        this.currentCase = switchCase100;
        this.mutableState2 = setter74;
        this.mutableState1 = setter76;
        this.mutableState = setter86;
    }

    /**
     * Always sets arity to 2, so invoke takes the default branch. The MutableIntState goes into
     * provider, and the last two states go into handler and currentCase.
     */
    public ActionLambda(InventoryItem item, androidx.compose.runtime.MutableState setter, androidx.compose.runtime.MutableState setter88,
                        androidx.compose.runtime.MutableState clear500, androidx.compose.runtime.MutableIntState state126, androidx.compose.runtime.MutableState clear37, androidx.compose.runtime.MutableState clear38,
                        androidx.compose.runtime.MutableState onClick86, androidx.compose.runtime.MutableState onClick114) {
        this.arity = 2;
        this.repository = item;
        this.state64 = setter;
        this.state136 = setter88;
        this.mutableState2 = clear500;
        this.provider = state126;
        this.mutableState1 = clear37;
        this.mutableState = clear38;
        this.handler = onClick86;
        this.currentCase = onClick114;
    }

    @Override
    public final Object invoke() {
        switch (this.arity) {
            case 0:
                // Arity 0 and 1 make the same onSessionEnded call and differ only in the final flag:
                // true for 0, false for 1.
                FocusSummaryKt.onSessionEnded((GoodThingStory) this.repository, (kotlinx.coroutines.CoroutineScope) this.provider, this.state64, this.state136,
                        (kotlin.jvm.functions.Function0) this.handler, (kotlin.jvm.functions.Function0) this.currentCase, this.mutableState2, this.mutableState1, this.mutableState, true);
                return ed.h0_2.a;
            case 1:
                FocusSummaryKt.onSessionEnded((GoodThingStory) this.repository, (kotlinx.coroutines.CoroutineScope) this.provider, this.state64, this.state136,
                        (kotlin.jvm.functions.Function0) this.handler, (kotlin.jvm.functions.Function0) this.currentCase, this.mutableState2, this.mutableState1, this.mutableState, false);
                return ed.h0_2.a;
            default:
                InventoryItem itemRef = (InventoryItem) this.repository;
                androidx.compose.runtime.MutableIntState state126 = (androidx.compose.runtime.MutableIntState) this.provider;
                androidx.compose.runtime.MutableState handlerState = (androidx.compose.runtime.MutableState) this.handler;
                androidx.compose.runtime.MutableState caseState = (androidx.compose.runtime.MutableState) this.currentCase;
                // clearSelection runs first on five of the states; only after it returns do
                // handlerState and caseState both receive the same itemRef.
                OutfitScreenKt.clearSelection(this.state64, this.state136, this.mutableState2, state126, this.mutableState1, this.mutableState);
                handlerState.setValue(itemRef);
                caseState.setValue(itemRef);
                return ed.h0_2.a;
        }
    }
}
