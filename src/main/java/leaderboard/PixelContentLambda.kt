/*
 * Builds the bodies of five small panels as one callable object: a leaderboard card, a channel
 * picker sheet, a chat input bar, a discard confirmation dialog and a premium paywall. Each
 * constructor fixes variant and stores its arguments in the same five generic fields, and invoke
 * casts them back to the types that constructor stored, so a field's meaning depends on variant.
 * Every branch first checks the change mask and may skip its whole group. Otherwise it opens
 * layout nodes, sets each node's policy, locals, key hash and modifier, emits the children, and
 * closes the nodes in reverse order. Callbacks handed to child views are kept in the composer's
 * remembered slots, so they are not rebuilt on every pass.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package leaderboard

import action.SendAction
import android.app.Activity
import billing.PurchaseController
import billing.PurchaseManager
import billing.PurchaseState
import buddy.BuddyChannel
import app.buddy.BuddySession
import app.model.InventoryItem
import app.model.EquipmentStyle
import checks.Checks
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.melreno.dazepixel.R
import app.localization.Localizer
import common.NodeUpdates
import common.PainterLoader
import composable.ComposableLambdas
import draw.Clipping
import focus.FocusModifiers
import font.FontWeights
import foundation.Foundation
import graphics.Colors
import graphics.Shapes
import graphics.SolidBrush
import input.FieldStateSetter
import input.KeyboardHandlers
import input.KeyboardSettings
import input.TextFields
import layout.BoxPolicies
import layout.ColumnContent
import layout.ColumnPolicies
import layout.ConstrainedBox
import layout.LayoutKit
import layout.RowPolicies
import layout.Sizes
import layout.Spacing
import layout.WeightElement
import lazy.LazyItem
import locale.LocaleUtils
import material.IconViews
import material.Texts
import node.NodeOps
import app.scene.PixelComponents
import platform.PlatformService
import premium.Palette
import premium.PaywallModifiers
import app.ui2.PaywallScreen
import app.ui2.PrivacyStateSetter as StateAction
import app.ui2.StateSetter
import runtime.CallbackBinder
import runtime.ComposerDefaults
import runtime.GroupComposer
import runtime.RuntimeOps
import runtime.WritableState
import scale.ContentScales
import shape.Corners
import style.TextAlignment
import submit.SubmitAction
import text.TextAppearance
import theme.PixelTheme
import tiles.ChannelContent
import ui.Alignments
import ui.ModifierRoot
import ui.Modifiers
import ui.UiModifier
import walk.WalkSelection
import layout.maxHeight
import layout.align
import app.closures.end
import app.closures.currentLocals
import app.closures.shouldExecute
import app.closures.changedInt

/**
 * Composable content bodies shared by several screens; [variant] picks which body runs
 * and the captured values are kept in [first], [second], [third], [fourth] and [flag].
 */
