// Renamed androidx.compose.ui.platform.AbstractComposeView (the host of ComposeView, dialog and popup content): joined to the real class; render(changed, composer) is the restart call of its Content.
package app.ui.pixel

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AbstractComposeView

typealias CurvedModifier = AbstractComposeView

/** Runs the view's composable Content with the caller's composer and changed flags. */
fun AbstractComposeView.render(changed: Int, composer: Composer) {
    CurvedModifierContent.content(this, composer, changed)
}
