package app.ui.pixel;

import java.util.List;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import app.core.GoodThingStory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;
// import app.render.RenderBlock;
import app.scene.PixelInfoKt;
import app.scene.PixelInfoTopic;
import androidx.compose.runtime.ProvidedValue;
import app.textui.Text;
import app.ui.LazyItemsProvider;
import app.ui2.ChatComponents;
import app.ui2.FocusScreenKt;
import app.ui2.PaywallScreenKt;
import app.ui2.ScreensKt;
// import app.presenter.PresenterImpl;
// import app.wrap.WrapperBlock;
// import app.measure.StoreImpl;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.background.BackgroundModifiers;
import kotlin.jvm.functions.Function1;

/**
 * One composable callback that dispatches on kind to a fixed set of render calls. first and second
 * are cast to the types each case expects, so pairing a kind with objects of other types throws
 * ClassCastException when invoked.
 */
public final class ContentLambda implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final int index;

    /**
     * In most kinds index carries the caller's changed flags rather than a position. Kinds 8, 11,
     * 13 and the default pass it on as a real index argument instead.
     */
    public ContentLambda(int index, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                AnnotatedString text = (AnnotatedString) first;
                List list = (List) second;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();

                // changed is only cast above, which throws if it is not an Integer, and its value
                // is dropped. The flags passed on are rebuilt from index with bit 0 set, e.g.
                // index 6 becomes changedFlags(7).
                int i = index;
                int changedFlags = ComposerUtils.changedFlags(i | 1);

                // Kind 0 is the restart block installed by ItemListContent.renderItems, so this
                // reruns it with its original text and list.
                ItemListContent.renderItems(text, list, composer2, changedFlags);
                break;
            }
            case 1: {
                ComposableLambda renderBlock = (ComposableLambda) first;
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags = ComposerUtils.changedFlags(index) | 1;
                renderBlock.invoke(second, composer3, changedFlags);
                break;
            }
            // Left out: RenderBlock is not identifiable (see README)