@Suppress("UNCHECKED_CAST")
class PixelContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Chooses the branch that invoke runs: 0 is the leaderboard card, 1 the channel picker, 2 the
     * chat bar and 3 the discard dialog. Any other value runs the paywall branch, and only the
     * eleven-argument constructor produces one, setting 4. Each constructor sets this exactly
     * once, and it never changes afterwards.
     */
    @JvmField val variant: Int
    /**
     * Holds a different type per variant: a modifier (1), an optional equipment style (3), a
     * ranking definition (0), a close callback (4) or a send callback (2). invoke casts without
     * checking, so a constructor and its branch must agree on the type, or the cast throws at
     * composition time.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val flag: Boolean
    /**
     * Holds the select callback (1), the confirm callback (3), the optional ranking page (0), the
     * purchase controller (4) or the draft text state (2). second holds, in the same order, the
     * selection, the inventory item, the rankings state, the purchase state or the history state.
     * flag is busy for 1, 3 and 4, alternate for 0 and sending for 2.
     */
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(
        handleModifier: UiModifier,
        selection: WalkSelection?,
        busy: Boolean,
        onSelect: (BuddyChannel) -> Unit,
        onClose: () -> Unit
    ) {
        // Channel picker. flag takes busy, and while it is true every channel tile is built with
        // clicks disabled. handleModifier is used twice: once on the drag handle and once chained
        // onto the header row's size modifier.
        variant = 1
        first = handleModifier
        second = selection
        flag = busy
        third = onSelect
        fourth = onClose
    }

    /**
     * Lays out the discard confirmation in a column: a title, a message naming the item and its
     * coin refund, and a row with equal-weight confirm and cancel buttons. It opens two nodes
     * (column, then row), and the two end(true) calls at the bottom close them row first, then
     * column. Always returns Unit.
     */
    private fun discardDialog(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Nullable. When it is null, or its displayName() returns null, the message uses the
        // inventory item's own name instead.
        val buddy = first as EquipmentStyle?
        val item = second as InventoryItem
        val onConfirm = third as () -> Unit
        val onCancel = fourth as () -> Unit
        receiver as ColumnContent
        val composer = composerArg as GroupComposer
        val changed = changedArg as Int
        // Body text size. It is declared var because, after the body font size is taken from it,
        // it is raised by 6 to give the message's line height.
        var bodySize = PixelTheme.fontSize(14)
        // The run decision reads only bits 0 and 4 of changed. A masked value of exactly 16 asks
        // to skip, so changed = 16 skips. changed = 0 gives 0 and changed = 17 gives 17, and both
        // run the body. Bit 0 is also passed on separately as force.
        val shouldRun = (changed and 0x11) != 16
        val force = changed and 1
        val applier = composer.applier
        if (composer.shouldExecute(force, shouldRun)) {
            val modifierRoot = ModifierRoot.base
            val columnModifier = Sizes.fillWidth(modifierRoot, 1.0f)
            val centerHorizontally = Alignments.centerHorizontally
            // Column that fills the width, centres its children horizontally and puts 16 between
            // them.
            val columnPolicy = ColumnPolicies.column(Spacing.spaced(16f), centerHorizontally, composer, 54)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = Modifiers.materialize(columnModifier, composer)
            val constructor = NodeOps.constructor
            // While the composer is inserting, a new node is created from the constructor; on
            // later passes the existing node at this position is reused. The property sets that
            // follow are applied to whichever node is current.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeOps.setPolicy
            // Policy, locals, key hash, hash application and modifier are written in this order.
            // The same sequence recurs for every node in this class.
            RuntimeOps.set(columnPolicy, composer, setPolicy)
            val setLocals = NodeOps.setLocals
            RuntimeOps.set(locals, composer, setLocals)
            val setHash = NodeOps.setHash
            RuntimeOps.set(keyHash, composer, setHash)
            val applyHash = NodeOps.applyHash
            RuntimeOps.applyHash(composer, applyHash)
            val setModifier = NodeOps.setModifier
            RuntimeOps.set(materialized, composer, setModifier)
            // The title is centred (TextAlignment(3)), bold, in the theme text colour and at
            // fontSize(18).
            val title = Localizer.tr("\u786e\u8ba4\u4e22\u5f03")
            val textColor = PixelTheme.text
            val fontFamily = PixelTheme.fontFamily
            val titleSize = tb_2.d(PixelTheme.fontSize(18))
            val bold = FontWeights.bold
            Texts.text(title, null, textColor, null, titleSize, bold, fontFamily, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                null, composer, 1572864, 0, 260906)
            // Chooses the name shown in the message: the style's display name when one is present,
            // otherwise item.name.
            val itemName = buddy?.displayName() ?: item.name
            val level = item.level
            val shiny = item.shiny
            // Coins refunded for the discarded item, by rarity
            val refund = if (!shiny && level != "shiny") {
                // Worked cases: level "epic" with shiny false gives 50. An unlisted level such as
                // "common" falls through to 5.
                when (level) {
                    "legendary" -> 100
                    "epic" -> 50
                    "rare" -> 25
                    "uncommon" -> 10
                    else -> 5
                }
            } else {
                // Reached when item.shiny is true or the level string is literally "shiny". Either
                // case gives 250, whatever the level otherwise says.
                250
            }
            // The two %@ placeholders are filled in order, first with itemName and then with the
            // refund as decimal text. For example, an epic item yields the number 50 in the second
            // slot.
            val message = Localizer.tr("\u4e22\u5f03\u300c%@\u300d\n\u53ef\u56de\u6536 %@ \u91d1\u5e01", itemName,
                refund.toString())
            // Message text uses the title colour at 78% alpha, so it reads as secondary to the
            // title.
            val mutedColor = Colors.withAlpha(0.78f, textColor)
            val bodyFontSize = tb_2.d(bodySize)
            // bodyFontSize is taken before this increment, so the font stays at the body size
            // while the line height is that size plus 6, in the units fontSize returns.
            bodySize += 6
            val lineHeight = tb_2.d(bodySize)
            Texts.text(message, null, mutedColor, null, bodyFontSize, bold, fontFamily, 0L, null, TextAlignment(3), lineHeight, 0,
                false, 0, 0, null, composer, 1572864, 0, 258858)
            val rowModifier = Sizes.fillWidth(modifierRoot, 1.0f)
            // Button row that fills the width, puts 8 between its children and aligns them to the
            // top.
            val rowPolicy = RowPolicies.row(Spacing.spaced(8f), Alignments.top, composer, 6)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentLocals()
            val rowMaterialized = Modifiers.materialize(rowModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            RuntimeOps.set(rowPolicy, composer, setPolicy)
            RuntimeOps.set(rowLocals, composer, setLocals)
            // Sets the row's key hash and applies it in one helper call. This does the same work
            // as the separate set and applyHash pair used for the outer column.
            NodeUpdates.setKeyHash(rowKeyHash, composer, setHash, composer, applyHash)
            RuntimeOps.set(rowMaterialized, composer, setModifier)
            val discardLabel = Localizer.tr("\u4e22\u5f03")
            if (!(1.0f > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero")
            }
            // Weight 1 is clamped to Float.MAX_VALUE, which leaves it unchanged at 1. With both
            // buttons at weight 1, the row's width is split evenly between them.
            val confirmWeight = WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            val positive = PixelTheme.positive
            // Both buttons share this value, so while busy is true neither the confirm nor the
            // cancel button can be pressed.
            val enabled = !flag
            val buttonHeight = 56f
            // The confirm button uses the theme's positive colour and a height of 56, and calls
            // onConfirm when pressed.
            PixelComponents.button(discardLabel, onConfirm, confirmWeight, positive, enabled, buttonHeight, 0L, composer, 196608, 192)
            val cancelLabel = Localizer.tr("\u53d6\u6d88")
            val cancelWeight = 1.0f
            if (!(1.0f > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero")
            }
            // The cancel button uses the negative colour, the same enabled state and height as
            // confirm, and calls onCancel.
            PixelComponents.button(cancelLabel, onCancel,
                WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else cancelWeight, true), PixelTheme.negative, enabled,
                buttonHeight, 0L, composer, 196608, 192)
            // The first end closes the button row and the second closes the outer column. Removing
            // either one would leave a node open past this group.
            composer.end(true)
            composer.end(true)
        } else {
            // Nothing relevant changed, so the composer jumps past this group and the nodes
            // emitted on the previous pass stay as they were.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on variant. receiver is the scope the body runs in, and each branch casts it: a
     * lazy item for 0, a column scope for 1 to 3, and a constrained box otherwise. composerArg is
     * the composer and changedArg the change mask. Every branch returns Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val board = first as RankingDefinition
                val rankingsState = second as WritableState
                val page = third as RankingPage?
                val actions = fourth as RankingActions
                receiver as LazyItem
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                // Applies the same skip rule as the discard dialog: a masked value of 16 in bits 0
                // and 4 skips the body.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val boardId = board.id
                    // participation and enabled are read from the current rankings state here and
                    // passed as keys to the effect below.
                    val participation = (rankingsState.value as RankingsState).participation
                    val enabled = (rankingsState.value as RankingsState).enabled
                    // The checks are combined with the non-short-circuit or, so every changed and
                    // changedInstance call runs on each pass instead of stopping at the first one
                    // that reports a change.
                    val invalid = composer.changed(rankingsState) or composer.changedInstance(page) or
                        composer.changedInstance(actions) or composer.changed(board)
                    var effect = composer.rememberedValue()
                    // The join effect is rebuilt when any of the four inputs changed or when no
                    // value is stored yet. Otherwise the previously stored instance is passed
                    // again.
                    if (invalid || effect === ComposerDefaults.empty) {
                        val created = RankingJoinEffect(page, actions, board, rankingsState, null, 1)
                        composer.updateRememberedValue(created)
                        effect = created
                    }
                    // The effect is keyed on the board id, participation and enabled. What happens
                    // when those keys change is up to RuntimeOps.launchedEffect.
                    RuntimeOps.launchedEffect(boardId, participation, enabled, effect as Function2<Any?, Any?, Any?>, composer)
                    // Column aligned to the start with 8 between the title header, the period
                    // header and the ranking list.
                    val columnPolicy = ColumnPolicies.column(Spacing.spaced(8f), Alignments.start, composer, 6)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = Modifiers.materialize(ModifierRoot.base, composer)
                    val constructor = NodeOps.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeOps.set(columnPolicy, composer, NodeOps.setPolicy)
                    RuntimeOps.set(locals, composer, NodeOps.setLocals)
                    RuntimeOps.set(keyHash, composer, NodeOps.setHash)
                    RuntimeOps.applyHash(composer, NodeOps.applyHash)
                    RuntimeOps.set(materialized, composer, NodeOps.setModifier)
                    val title = board.title
                    val alternate = flag
                    // flag chooses between the title's alternate and primary text. The same flag
                    // is passed to periodLabel, so both headers follow one choice.
                    LeaderboardUi.header(if (alternate) title.alternate else title.primary, true, false, composer, 48, 4)
                    // With a page, the label comes from periodLabel. Without one, it falls back to
                    // the fixed English "Current period" when LocaleUtils.isEnglish() holds, and
                    // to the other literal otherwise.
                    val period = page?.let { LeaderboardUi.periodLabel(it, alternate) }
                        ?: if (LocaleUtils.isEnglish()) {
                            "Current period"
                        } else {
                            "\u672c\u671f\u6392\u540d"
                        }
                    LeaderboardUi.header(period, false, true, composer, 384, 2)
                    val listId = board.id
                    val metric = board.metric
                    // A null page gives null entries, which are replaced by an empty list so the
                    // ranking list always gets a list.
                    val entries = page?.entries
                    LeaderboardUi.rankingList(listId, metric, entries ?: emptyList(), null, false,
                        page == null && (rankingsState.value as RankingsState).loadingIds.contains(board.id), composer, 0, 24)
                    // Closes the card's column node.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val handleModifier = first as UiModifier
                val selection = second as WalkSelection?
                val onSelect = third as (BuddyChannel) -> Unit
                val onClose = fourth as () -> Unit
                receiver as ColumnContent
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                // A fixed body size shared by the hint text and the close glyph. Unlike the
                // discard dialog, it is not adjusted for a line height.
                val bodySize = PixelTheme.fontSize(14)
                val centerVertically = Alignments.centerVertically
                val shouldRun = (changed and 0x11) != 16
                val force = changed and 1
                val applier = composer.applier
                if (composer.shouldExecute(force, shouldRun)) {
                    val modifierRoot = ModifierRoot.base
                    // The outer panel column uses the insets modifier and stacks its children from
                    // the top. The drag handle is its first child.
                    val panelModifier = LayoutKit.insets(modifierRoot)
                    val topArrangement = Spacing.top
                    val start = Alignments.start
                    val panelPolicy = ColumnPolicies.column(topArrangement, start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = Modifiers.materialize(panelModifier, composer)
                    val constructor = NodeOps.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    RuntimeOps.set(panelPolicy, composer, setPolicy)
                    val setLocals = NodeOps.setLocals
                    RuntimeOps.set(locals, composer, setLocals)
                    val setHash = NodeOps.setHash
                    RuntimeOps.set(keyHash, composer, setHash)
                    val applyHash = NodeOps.applyHash
                    RuntimeOps.applyHash(composer, applyHash)
                    val setModifier = NodeOps.setModifier
                    RuntimeOps.set(materialized, composer, setModifier)
                    PixelComponents.handle(0, 0, handleModifier, composer)
                    // The content column is padded 24 horizontally and 0 vertically, and holds the
                    // header, hint, tile grid and close row.
                    val contentModifier = LayoutKit.padSymmetric(24f, 0.0f, 2, modifierRoot)
                    val gap = 8f
                    val contentPolicy = ColumnPolicies.column(Spacing.spaced(gap), start, composer, 6)
                    val contentKeyHash = composer.compoundKeyHash.hashCode()
                    val contentLocals = composer.currentLocals()
                    val contentMaterialized = Modifiers.materialize(contentModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeOps.set(contentPolicy, composer, setPolicy)
                    RuntimeOps.set(contentLocals, composer, setLocals)
                    NodeUpdates.setKeyHash(contentKeyHash, composer, setHash, composer, applyHash)
                    RuntimeOps.set(contentMaterialized, composer, setModifier)
                    // The header row is full width and 32 tall, with handleModifier chained after
                    // the size. This lets whatever handleModifier adds also act on the header.
                    val headerModifier = Sizes.height(Sizes.fillWidth(modifierRoot, 1.0f), 32f).then(handleModifier)
                    val headerPolicy = RowPolicies.row(Spacing.start, centerVertically, composer, 48)
                    val headerKeyHash = composer.compoundKeyHash.hashCode()
                    val headerLocals = composer.currentLocals()
                    val headerMaterialized = Modifiers.materialize(headerModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeOps.set(headerPolicy, composer, setPolicy)
                    RuntimeOps.set(headerLocals, composer, setLocals)
                    NodeUpdates.setKeyHash(headerKeyHash, composer, setHash, composer, applyHash)
                    RuntimeOps.set(headerMaterialized, composer, setModifier)
                    val heading = Localizer.tr("\u4f19\u4f34\u540c\u884c")
                    val ink = PixelTheme.ink
                    val headingSize = tb_2.d(PixelTheme.fontSize(20))
                    val bold = FontWeights.bold
                    Texts.text(heading, null, ink, null, headingSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        1572864, 0, 262058)
                    // Closes only the header row. The content column stays open for the hint, the
                    // grid and the close row.
                    composer.end(true)
                    val hint = Localizer.tr("\u9009\u4e00\u4e2a\u60c5\u666f\uff0c\u4e13\u6ce8\u65f6\u548c\u4f19\u4f34\u4e00\u8d77\u8d70")
                    val hintModifier = Sizes.fillWidth(modifierRoot, 1.0f)
                    val smallGap = 4f
                    // The hint spans the full width with 4 of padding on one edge, and is drawn in
                    // ink at 72% alpha at the body size.
                    Texts.text(hint, LayoutKit.padEdges(hintModifier, 0.0f, 0.0f, 0.0f, smallGap, 7), Colors.withAlpha(0.72f, ink), null,
                        tb_2.d(bodySize), bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572912, 0, 262056)
                    val gridPolicy = ColumnPolicies.column(Spacing.spaced(gap), start, composer, 6)
                    val gridKeyHash = composer.compoundKeyHash.hashCode()
                    val gridLocals = composer.currentLocals()
                    val gridMaterialized = Modifiers.materialize(modifierRoot, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeOps.set(gridPolicy, composer, setPolicy)
                    RuntimeOps.set(gridLocals, composer, setLocals)
                    NodeUpdates.setKeyHash(gridKeyHash, composer, setHash, composer, applyHash)
                    RuntimeOps.set(gridMaterialized, composer, setModifier)
                    // A replace group that wraps the whole row loop. It is matched by the
                    // end(false) after the loop, just before the grid column's end(true).
                    composer.startReplaceGroup(169737016)
                    // Channels are laid out two per row. For example, five channels would give
                    // rows of 2, 2 and 1, and a lone last tile at weight 1 takes the row's full
                    // width because no spacer is added here.
                    for (row in BuddyChannel.ordered.chunked(2)) {
                        val rowModifier = Sizes.fillWidth(modifierRoot, 1.0f)
                        val rowPolicy = RowPolicies.row(Spacing.spaced(gap), Alignments.top, composer, 6)
                        val rowKeyHash = composer.compoundKeyHash.hashCode()
                        val rowLocals = composer.currentLocals()
                        val rowMaterialized = Modifiers.materialize(rowModifier, composer)
                        val rowConstructor = NodeOps.constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowConstructor)
                        } else {
                            composer.useNode()
                        }
                        RuntimeOps.set(rowPolicy, composer, NodeOps.setPolicy)
                        RuntimeOps.set(rowLocals, composer, NodeOps.setLocals)
                        RuntimeOps.set(rowKeyHash, composer, NodeOps.setHash)
                        RuntimeOps.applyHash(composer, NodeOps.applyHash)
                        RuntimeOps.set(rowMaterialized, composer, NodeOps.setModifier)
                        composer.startReplaceGroup(1455445913)
                        for (channel in row) {
                            // A tile is selected only when a selection exists and its channel
                            // equals this one. A null selection leaves every tile unselected.
                            val isSelected = selection?.channel == channel
                            // Horizontal offset of the channel's tile artwork
                            val offset = when (channel.ordinal) {
                                // Ordinals 0 and 3 share offset 0. Any ordinal above 6 throws
                                // NoWhenBranchMatchedException, so a new channel needs a branch
                                // here.
                                0, 3 -> 0.0f
                                1 -> -96.0f
                                2 -> -48.0f
                                4 -> 48.0f
                                5 -> 96.0f
                                6 -> 144.0f
                                else -> throw NoWhenBranchMatchedException()
                            }
                            if (!(1.0f > 0.0)) {
                                Checks.fail("invalid weight; must be greater than zero")
                            }
                            // Each tile is 60 tall and weighted 1 within its row. A selected tile
                            // gets a 2-wide highlight border in the pixel shape; the others get
                            // the bare root modifier.
                            val tileModifier = Sizes.height(WeightElement(1.0f, true), 60f)
                                .then(
                                    if (isSelected) {
                                        Foundation.border(modifierRoot, 2f, Palette.highlight, PixelComponents.pixelShape)
                                    } else {
                                        modifierRoot
                                    }
                                )
                            // While busy, every tile is built with clicks disabled, but its
                            // selected state is still shown.
                            val enabled = !flag
                            // The click callback is rebuilt when onSelect changes or when this
                            // slot now holds a different channel ordinal. A reused slot therefore
                            // never keeps a callback bound to the previous channel.
                            val invalid = composer.changed(onSelect) or composer.changedInt(channel.ordinal)
                            var onClick = composer.rememberedValue()
                            if (invalid || onClick === ComposerDefaults.empty) {
                                onClick = CallbackBinder(onSelect, 6, channel)
                                composer.updateRememberedValue(onClick)
                            }
                            // The tile is given the artwork offset and the clickable modifier. Its
                            // inner content is a remembered lambda that captures the channel, so
                            // each tile draws its own channel.
                            PixelComponents.channelTile(offset,
                                Foundation.clickable(tileModifier, enabled, null, null, onClick as () -> Unit, 14), 6,
                                ComposableLambdas.remember(220972960, ChannelContent(9, channel), composer), composer, 3456)
                        }
                        // end(false) closes the per-row replace group and end(true) closes the row
                        // node. The loop repeats this pair for every row.
                        composer.end(false)
                        composer.end(true)
                    }
                    composer.end(false)
                    composer.end(true)
                    // The close row is full width and 40 tall, padded 16 horizontally. Its
                    // children are spread with spaceBetween and centred vertically.
                    val closeRowModifier = LayoutKit.padSymmetric(16f, 0.0f, 2,
                        Sizes.height(Sizes.fillWidth(modifierRoot, 1.0f), 40f))
                    val closeRowPolicy = RowPolicies.row(Spacing.spaceBetween, centerVertically, composer, 54)
                    val closeRowKeyHash = composer.compoundKeyHash.hashCode()
                    val closeRowLocals = composer.currentLocals()
                    val closeRowMaterialized = Modifiers.materialize(closeRowModifier, composer)
                    val closeConstructor = NodeOps.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(closeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val closeSetPolicy = NodeOps.setPolicy
                    RuntimeOps.set(closeRowPolicy, composer, closeSetPolicy)
                    val closeSetLocals = NodeOps.setLocals
                    RuntimeOps.set(closeRowLocals, composer, closeSetLocals)
                    val closeSetHash = NodeOps.setHash
                    RuntimeOps.set(closeRowKeyHash, composer, closeSetHash)
                    val closeApplyHash = NodeOps.applyHash
                    RuntimeOps.applyHash(composer, closeApplyHash)
                    val closeSetModifier = NodeOps.setModifier
                    RuntimeOps.set(closeRowMaterialized, composer, closeSetModifier)
                    // The close control wraps the glyph and label in one clickable row, so
                    // pressing either calls onClose. It is not gated by busy.
                    val closeModifier = Foundation.clickable(modifierRoot, false, null, null, onClose, 15)
                    val closePolicy = RowPolicies.row(Spacing.spaced(smallGap), centerVertically, composer, 54)
                    val closeKeyHash = composer.compoundKeyHash.hashCode()
                    val closeLocals = composer.currentLocals()
                    val closeMaterialized = Modifiers.materialize(closeModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(closeConstructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeOps.set(closePolicy, composer, closeSetPolicy)
                    RuntimeOps.set(closeLocals, composer, closeSetLocals)
                    NodeUpdates.setKeyHash(closeKeyHash, composer, closeSetHash, composer, closeApplyHash)
                    RuntimeOps.set(closeMaterialized, composer, closeSetModifier)
                    val closeInk = PixelTheme.ink
                    val closeColor = Colors.withAlpha(0.6f, closeInk)
                    val closeSize = tb_2.d(bodySize)
                    val closeWeight = FontWeights.bold
                    // The glyph uses the body size and the label uses fontSize(12); both are drawn
                    // in ink at 60% alpha.
                    Texts.text("\u2715", null, closeColor, null, closeSize, closeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 1572870, 0, 262058)
                    Texts.text(Localizer.tr("\u5173\u95ed"), null, Colors.withAlpha(0.6f, closeInk), null,
                        tb_2.d(PixelTheme.fontSize(12)), closeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864,
                        0, 262058)
                    // The four ends close the close button row, the close row, the content column
                    // and the panel column, in that order.
                    composer.end(true)
                    composer.end(true)
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val onSend = first as () -> Unit
                val historyState = second as WritableState
                val draftState = third as WritableState
                val focusState = fourth as WritableState
                receiver as ColumnContent
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The bar row takes the full size, is padded 5 horizontally, puts 4 between
                    // its items and centres them vertically.
                    val barModifier = LayoutKit.padSymmetric(5f, 0.0f, 2, Sizes.fillAll)
                    val centerVertically = Alignments.centerVertically
                    val barPolicy = RowPolicies.row(Spacing.spaced(4f), centerVertically, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = Modifiers.materialize(barModifier, composer)
                    val constructor = NodeOps.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeOps.set(barPolicy, composer, NodeOps.setPolicy)
                    RuntimeOps.set(locals, composer, NodeOps.setLocals)
                    RuntimeOps.set(keyHash, composer, NodeOps.setHash)
                    RuntimeOps.applyHash(composer, NodeOps.applyHash)
                    RuntimeOps.set(materialized, composer, NodeOps.setModifier)
                    val historyIcon = PainterLoader.load(R.drawable.icon_text_bubble_fill, composer)
                    val historyLabel = Localizer.tr("\u804a\u5929\u8bb0\u5f55")
                    val ink = PixelTheme.ink
                    val historyTint = Colors.withAlpha(0.78f, ink)
                    val iconSize = 34f
                    val modifierRoot = ModifierRoot.base
                    val historySize = Sizes.size(modifierRoot, iconSize)
                    // The history opener is created only when its slot is empty, so later passes
                    // keep the first instance. historyState is not compared, so if it were
                    // replaced the opener would still hold the old one.
                    var openHistory = composer.rememberedValue()
                    val empty = ComposerDefaults.empty
                    if (openHistory === empty) {
                        openHistory = StateSetter(historyState, 10)
                        composer.updateRememberedValue(openHistory)
                    }
                    // The history icon has a 34 box with 9.5 of padding on every side, and opens
                    // the history on click without depending on the sending flag.
                    val historyModifier = Foundation.clickable(historySize, false, null, null, openHistory as () -> Unit, 15)
                    val iconPadding = 9.5f
                    IconViews.icon(historyIcon, historyLabel, LayoutKit.padAll(historyModifier, iconPadding), historyTint, composer, 8, 0)
                    // The current draft text is shown in the field. draftState is read again
                    // further down for the send button, so both uses see the same pass's value.
                    val draft = draftState.value as String
                    if (!(1.0f > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero")
                    }
                    val fieldWeight = WeightElement(1.0f, true)
                    // Created once like the history opener. The field's focus changes are written
                    // into focusState through this callback.
                    var onFocusChanged = composer.rememberedValue()
                    if (onFocusChanged === empty) {
                        onFocusChanged = FieldStateSetter(focusState, 15)
                        composer.updateRememberedValue(onFocusChanged)
                    }
                    val fieldModifier = FocusModifiers.onFocusChange(fieldWeight, onFocusChanged as (Any?) -> Unit)
                    // While sending is true, the field is read-only and the send button shows the
                    // hourglass icon and the sending label.
                    val sending = flag
                    val editable = !sending
                    val fontFamily = PixelTheme.fontFamily
                    val fieldFontSize = tb_2.d(PixelTheme.fontSize(13))
                    val bold = FontWeights.bold
                    // Field text uses ink at fontSize(13), bold, in the theme font family. The
                    // cursor is drawn with a solid brush in the theme cursor colour.
                    val fieldStyle = TextAppearance(ink, fieldFontSize, bold, fontFamily, 0L, null, 0, 0L, 16777176)
                    val cursorBrush = SolidBrush(PixelTheme.cursor)
                    val keyboardOptions = KeyboardSettings(3, 0, 4, 116)
                    // The keyboard's send action is rebuilt whenever onSend changes, so the
                    // keyboard and the button below never call a stale send callback.
                    val sendChanged = composer.changed(onSend)
                    var onImeSend = composer.rememberedValue()
                    if (sendChanged || onImeSend === empty) {
                        onImeSend = SubmitAction(onSend, 3)
                        composer.updateRememberedValue(onImeSend)
                    }
                    val imeHandler = onImeSend as (Any?) -> Unit
                    val keyboardActions = KeyboardHandlers(null, imeHandler, 31)
                    // Created once. Each edit is written back into draftState, and the next pass
                    // reads it as the field's value.
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === empty) {
                        onValueChange = FieldStateSetter(draftState, 16)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // The placeholder content is a remembered lambda that also captures
                    // draftState. What it draws is up to ChatHintLambda.
                    TextFields.basicField(draft, onValueChange as (Any?) -> Unit, fieldModifier, editable, fieldStyle, keyboardOptions,
                        keyboardActions, true, 0, 0, null, null, cursorBrush,
                        ComposableLambdas.remember(-918765963, ChatHintLambda(draftState, 2), composer), composer, 102236208, 196608,
                        15888)
                    val sendIcon = PainterLoader.load(
                        if (sending) R.drawable.icon_hourglass else R.drawable.icon_paperplane_fill, composer)
                    // The send label switches with the same flag as the icon. Localizer.pick
                    // receives both a literal in the app's other language and an English literal.
                    val sendLabel = if (sending) {
                        Localizer.pick("\u53d1\u9001\u4e2d", "Sending")
                    } else {
                        Localizer.pick("\u53d1\u9001", "Send")
                    }
                    // For example, draft "hi" while not sending gives full ink. A draft of only
                    // spaces, or any draft while sending, gives ink at 36% alpha.
                    val sendTint = if (!(draftState.value as String).isBlank() && !sending) ink else Colors.withAlpha(0.36f, ink)
                    val sendSize = Sizes.size(modifierRoot, iconSize)
                    // Uses the same condition as the tint, so the button is clickable exactly when
                    // it is drawn at full strength.
                    val canSend = !(draftState.value as String).isBlank() && !sending
                    val sendClickChanged = composer.changed(onSend)
                    var onSendClick = composer.rememberedValue()
                    // Rebuilt on an onSend change, like the keyboard action, and created on the
                    // first pass when the slot is empty.
                    if (sendClickChanged || onSendClick === empty) {
                        onSendClick = SendAction(onSend, 2)
                        composer.updateRememberedValue(onSendClick)
                    }
                    IconViews.icon(sendIcon, sendLabel,
                        LayoutKit.padAll(Foundation.clickable(sendSize, canSend, null, null, onSendClick as () -> Unit, 14), iconPadding),
                        sendTint, composer, 8, 0)
                    // Closes the bar row. It is the only node this branch opens.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> return discardDialog(receiver, composerArg, changedArg)
            else -> {
                val onClose = first as () -> Unit
                val controller = third as PurchaseController
                // purchaseState is only read, while sheetState is writable because the two link
                // callbacks below write to it.
                val purchaseState = second as androidx.compose.runtime.State<*>
                val sheetState = fourth as WritableState
                val scope = receiver as ConstrainedBox
                val composer = composerArg as GroupComposer
                var changed = changedArg as Int
                val start = Alignments.start
                val top = Alignments.top
                // When bits 1 and 2 of changed are both clear, the scope's change status is
                // unknown, so it is checked here: 4 is ORed in when the scope changed and 2 when
                // it did not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // This branch also tests bit 1. For example, changed = 16 with an unchanged scope
                // becomes 18, and 18 skips. With a changed scope it becomes 20, masked to 16, and
                // the body runs. changed = 0 becomes 2, which also runs.
                val shouldRun = (changed and 0x13) != 18
                val force = changed and 1
                val applier = composer.applier
                if (composer.shouldExecute(force, shouldRun)) {
                    // The box's maximum height, read from the scope, later caps the height of the
                    // scrolling feature row.
                    val maxHeight = scope.maxHeight()
                    val backdrop = PaywallModifiers.backdrop(Sizes.fillAll, composer)
                    val edge = 24f
                    // The content column sits over the paywall backdrop with 24 on the sides and
                    // bottom and 48 on top. It is centred horizontally with 16 between sections.
                    val contentModifier = LayoutKit.pad(backdrop, edge, 48f, edge, edge)
                    val centerHorizontally = Alignments.centerHorizontally
                    val sectionGap = 16f
                    val contentPolicy = ColumnPolicies.column(Spacing.spaced(sectionGap), centerHorizontally, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = Modifiers.materialize(contentModifier, composer)
                    val constructor = NodeOps.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    RuntimeOps.set(contentPolicy, composer, setPolicy)
                    val setLocals = NodeOps.setLocals
                    RuntimeOps.set(locals, composer, setLocals)
                    val setHash = NodeOps.setHash
                    RuntimeOps.set(keyHash, composer, setHash)
                    val applyHash = NodeOps.applyHash
                    RuntimeOps.applyHash(composer, applyHash)
                    val setModifier = NodeOps.setModifier
                    RuntimeOps.set(materialized, composer, setModifier)
                    val itemGap = 8f
                    val headerArrangement = Spacing.spaced(itemGap)
                    val modifierRoot = ModifierRoot.base
                    val headerTop = 12f
                    // The header column has 12 of top padding. It holds the crown, title, subtitle
                    // and the feature row, which stays inside it until the two end calls after the
                    // feature loop.
                    val headerModifier = LayoutKit.padEdges(modifierRoot, 0.0f, headerTop, 0.0f, 0.0f, 13)
                    val headerPolicy = ColumnPolicies.column(headerArrangement, centerHorizontally, composer, 54)
                    val headerKeyHash = composer.compoundKeyHash.hashCode()
                    val headerLocals = composer.currentLocals()
                    val headerMaterialized = Modifiers.materialize(headerModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeOps.set(headerPolicy, composer, setPolicy)
                    RuntimeOps.set(headerLocals, composer, setLocals)
                    NodeUpdates.setKeyHash(headerKeyHash, composer, setHash, composer, applyHash)
                    RuntimeOps.set(headerMaterialized, composer, setModifier)
                    val crown = PainterLoader.load(R.drawable.icon_crown_fill, composer)
                    val accent = PixelTheme.accent
                    // The crown is 50 wide, 40 tall and tinted with the accent colour. The title
                    // below it uses ink at fontSize(28), bold.
                    IconViews.icon(crown, null, Sizes.height(Sizes.width(modifierRoot, 50f), 40f), accent, composer, 440, 0)
                    val title = Localizer.tr("\u9ad8\u7ea7\u4f1a\u5458")
                    val ink = PixelTheme.ink
                    Texts.text(title, null, ink, null, tb_2.d(PixelTheme.fontSize(28)), FontWeights.bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 1572864, 0, 262058)
                    // The centred subtitle uses ink at 68% alpha and fontSize(13).
                    Texts.text(
                        Localizer.tr("\u89e3\u9501\u5168\u90e8\u529f\u80fd\uff0c\u8ba9\u6bcf\u4e00\u6b21\u4e13\u6ce8\u90fd\u66f4\u503c\u5f97"),
                        null, Colors.withAlpha(0.68f, ink), null, tb_2.d(PixelTheme.fontSize(13)), null, null, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261098)
                    // The feature row's height is capped at maxHeight and made vertically
                    // scrollable with a remembered scroll state. It is padded with edge, itemGap,
                    // edge and 0 through padEdges.
                    val featureRowModifier = LayoutKit.padEdges(
                        Foundation.verticalScroll(Sizes.heightUpTo(maxHeight), Foundation.rememberScroll(composer, 0, 1), false),
                        edge, itemGap, edge, 0.0f, 8)
                    val featureRowPolicy = RowPolicies.row(Spacing.spaced(itemGap), top, composer, 6)
                    val featureRowKeyHash = composer.compoundKeyHash.hashCode()
                    val featureRowLocals = composer.currentLocals()
                    val featureRowMaterialized = Modifiers.materialize(featureRowModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeOps.set(featureRowPolicy, composer, setPolicy)
                    RuntimeOps.set(featureRowLocals, composer, setLocals)
                    NodeUpdates.setKeyHash(featureRowKeyHash, composer, setHash, composer, applyHash)
                    RuntimeOps.set(featureRowMaterialized, composer, setModifier)
                    // A replace group that wraps the feature loop. It is matched by the end(false)
                    // right after the loop.
                    composer.startReplaceGroup(-1086555651)
                    for (feature in PaywallScreen.features) {
                        // Each feature is a fixed 300-wide column, so several features in a row
                        // can exceed the screen width.
                        val featureModifier = Sizes.width(modifierRoot, 300f)
                        val featureGap = 6f
                        val featurePolicy = ColumnPolicies.column(Spacing.spaced(featureGap), start, composer, 6)
                        val featureKeyHash = composer.compoundKeyHash.hashCode()
                        val featureLocals = composer.currentLocals()
                        val featureMaterialized = Modifiers.materialize(featureModifier, composer)
                        val featureConstructor = NodeOps.constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(featureConstructor)
                        } else {
                            composer.useNode()
                        }
                        RuntimeOps.set(featurePolicy, composer, NodeOps.setPolicy)
                        RuntimeOps.set(featureLocals, composer, NodeOps.setLocals)
                        RuntimeOps.set(featureKeyHash, composer, NodeOps.setHash)
                        RuntimeOps.applyHash(composer, NodeOps.applyHash)
                        RuntimeOps.set(featureMaterialized, composer, NodeOps.setModifier)
                        // One rounded shape with radius featureGap (6) is shared by the clip and
                        // the border, so their corners line up.
                        val corner = Corners.rounded(featureGap)
                        val icon = feature.icon
                        val name = feature.title
                        // The picture fills the 300 width at aspect ratio 1.3333334 and is cropped
                        // to fit. It is clipped to the rounded corner, with an 8% black background
                        // and a 1-wide accent border at 50% alpha. Its localized title doubles as
                        // the content description.
                        Foundation.image(PainterLoader.load(icon, composer), Localizer.tr(name),
                            Foundation.border(
                                Foundation.background(
                                    Clipping.clip(LayoutKit.aspectRatio(Sizes.fillWidth(modifierRoot, 1.0f), 1.3333334f), corner),
                                    Colors.withAlpha(0.08f, Colors.black), Shapes.rectangle),
                                1f, Colors.withAlpha(0.5f, PixelTheme.accent), corner),
                            null, ContentScales.crop, 0.0f, null, composer, 24584, 104)
                        // The caption uses the same localized title at fontSize(11).
                        Texts.text(Localizer.tr(name), null, PixelTheme.ink, null, tb_2.d(PixelTheme.fontSize(11)), null, null, 0L,
                            null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241642)
                        composer.end(true)
                    }
                    composer.end(false)
                    // This end(true) closes the feature row, and the next one closes the header
                    // column that contains it.
                    composer.end(true)
                    composer.end(true)
                    // The benefits column spans the full width. It reuses headerTop (12) as its
                    // row spacing, so changing headerTop also changes this spacing.
                    val benefitsModifier = Sizes.fillWidth(modifierRoot, 1.0f)
                    val benefitsPolicy = ColumnPolicies.column(Spacing.spaced(headerTop), start, composer, 6)
                    val benefitsKeyHash = composer.compoundKeyHash.hashCode()
                    val benefitsLocals = composer.currentLocals()
                    val benefitsMaterialized = Modifiers.materialize(benefitsModifier, composer)
                    val benefitsConstructor = NodeOps.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(benefitsConstructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeOps.set(benefitsPolicy, composer, NodeOps.setPolicy)
                    RuntimeOps.set(benefitsLocals, composer, NodeOps.setLocals)
                    RuntimeOps.set(benefitsKeyHash, composer, NodeOps.setHash)
                    RuntimeOps.applyHash(composer, NodeOps.applyHash)
                    RuntimeOps.set(benefitsMaterialized, composer, NodeOps.setModifier)
                    composer.startReplaceGroup(-82006620)
                    // Benefits are laid out two per row. For example, three benefits give rows of
                    // 2 and 1, and the lone row gets the spacer below.
                    for (row in PaywallScreen.benefits.chunked(2)) {
                        val rowModifier = Sizes.fillWidth(modifierRoot, 1.0f)
                        val rowPolicy = RowPolicies.row(Spacing.spaced(itemGap), top, composer, 6)
                        val rowKeyHash = composer.compoundKeyHash.hashCode()
                        val rowLocals = composer.currentLocals()
                        val rowMaterialized = Modifiers.materialize(rowModifier, composer)
                        val rowConstructor = NodeOps.constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowConstructor)
                        } else {
                            composer.useNode()
                        }
                        RuntimeOps.set(rowPolicy, composer, NodeOps.setPolicy)
                        RuntimeOps.set(rowLocals, composer, NodeOps.setLocals)
                        RuntimeOps.set(rowKeyHash, composer, NodeOps.setHash)
                        RuntimeOps.applyHash(composer, NodeOps.applyHash)
                        RuntimeOps.set(rowMaterialized, composer, NodeOps.setModifier)
                        composer.startReplaceGroup(-1165410088)
                        for (benefit in row) {
                            if (!(1.0f > 0.0)) {
                                Checks.fail("invalid weight; must be greater than zero")
                            }
                            // Each benefit cell is a weight-1 row that holds an 18-square accent
                            // icon and a localized label at fontSize(12), 8 apart.
                            val cellWeight = WeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
                            val centerVertically = Alignments.centerVertically
                            val cellPolicy = RowPolicies.row(Spacing.spaced(itemGap), centerVertically, composer, 54)
                            val cellKeyHash = composer.compoundKeyHash.hashCode()
                            val cellLocals = composer.currentLocals()
                            val cellMaterialized = Modifiers.materialize(cellWeight, composer)
                            val cellConstructor = NodeOps.constructor
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(cellConstructor)
                            } else {
                                composer.useNode()
                            }
                            RuntimeOps.set(cellPolicy, composer, NodeOps.setPolicy)
                            RuntimeOps.set(cellLocals, composer, NodeOps.setLocals)
                            RuntimeOps.set(cellKeyHash, composer, NodeOps.setHash)
                            RuntimeOps.applyHash(composer, NodeOps.applyHash)
                            RuntimeOps.set(cellMaterialized, composer, NodeOps.setModifier)
                            val benefitIcon = PainterLoader.load(benefit.icon, composer)
                            val benefitTint = PixelTheme.accent
                            IconViews.icon(benefitIcon, null, Sizes.size(modifierRoot, 18f), benefitTint, composer, 440, 0)
                            Texts.text(Localizer.tr(benefit.label), null, PixelTheme.ink, null, tb_2.d(PixelTheme.fontSize(12)), null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122)
                            composer.end(true)
                        }
                        composer.end(false)
                        // A lone benefit in the last row keeps half the width
                        if (row.size == 1) {
                            // The spacer branch and the empty branch use different group keys.
                            // Going from two benefits to one in the last row therefore swaps
                            // groups instead of reusing one. Both branches are closed by the
                            // end(false) that follows.
                            composer.startReplaceGroup(-1165380810)
                            if (!(1.0f > 0.0)) {
                                Checks.fail("invalid weight; must be greater than zero")
                            }
                            LayoutKit.spacer(WeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true), composer)
                        } else {
                            composer.startReplaceGroup(-1767040793)
                        }
                        composer.end(false)
                        composer.end(true)
                    }
                    composer.end(false)
                    composer.end(true)
                    composer.startReplaceGroup(-1702303288)
                    // The four values are taken from the same state read, each through its own
                    // cast, and passed together to the purchase section.
                    val plans = (purchaseState.value as PurchaseState).plans
                    val loading = (purchaseState.value as PurchaseState).loading
                    val purchasing = (purchaseState.value as PurchaseState).purchasing
                    val message = (purchaseState.value as PurchaseState).message
                    // Both link callbacks are created once from sheetState, with codes 12 and 13
                    // telling them apart. Later passes reuse the stored instances.
                    var onFirstLink = composer.rememberedValue()
                    val empty = ComposerDefaults.empty
                    if (onFirstLink === empty) {
                        onFirstLink = StateAction(sheetState, 12)
                        composer.updateRememberedValue(onFirstLink)
                    }
                    val firstLink = onFirstLink as () -> Unit
                    var onSecondLink = composer.rememberedValue()
                    if (onSecondLink === empty) {
                        onSecondLink = StateAction(sheetState, 13)
                        composer.updateRememberedValue(onSecondLink)
                    }
                    val secondLink = onSecondLink as () -> Unit
                    // The purchase section receives the controller, the plan list, the loading,
                    // purchasing and busy flags, the message and the two link callbacks.
                    PaywallScreen.purchaseSection(controller, plans, loading, purchasing, flag, message, firstLink, secondLink, composer,
                        14155776)
                    // end(false) closes the replace group opened before the purchase section, and
                    // end(true) closes the content column. The close box is therefore a direct
                    // child of the constrained box.
                    composer.end(false)
                    composer.end(true)
                    // The close button is aligned to the box's top-end corner and padded by
                    // headerTop (12) inside a 32 square. It is not gated by busy.
                    val closeModifier = Foundation.clickable(
                        Sizes.size(LayoutKit.padAll(scope.align(modifierRoot, Alignments.topEnd), headerTop), 32f), false, null, null,
                        onClose, 15)
                    val boxPolicy = BoxPolicies.box(Alignments.center, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentLocals()
                    val boxMaterialized = Modifiers.materialize(closeModifier, composer)
                    val boxConstructor = NodeOps.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxConstructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeOps.set(boxPolicy, composer, NodeOps.setPolicy)
                    RuntimeOps.set(boxLocals, composer, NodeOps.setLocals)
                    RuntimeOps.set(boxKeyHash, composer, NodeOps.setHash)
                    RuntimeOps.applyHash(composer, NodeOps.applyHash)
                    RuntimeOps.set(boxMaterialized, composer, NodeOps.setModifier)
                    val closeIcon = PainterLoader.load(R.drawable.paywall_icon_close, composer)
                    val closeLabel = Localizer.tr("\u5173\u95ed")
                    val closeTint = PixelTheme.ink
                    // The close icon's size reuses sectionGap (16), so changing the spacing
                    // between sections would also resize this icon.
                    IconViews.icon(closeIcon, closeLabel, Sizes.size(modifierRoot, sectionGap), closeTint, composer, 392, 0)
                    // Closes the close button's box node.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Discard dialog. busy goes into flag and disables both buttons while true, and a null buddy
     * falls back to the item's name.
     */
    constructor(buddy: EquipmentStyle?, item: InventoryItem, onConfirm: () -> Unit, busy: Boolean, onCancel: () -> Unit) {
        variant = 3
        first = buddy
        second = item
        third = onConfirm
        flag = busy
        fourth = onCancel
    }

    /**
     * Leaderboard card. alternate goes into flag and selects the alternate title and period
     * wording. A null page shows an empty, possibly loading, list.
     */
    constructor(board: RankingDefinition, rankingsState: WritableState, page: RankingPage?, actions: RankingActions, alternate: Boolean) {
        variant = 0
        first = board
        second = rankingsState
        third = page
        fourth = actions
        flag = alternate
    }

    /**
     * Paywall. Only onClose, controller, busy, purchaseState and sheetState are stored, in first,
     * third, flag, second and fourth. The paywall branch reads nothing else.
     */
    constructor(
        onClose: () -> Unit,
        controller: PurchaseController,
        busy: Boolean,
        activity: Activity,
        manager: PurchaseManager,
        purchaseState: androidx.compose.runtime.State<*>,
        sheetState: WritableState,
        extraState: androidx.compose.runtime.State<*>,
        extraState2: WritableState,
        extraState3: WritableState,
        service: PlatformService
    ) {
        variant = 4
        first = onClose
        third = controller
        flag = busy
        second = purchaseState
        fourth = sheetState
    }

    /**
     * Chat bar. sending goes into flag and makes the field read-only and the send button disabled.
     * The three state holders hold the history, draft and focus state.
     */
    constructor(sending: Boolean, onSend: () -> Unit, historyState: WritableState, draftState: WritableState, focusState: WritableState) {
        variant = 2
        flag = sending
        first = onSend
        second = historyState
        third = draftState
        fourth = focusState
    }
}
