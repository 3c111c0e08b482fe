/*
 * Composes one row of a lazy leaderboard list for the definition at the given index. The row is
 * clickable and shows the board title, a period label, the ranking scene and, when that board
 * failed to load, a tappable retry text. It reads pages, participation, loading, busy and failed
 * sets from the shared rankingsState. The row's effect, click and retry actions are remembered, so
 * each is rebuilt only when its inputs change. The whole group is skipped when nothing changed.
 * Remembered slots are read in a fixed order, so adding or removing a remember step shifts every
 * later slot.
 */
package leaderboard;

import actions.RetryAction;
import app.closures.ComposerUtils;
import app.closures.Compositions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.localization.Localizer;
import collections.EmptyCollections;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import gestures.Clickables;
import graphics.Colors;
import handlers.ClickHandler;
import layout.Arrangements;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowColumnLayouts;
import layout.SizeModifiers;
import androidx.compose.foundation.lazy.LazyItemScope;
import node.NodeProps;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import text.Texts;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

/**
 * Item content for a lazy list, invoked with the item scope, index, Composer and changed flags.
 */
public final class RankingList implements Function4 {
    public final boolean useAlternate;
    public final SelectionState selectionState;
    public final List definitions;
    public final MutableState rankingsState;
    public final MutableState expandedBoards;
    public final CoroutineScope scope;

    public RankingList(List definitions, MutableState rankingsState, SelectionState selectionState, MutableState expandedBoards, boolean useAlternate, CoroutineScope scope) {
        this.definitions = definitions;
        this.rankingsState = rankingsState;
        this.selectionState = selectionState;
        this.expandedBoards = expandedBoards;
        this.useAlternate = useAlternate;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits under 6 describe itemScope and bits under 0x30 describe the index. When the caller
        // left them at 0, the composer is asked: 4 or 32 marks a change, 2 or 16 marks none.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The first argument is false only when dirty & 0x93 is exactly 0x92. For example, dirty =
        // 0x92 gives false, while 0x93 or 0x96 gives true. When execution is refused, the group is
        // skipped below.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The index must lie within definitions; a larger one throws from List.get.
            RankingDefinition definition = (RankingDefinition) this.definitions.get(index);
            composer.startReplaceGroup(-1805374336);
            MutableState state = this.rankingsState;
            Map pages = ((RankingsState) state.getValue()).pages;
            String id = definition.id;
            RankingPage page = (RankingPage) pages.get(id);
            String effectKey = definition.id;
            RankingParticipation participation = ((RankingsState) state.getValue()).participation;
            Boolean loading = ((RankingsState) state.getValue()).loading;
            // Uses | rather than || so that every changed call runs and records its input on each
            // composition.
            boolean invalid = composer.changed(state) | composer.changedInstance(page);
            SelectionState selection = this.selectionState;
            boolean effectInvalid = invalid | composer.changedInstance(selection) | composer.changed(definition);
            Object effect = composer.rememberedValue();
            Object empty = Compositions.EMPTY;
            // The EMPTY sentinel means nothing was remembered yet, as on first composition. The
            // action is therefore built then, as well as whenever an input changed.
            if (effectInvalid || effect == empty) {
                RankingRowAction rowAction = new RankingRowAction(page, selection, definition, state, null, 0);
                composer.updateRememberedValue(rowAction);
                effect = rowAction;
            }
            ComposerUtils.keyedEffect(effectKey, participation, loading, (Function2) effect, composer);
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier fillModifier = SizeModifiers.fillWidth(emptyModifier, 1.0F);
            boolean definitionChanged = composer.changed(definition);
            Object onClick = composer.rememberedValue();
            if (definitionChanged || onClick == empty) {
                // Rebuilt only when definition changes; the expandedBoards captured at that point
                // is kept.
                onClick = new ClickHandler(definition, 16, this.expandedBoards);
                composer.updateRememberedValue(onClick);
            }
            Modifier clickModifier = Clickables.clickable(fillModifier, false, null, null, (Function0) onClick, 15);
            MeasurePolicy rowPolicy = RowColumnLayouts.rowPolicy(Arrangements.spacedBy(8), Alignments.VERTICAL, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(clickModifier, composer);
            Function0 factory = NodeProps.CONSTRUCTOR;
            // A new layout node is created on first insertion and reused afterwards. Its measure
            // policy, locals, key hash and modifier are set in that order before the children, and
            // endNode below closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeProperty(rowPolicy, composer, NodeProps.SET_MEASURE_POLICY);
            ComposerUtils.setNodeProperty(localMap, composer, NodeProps.SET_LOCALS);
            ComposerUtils.setNodeProperty(keyHash, composer, NodeProps.SET_KEY_HASH);
            ComposerUtils.applyNodeHook(composer, NodeProps.KEY_HASH_HOOK);
            ComposerUtils.setNodeProperty(materialized, composer, NodeProps.SET_MODIFIER);
            RankingText rankingText = definition.title;
            boolean alternate = this.useAlternate;
            // useAlternate chooses the alternate title text over the primary one.
            LeaderboardUiKt.LabelText(alternate ? rankingText.alternate : rankingText.primary, true, false, composer, 48, 4);
            String label;
            // Falls back to a fixed label when there is no page or pageLabel returns null.
            // Localizer.isEnglish picks either the English text or the other one.
            if (page == null || (label = LeaderboardUiKt.pageLabel(page, alternate)) == null) {
                if (Localizer.isEnglish()) {
                    label = "Current period";
                } else {
                    label = "\u672c\u671f\u6392\u540d";
                }
            }
            LeaderboardUiKt.LabelText(label, false, true, composer, 384, 2);
            String boardId = definition.id;
            String metric = definition.metric;
            List entries;
            // An absent page passes the shared empty list, so the scene always receives a non-null
            // list.
            if (page != null) {
                entries = page.entries;
            } else {
                entries = null;
            }
            // The scene is told it is busy while this board's id is in busyBoards.
            LeaderboardUiKt.LeaderboardScene(boardId, metric, entries == null ? EmptyCollections.LIST : entries, null, false, ((RankingsState) state.getValue()).busyBoards.contains(id), composer, 0, 24);
            // Each branch opens its own keyed replace group. The empty else group keeps the
            // structure matching when the failure clears.
            if (((RankingsState) state.getValue()).failedBoards.contains(id)) {
                composer.startReplaceGroup(-1998765666);
                String retryText = Localizer.isEnglish() ? "Load failed. Tap to retry."
                        : "\u52a0\u8f7d\u5931\u8d25\uff0c\u70b9\u51fb\u91cd\u8bd5";
                CoroutineScope scope = this.scope;
                // The retry action is rebuilt when scope, selection or definition changes,
                // following the same remember pattern as above.
                boolean retryInvalid = composer.changedInstance(scope) | composer.changedInstance(selection) | composer.changed(definition);
                Object onRetry = composer.rememberedValue();
                if (retryInvalid || onRetry == empty) {
                    onRetry = new RetryAction(scope, selection, definition, 6);
                    composer.updateRememberedValue(onRetry);
                }
                Texts.text(retryText, Clickables.clickable(emptyModifier, false, null, null, (Function0) onRetry, 15), Colors.HIGHLIGHT, null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262136);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1832011871);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // Nothing changed, so the previous output of this group is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
