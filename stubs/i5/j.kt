// Renamed androidx.compose.ui.viewinterop.AndroidView_androidKt (i5.j): the lowered AndroidView(factory, modifier, update) call, run through the real composable with the caller's composer.
package i5

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.NoOpUpdate

object j {
    /** AndroidView(factory, modifier, update, composer, changed, default): bit 2 of default drops modifier, bit 4 drops update. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, composer: Composer, changed: Int, default: Int) {
        val view = androidView(
            factory as (Context) -> View,
            if (default and 2 != 0 || modifier == null) Modifier else modifier,
            if (default and 4 != 0 || update == null) NoOpUpdate else update as (View) -> Unit,
        ) as (Composer, Int) -> Unit
        view(composer, 0)
    }
}

private fun androidView(factory: (Context) -> View, modifier: Modifier, update: (View) -> Unit): @Composable () -> Unit = {
    AndroidView(factory = factory, modifier = modifier, update = update)
}
