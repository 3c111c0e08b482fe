/*
 * Draws one of three collection-progress layouts, chosen by variant, from the same total and
 * count. Variant 0 passes both values to a padded progress header. Every other variant builds the
 * same nested node tree by hand. That tree is a spaced column holding a full-width row and then a
 * full-width progress bar. The row contains a weighted column with a translated heading and a
 * dimmer subtitle, followed by a label showing collected / required. Variant 1 and the remaining
 * variants differ only in the subtitle text and in the extra arguments passed to the count label.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import app.util2.LocaleText
import app.common.NodeHelpers
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import app.graphics.ColorUtils
import layout.Arrangements
import layout.Paddings
import layout.RowColumnLayouts
import layout.RowLayouts
import layout.SizeModifiers
import layout.WeightModifier
import material.Labels
import node.NodeSetters
import precondition.Preconditions
import runtime.ComposerCore
import runtime.Updaters
import ui.Alignments
import ui.ComposeBlock
import ui.ModifierCompanion
import app.closures.end
import app.closures.currentLocals
import app.closures.shouldExecute

/** 收集进度相关的三种内容，按 variant 区分 */
class PixelPanelItem(
    val total: Int,
    val count: Int,
    val variant: Int,
) : Function3<Any?, ComposerCore, Int, Unit> {
    /**
     * The variant is fixed at construction, so a given instance always draws the same layout. The
     * scope argument is never read.
     */
    override fun invoke(scope: Any?, composer: ComposerCore, changed: Int) {
        when (variant) {
            0 -> {
                // Only bits 0x1 and 0x11 of changed matter. The second argument is false only when
                // the 0x11 bits equal exactly 0x10, and in that case a refusal from shouldExecute
                // leads to skipToGroupEnd.
                if (composer.shouldExecute(changed and 1, changed and 0x11 != 16)) {
                    // Variant 0 creates no nodes of its own; the whole section is the progress
                    // header on the base modifier padded by 24 and 16.
                    val modifier = Paddings.padding(ModifierCompanion.base, 24f, 16f)
                    ProgressSections.progressHeader(total, count, modifier, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute(changed and 1, changed and 0x11 != 16)) {
                    // The 8 gap spaces the panel's children and is reused as the first padding
                    // value of the count label, so changing it moves both.
                    val gap = 8f
                    val spacing = Arrangements.spacedBy(gap)
                    val start = Alignments.start
                    // The panel's policy, key hash, locals and materialized modifier are all taken
                    // before startReusableNode opens the panel node.
                    val panelPolicy = RowColumnLayouts.column(spacing, start, composer, 6)
                    val panelKeyHash = composer.compoundKeyHash.hashCode()
                    val panelLocals = composer.currentLocals()
                    val base = ModifierCompanion.base
                    val panelModifier = ComposeBlock.materialize(base, composer)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    // On an inserting pass the node comes fresh from the shared factory; otherwise
                    // the existing node is used. The same five setters run after either case.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each setter is kept in a local because the row and the text column below
                    // apply the same setters to their own nodes.
                    val setPolicy = NodeSetters.setPolicy
                    Updaters.set(panelPolicy, composer, setPolicy)
                    val setLocals = NodeSetters.setLocals
                    Updaters.set(panelLocals, composer, setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    Updaters.set(panelKeyHash, composer, setKeyHash)
                    val attachHook = NodeSetters.attachHook
                    Updaters.applyHook(composer, attachHook)
                    val setModifier = NodeSetters.setModifier
                    Updaters.set(panelModifier, composer, setModifier)
                    // 标题行：左侧文字，右侧计数
                    val rowSource = SizeModifiers.fillMaxWidth(base, 1.0f)
                    val rowPolicy = RowLayouts.row(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocals()
                    val rowModifier = ComposeBlock.materialize(rowSource, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(rowPolicy, composer, setPolicy)
                    Updaters.set(rowLocals, composer, setLocals)
                    // setKeyHashAndAttach takes the same key-hash setter and attach hook that the
                    // panel applied in two separate calls, which keeps the row's setter order the
                    // same as the panel's.
                    NodeHelpers.setKeyHashAndAttach(rowKeyHash, composer, setKeyHash, composer, attachHook)
                    Updaters.set(rowModifier, composer, setModifier)
                    // The weight of 1.0 is checked to be above zero before the WeightModifier is
                    // built.
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    val weight = WeightModifier(1.0f, true)
                    // The text column uses the weight modifier rather than the base modifier, and
                    // its two labels sit 2 apart.
                    val textPolicy = RowColumnLayouts.column(Arrangements.spacedBy(2f), start, composer, 6)
                    val textKeyHash = composer.compoundKeyHash.hashCode()
                    val textLocals = composer.currentLocals()
                    val textModifier = ComposeBlock.materialize(weight, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(textPolicy, composer, setPolicy)
                    Updaters.set(textLocals, composer, setLocals)
                    NodeHelpers.setKeyHashAndAttach(textKeyHash, composer, setKeyHash, composer, attachHook)
                    Updaters.set(textModifier, composer, setModifier)
                    // The heading and subtitle both use the theme's pixel font and text color. The
                    // subtitle uses that color at 0.62 alpha and font size 10, against the
                    // heading's 15.
                    val heading = LocaleText.translate("\u6536\u96c6\u8fdb\u5ea6")
                    val textColor = AppTheme.textColor
                    val font = AppTheme.pixelFont
                    Labels.label(
                        heading,
                        null,
                        textColor,
                        null,
                        tb_2.d(AppTheme.fontUnits(15)),
                        null,
                        font,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        261994
                    )
                    Labels.label(
                        LocaleText.translate("\u4e13\u6ce8\u9014\u4e2d\u9047\u5230\u5c0f\u52a8\u7269\u540e\u89e3\u9501"),
                        null,
                        ColorUtils.withAlpha(0.62f, textColor),
                        null,
                        tb_2.d(AppTheme.fontUnits(10)),
                        null,
                        font,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        261994
                    )
                    // Closes the text column. This is the first of three end(true) calls, which
                    // close the nodes in the reverse of their opening order.
                    composer.end(true)
                    // Example: a count of 3 and a total of 12 print "3 / 12".
                    val collected = count
                    val required = total
                    Labels.label(
                        "$collected / $required",
                        Paddings.paddingDefault(base, gap, 0.0f, 0.0f, 0.0f, 14),
                        textColor,
                        null,
                        tb_2.d(AppTheme.fontUnits(13)),
                        null,
                        font,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        48,
                        0,
                        261992
                    )
                    // Closes the row, so the progress bar below becomes its sibling inside the
                    // panel column.
                    composer.end(true)
                    PixelComponentsKt.progressBar(
                        if (required == 0) 0.0f else collected.toFloat() / required,
                        SizeModifiers.fillMaxWidth(base, 1.0f),
                        0.0f,
                        composer,
                        48
                    )
                    // Closes the outer panel column, which was the first node opened.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Every variant other than 0 and 1 lands here and uses the same shouldExecute
                // test.
                if (composer.shouldExecute(changed and 1, changed and 0x11 != 16)) {
                    val gap = 8f
                    val spacing = Arrangements.spacedBy(gap)
                    val start = Alignments.start
                    // Builds the same panel, row and text-column nodes as variant 1, with
                    // identical spacing, layout policies and setter order.
                    val panelPolicy = RowColumnLayouts.column(spacing, start, composer, 6)
                    val panelKeyHash = composer.compoundKeyHash.hashCode()
                    val panelLocals = composer.currentLocals()
                    val base = ModifierCompanion.base
                    val panelModifier = ComposeBlock.materialize(base, composer)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.setPolicy
                    Updaters.set(panelPolicy, composer, setPolicy)
                    val setLocals = NodeSetters.setLocals
                    Updaters.set(panelLocals, composer, setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    Updaters.set(panelKeyHash, composer, setKeyHash)
                    val attachHook = NodeSetters.attachHook
                    Updaters.applyHook(composer, attachHook)
                    val setModifier = NodeSetters.setModifier
                    Updaters.set(panelModifier, composer, setModifier)
                    // 标题行：左侧文字，右侧计数
                    val rowSource = SizeModifiers.fillMaxWidth(base, 1.0f)
                    val rowPolicy = RowLayouts.row(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocals()
                    val rowModifier = ComposeBlock.materialize(rowSource, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(rowPolicy, composer, setPolicy)
                    Updaters.set(rowLocals, composer, setLocals)
                    NodeHelpers.setKeyHashAndAttach(rowKeyHash, composer, setKeyHash, composer, attachHook)
                    Updaters.set(rowModifier, composer, setModifier)
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    val weight = WeightModifier(1.0f, true)
                    val textPolicy = RowColumnLayouts.column(Arrangements.spacedBy(2f), start, composer, 6)
                    val textKeyHash = composer.compoundKeyHash.hashCode()
                    val textLocals = composer.currentLocals()
                    val textModifier = ComposeBlock.materialize(weight, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(textPolicy, composer, setPolicy)
                    Updaters.set(textLocals, composer, setLocals)
                    NodeHelpers.setKeyHashAndAttach(textKeyHash, composer, setKeyHash, composer, attachHook)
                    Updaters.set(textModifier, composer, setModifier)
                    val heading = LocaleText.translate("\u6536\u96c6\u8fdb\u5ea6")
                    val textColor = AppTheme.textColor
                    val font = AppTheme.pixelFont
                    Labels.label(
                        heading,
                        null,
                        textColor,
                        null,
                        tb_2.d(AppTheme.fontUnits(15)),
                        null,
                        font,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        261994
                    )
                    // This subtitle string is the only text that differs from variant 1.
                    Labels.label(
                        LocaleText.translate("\u4e13\u6ce8\u9014\u4e2d\u4f1a\u968f\u673a\u9047\u5230\u5e78\u798f\u5c0f\u4e8b"),
                        null,
                        ColorUtils.withAlpha(0.62f, textColor),
                        null,
                        tb_2.d(AppTheme.fontUnits(10)),
                        null,
                        font,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        261994
                    )
                    composer.end(true)
                    val collected = count
                    val required = total
                    // The count label here passes 1 where variant 1 passes 0, and uses the flag
                    // values 24576 and 245608 in place of 0 and 261992.
                    Labels.label(
                        "$collected / $required",
                        Paddings.paddingDefault(base, gap, 0.0f, 0.0f, 0.0f, 14),
                        textColor,
                        null,
                        tb_2.d(AppTheme.fontUnits(13)),
                        null,
                        font,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        composer,
                        48,
                        24576,
                        245608
                    )
                    // Closes the row. The bar that follows uses the same zero-guarded fraction as
                    // in variant 1.
                    composer.end(true)
                    PixelComponentsKt.progressBar(
                        if (required == 0) 0.0f else collected.toFloat() / required,
                        SizeModifiers.fillMaxWidth(base, 1.0f),
                        0.0f,
                        composer,
                        48
                    )
                    // Balances the outermost startReusableNode in this branch.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
