// Renamed library holder: material3's ProvideTextStyle in its lowered form.
package app.textui

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.TextStyle

object Text {
    /** Provides [style] (merged into the current one) to [content]. */
    @JvmStatic
    fun renderText(style: TextStyle, content: ComposableLambda, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ProvideTextStyle(style) { content.invoke(currentComposer, 0) } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
