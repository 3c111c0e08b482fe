package app.ui.pixel;

import java.util.List;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedString.Range;
import androidx.compose.runtime.Composer;
import app.closures.ComposerCompanion;
import app.closures.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.collections.CollectionDefaults;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Pair;
import app.modifier.ComposedModifier;
import app.modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeProps;
import kotlin.jvm.functions.Function0;

public abstract class ItemListContent {

    public static final Pair DEFAULT_PAIR = new Pair(CollectionDefaults.DEFAULT, CollectionDefaults.DEFAULT);

    /**
     * Emits one layout node per range in list. Each node shows the slice of text from range.start
     * to range.end through that range's content function.
     */
    public static final void renderItems(AnnotatedString text, List list, Composer composer, int changed) {
        composer.startRestartGroup(-1794596951);
        int flags = changed;
        // When bits 1-2 are clear the caller gave no answer for text, so it is compared here: 4
        // means changed, 2 unchanged. Bits 4-5 do the same for list with 32 and 16.
        boolean textChanged = (changed & 6) == 0;
        if (textChanged) {
            boolean changedText = composer.changed(text);
            flags |= changedText ? 4 : 2;
        }
        boolean listChanged = (changed & 0x30) == 0;
        if (listChanged) {
            boolean changedList = composer.changedInstance(list);
            flags |= changedList ? 32 : 16;
        }
        // The second argument is false only when both parameters came back unchanged (2 + 16 = 18)
        // and bit 0 is clear. A true result composes the items.
        boolean shouldSkip = composer.shouldExecute((flags & 0x13) != 18, (flags & 1));
        if (shouldSkip) {
            int size = ((java.util.Collection) list).size();
            for (int i = 0; i < size; i++) {
                Range range = (Range) list.get(i);
                Function3 fn = (Function3) range.getItem();
                int start = range.getStart();
                int end = range.getEnd();
                // Read on every iteration, but only an empty slot is filled with CHILDREN_POLICY.
                Object measurePolicyObj = composer.rememberedValue();
                if (measurePolicyObj == ComposerCompanion.EMPTY) {
                    measurePolicyObj = CustomMeasurePolicy.CHILDREN_POLICY;
                    composer.updateRememberedValue(measurePolicyObj);
                }
                MeasurePolicy measurePolicy = (MeasurePolicy) measurePolicyObj;
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifier.materialize(ModifierCompanion.DEFAULT, composer);
                ComposeNodeFactory.nodeFactory.getClass();
                Function0 ctor = ComposeNodeProps.applierConstructor;
                composer.startNode();
                boolean inserting = composer.getInserting();
                // A node is created while inserting and reused on recomposition.
                if (inserting) {
                    composer.createNode(ctor);
                } else {
                    composer.useNode();
                }
                Composer composer2 = composer;
                int changedFlags = 0;
                ComposerUtils.set(measurePolicy, composer2, ComposeNodeProps.measurePolicyProp);
                ComposerUtils.set(locals, composer2, ComposeNodeProps.densityProp);
                ComposerUtils.set(keyHash, composer2, ComposeNodeProps.compositeKeyProp);
                ComposerUtils.applyBlock(composer2, ComposeNodeProps.updateBlock);
                ComposerUtils.set(modifier, composer2, ComposeNodeProps.modifierProp);
                String slice = text.subSequence(start, end).getText();
                fn.invoke(slice, composer, changedFlags);
                composer.endNode();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope installs nothing. Otherwise the block reruns this method through
        // ContentLambda kind 0, with the original changed value as its index.
        if (scope != null) {
            scope.updateScope(new ContentLambda(changed, 0, text, list));
        }
    }
}
