/*
 * Builds a sheet inside a column: a drag handle and a title bar with a close action at the top,
 * then a weighted box holding a padded column with a dark panel whose content is
 * DualDetentSheetBody. The same box also gets a full-size scrim layer with a centred spinner
 * whenever the sheet is expanded or sheetState reports it is settling. Each layout node is opened
 * with startReusableNode and then created or reused. It is then given its measure policy, locals,
 * key hash and modifier, and later closed by end(true). The start and end calls must therefore
 * stay paired and in order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import app.buddy.ActiveOfflineFocus
import common.ComposeHelpers
import app.util2.LocaleText
import foundation.Backgrounds
import functions.ActionCallback
import graphics.BasicShapes
import graphics.ColorMath
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.LayoutModifiers
import layout.ScopeModifiers
import layout.Sizes
import node.NodeSetters
import app.scene.PixelComponents
import pixel.PixelTone
import runtime.GroupComposer
import runtime.RuntimeFunctions
import theme.PixelTheme
import ui.Alignments
import ui.BaseModifier
import ui.Modifiers
import ui.UiModifier
import widgets.ProgressIndicators
import app.closures.end
import app.closures.currentLocalMap
import app.closures.localMap
import app.closures.keyHash
import app.closures.shouldExecute
import td.s

/**
 * invoke reads expanded and sheetState itself for the overlay, hands onClose to the title bar and
 * forwards every other value into the panel body lambda.
 */
