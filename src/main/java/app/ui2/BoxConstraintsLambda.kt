/*
 * Lays out two kinds of constraint-driven content through one function object whose invoke
 * dispatches on switchId: 0 builds a row with a column of wardrobe slot cells next to a preview
 * box, and any other value builds a centered scene stage with a progress indicator below it. The
 * constructors pack their arguments into the same seven untyped fields, and each branch casts them
 * back, so a constructor's field assignments must line up with the casts in its branch. Every
 * layout node is driven by hand on the composer: open a reusable node, create or reuse it, write
 * measure policy, locals, key hash and modifier, emit children, then close it with endGroup(true).
 * Remembered click callbacks and layer blocks are rebuilt only when the composer reports a change
 * in their inputs. Sizes come from the constraint scope: slot size from the maximum width, stage
 * padding from the maximum height.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import app.closures.BoundCallback
import app.closures.ComposerCompanion
import app.closures.ComposerState
import app.closures.MutableState2
import app.closures.NodeUpdater
import app.closures.StateHolder
import app.composable.ComposableLambdas
import app.draw.DrawModifiers
import app.foundation.Clickables
import app.graphics.ColorUtils
import app.graphics.Graphics
import app.graphics.GraphicsLayerScope
import app.icons.SlotIcon
import app.interaction.InteractionSource
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.ColumnPolicies
import app.layout.ConstraintsScope
import app.layout.LayoutHelpers
import app.layout.RowPolicies
import app.layout.RowScopeInstance
import app.layout.Sizing
import app.material.Texts
import app.model.EquipmentStyle
//import app.model.InventoryUiState
import app.model.Outfit
import app.model.ProfilePayload
import app.node.NodeOps
//import app.panels.PanelContent
import app.render.Animatable
import app.scene.BuddyRenderer
import app.scene.FrameSource
import app.scene.FrameStyles
import app.scene.ItemSlots
import app.scene.PixelComposables
import app.strings.StringJoin
import app.text.TextWeight
import app.theme.PixelTheme
import app.ui.composeui.Alignment
import app.ui.composeui.Materializer
import app.ui.composeui.ModifierCompanion
import app.unit.DpValue
import app.util2.ItemBonuses
import app.util2.ItemLabels
import app.util2.LocaleText
import app.util2.NodeHelpers
import com.google.android.gms.internal.mlkit_vision_face_bundled.rd
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import app.layout.align
import app.layout.maxWidth
import app.layout.maxHeight
import app.scene.panel
import app.closures.endGroup
import app.closures.startGroup
import app.closures.localMap
import app.closures.shouldRun

/**
 * Content of three box-with-constraints layouts (wardrobe slots, inventory panel and scene stage),
 * selected by [switchId].
 */
class BoxConstraintsLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Chooses the branch in invoke: 0 is the wardrobe layout, and every other value falls through
     * to the scene stage branch.
     */
    val switchId: Int
    /**
     * These seven fields are shared storage whose meaning depends on switchId; for example
     * stateHolder is the profile when switchId is 0 and the progress animatable otherwise.
     */
    val stateHolder: Any?
    val itemMap: Any?
    val itemList: Any?
    val titleSource: Any?
    val cardSource: Any?
    val callbackA: Any?
    val callbackB: Any?

    constructor(
        progress: Animatable<*, *>,
        sceneName: String,
        animationName: String,
        flipState: StateHolder<*>,
        frames: List<*>,
        frameState: MutableState2<*>,
        stanceFrames: MutableState2<*>
    ) {
        // Any value other than 0 reaches the else branch of invoke; the constructor uses 2.
        switchId = 2
        stateHolder = progress
        itemMap = sceneName
        itemList = animationName
        titleSource = flipState
        cardSource = frames
        callbackA = frameState
        callbackB = stanceFrames
    }

    /**
     * p0 is the constraint scope, p1 the composer and p2 the change-flag bits; every branch
     * returns Unit once the content is emitted or skipped.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        return when (switchId) {
            0 -> {
                // The profile may be null; when it is, no item is looked up for any slot and cells
                // are not clickable.
                val profile = stateHolder as ProfilePayload?
                val styles = cardSource as List<*>?
                val onSlotClick = itemMap as Function1<*, *>
                val outfit = itemList as Outfit?
                val stylesById = titleSource as Map<Any?, Any?>
                // When present, this lambda replaces the default frame preview in the right-hand
                // box.
                val customContent = callbackA as Function2<Any?, Any?, Any?>?
                val scope = p0 as ConstraintsScope
                val composer = p1 as ComposerState
                // Flags arrive as a boxed Int from the caller; bits 2 and 4 record whether the
                // scope is unchanged or changed.
                var flags = p2 as Int
                val start = Alignment.start
                val nameSize = PixelTheme.scaled(12)
                val statSize = PixelTheme.scaled(9)
                // If neither bit 2 nor bit 4 is set yet, the scope is compared here and the result
                // recorded, 4 for changed and 2 for unchanged.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                // The second argument is false only when the bits masked by 0x13 equal 18, meaning
                // bits 2 and 16 are set and bit 1 is clear; otherwise the body must run, and when
                // it is skipped skipToGroupEnd is called below.
                if (composer.shouldRun(flags and 1, (flags and 0x13) != 18)) {
                    val gap = 8.0F
                    // slotWidth splits the maximum width among the slots after the gaps: with a
                    // width of 320, four slots and an 8 gap it is (320 - 24) / 4 = 74;
                    // totalRowWidth is then 296 and requiredWidth adds the 24 back to reach 320.
                    val boxWidth = scope.maxWidth()
                    val slots = wardrobeSlots
                    val slotWidth = (boxWidth - (slots.size - 1) * gap) / slots.size
                    val totalRowWidth = slots.size * slotWidth
                    val requiredWidth = (slots.size - 1) * gap + totalRowWidth
                    val base = ModifierCompanion
                    // Because requiredWidth sums back to the box width, the row is as tall as the
                    // box is wide.
                    val rowModifier = Sizing.height(Sizing.fillWidth(base, 1.0F), requiredWidth)
                    // The row spaces its two children 16 apart and aligns them to the top; both
                    // children take weight 1, so they share the width equally.
                    val rowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(16.0F), Alignment.top, composer, 6)
                    // The key hash, local map and materialized modifier are captured before the
                    // node opens and written to it right after it is created or reused.
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.localMap()
                    val rowMaterialized = Materializer.materialize(rowModifier, composer)
                    val create = NodeOps.create
                    // While inserting, a new node is built with the create op; on recomposition
                    // the existing node at this position is reused instead.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeOps.setMeasurePolicy
                    // The setters run as policy, locals, key hash, deferred apply, then modifier;
                    // every node in this class follows that order, with setKeyHashAndApply
                    // standing in for the middle two steps.
                    NodeUpdater.set(rowPolicy, composer, setPolicy)
                    val setLocals = NodeOps.setLocals
                    NodeUpdater.set(rowLocals, composer, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    NodeUpdater.set(rowKeyHash, composer, setKeyHash)
                    val applyDeferred = NodeOps.applyDeferred
                    NodeUpdater.applyInit(composer, applyDeferred)
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(rowMaterialized, composer, setModifier)
                    val rowScope = RowScopeInstance
                    // The slot column fills the row's height and takes half of the width through
                    // weight 1.
                    val columnModifier = Sizing.fillHeight(rowScope.weight(1.0F, true), 1.0F)
                    // Slot cells stack with the same 8 gap that was subtracted when computing
                    // slotWidth.
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(gap), start, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.localMap()
                    val columnMaterialized = Materializer.materialize(columnModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(columnPolicy, composer, setPolicy)
                    NodeUpdater.set(columnLocals, composer, setLocals)
                    NodeHelpers.setKeyHashAndApply(columnKeyHash, composer, setKeyHash, composer, applyDeferred)
                    NodeUpdater.set(columnMaterialized, composer, setModifier)
                    // This group wraps the whole slot loop and is closed with endGroup(false)
                    // after the last slot.
                    composer.startGroup(-749950744)
                    for (slot in slots as List<WardrobeSlot>) {
                        // An equipped item is searched for only when a profile exists; without one
                        // every slot starts with no item.
                        val item = if (profile != null) {
                            findEquippedItem(profile, outfit, slot.id)
                        } else {
                            null
                        }
                        // An explicitly passed style for this slot wins over the one looked up by the item
                        var style: EquipmentStyle? = null
                        if (styles != null) {
                            style = styles.firstOrNull { (it as EquipmentStyle).slotId == slot.id } as EquipmentStyle?
                        }
                        if (style == null) {
                            style = if (item != null) stylesById[item.styleId] as EquipmentStyle? else null
                        }
                        val cellModifier = Sizing.height(Sizing.fillWidth(base, 1.0F), slotWidth)
                        // Slots are clickable only when a profile exists.
                        val clickEnabled = profile != null
                        // The bound callback is rebuilt when either the click handler or the slot
                        // changes, or on first composition when the remembered slot still holds
                        // the empty sentinel.
                        val callbackChanged = composer.changed(onSlotClick) or composer.changed(slot)
                        var onClick = composer.rememberedValue()
                        if (callbackChanged || onClick === ComposerCompanion.empty) {
                            onClick = BoundCallback(onSlotClick, 14, slot)
                            composer.updateRememberedValue(onClick)
                        }
                        // The remembered callback is cast to a no-argument function before being
                        // attached to the cell modifier.
                        val clickableCell = Clickables.clickable(cellModifier, clickEnabled, null, null, onClick as () -> Unit, 14)
                        val centerVertically = Alignment.centerVertically
                        // Each cell is a row with icon and text column spaced 8 apart and centered
                        // vertically.
                        val cellPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(gap), centerVertically, composer, 54)
                        val cellKeyHash = composer.compoundKeyHash.hashCode()
                        val cellLocals = composer.localMap()
                        val cellMaterialized = Materializer.materialize(clickableCell, composer)
                        val cellCreate = NodeOps.create
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(cellCreate)
                        } else {
                            composer.useNode()
                        }
                        val cellSetPolicy = NodeOps.setMeasurePolicy
                        NodeUpdater.set(cellPolicy, composer, cellSetPolicy)
                        val cellSetLocals = NodeOps.setLocals
                        NodeUpdater.set(cellLocals, composer, cellSetLocals)
                        val cellSetKeyHash = NodeOps.setKeyHash
                        NodeUpdater.set(cellKeyHash, composer, cellSetKeyHash)
                        val cellApplyDeferred = NodeOps.applyDeferred
                        NodeUpdater.applyInit(composer, cellApplyDeferred)
                        val cellSetModifier = NodeOps.setModifier
                        NodeUpdater.set(cellMaterialized, composer, cellSetModifier)
                        // The icon is a square whose side equals slotWidth, so with a 320 box and
                        // four slots it is 74 on each side.
                        val iconModifier = Sizing.size(base, slotWidth)
                        // A slot counts as empty only when it has neither an equipped item nor a
                        // style; a style alone keeps it non-empty.
                        val emptySlot = item == null && style == null
                        // The slot icon content is remembered under a fixed key and built from the
                        // resolved style and the slot.
                        ItemSlots.itemSlot(
                            item,
                            iconModifier,
                            emptySlot,
                            ComposableLambdas.remember(595858797, SlotIcon(style, 14, slot), composer),
                            composer,
                            3072
                        )
                        // The text column takes all width left in the cell after the icon and the
                        // 8 gap.
                        val infoModifier = rowScope.weight(1.0F, true)
                        val infoPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(1.0F), start, composer, 6)
                        val infoKeyHash = composer.compoundKeyHash.hashCode()
                        val infoLocals = composer.localMap()
                        val infoMaterialized = Materializer.materialize(infoModifier, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(cellCreate)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(infoPolicy, composer, cellSetPolicy)
                        NodeUpdater.set(infoLocals, composer, cellSetLocals)
                        NodeHelpers.setKeyHashAndApply(infoKeyHash, composer, cellSetKeyHash, composer, cellApplyDeferred)
                        NodeUpdater.set(infoMaterialized, composer, cellSetModifier)
                        val slotId = slot.id
                        // Slot id "top" gets its label from LocaleText.pick between a fixed pair
                        // of strings; every other id uses ItemLabels.slotLabel.
                        val slotName = if (slotId == "top") {
                            LocaleText.pick("\u4e0a\u8863", "Top")
                        } else {
                            ItemLabels.slotLabel(slotId)
                        }
                        val textColor = PixelTheme.textColor
                        // The slot name is drawn in the theme text color at 0.48 alpha to set it
                        // apart from the item lines.
                        val dimColor = ColorUtils.withAlpha(0.48F, textColor)
                        val font = PixelTheme.font
                        val statFontSize = tb_2.d(statSize)
                        val smallLineHeight = tb_2.d(10)
                        val weight = TextWeight.BOLD
                        Texts.text(
                            slotName, null, dimColor, null, statFontSize, weight, font, 0L, null, null, smallLineHeight,
                            0, false, 0, 0, null, composer, 1572864, 48, 259882
                        )
                        // shown is null when no item is present and Unit otherwise, and it picks
                        // which follow-up group runs below.
                        val shown: Unit?
                        if (item == null) {
                            // An empty group is still opened and closed with its own key so the
                            // composer sees a distinct branch when there is no item.
                            composer.startGroup(-1989456285)
                            composer.endGroup(false)
                            shown = null
                        } else {
                            // Rarity and the shiny flag choose both the label text and the color
                            // of the name line.
                            val rarity = item.rarity
                            val shiny = item.shiny
                            composer.startGroup(-1989456284)
                            val namePolicy = RowPolicies.measurePolicy(Arrangements.start, centerVertically, composer, 48)
                            val nameKeyHash = composer.compoundKeyHash.hashCode()
                            val nameLocals = composer.localMap()
                            val nameMaterialized = Materializer.materialize(base, composer)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(cellCreate)
                            } else {
                                composer.useNode()
                            }
                            NodeUpdater.set(namePolicy, composer, cellSetPolicy)
                            NodeUpdater.set(nameLocals, composer, cellSetLocals)
                            NodeHelpers.setKeyHashAndApply(nameKeyHash, composer, cellSetKeyHash, composer, cellApplyDeferred)
                            NodeUpdater.set(nameMaterialized, composer, cellSetModifier)
                            // The first text is the rarity label, with a suffix added only when
                            // the item is shiny.
                            Texts.text(
                                ItemLabels.rarityLabel(rarity, shiny) + (if (shiny) " \u2728" else ""), null,
                                ItemSlots.rarityColor(rarity, shiny), null, tb_2.d(nameSize), weight, font, 0L, null,
                                null, tb_2.d(14), 0, false, 1, 0, null, composer, 1572864, 24624, 243498
                            )
                            // A 3-unit spacer separates the rarity label from the item name.
                            LayoutHelpers.spacer(Sizing.size(base, 3.0F), composer)
                            // The name falls back from the item's custom name to the style's
                            // display name and finally to a translated placeholder.
                            val label = item.customName ?: style?.displayName() ?: LocaleText.translate("\u7a7a")
                            Texts.text(
                                label, rowScope.weight(1.0F, false), ItemSlots.rarityColor(rarity, shiny), null,
                                tb_2.d(nameSize), weight, font, 0L, null, null, tb_2.d(14), 2, false, 1, 0, null,
                                composer, 1572864, 25008, 239400
                            )
                            // Closes the name row opened by the startReusableNode above.
                            composer.endGroup(true)
                            // The EXP line joins the prefix, the formatted bonus and a percent
                            // sign; if the formatted bonus is 5 the line reads EXP +5%.
                            val expText = StringJoin.join("EXP +", ItemBonuses.format(ItemBonuses.exp(item)), "%")
                            val accentColor = PixelTheme.accentColor
                            Texts.text(
                                expText, null, accentColor, null, tb_2.d(statSize), weight, font, 0L, null, null,
                                tb_2.d(10), 0, false, 1, 0, null, composer, 1572864, 24624, 243498
                            )
                            // Charm and luck bonuses share one line, each with a translated label
                            // and a percent sign, separated by a middle dot.
                            Texts.text(
                                LocaleText.translate("\u9b45\u529b") + " +" + ItemBonuses.format(ItemBonuses.charm(item)) +
                                    "% \u00b7 " + LocaleText.translate("\u798f\u6c14") + " +" +
                                    ItemBonuses.format(ItemBonuses.luck(item)) + "%",
                                null, accentColor, null, tb_2.d(statSize), weight, font, 0L, null, null, tb_2.d(10),
                                1, false, 1, 0, null, composer, 1572864, 25008, 239402
                            )
                            // Closes the item group; shown is then set to Unit so the fallback
                            // below is skipped.
                            composer.endGroup(false)
                            shown = Unit
                        }
                        // Only when no item is present does the cell fall back to showing the
                        // style name or the placeholder.
                        if (shown == null) {
                            composer.startGroup(-1986762663)
                            val emptyLabel = style?.displayName() ?: LocaleText.translate("\u7a7a")
                            // The fallback label is drawn at full alpha when a style exists and at
                            // 0.42 alpha when the slot is truly empty.
                            Texts.text(
                                emptyLabel, null, ColorUtils.withAlpha(if (style != null) 1.0F else 0.42F, textColor),
                                null, tb_2.d(nameSize), weight, font, 0L, null, null, tb_2.d(14), 0, false, 1, 0,
                                null, composer, 1572864, 24624, 243498
                            )
                            composer.endGroup(false)
                        } else {
                            // An empty group with its own key stands in for the fallback when an
                            // item was shown, keeping group structure consistent between the two
                            // cases.
                            composer.startGroup(-895459694)
                            composer.endGroup(false)
                        }
                        // These two closes end the text column and then the cell row, in reverse
                        // order of opening.
                        composer.endGroup(true)
                        composer.endGroup(true)
                    }
                    // Closes the loop group and then the slot column node.
                    composer.endGroup(false)
                    composer.endGroup(true)
                    // The preview box takes the other half of the row and centers its content.
                    val previewModifier = Sizing.fillHeight(rowScope.weight(1.0F, true), 1.0F)
                    val previewPolicy = BoxPolicies.measurePolicy(Alignment.center, false)
                    val previewKeyHash = composer.compoundKeyHash.hashCode()
                    val previewLocals = composer.localMap()
                    val previewMaterialized = Materializer.materialize(previewModifier, composer)
                    val previewCreate = NodeOps.create
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(previewCreate)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(previewPolicy, composer, NodeOps.setMeasurePolicy)
                    NodeUpdater.set(previewLocals, composer, NodeOps.setLocals)
                    NodeUpdater.set(previewKeyHash, composer, NodeOps.setKeyHash)
                    NodeUpdater.applyInit(composer, NodeOps.applyDeferred)
                    NodeUpdater.set(previewMaterialized, composer, NodeOps.setModifier)
                    // A supplied custom content lambda takes priority; otherwise the stored frame
                    // list is rendered to fill the box.
                    if (customContent != null) {
                        composer.startGroup(343380891)
                        customContent.invoke(composer, 0)
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(343381606)
                        val fillMax = Sizing.fillMax
                        // callbackB holds the frames list in this branch and is rendered filling
                        // the whole preview box.
                        BuddyRenderer.renderFrames(
                            callbackB as List<*>, fillMax, false, null, 0L, false, true, null, null, null, null, null,
                            false, false, false, false, false, false, null, 0.0F, 0.0F, null, null, composer,
                            1573296, 0, 0, 16777144
                        )
                        composer.endGroup(false)
                    }
                    // Closes the preview box and then the outer row.
                    composer.endGroup(true)
                    composer.endGroup(true)
                } else {
                    // Skipping leaves the previously emitted content in place.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Left out: InventoryUiState, app.panels.PanelContent are not identifiable (see README)
//            1 -> {
//                val interactions = stateHolder as InteractionSource
//                val scaleState = cardSource as StateHolder<*>
//                val alphaState = itemMap as StateHolder<*>
//                val inventory = itemList as InventoryUiState
//                val onDismiss = callbackA as Function0<*>
//                val decorById = titleSource as Map<*, *>
//                val selection = callbackB as MutableState2<*>
//                val scope = p0 as ConstraintsScope
//                val composer = p1 as ComposerState
//                var flags = p2 as Int
//                if ((flags and 6) == 0) {
//                    flags = flags or (if (composer.changed(scope)) 4 else 2)
//                }
//                if (composer.shouldRun(flags and 1, (flags and 0x13) != 18)) {
//                    // rd.b receives the max width less 44, and 360. For a 400 max width those are
//                    // 356 and 360.
//                    val availableWidth = scope.maxWidth() - 44
//                    val panelWidth = (rd.b(DpValue(availableWidth), DpValue(360.0F)) as DpValue).value
//                    // The width is fixed first, then scale and alpha are applied from the two
//                    // state values read on every pass of this body.
//                    val panelModifier = DrawModifiers.alpha(
//                        DrawModifiers.scale(
//                            Sizing.width(ModifierCompanion, panelWidth),
//                            (scaleState.value as Number).toFloat()
//                        ),
//                        (alphaState.value as Number).toFloat()
//                    )
//                    // This callback takes no inputs, so it is created once for this call site and
//                    // then kept. No change check precedes it.
//                    var onPanelClick = composer.rememberedValue()
//                    if (onPanelClick === ComposerCompanion.empty) {
//                        onPanelClick = SimpleCallback(6)
//                        composer.updateRememberedValue(onPanelClick)
//                    }
//                    PixelComposables.pixelFrame(
//                        Clickables.clickableWith(panelModifier, interactions, null, false, null, onPanelClick as () -> Unit, 28),
//                        Graphics.color(4282532169L),
//                        24,
//                        FrameStyles.panel,
//                        ComposableLambdas.remember(738035487, PanelContent(inventory, onDismiss, decorById, selection, 11), composer),
//                        composer,
//                        28080,
//                        0
//                    )
//                } else {
//                    composer.skipToGroupEnd()
//                }
//                Unit
//            }

            else -> {
                // Fields are read back in the scene meaning set by the first constructor.
                val progress = stateHolder as Animatable<*, *>
                val sceneName = itemMap as String
                val animationName = itemList as String
                val flipState = titleSource as StateHolder<*>
                val frames = cardSource as List<*>
                val frameState = callbackA as MutableState2<*>
                // The stance list is read from a state holder, so the branch below is chosen anew
                // from its value on each run.
                val stanceFrames = callbackB as StateHolder<*>
                val scope = p0 as ConstraintsScope
                val composer = p1 as ComposerState
                var flags = p2 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldRun(flags and 1, (flags and 0x13) != 18)) {
                    // Top padding is a third of the maximum height minus 139: a height of 600
                    // gives 200 - 139 = 61.
                    val scaledPadding = scope.maxHeight() / 3.0F - 139
                    val computedPadding = DpValue(scaledPadding)
                    val minimumPadding = DpValue(24.0F)
                    // The padding never drops below 24: a height of 450 gives 150 - 139 = 11,
                    // which is raised to 24.
                    val topPadding = if (computedPadding.compareTo(minimumPadding) < 0) minimumPadding else computedPadding
                    val base = ModifierCompanion
                    val fullWidth = Sizing.fillWidth(base, 1.0F)
                    val padded = LayoutHelpers.padding(0.0F, topPadding.value, 1, fullWidth)
                    val centerHorizontally = Alignment.centerHorizontally
                    // The column centers its children horizontally and spaces the stage and the
                    // progress indicator 16 apart.
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(16.0F), centerHorizontally, composer, 54)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.localMap()
                    val columnMaterialized = Materializer.materialize(padded, composer)
                    val create = NodeOps.create
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeOps.setMeasurePolicy
                    NodeUpdater.set(columnPolicy, composer, setPolicy)
                    val setLocals = NodeOps.setLocals
                    NodeUpdater.set(columnLocals, composer, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    NodeUpdater.set(columnKeyHash, composer, setKeyHash)
                    val applyDeferred = NodeOps.applyDeferred
                    NodeUpdater.applyInit(composer, applyDeferred)
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(columnMaterialized, composer, setModifier)
                    // The stage is a fixed 220 square that centers its layers.
                    val stageModifier = Sizing.size(base, 220.0F)
                    val stagePolicy = BoxPolicies.measurePolicy(Alignment.center, false)
                    val stageKeyHash = composer.compoundKeyHash.hashCode()
                    val stageLocals = composer.localMap()
                    val stageMaterialized = Materializer.materialize(stageModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(stagePolicy, composer, setPolicy)
                    NodeUpdater.set(stageLocals, composer, setLocals)
                    NodeHelpers.setKeyHashAndApply(stageKeyHash, composer, setKeyHash, composer, applyDeferred)
                    NodeUpdater.set(stageMaterialized, composer, setModifier)
                    val fillMax = Sizing.fillMax
                    // The backdrop layer block is rebuilt only when flipState changes or nothing
                    // is remembered yet.
                    val flipChanged = composer.changed(flipState)
                    var backdropLayer = composer.rememberedValue()
                    val empty = ComposerCompanion.empty
                    if (flipChanged || backdropLayer === empty) {
                        backdropLayer = StateLayerBlock(flipState, 6)
                        composer.updateRememberedValue(backdropLayer)
                    }
                    // The backdrop is drawn first, filling the stage, so the buddy layers emitted
                    // after it are placed over it.
                    SceneComposables.backdrop(
                        sceneName,
                        animationName,
                        Graphics.graphicsLayer(fillMax, backdropLayer as (GraphicsLayerScope) -> Unit),
                        composer,
                        54
                    )
                    // When stance frames exist they are rendered instead of the plain animation
                    // frames; each branch has its own group key and its own remembered layer
                    // block.
                    if (!(stanceFrames.value as List<*>).isEmpty()) {
                        composer.startGroup(-1526483298)
                        // The stance list is read again from the state for rendering.
                        val stance = stanceFrames.value as List<*>
                        val stanceChanged = composer.changed(flipState)
                        var stanceLayer = composer.rememberedValue()
                        if (stanceChanged || stanceLayer === empty) {
                            stanceLayer = StateLayerBlock(flipState, 7)
                            composer.updateRememberedValue(stanceLayer)
                        }
                        BuddyRenderer.renderStance(
                            stance, Graphics.graphicsLayer(fillMax, stanceLayer as (GraphicsLayerScope) -> Unit), false,
                            130L, false, null, null, false, null, false, false, false, false, null, false, false, false,
                            null, null, 0.0F, 0.0F, composer, 3072, 0, 0, 2097140
                        )
                        composer.endGroup(false)
                    } else {
                        // Without stance frames the animation frames are played from a local-only
                        // source.
                        composer.startGroup(-1526070998)
                        val framesChanged = composer.changed(flipState)
                        var framesLayer = composer.rememberedValue()
                        if (framesChanged || framesLayer === empty) {
                            framesLayer = StateLayerBlock(flipState, 8)
                            composer.updateRememberedValue(framesLayer)
                        }
                        val framesModifier = Graphics.graphicsLayer(fillMax, framesLayer as (GraphicsLayerScope) -> Unit)
                        val source = FrameSource.LOCAL_ONLY
                        // Walking frames advance faster than the other animations
                        val frameDelay = if (animationName == "walk1") 150L else 550L
                        // The frame callback is rebuilt only when frameState changes or nothing is
                        // remembered yet.
                        val frameStateChanged = composer.changed(frameState)
                        var onFrame = composer.rememberedValue()
                        if (frameStateChanged || onFrame === empty) {
                            onFrame = StateCallback(frameState, 0)
                            composer.updateRememberedValue(onFrame)
                        }
                        // The animation name and the frame delay chosen above are passed along
                        // with the frame list.
                        BuddyRenderer.renderFrames(
                            frames, framesModifier, false, animationName, frameDelay, false, false, null, null,
                            onFrame as () -> Unit, null, null, false, false, false, false, false, false, null, 0.0F,
                            0.0F, source, null, composer, 199680, 0, 384, 12582340
                        )
                        composer.endGroup(false)
                    }
                    // Closes the stage box so the progress indicator becomes the next child of the
                    // column.
                    composer.endGroup(true)
                    // The animatable's current value is read as a number and converted to Float
                    // for the indicator.
                    SceneComposables.progressIndicator((progress.value as Number).toFloat(), composer, 0)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    /**
     * Builds the wardrobe layout; the field mapping here must match the casts at the top of branch
     * 0, for example itemMap holding the click handler.
     */
    constructor(
        profile: ProfilePayload?,
        styles: List<*>?,
        onSlotClick: Function1<*, *>,
        outfit: Outfit?,
        stylesById: Map<*, *>,
        customContent: Function2<*, *, *>?,
        frames: List<*>
    ) {
        // Setting 0 sends invoke to the wardrobe branch.
        switchId = 0
        stateHolder = profile
        cardSource = styles
        itemMap = onSlotClick
        itemList = outfit
        titleSource = stylesById
        callbackA = customContent
        callbackB = frames
    }

    // Left out: InventoryUiState, app.panels.PanelContent are not identifiable (see README)
//    constructor(
//        interactions: InteractionSource,
//        scaleState: StateHolder<*>,
//        alphaState: StateHolder<*>,
//        inventory: InventoryUiState,
//        onDismiss: Function0<*>,
//        decorById: Map<*, *>,
//        selection: MutableState2<*>
//    ) {
//        // Inventory panel layout. This mapping must match the casts in branch 1: cardSource holds
//        // the scale state, itemMap the alpha state.
//        switchId = 1
//        stateHolder = interactions
//        cardSource = scaleState
//        itemMap = alphaState
//        itemList = inventory
//        callbackA = onDismiss
//        titleSource = decorById
//        callbackB = selection
//    }
}
