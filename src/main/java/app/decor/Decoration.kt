// The plainest pieces their one user needs: app.ui.pixel.ScrollableContent is a dead copy of the library's text
// field internals (no caller builds it); it ends its modifier chain with the decoration built here.
package app.decor

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

/** A text field's decoration: the [padding] around its text. */
class DecorationParams(@JvmField val padding: PaddingValues)

object DecorationBuilder {
    /** [modifier] with the decoration's padding inside it. */
    @JvmStatic
    fun build(modifier: Modifier, params: DecorationParams?): Modifier = if (params == null) modifier else modifier.padding(params.padding)
}
