/*
 * Implements a single two-argument function object whose integer kind picks one of many bodies.
 * Most bodies forward the captured first and second values, plus a composer passed as p1, to one
 * UI function; the others are measure functions for subcomposed, grid and pager layouts, a handler
 * for removed slot values, and a scroll-progress step. Each branch casts first, second, p1 and p2
 * to the types it expects, so the kind must match the values supplied at construction. Kind 9
 * builds a kind 10 instance around its content, so those two branches run as a pair. Kinds 0, 10,
 * 11, 19 and 21 first check the composer with bits of p2, and skip their group when that check
 * returns false.
 */
package app.reward.ui

import app.layout.measure
import app.pager.itemCount
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.animation.Curve
import app.animation.ScrollHandler
import app.callbacks.ItemRowRenderer
import app.changes.SchemaRoot
import app.changes.record
import app.collection.SlotList
import app.composable.ComposableLambdas
import app.composable.ContentLambda
import app.ui.composeui.ComposeContext
import app.contextmenu.data.ComposeFactory
import app.contextmenu.data.MenuData
import app.coroutines.ButtonStyle
import app.effects.PagerCallback
import app.foundation.Arrangements
import app.foundation.ConstrainedScope
import app.foundation.HorizontalSpacing
import app.foundation.arrange
import app.foundation.spacing
import app.foundation.RowPolicies
import app.foundation.SizeModifiers
import app.foundation.WeightModifier
import app.grid.GridCellCalculator
import app.items.ItemEntry
import app.items.ItemListRenderer
import app.labels.LabelLambda
import androidx.compose.ui.layout.SubcomposeMeasureScope as BoxMeasure
import app.layout.BoxMeasurePolicy
import leaderboard.LeaderboardUiKt
import leaderboard.RankingEntry
import leaderboard.SelectionState
import app.measure.GridSizes
import app.menu.MenuScope
import app.model.EquipmentStyle
import app.model.GachaRolledItem
import app.model.ModeTab
import app.model.ProfileData
import app.model.RollSingleResult
import app.modifier.Alignments
import app.modifier.ComposedModifier
import app.modifier.Modifier2
import app.modifier.ModifierCompanion
import app.node.ComposeNodeProps
import app.pager.LazyScope
import app.pager.PageHost
import app.pager.PageItemProvider
import app.pager.PagerFactory
import app.pager.PagerItemKt
import app.pager.PagerPage
import app.pager.PagerPlaceable
import app.pixel.PixelButton
import app.preconditions.StateChecks
import app.reflect.BoundFunctionReference
import app.requirements.ArgumentChecks
import app.runtime.ActionCallback
import app.closures.ComposerCompanion
import app.closures.ComposerUtils
import app.runtime.DetachedSlot
import app.runtime.ObserverHolder
import app.runtime.ScopeHolder
import app.runtime.SlotComposer
import app.runtime.TrackedValue
import app.runtime.ValueHolder
import app.nodes.NodeCollector as LambdaDispatch
import app.text.RangePacker
import app.text.TextSelectionRange
import app.textfield.DialogRenderer
import app.textfield.StatsCard
import app.theme.AppTheme
import app.ui2.AppWebPage
import app.ui2.ComposeScreensKt
import app.ui2.FocusSummaryScreenKt
import app.ui2.GachaUiKt
import app.ui2.InboxCards as InboxScreenKt
import app.ui2.OutfitComponentsKt
import app.ui2.StarterGiftComponents
import app.unit.LayoutDir
import app.unit.PackedConstraints
import app.unit.ScreenDensity
import app.unit.packed
import app.unit.maxWidth
import kotlin.jvm.internal.Ref
import app.closures.end
import app.closures.localMap
import app.closures.currentCompositionLocalMap
import app.closures.currentCompositeKeyHash
import app.closures.skipping
import app.closures.nextSlot
import app.closures.updateSlot
import app.runtime.release
import app.animation.scroller
import app.composable.subcompose
import app.grid.calculate
import app.grid.toPx
import app.items.render
import app.nodes.changes
import app.nodes.forget
import app.text.mapOffset
import app.text.packed

/**
 * Multi-purpose function-2 lambda. The [kind] selects which body runs.
 */
