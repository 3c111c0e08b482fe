// Renamed androidx.compose.foundation.text.selection.SelectionManager (app.graphics.FocusHost) as the selection container's text context menu builder (the lambda R8 copied into app.lambda.LambdaDispatch kind 13) uses it, and foundation's addPlatformTextContextMenuItems (app.graphics.HostAttacher.attach): joined to the real ones (internal to foundation, public in its bytecode). session() is getContextTextAndSelection, mode its platform selection behaviours.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.graphics

import android.content.Context
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.addPlatformTextContextMenuItems
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

typealias FocusHost = SelectionManager

/** The selected text with the text around it, and the selection in it; null without a selection. */
fun SelectionManager.session(): Pair<AnnotatedString, TextRange>? = getContextTextAndSelection()

/** The platform's selection behaviours (smart selection), if any. */
val SelectionManager.mode: PlatformSelectionBehaviors?
    get() = platformSelectionBehaviors

object HostAttacher {
    /** addPlatformTextContextMenuItems(context, editable, text, selection, behaviors, itemsBuilder). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun attach(
        scope: TextContextMenuBuilderScope, context: Context, editable: Boolean, text: CharSequence?, selection: TextRange?,
        behaviors: PlatformSelectionBehaviors?, items: Function1<*, *>,
    ) = scope.addPlatformTextContextMenuItems(context, editable, text, selection, behaviors, items as TextContextMenuBuilderScope.() -> Unit)
}