//             case 2: {
//                 RenderBlock renderBlock = (RenderBlock) first;
//                 Composer composer2 = (Composer) composer;
//                 ((Integer) changed).intValue();
//                 int changedFlags = ComposerUtils.changedFlags(index | 1);
//                 renderBlock.render(second, composer2, changedFlags);
//                 break;
//             }
            case 3: {
                Modifier modifier = (Modifier) first;
                Function1 drawBlock = (Function1) second;
                Composer composer4 = (Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags = ComposerUtils.changedFlags(index | 1);
                BackgroundModifiers.drawBackground(modifier, drawBlock, composer4, changedFlags);
                break;
            }
            case 4: {
                TextStyle text = (TextStyle) first;
                ComposableLambda content = (ComposableLambda) second;
                Composer composer5 = (Composer) composer;
                ((Integer) changed).getClass();
                int i = index | 1;
                int changedFlags = ComposerUtils.changedFlags(i);
                Text.renderText(text, content, composer5, changedFlags);
                break;
            }
            case 5: {
                ProvidedValue slot = (ProvidedValue) first;
                ComposableLambda content = (ComposableLambda) second;
                Composer composer6 = (Composer) composer;
                ((Integer) changed).getClass();
                int changedFlags = ComposerUtils.changedFlags(index | 1);
                ComposerUtils.renderSlot(slot, content, composer6, changedFlags);
                break;
            }
            case 6: {
                ProvidedValue[] slots = (ProvidedValue[]) first;
                Function2 block = (Function2) second;
                Composer composer7 = (Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags = ComposerUtils.changedFlags(index | 1);
                ComposerUtils.renderSlots(slots, block, composer7, changedFlags);
                break;
            }
            case 7: {
                PixelInfoTopic topic = (PixelInfoTopic) first;
                Function0 onDismiss = (Function0) second;
                Composer composer8 = (Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags = ComposerUtils.changedFlags(index | 1);
                PixelInfoKt.PixelInfoDialog(topic, onDismiss, composer8, changedFlags);
                break;
            }
            case 8: {
                LazyItemsProvider provider = (LazyItemsProvider) first;
                Composer composer9 = (Composer) composer;
                ((Integer) changed).getClass();
                // Here index is the item index handed to renderItem, so the flags carry only bit
                // 0.
                int changedFlags = ComposerUtils.changedFlags(1);
                provider.renderItem(index, second, composer9, changedFlags);
                break;
            }
            case 9: {
                List messages = (List) second;
                Function0 onLongPress = (Function0) first;
                Composer composer10 = (Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags = ComposerUtils.changedFlags(index | 1);
                ChatComponents.MessageSnackbar(messages, onLongPress, composer10, changedFlags);
                break;
            }
            case 10: {
                ColumnScope columnScope = (ColumnScope) first;
                List events = (List) second;
                Composer composer11 = (Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags = ComposerUtils.changedFlags(index | 1);
                FocusScreenKt.ExpEventList(columnScope, events, composer11, changedFlags);
                break;
            }
            case 11: {
                GoodThingStory story = (GoodThingStory) first;
                Double progress = (Double) second;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                // index goes to eventRow as its first argument, so the flags carry only bit 0.
                int changedFlags = ComposerUtils.changedFlags(1);
                ScreensKt.eventRow(index, story, progress, composer2, changedFlags);
                break;
            }
            case 12: {
                String label = (String) first;
                Function0 onClick = (Function0) second;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags = ComposerUtils.changedFlags(index | 1);
                PaywallScreenKt.linkButton(label, onClick, composer2, changedFlags);
                break;
            }
            // Left out: PresenterImpl, WrapperBlock are not identifiable (see README)
//             case 13: {
//                 PresenterImpl presenter = (PresenterImpl) first;
//                 Composer composer2 = (Composer) composer;
//                 ((Integer) changed).getClass();
//                 int changedFlags = ComposerUtils.changedFlags(1);
//                 presenter.renderPresenter(index, second, composer2, changedFlags);
//                 break;
//             }
//             case 14: {
//                 // This kind reads changed itself instead of index. Bit 0, and whether the low two
//                 // bits equal 2, decide whether to render.
//                 int changedFlags = (Integer) changed;
//                 WrapperBlock wrapper = (WrapperBlock) first;
//                 Composer composer12 = (Composer) composer;
//                 int bits = changedFlags & 1;
//                 boolean shouldSkip = composer12.shouldExecute((changedFlags & 3) != 2, bits);
//                 // A true result renders the wrapper with zero flags. A false result skips to the
//                 // end of the group.
//                 if (shouldSkip) {
//                     wrapper.renderWrapper(index, second, composer12, 0);
//                 } else {
//                     composer12.skipToGroupEnd();
//                 }
//                 return Unit.INSTANCE;
//             }
            // Left out: StoreImpl is not identifiable (see README)
//             default: {
//                 StoreImpl store = (StoreImpl) first;
//                 Composer composer13 = (Composer) composer;
//                 ((Integer) changed).getClass();
//                 int changedFlags = ComposerUtils.changedFlags(1);
//                 store.renderStore(index, second, composer13, changedFlags);
//                 break;
//             }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds kind 11, where index is the row index passed to eventRow.
     */
    public ContentLambda(int i, GoodThingStory story, Double d, int i2) {
        this.kind = 11;
        this.index = i;
        this.first = story;
        this.second = d;
    }

    /**
     * Builds kind 9. The list goes into second and the callback into first, matching the casts in
     * that case.
     */
    public ContentLambda(List list, Function0 actionCallback, int i) {
        this.kind = 9;
        this.second = list;
        this.first = actionCallback;
        this.index = i;
    }

    // Left out: WrapperBlock is not identifiable (see README)
    /**
     * Builds kind 14. first must be the WrapperBlock, and second is passed through to
     * renderWrapper.
     */
//     public ContentLambda(int i, Object obj, WrapperBlock wrapper) {
//         this.kind = 14;
//         this.first = wrapper;
//         this.index = i;
//         this.second = obj;
//     }

    /**
     * The kind comes from the last argument. It must be one whose case accepts a WrapperBlock in
     * first, or the cast in invoke fails.
     */
//     public ContentLambda(WrapperBlock wrapper, int i, Object obj, int i2, int i3) {
//         this.kind = i3;
//         this.first = wrapper;
//         this.index = i;
//         this.second = obj;
//     }
}
