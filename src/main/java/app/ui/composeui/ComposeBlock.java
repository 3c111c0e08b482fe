/*
 * One Function2 class stands for several composable lambdas, and variant picks which one runs.
 * invoke casts the four generic slots to the types that variant expects and calls the matching
 * composable with the composer. Variant 0 builds a layout node inline: a box whose modifier
 * reports layout into a MutableState, then the supplied content lambda, then the
 * ConversationHost's content with a callback bound to the same state. The other variants forward
 * their slots, with fixed flag values, to screen composables. The slots must hold the types the
 * chosen variant casts to, or invoke throws ClassCastException.
 */
package app.ui.composeui;

import androidx.compose.runtime.Composer;
import app.closures.ComposerCompanion;
import app.closures.ComposerKey;
import app.closures.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import app.model.EquipmentStyle;
import app.model.FocusSummaryData;
import app.model.InventoryItem;

import app.ui.pixel.StateOperation;
import app.ui.pixel.StateUpdater;

import app.ui2.AvatarScreensKt;
import app.ui2.FocusSummaryKt;
import app.ui2.HappinessCollectionSnapshot;
import app.ui2.InboxScreenKt;
import app.ui2.ScreensKt;

import box.BoxAlign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutModifiers;

import modifiers.Alignment;
import modifiers.ComposedModifier;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import nodes.ComposeNodeFactory;
import nodes.ComposeNodeProps;

import kotlin.jvm.internal.FunctionBase;
import kotlin.Unit;

public final class ComposeBlock implements Function2 {
    // Selects which composable this block renders.
    public final int variant;
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds variant 0. The one MutableState feeds both remembered callbacks, so the layout
     * reporter and the host's action work on the same value.
     */
    public ComposeBlock(Modifier modifier2, MutableState mutableState2, ComposableLambda composableLambda, ConversationHost conversationHost) {
        this.variant = 0;
        this.first = modifier2;
        this.second = mutableState2;
        this.third = composableLambda;
        this.fourth = conversationHost;
    }

    /**
     * Builds variant 1. The slot order differs from the argument order: the modifier goes to
     * first, the style to second and the item to third.
     */
    public ComposeBlock(EquipmentStyle equipmentStyle, InventoryItem inventoryItem, Modifier modifier2, Function0 actionCallback, int flags) {
        this.variant = 1;
        this.second = equipmentStyle;
        this.third = inventoryItem;
        this.first = modifier2;
        this.fourth = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Modifier modifier2 = (Modifier) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                ComposableLambda composableLambda = (ComposableLambda) this.third;
                ConversationHost conversationHost = (ConversationHost) this.fourth;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is false only when the low two bits equal 2, as with 6 & 3 =
                // 2, which marks the inputs as unchanged. The composer then decides whether the
                // body may be skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The StateUpdater is created only when the slot still holds the EMPTY
                    // sentinel, which is the first composition. Later passes reuse it, so onLayout
                    // keeps the same callback instance.
                    Object remembered = composer.rememberedValue();
                    Object composerKey = ComposerCompanion.EMPTY;
                    if (remembered == composerKey) {
                        remembered = new StateUpdater(mutableState2, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier placedModifier = LayoutModifiers.onLayout(modifier2, (Function1) remembered);
                    MeasurePolicy measurePolicy = BoxAlign.measurePolicy(Alignment.DEFAULT, true);
                    // Long.hashCode folds the 64-bit composite key into an int by XORing its upper
                    // and lower halves before it is set on the node.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // Composed modifiers are expanded against this composer before they are handed
                    // to the node.
                    Modifier materialized = ComposedModifier.materialize(placedModifier, composer);
                    ComposeNodeFactory.COMPANION.getClass();
                    Function0 applierConstructor = ComposeNodeProps.FACTORY;
                    // Node work must sit between startNode and endNode. While inserting, a node is
                    // built from the factory; on recomposition the existing node is reused.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierConstructor);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash, key and modifier are applied to the
                    // node before any child composes, in this order.
                    ComposerUtils.setProperty(measurePolicy, composer, ComposeNodeProps.SET_MEASURE_POLICY);
                    ComposerUtils.setProperty(locals, composer, ComposeNodeProps.SET_LOCALS);
                    ComposerUtils.setProperty(hashCode, composer, ComposeNodeProps.SET_KEY_HASH);
                    ComposerUtils.setCompositeKey(composer, ComposeNodeProps.SET_KEY);
                    ComposerUtils.setProperty(materialized, composer, ComposeNodeProps.SET_MODIFIER);
                    // The supplied content composes first inside the node, with changed flags 0.
                    composableLambda.invoke(composer, 0);
                    // This second remembered slot must be read in the same order on every
                    // composition. Its StateOperation on the same state is created once and given
                    // to the host as its action.
                    Object clearCallback = composer.rememberedValue();
                    if (clearCallback == composerKey) {
                        clearCallback = new StateOperation(mutableState2, 4);
                        composer.updateRememberedValue(clearCallback);
                    }
                    // The host's content is composed as the last child of the node, after the
                    // supplied lambda, with flags 6.
                    conversationHost.renderContent((Function0) clearCallback, composer, 6);
                    composer.endNode();
                } else {
                    // When the inputs are unchanged and skipping is allowed, the whole group stays
                    // as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Each case passes its slots in the order the target composable takes them,
                // together with a fixed flag constant such as 385.
                AvatarScreensKt.ItemPreview((EquipmentStyle) this.second, (InventoryItem) this.third, (Modifier) this.first, (Function0) this.fourth, (Composer) obj, ComposerUtils.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 2:
                // Variant 2 expects summary data in first, a Map in second and two Function0
                // callbacks.
                FocusSummaryKt.FocusSummary((FocusSummaryData) this.first, (Map) this.second, (Function0) this.third, (Function0) this.fourth, (Composer) obj, ComposerUtils.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 3:
                // Variant 3 expects two lists, a happiness snapshot and a Function1.
                ScreensKt.categoryFilterPanel((List) this.first, (List) this.second, (HappinessCollectionSnapshot) this.third, (Function1) this.fourth, (Composer) obj, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Any variant above 3 lands here, so first must hold a List.
                InboxScreenKt.ShareRewardsContent((List) this.first, (Function0) this.second, (Function1) this.third, (Function0) this.fourth, (Composer) obj, ComposerUtils.updateChangedFlags(3073));
                return Unit.INSTANCE;
        }
    }

    public ComposeBlock(Object first, Object second, Object third, FunctionBase fourth, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