class DualDetentSheet(
    val onClose: ActionCallback,
    val expanded: Boolean,
    val sheetState: ActiveOfflineFocus?,
    val hideWhenDragged: Boolean,
    val onStateChange: Function1<Any?, Any?>,
    val onTap: ActionCallback,
    val scope: r2.a1_2,
    val onSettled: ActionCallback,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(
        columnScope: Any?,
        sheetDragModifier: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        val dragModifier = sheetDragModifier as UiModifier
        val sheetComposer = composer as GroupComposer
        var flags = changed as Int
        // When the caller left the drag modifier's 0x30 bits clear, the composer decides: a
        // changed modifier ORs in 32, an unchanged one 16.
        if ((flags and 0x30) == 0) {
            flags = flags or (if (sheetComposer.changed(dragModifier)) 32 else 16)
        }
        // Worked example: with changed 0x80 and an unchanged modifier, flags is 0x90, which masks
        // to 144, so shouldRender is false. A changed modifier gives 0xA0, which masks to 0x80, so
        // shouldRender is true.
        val shouldRender = (flags and 0x91) != 144
        if (sheetComposer.shouldExecute(flags and 1, shouldRender)) {
            // Outer column filling the sheet
            val fill = Sizes.fillMax
            val columnModifier = LayoutModifiers.fromElement(fill)
            val start = Alignments.start
            val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, start, sheetComposer, 0)
            val columnKeyHash = sheetComposer.compoundKeyHash.hashCode()
            val columnLocals = sheetComposer.currentLocalMap()
            val columnMaterialized = Modifiers.materialize(columnModifier, sheetComposer)
            val factory = NodeSetters.factory
            // On first composition a node is created from factory; on later passes the existing
            // one is reused, and the updates below refresh its policy, locals, key hash and
            // materialized modifier.
            sheetComposer.startReusableNode()
            if (sheetComposer.inserting) {
                sheetComposer.createNode(factory)
            } else {
                sheetComposer.useNode()
            }
            val setMeasurePolicy = NodeSetters.measurePolicy
            RuntimeFunctions.updateNode(columnPolicy, sheetComposer, setMeasurePolicy)
            val setLocalMap = NodeSetters.localMap
            RuntimeFunctions.updateNode(columnLocals, sheetComposer, setLocalMap)
            val setKeyHash = NodeSetters.keyHash
            RuntimeFunctions.updateNode(columnKeyHash, sheetComposer, setKeyHash)
            val keyHashBlock = NodeSetters.keyHashBlock
            RuntimeFunctions.applyBlock(sheetComposer, keyHashBlock)
            val setModifier = NodeSetters.modifier
            RuntimeFunctions.updateNode(columnMaterialized, sheetComposer, setModifier)
            // Shifting right by 3 and masking with 0xe moves the drag modifier's 0x70 field into
            // the lowest argument slot, so 0x20 becomes 0x4.
            PixelComponents.dragHandle(flags shr 3 and 0xe, 0, dragModifier, sheetComposer)
            // Shifting left by 6 and masking with 0x1c00 moves the same field to the fourth
            // argument's slot, where dragModifier sits, so 0x20 becomes 0x800.
            PixelComponents.titleBar(
                LocaleText.text("\u79bb\u7ebf\u4e13\u6ce8"),
                LocaleText.text("\u5173\u95ed"),
                onClose,
                dragModifier,
                null,
                sheetComposer,
                flags shl 6 and 0x1c00,
                16,
            )
            // Box holding the sheet body and the optional overlay
            val empty = BaseModifier.empty
            // The box is weighted within the outer column and fills its width, so the handle and
            // title bar above it keep their own height.
            val boxModifier = ScopeModifiers.weighted(Sizes.fillWidth(empty, 1.0f))
            val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
            val boxKeyHash = sheetComposer.compoundKeyHash.hashCode()
            val boxLocals = sheetComposer.currentLocalMap()
            val boxMaterialized = Modifiers.materialize(boxModifier, sheetComposer)
            sheetComposer.startReusableNode()
            if (sheetComposer.inserting) {
                sheetComposer.createNode(factory)
            } else {
                sheetComposer.useNode()
            }
            RuntimeFunctions.updateNode(boxPolicy, sheetComposer, setMeasurePolicy)
            RuntimeFunctions.updateNode(boxLocals, sheetComposer, setLocalMap)
            ComposeHelpers.updateKeyHash(boxKeyHash, sheetComposer, setKeyHash, sheetComposer, keyHashBlock)
            RuntimeFunctions.updateNode(boxMaterialized, sheetComposer, setModifier)
            val paddedModifier = LayoutModifiers.padding(24, 0.0f, 2, fill)
            // The inner column fills the box, uses the padding passed above and centres its
            // children vertically.
            val innerPolicy = ColumnPolicies.measurePolicy(Arrangements.center, start, sheetComposer, 6)
            val innerKeyHash = sheetComposer.compoundKeyHash.hashCode()
            val innerLocals = sheetComposer.currentLocalMap()
            val innerMaterialized = Modifiers.materialize(paddedModifier, sheetComposer)
            sheetComposer.startReusableNode()
            if (sheetComposer.inserting) {
                sheetComposer.createNode(factory)
            } else {
                sheetComposer.useNode()
            }
            RuntimeFunctions.updateNode(innerPolicy, sheetComposer, setMeasurePolicy)
            RuntimeFunctions.updateNode(innerLocals, sheetComposer, setLocalMap)
            ComposeHelpers.updateKeyHash(innerKeyHash, sheetComposer, setKeyHash, sheetComposer, keyHashBlock)
            RuntimeFunctions.updateNode(innerMaterialized, sheetComposer, setModifier)
            // The panel spans the full width, and its content lambda carries every constructor
            // value except onClose.
            PixelComponents.panel(
                Sizes.fillWidth(empty, 1.0f),
                0L,
                16,
                PixelTone.Dark,
                ComposableLambdas.create(
                    414735430,
                    DualDetentSheetBody(sheetState, hideWhenDragged, onStateChange, onTap, expanded, scope, onSettled),
                    sheetComposer,
                ),
                sheetComposer,
                28038,
                2,
            )
            // Closes the padded column before the overlay is emitted, so the overlay becomes a
            // sibling inside the box rather than a child of that column.
            sheetComposer.end(true)
            // Overlay with a progress indicator unless collapsed and not settling
            if (!expanded && (sheetState == null || !sheetState.isSettling)) {
                // Collapsed and not settling, for example expanded false with sheetState null,
                // gives an empty replace group. Both branches therefore keep a group at this
                // position, and their distinct keys let a switch replace one with the other.
                sheetComposer.startReplaceGroup(-1037308736)
                sheetComposer.end(false)
            } else {
                sheetComposer.startReplaceGroup(-1037635476)
                // The overlay fills the box with the scrim colour at 40% alpha on a rectangle and
                // is emitted after the body column.
                val overlayModifier = Backgrounds.background(
                    fill,
                    ColorMath.withAlpha(0.4f, ColorMath.scrim),
                    BasicShapes.rectangle,
                )
                val overlayPolicy = BoxPolicies.measurePolicy(Alignments.center, false)
                val overlayKeyHash = sheetComposer.compoundKeyHash.hashCode()
                val overlayLocals = sheetComposer.currentLocalMap()
                val overlayMaterialized = Modifiers.materialize(overlayModifier, sheetComposer)
                sheetComposer.startReusableNode()
                if (sheetComposer.inserting) {
                    sheetComposer.createNode(factory)
                } else {
                    sheetComposer.useNode()
                }
                RuntimeFunctions.updateNode(overlayPolicy, sheetComposer, setMeasurePolicy)
                RuntimeFunctions.updateNode(overlayLocals, sheetComposer, setLocalMap)
                ComposeHelpers.updateKeyHash(overlayKeyHash, sheetComposer, setKeyHash, sheetComposer, keyHashBlock)
                RuntimeFunctions.updateNode(overlayMaterialized, sheetComposer, setModifier)
                ProgressIndicators.spinner(null, PixelTheme.inkColor, 0.0f, 0L, 0, 0.0f, sheetComposer, 48, 61)
                // Closes the overlay node first, then its replace group.
                sheetComposer.end(true)
                sheetComposer.end(false)
            }
            // Closes the box and then the outer column, matching the two startReusableNode calls
            // that opened them.
            sheetComposer.end(true)
            sheetComposer.end(true)
        } else {
            sheetComposer.skipToGroupEnd()
        }
        return ed.h0_2.a
    }
}