class MultiLambda(val first: Any?, val kind: Int, val second: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * A kind that does not match its captured values throws ClassCastException at the first cast.
     * Kinds 9, 18 and 20 return a measure result or grid sizes. Every other branch, including the
     * fallback, returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind outside 0 to 21, including a negative one, runs the else branch.
        when (kind) {
            0 -> {
                val ctx = first as ComposeContext
                val factory = second as ComposeFactory
                val composer = p1 as SlotComposer
                val t = p2 as Int
                // The low bit of t and whether its two low bits differ from binary 10 are passed
                // to skipping. For example, t = 2 passes (0, false) and t = 3 passes (1, true).
                if (composer.skipping(t and 1, (t and 3) != 2)) {
                    val changed = composer.changed(ctx)
                    var slot = composer.nextSlot()
                    // The derived menu state is cached in the slot. It is rebuilt only when ctx
                    // changed or the slot still holds the empty marker, as it does on first
                    // composition, so recompositions reuse one state object.
                    if (changed || slot === ComposerCompanion.empty) {
                        // Derives state from a bound reference to ctx's data accessor. The result
                        // is later read through ValueHolder.value and cast to MenuData.
                        slot = ComposerUtils.deriveState(
                            BoundFunctionReference(
                                0,
                                ctx,
                                ComposeContext::class.java,
                                "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
                                0,
                                1
                            )
                        )
                        composer.updateSlot(slot)
                    }
                    // Reads the holder's current value on every composition, so the menu sees the
                    // latest data even when the holder itself was reused.
                    TextContextMenuKt.TextContextMenu(factory, (slot as ValueHolder).value as MenuData, composer, 0)
                } else {
                    // When skipping returns false, the whole group is skipped and the menu is not
                    // recomposed.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Passes data and factory straight through with no caching. The three-argument
            // constructor builds this kind.
            1 -> {
                val factory = second as ComposeFactory
                val data = first as MenuData
                val composer = p1 as SlotComposer
                TextContextMenuKt.TextContextMenu(factory, data, composer, ComposerUtils.mergeChangedFlags(1))
                return Unit
            }
            // Draws the captured drawable through the captured drawer, with flags computed by
            // mergeChangedFlags(49).
            2 -> {
                val view = first as BitmapDrawer
                val drawable = second as Drawable
                val composer = p1 as SlotComposer
                view.drawDrawable(drawable, composer, ComposerUtils.mergeChangedFlags(49))
                return Unit
            }
            3 -> {
                val dialogRenderer = first as DialogRenderer
                val styleEntry = second as ButtonStyle
                val menuScope = p1 as MenuScope
                val context = p2 as Context
                // Reads enabled state, the selected text, and the raw selection range from the
                // renderer before showing the card.
                val isEnabled = dialogRenderer.isEnabled()
                val styledText = dialogRenderer.selection()
                val text = styledText?.text
                val range = dialogRenderer.selectionRange
                // Map both ends of the packed range through the offset mapping
                val mappedRange = if (range != null) {
                    // The range is packed into one Long: the upper 32 bits hold one end and the
                    // lower 32 bits hold the other. For example, 0x0000000300000007 gives 3 and 7.
                    // Each end is mapped separately and then packed again.
                    val packed = range.packed
                    val mapper = dialogRenderer.offsetMapping
                    val mapped = RangePacker.pack(
                        mapper.mapOffset((packed shr 32).toInt()),
                        mapper.mapOffset((packed and 0xffffffffL).toInt())
                    )
                    TextSelectionRange(mapped)
                } else {
                    // With no selection range, the card receives null for the range.
                    null
                }
                // The card gets the mapped range, not the raw one, together with a row renderer
                // that captures the dialog renderer, style and context.
                StatsCard.show(
                    menuScope,
                    context,
                    isEnabled,
                    text,
                    mappedRange,
                    dialogRenderer.menuState,
                    ItemRowRenderer(dialogRenderer, styleEntry, context, 12)
                )
                return Unit
            }
            4 -> {
                // Renders one entry through the captured list renderer.
                val renderer = first as ItemListRenderer
                val entry = second as ItemEntry
                val composer = p1 as SlotComposer
                renderer.render(entry, composer, ComposerUtils.mergeChangedFlags(1))
                return Unit
            }
            5 -> {
                // Kinds 5, 6 and 7 each forward their two captured values to one leaderboard
                // composable, with flags from mergeChangedFlags.
                val item = first as RankingEntry
                val modifier = second as Modifier2
                val composer = p1 as SlotComposer
                LeaderboardUiKt.RankingCard(item, modifier, composer, ComposerUtils.mergeChangedFlags(49))
                return Unit
            }
            6 -> {
                val selectedMetric = first as SelectionState
                val onMetricSelected = second as () -> Unit
                val composer = p1 as SlotComposer
                LeaderboardUiKt.RankingFilterRow(selectedMetric, onMetricSelected, composer, ComposerUtils.mergeChangedFlags(1))
                return Unit
            }
            7 -> {
                val entry = first as RankingEntry
                val onClick = second as () -> Unit
                val composer = p1 as SlotComposer
                LeaderboardUiKt.MetricPill(entry, onClick, composer, ComposerUtils.mergeChangedFlags(49))
                return Unit
            }
            8 -> {
                // Handles one value at a slot index. A TrackedValue is recorded into the
                // dispatcher's changes, which must be a SchemaRoot. A DetachedSlot and any
                // unmatched type are ignored.
                val dispatcher = first as LambdaDispatch
                val slots = second as SlotList
                val index = p1 as Int
                val event = p2
                if (event is TrackedValue) {
                    (dispatcher.changes as SchemaRoot).record(event)
                } else if (event !is DetachedSlot) {
                    // For observer and scope holders, the removal is tracked against slots and
                    // index before the holder is forgotten or released.
                    if (event is ObserverHolder) {
                        ComposerUtils.trackRemoval(slots, index, event)
                        dispatcher.forget(event)
                    } else if (event is ScopeHolder) {
                        ComposerUtils.trackRemoval(slots, index, event)
                        event.release()
                    }
                }
                return Unit
            }
            9 -> {
                // Each measure pass builds a new ConstrainedScope from the measure scope and the
                // packed constraints. It wraps the content in a kind 10 instance bound to that
                // scope, subcomposes it under the key Unit, and passes the resulting measurables
                // to the policy.
                val measurePolicy = first as BoxMeasurePolicy
                val content = second as ContentLambda
                val measure = p1 as BoxMeasure
                val constraints = p2 as PackedConstraints
                val scope = ConstrainedScope(measure, constraints.packed)
                // The scope becomes the second value, so kind 10 can hand it to the content.
                val inner = MultiLambda(content, 10, scope)
                val composable = ContentLambda(-431986394, true, inner)
                return measurePolicy.measure(measure, measure.subcompose(Unit, composable), constraints.packed)
            }
            // Runs the content with the scope from kind 9, passing 0 as the content's own flags.
            10 -> {
                val content = first as ContentLambda
                val scope = second as ConstrainedScope
                val composer = p1 as SlotComposer
                val t = p2 as Int
                if (composer.skipping(t and 1, (t and 3) != 2)) {
                    content.invoke(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Composes a full-width row with 8 of spacing and one button per ModeTab entry. The
            // button for the tab equal to cur gets the selected color.
            11 -> {
                val onClick = first as Function1<Any?, Any?>
                val cur = second as ModeTab
                val composer = p1 as SlotComposer
                val t = p2 as Int
                if (composer.skipping(t and 1, (t and 3) != 2)) {
                    val rowModifier = SizeModifiers.fillWidth(ModifierCompanion.Empty, 1.0f)
                    // The row policy uses spacedBy(8) and the default vertical alignment.
                    val rowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(8), Alignments.defaultVertical, composer, 6)
                    val keyHash = composer.currentCompositeKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifier.materialize(rowModifier, composer)
                    val ctor = ComposeNodeProps.applier
                    // The node is started, then created when inserting or reused otherwise. Its
                    // policy, local map, key hash and modifier are set before any children are
                    // emitted; end(true) at the bottom closes it.
                    composer.startNode()

                    if (composer.inserting) {
                        composer.createNode(ctor)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.set(rowPolicy, composer, ComposeNodeProps.measurePolicy)
                    ComposerUtils.set(localMap, composer, ComposeNodeProps.localMap)
                    ComposerUtils.set(keyHash, composer, ComposeNodeProps.hash)
                    ComposerUtils.initializeNode(composer, ComposeNodeProps.reserved)
                    ComposerUtils.set(materialized, composer, ComposeNodeProps.modifier)

                    // The replace group wraps the tab loop and is closed by end(false) before the
                    // node itself is closed.
                    composer.startReplaceGroup(1041868687)
                    for (tab in ModeTab.entries) {
                        // Each tab's click callback is cached in its own slot. It is rebuilt when
                        // onClick or the tab's ordinal changed, or on first composition.
                        val changed = composer.changed(onClick) or composer.changed(tab.ordinal)
                        var slot = composer.nextSlot()
                        if (changed || slot === ComposerCompanion.empty) {
                            slot = ActionCallback(onClick, 10, tab)
                            composer.updateSlot(slot)
                        }
                        val onTabClick = slot as () -> Unit
                        if (!(1.0f > 0.0)) {
                            ArgumentChecks.fail("invalid weight; must be greater than zero")
                        }
                        // Every button gets the same weight, 1.0f, so the tabs share the row width
                        // equally.
                        val weight = WeightModifier(1.0f, true)
                        val backgroundColor =
                            if (cur == tab) AppTheme.selectedColor else AppTheme.unselectedColor
                        // Every tab button has the fixed height 48f.
                        val height = 48f
                        PixelButton(
                            onTabClick,
                            weight,
                            backgroundColor,
                            false,
                            height,
                            0L,
                            null,
                            null,
                            0.0f,
                            ComposableLambdas.create(
                                -1541472293,
                                LabelLambda(14, tab),
                                composer
                            ),
                            composer,
                            805330944,
                            488
                        )
                    }
                    // Closes the replace group first and the row node second, in reverse order of
                    // opening.
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                // Kinds 12, 13, 15, 16 and 17 each pass their two captured values to one screen
                // composable, with flags from mergeChangedFlags.
                val user = first as ProfileData
                val text = second as String
                val composer = p1 as SlotComposer
                FocusSummaryScreenKt.FocusSummaryRingCard(
                    user,
                    text,
                    composer,
                    ComposerUtils.mergeChangedFlags(1)
                )
                return Unit
            }
            13 -> {
                val roll = first as RollSingleResult
                val rarityLabel = second as EquipmentStyle
                val composer = p1 as SlotComposer
                GachaUiKt.RolledItemCard(roll, rarityLabel, composer, ComposerUtils.mergeChangedFlags(1))
                return Unit
            }
            14 -> {
                val renderItem = second as ContentLambda
                val composer = p1 as SlotComposer
                val i = ComposerUtils.mergeChangedFlags(49)
                // first is cast to List<*> without checking its elements, so OutfitSection
                // receives whatever element type was captured.
                OutfitComponentsKt.OutfitSection(first as List<*>, renderItem, composer, i)
                return Unit
            }
            15 -> {
                val bitmap = first as Bitmap
                val modifier = second as Modifier2
                val composer = p1 as SlotComposer
                ComposeScreensKt.BitmapPreview(bitmap, modifier, composer, ComposerUtils.mergeChangedFlags(49))
                return Unit
            }
            16 -> {
                val page = first as AppWebPage
                val onClick = second as () -> Unit
                val composer = p1 as SlotComposer
                InboxScreenKt.InboxCard(page, onClick, composer, ComposerUtils.mergeChangedFlags(49))
                return Unit
            }
            17 -> {
                val item = first as GachaRolledItem
                val rarityLabel = second as EquipmentStyle
                val composer = p1 as SlotComposer
                StarterGiftComponents.StarterGiftCard(item, rarityLabel, composer, ComposerUtils.mergeChangedFlags(1))
                return Unit
            }
            18 -> {
                // Computes the grid's column sizes and their start positions from the incoming
                // constraints. The spacing is converted to pixels with the density before the
                // calculator runs.
                val cellCalculator = first as GridCellCalculator
                val spacing = second as HorizontalSpacing
                val density = p1 as ScreenDensity
                val constraints = p2 as PackedConstraints
                // An unbounded max width is reported through StateChecks.fail before any sizing is
                // attempted.
                if (PackedConstraints.maxWidth(constraints.packed) == Integer.MAX_VALUE) {
                    StateChecks.fail("LazyVerticalGrid's width should be bound by parent.")
                }
                val width = PackedConstraints.maxWidth(constraints.packed)
                val sizes = cellCalculator.calculate(density, width, density.toPx(spacing.spacing())).toIntArray()
                // The positions array has one entry per cell size and is filled in place by
                // arrange, laid out left to right.
                val positions = IntArray(sizes.size)
                spacing.arrange(
                    density,
                    width,
                    sizes,
                    LayoutDir.Ltr,
                    positions)
                return GridSizes(sizes, positions, false, 11)
            }
            19 -> {
                // Composes one pager page. The index stored on the page is checked against the
                // current item provider before the item is rendered.
                val pageHost = first as PageHost
                val page = second as PagerPage
                val composer = p1 as SlotComposer
                val t = p2 as Int
                if (composer.skipping(t and 1, (t and 3) != 2)) {
                    val itemProvider = pageHost.itemProvider.invoke() as PageItemProvider
                    var index = page.index
                    val pageKey = page.key
                    // Re-resolve the index when the key moved to another position
                    if (index >= itemProvider.itemCount() || itemProvider.getKey(index) != pageKey) {
                        index = itemProvider.getIndex(pageKey)
                        // A result of -1 means the key is gone. The stale index is left on the
                        // page, and nothing is rendered.
                        if (index != -1) {
                            page.index = index
                        }
                    }
                    if (index != -1) {
                        // Found and missing pages use replace groups with different keys. A
                        // missing page still opens and closes an empty group, so the slot layout
                        // stays consistent.
                        composer.startReplaceGroup(-1664741271)
                        PagerItemKt.PagerItem(
                            itemProvider,
                            pageHost.stateHolder,
                            index,
                            page.key,
                            composer,
                            0
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1664505826)
                        composer.end(false)
                    }
                    // The effect callback is cached, rebuilt only when the page instance changes,
                    // and keyed on the page key.
                    val changed = composer.changedInstance(page)
                    var nextSlot = composer.nextSlot()
                    if (changed || nextSlot === ComposerCompanion.empty) {
                        nextSlot = PagerCallback(13, page)
                        composer.updateSlot(nextSlot)
                    }
                    ComposerUtils.keyedEffect(pageKey, nextSlot as Function1<Any?, Any?>, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                // Delegates measuring to the pager factory, through a placeable that wraps the
                // host and the measure scope.
                val pageHost = first as PageHost
                val pagerFactory = second as PagerFactory
                val measure = p1 as BoxMeasure
                val constraints = p2 as PackedConstraints
                return pagerFactory.measure(
                    PagerPlaceable(
                        pageHost,
                        measure
                    ), constraints.packed
                )
            }
            21 -> {
                // Same shape as kind 10, but the content runs with a LazyScope.
                val content = first as ContentLambda
                val scope = second as LazyScope
                val composer = p1 as SlotComposer
                val t = p2 as Int
                if (composer.skipping(t and 1, (t and 3) != 2)) {
                    content.invoke(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // consumed holds the total scroll applied so far across calls, so each call asks
                // only for the remaining difference. For example, with progress 30 and consumed 10
                // the delta is 20; if scrollBy applies 15, consumed becomes 25, and a later
                // progress of 40 asks for 15.
                val consumed = first as Ref.FloatRef
                val curve = second as Curve
                val progress = p1 as Float
                val delta = progress - consumed.element
                val applied = (curve.scroller as ScrollHandler).scrollBy(delta)
                // Only the amount scrollBy reports as applied is added, so any shortfall is
                // requested again on the next call.
                consumed.element += applied
                return Unit
            }
        }
    }

    /**
     * The leading Int is ignored, and the remaining arguments are reordered into the primary
     * constructor's first, kind, second order.
     */
    constructor(unused: Int, kind: Int, first: Any?, second: Any?) : this(first, kind, second)

    /**
     * Builds kind 1 with data as first and factory as second, which is the reverse of this
     * constructor's parameter order. The trailing Int is ignored.
     */
    constructor(factory: ComposeFactory, data: MenuData, unused: Int) : this(data, 1, factory)
}
