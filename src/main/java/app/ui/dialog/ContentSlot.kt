/*
 * Draws a dialog slot's stored content through the caller's composer, with nothing drawn when the
 * slot is null. Tag 1 first provides a bold pixel-font title style; every other tag draws the slot
 * unstyled.
 */
package app.ui.dialog

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.AppTheme

/** A dialog's slot: tag 1 is its title (bold, in the title size), tag 2 its icon, each drawing [slot]. */
class ContentSlot(private val tag: Int, private val slot: Function2<*, *, *>?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val content = slot as ((Composer, Int) -> Any?)? ?: return
        // Wrapping the raw slot in a composable lambda lets ProvideTextStyle run it through
        // currentComposer.
        val body: @Composable () -> Unit = {
            if (tag == 1) {
                ProvideTextStyle(TextStyle(fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(16).sp)) {
                    content(currentComposer, 0)
                }
            } else {
                content(currentComposer, 0)
            }
        }
        // Invoked in its lowered (Composer, Int) form so the body joins the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
