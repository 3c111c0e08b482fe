package a0

import android.content.res.Configuration
import app.theme.AppTheme

/**
 * R8 lambda of the main screen's configuration side effect (app.buddy.MainScreen, tag 28): the
 * pixel text scale follows the screen, a little smaller on narrow screens.
 */
class j1_2(private val tag: Int, private val configuration: Configuration) : () -> Any? {
    override fun invoke(): Any? {
        AppTheme.textScale = if (configuration.screenWidthDp in 1 until 360) 0.9f else 1f
        return Unit
    }
}
