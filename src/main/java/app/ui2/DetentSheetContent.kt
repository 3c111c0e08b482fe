/*
 * Renders the sheet body as a full-width column with safe-area padding, containing a drag handle,
 * a header and a list. The header's two texts are fixed translated strings, and its close action
 * is onDismiss. BlurStyles.sheetList draws the list from a DetentSheetListContent held in the
 * composer, which is rebuilt only when one of its eight inputs changes. pageCount, currentPage,
 * title, subtitle, pages, entries and onSelect reach the screen only through that list content.
 * sheetDragModifier is shared by the handle and the header.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import app.util2.LocaleText
import app.scene.PixelComponentsKt
import layout.Arrangements
import layout.ContentScope
import layout.PaddingInsets
import layout.Paddings
import layout.RowColumnLayouts
import layout.SizeModifiers
import node.NodeSetters
import runtime.ComposerCore
import runtime.ComposerMarkers
import runtime.Updaters
import ui.Alignments
import ui.ComposeBlock
import ui.UiModifier
import app.closures.end
import app.closures.currentLocals
import app.closures.shouldExecute
import app.closures.changedInt

/** 滑动底板内容渲染 */
class DetentSheetContent(
    val pageCount: Int,
    val currentPage: Int,
    val title: String,
    val subtitle: String,
    val pages: List<*>,
    val entries: List<*>,
    val onDismiss: () -> Unit,
    val onSelect: (Any?) -> Unit,
) : Function4<ContentScope, UiModifier, ComposerCore, Int, Unit> {
    override fun invoke(scope: ContentScope, sheetDragModifier: UiModifier, composer: ComposerCore, changed: Int) {
        // If the caller left bits 0x30 clear, the modifier's change state is filled in here: 32
        // when the composer reports that sheetDragModifier changed, 16 when it did not.
        var mask = changed
        if (mask and 0x30 == 0) {
            mask = mask or (if (composer.changed(sheetDragModifier)) 32 else 16)
        }
        // The second argument to shouldExecute is false only when bits 0x91 equal exactly 0x90;
        // for example, a mask of 0x10 alone still gives true. When shouldExecute refuses,
        // skipToGroupEnd passes over the group.
        if (composer.shouldExecute(mask and 1, mask and 0x91 != 144)) {
            val fillWidth = SizeModifiers.fillWidth
            val sheetModifier = Paddings.safeAreaPadding(fillWidth)
            val columnPolicy = RowColumnLayouts.column(Arrangements.top, Alignments.start, composer, 0)
            // The key hash and locals are captured before startReusableNode. They are written into
            // the node after it is created or reused, in the order policy, locals, key hash,
            // attach hook, modifier.
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ComposeBlock.materialize(sheetModifier, composer)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(columnPolicy, composer, NodeSetters.setPolicy)
            Updaters.set(locals, composer, NodeSetters.setLocals)
            Updaters.set(keyHash, composer, NodeSetters.setKeyHash)
            Updaters.applyHook(composer, NodeSetters.attachHook)
            Updaters.set(materialized, composer, NodeSetters.setModifier)
            // Shifting right by 3 and masking with 0xe moves the modifier's change bits from 0x30
            // down to 0x6; for example, 0x20 becomes 0x4.
            PixelComponentsKt.dragHandle(mask shr 3 and 0xe, 0, sheetDragModifier, composer)
            val label = LocaleText.translate("\u65c5\u884c\u62a4\u7167")
            val closeLabel = LocaleText.translate("\u5173\u95ed")
            // The header's flag argument shifts bits 0x70 up by 6 into 0x1c00; for example, 0x20
            // becomes 0x800.
            PixelComponentsKt.sheetHeader(
                label,
                closeLabel,
                onDismiss,
                sheetDragModifier,
                null,
                composer,
                mask shl 6 and 0x1c00,
                16
            )
            val horizontal = 24f
            val vertical = 16f
            // Uses 24 on the sides and 16 above and below, and the same 16 spaces the list items.
            val contentPadding = PaddingInsets(horizontal, vertical, horizontal, vertical)
            val verticalArrangement = Arrangements.spacedBy(vertical)
            // 任一参数变化时重新创建列表内容
            val pageCountChanged = composer.changedInt(pageCount)
            // Kotlin's infix or is not short-circuit, so every change check runs on each pass,
            // even after an earlier one has reported a change.
            val pagesChanged = pageCountChanged or composer.changedInstance(pages)
            val currentPageChanged = pagesChanged or composer.changedInt(currentPage)
            val titleChanged = currentPageChanged or composer.changed(title)
            val onSelectChanged = titleChanged or composer.changed(onSelect)
            val subtitleChanged = onSelectChanged or composer.changed(subtitle)
            val invalid = subtitleChanged or composer.changedInstance(entries) or composer.changed(onDismiss)
            var content = composer.rememberedValue()
            // The list content is rebuilt when any input changed or when nothing has been stored
            // yet, which ComposerMarkers.empty marks; otherwise the stored instance is passed on.
            if (invalid || content === ComposerMarkers.empty) {
                content = DetentSheetListContent(
                    pageCount,
                    currentPage,
                    title,
                    subtitle,
                    entries,
                    pages,
                    onDismiss,
                    onSelect
                )
                composer.updateRememberedValue(content)
            }
            BlurStyles.sheetList(
                fillWidth,
                null,
                contentPadding,
                verticalArrangement,
                content as Function1<*, *>,
                composer,
                3462,
                2
            )
            // Closes the column node opened by startReusableNode.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
